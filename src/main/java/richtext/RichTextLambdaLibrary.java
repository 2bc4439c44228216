/*
 * Turns a RichTextConfig into a value chosen by kind. Kind 0 passes the config's background and
 * null to C_2.color, and kinds 1 and 2 return C_2.empty. Any other kind passes color and
 * textAlign.
 */
package richtext;

import I0.C_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** RichTextLambda's kinds 0 to 3: the rich text editor library's style transforms, used only by the library's style copies here. */
public final class RichTextLambdaLibrary implements Function1 {
    public final int kind;

    public RichTextLambdaLibrary(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        // Every branch casts and null-checks its argument first, so a null or non-RichTextConfig
        // argument throws before C_2 is reached.
        switch (kind) {
            case 0:
                RichTextConfig config = (RichTextConfig) it;
                Intrinsics.checkNotNullParameter(config, "it");
                return C_2.color(config.background, null);
            // Kinds 1 and 2 return the same value. The config is only null-checked and never read.
            case 1:
                Intrinsics.checkNotNullParameter((RichTextConfig) it, "it");
                return C_2.empty;
            case 2:
                Intrinsics.checkNotNullParameter((RichTextConfig) it, "it");
                return C_2.empty;
            // The default branch serves kind 3 and also any kind above 3 or below 0.
            default:
                RichTextConfig config2 = (RichTextConfig) it;
                Intrinsics.checkNotNullParameter(config2, "it");
                return C_2.color(config2.color, config2.textAlign);
        }
    }
}

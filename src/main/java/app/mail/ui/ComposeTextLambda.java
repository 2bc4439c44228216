/*
 * Implements a two-argument Kotlin function that calls AttachmentTooLargeException.showTextField
 * again with the seven stored values and the Composer it receives. The changed mask is recomputed
 * as updateChangedFlags(flags | 1) on each call, and the Integer second argument is cast and
 * null-checked but otherwise unused.
 */
package app.mail.ui;

public final class ComposeTextLambda implements kotlin.jvm.functions.Function2 {
    public final String description;
    public final boolean enabled;
    public final String hint;
    public final String label;
    public final kotlin.jvm.functions.Function0 onChange;
    public final boolean readOnly;
    public final androidx.compose.ui.Modifier style;
    public final int flags;

    public ComposeTextLambda(String label, String hint, String description, boolean enabled, boolean readOnly, androidx.compose.ui.Modifier style, kotlin.jvm.functions.Function0 onChange, int flags) {
        this.label = label;
        this.hint = hint;
        this.description = description;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go in constructor order: label, hint, description, enabled, readOnly, style,
        // onChange.
        AttachmentTooLargeException.showTextField(this.label, this.hint, this.description, this.enabled, this.readOnly, this.style, this.onChange, composer, nextGroup);
        return kotlin.Unit.INSTANCE;
    }
}

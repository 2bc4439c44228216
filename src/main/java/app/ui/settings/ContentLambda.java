/*
 * Supplies the two row-scoped content blocks that the shared composable lambdas wrap. Both
 * variants check their receiver and then do only the skip test.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function3 {
    /**
     * FIRST has variant 0 and SECOND has variant 1, and the two branches do identical work.
     */
    public static final ContentLambda FIRST = new ContentLambda(0);
    public static final ContentLambda SECOND = new ContentLambda(1);
    public final /* synthetic */ int variant;

    public /* synthetic */ ContentLambda(int variant) {
        this.variant = variant;
    }

    // Empty content: it only skips its group when nothing changed
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScope filterNone = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(filterNone, "<this>");
                // Mask 17 keeps bits 0 and 4. The group is skipped only when bit 4 is set, bit 0
                // is clear and the composer is skipping. For example, 16 skips, while 17 or 0
                // falls through and returns.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope filterNone = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(filterNone, "<this>");
                // This is the same skip test as variant 0.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

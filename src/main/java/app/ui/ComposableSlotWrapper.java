/*
 * Turns a slot lookup into a Compose Function2. invoke asks slotProvider for the composable
 * belonging to slotKey and runs it with the current composer, unless the composer reports that it
 * can skip this group. Nothing is cached between calls, so the lookup runs again on every invoke
 * that is not skipped.
 */
package app.ui;

import app.mail.ui.StackEntry;

public final class ComposableSlotWrapper implements kotlin.jvm.functions.Function2 {

    /**
     * Picks one of four switch branches. Cases 0, 1, 2 and the default contain the same steps, so
     * any int value produces the same behaviour.
     */
    public final int kind;
    /**
     * Receives slotKey as its only argument. It is queried again on every invoke that reaches the
     * slot, never on a skipped one.
     */
    public final kotlin.jvm.functions.Function1 slotProvider;
    /**
     * Passed to slotProvider unchanged and not read anywhere else in this class.
     */
    public final StackEntry slotKey;

    public ComposableSlotWrapper(kotlin.jvm.functions.Function1 slotProvider, StackEntry slotKey, int kind) {
        this.kind = kind;
        this.slotProvider = slotProvider;
        this.slotKey = slotKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // slotProvider.l(slotKey) must return a kotlin.jvm.functions.Function2, or the cast throws
                // ClassCastException. The slot is always called with 0.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changedArg must be a Number, or the cast fails before the skip check is reached.
                int $changed = ((Number) changedArg).intValue();
                // The slot is replaced by composer.skipToGroupEnd() only when the low two bits of changedArg
                // are exactly 2 and composer.getSkipping() is true. For example, 6 & 3 = 2 qualifies, while
                // 0 or 3 always runs the slot.
                if ((3 & $changed) != 2 || !composer.getSkipping()) {
                    ((kotlin.jvm.functions.Function2) this.slotProvider.invoke(this.slotKey)).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Same unboxing, skip test and slot call as case 0.
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.getSkipping()) {
                    ((kotlin.jvm.functions.Function2) this.slotProvider.invoke(this.slotKey)).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.getSkipping()) {
                    ((kotlin.jvm.functions.Function2) this.slotProvider.invoke(this.slotKey)).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, for example 7 or -1, and still follows the
            // case 0 steps.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.getSkipping()) {
                    ((kotlin.jvm.functions.Function2) this.slotProvider.invoke(this.slotKey)).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

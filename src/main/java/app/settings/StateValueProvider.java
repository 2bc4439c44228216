/*
 * Acts as a no-argument getter over a ScreenState. Mode 0 returns the Boolean in sortState, mode 1
 * the one in filterState, and any other mode returns ComposeMessageKt.isEncrypted applied to
 * searchState. The mode numbers match those BooleanStateSetter uses to write the same three
 * states.
 */
package app.settings;

public final class StateValueProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ScreenState failure;
    public StateValueProvider(ScreenState screenState, int i) {
        this.mode = i;
        this.failure = screenState;
    }

    @Override
    public final Object invoke() {
        ScreenState screenState = this.failure;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.State sortState = screenState.sortState;
                var emailRegex = app.mail.ui2.ComposeMessageKt.emailPattern;
                Boolean value = (Boolean) sortState.getValue();
                // Unboxing throws NullPointerException if the state holds null, so a null is never
                // returned from this branch.
                value.booleanValue();
                return value;
            }
            case 1: {
                androidx.compose.runtime.State filterState = screenState.filterState;
                var emailRegex = app.mail.ui2.ComposeMessageKt.emailPattern;
                Boolean value = (Boolean) filterState.getValue();
                value.booleanValue();
                return value;
            }
            default:
                // Unlike the other branches, this result comes from isEncrypted rather than a
                // direct read.
                return app.mail.ui2.ComposeMessageKt.isEncrypted(screenState.searchState);
        }
    }
}

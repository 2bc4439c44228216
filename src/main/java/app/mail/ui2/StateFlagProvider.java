/*
 * Callback that reads one flag from a ScreenState, chosen by mode: 0 returns statusState, 1
 * returns filterState, and any other value passes sortState to ComposeMessageKt.isEncrypted.
 */
package app.mail.ui2;

public final class StateFlagProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ScreenState state;

    public StateFlagProvider(ScreenState ss, int mode) {
        this.mode = mode;
        this.state = ss;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(((Boolean) this.state.statusState.getValue()).booleanValue());
            case 1:
                return Boolean.valueOf(((Boolean) this.state.filterState.getValue()).booleanValue());
            default:
                return ComposeMessageKt.isEncrypted(this.state.sortState);
        }
    }
}

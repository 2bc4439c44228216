/*
 * Acts as a one-argument callback that writes a Boolean into one of three ScreenState holders
 * chosen by mode: 0 sortState, 1 filterState, and any other value searchState.
 */
package app.settings;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ScreenState entry;
    public BooleanStateSetter(ScreenState screenState, int i) {
        this.mode = i;
        this.entry = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument, so null is never written.
        value.booleanValue();
        switch (mode) {
            case 0:
                this.entry.sortState.setValue(value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.entry.filterState.setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                this.entry.searchState.setValue(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}

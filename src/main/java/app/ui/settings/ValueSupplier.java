package app.ui.settings;

import app.compose.functions.ClickAction;
import app.compose.runtime.ComposeState;

/**
 * Both kinds behave the same.
 */
public final class ValueSupplier implements ClickAction {
    public final /* synthetic */ int kind;
    public final ComposeState state;

    public ValueSupplier(ComposeState composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override // app.compose.functions.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state must hold a Number, otherwise the cast throws ClassCastException. The
                // value is always returned as a Float.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}

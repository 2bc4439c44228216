/*
 * Reads a State holding a number and returns it as a Float on each call. Both kinds do the same
 * conversion.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ValueSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final State state;

    public ValueSupplier(State composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The State value must be a Number. For example, an Int 3 comes back as 3.0f.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}

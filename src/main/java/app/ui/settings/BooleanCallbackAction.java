/*
 * Wraps a one-argument callback so it can take an argument of a different shape, unwrapping that
 * argument by kind before forwarding it.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 forwards the value of a State. Any other kind forwards a Boolean.
 */
public final class BooleanCallbackAction implements Function1 {
    public final /* synthetic */ int kind;
    public final Function1 callback;

    public BooleanCallbackAction(int i, Function1 valueCallback) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State valueHolder = (State) obj;
                Intrinsics.checkNotNullParameter(valueHolder, "it");
                // Kind 0 calls the callback without a null check and passes the State value as it
                // is, whatever its type.
                this.callback.invoke(valueHolder.getValue());
                return Unit.INSTANCE;
            default:
                // Other kinds need a Boolean argument, and a null argument throws on unboxing. A
                // null callback only skips the call.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function1 valueCallback = this.callback;
                if (valueCallback != null) {
                    valueCallback.invoke(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
        }
    }
}

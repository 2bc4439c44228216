package app.ui.settings;

import app.compose.functions.ValueCallback;
import app.state.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 forwards the value of a ValueHolder. Any other kind forwards a Boolean.
 */
public final class BooleanCallbackAction implements ValueCallback {
    public final /* synthetic */ int kind;
    public final ValueCallback callback;

    public BooleanCallbackAction(int i, ValueCallback valueCallback) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override // app.compose.functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Kind 0 rejects a null holder and always invokes the callback, so the callback
                // must not be null here.
                Intrinsics.checkNotNullParameter(valueHolder, "it");
                this.callback.invoke(valueHolder.getValue());
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ValueCallback valueCallback = this.callback;
                // Other kinds accept a null callback and then do nothing.
                if (valueCallback != null) {
                    valueCallback.invoke(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Adapts a one-argument callback into a no-argument function: invoke calls callback with the
 * stored argument and returns Unit. Both switch branches do the same thing, so the value of kind
 * never changes what happens.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object argument;

    public ActionInvoker(int i, Function1 valueCallback, Object obj) {
        this.kind = i;
        this.callback = valueCallback;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}

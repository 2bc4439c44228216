/*
 * Suspend lambda that, when run, returns to the previous screen once a lookup has finished. invoke
 * builds a fresh copy through create and runs its body with Unit. invokeSuspend leaves the screen
 * only when afterSubmit is non-null and the busy state holds null; otherwise it does nothing.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class ServerLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String afterSubmit;
    public final ConversationViewModel navigator;
    public final MutableState busy;

    public ServerLookupCoroutine(String afterSubmit, ConversationViewModel navigator, MutableState busy, Continuation continuation) {
        super(2, continuation);
        this.afterSubmit = afterSubmit;
        this.navigator = navigator;
        this.busy = busy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationViewModel navigator = this.navigator;
        MutableState busy = this.busy;
        // The incoming value is ignored; the copy shares this instance's afterSubmit, view model
        // and busy state.
        return new ServerLookupCoroutine(afterSubmit, navigator, busy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ServerLookupCoroutine coroutine = (ServerLookupCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke discards its return value and always returns
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A non-null busy value keeps the screen open.
        if (afterSubmit != null && busy.getValue() == null) {
            navigator.popBack();
        }
        return Unit.INSTANCE;
    }
}

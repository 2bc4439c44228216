/*
 * Coroutine body that runs its check once per run. If a pending key exists while the swipe-action
 * state is still empty, it calls cancelPending on the model. a and invoke build a fresh instance
 * for each run, holding the same key, model and state.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.SwipeAction;

/**
 * Once a pending key is set but no swipe action is selected, asks the model to cancel the pending state.
 */
public final class PendingValueCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * pendingKey may be null, and the check in invokeSuspend then does nothing.
     */
    public final String pendingKey;
    public final ConversationViewModel model;
    public final androidx.compose.runtime.MutableState selectedState;

    public PendingValueCheck(String str, ConversationViewModel model, androidx.compose.runtime.MutableState selectedState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pendingKey = str;
        this.model = model;
        this.selectedState = selectedState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        ConversationViewModel model = this.model;
        androidx.compose.runtime.MutableState selectedState = this.selectedState;
        PendingValueCheck check = new PendingValueCheck(pendingKey, model, selectedState, continuation);
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((PendingValueCheck) a((kotlin.coroutines.Continuation) obj2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both conditions are read when the body runs, so a value chosen before then prevents the
        // cancel. The state value is cast to SwipeAction, so it must hold a SwipeAction or null.
        if (this.pendingKey != null && (SwipeAction) this.selectedState.getValue() == null) {
            this.model.cancelPending();
        }
        return kotlin.Unit.INSTANCE;
    }
}

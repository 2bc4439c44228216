/*
 * Runs model.logout as a coroutine body whose work finishes in a single step.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;


/**
 * Calls model.logout once inside the given scope. invokeSuspend never returns the suspended marker.
 */
public final class LogoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel model;

    public LogoutCoroutine(ConversationViewModel model, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    /**
     * a makes a fresh instance bound to the new completion, and the value argument is ignored.
     */
    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new LogoutCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // invoke builds that fresh instance and runs its body directly, returning Unit instead of
        // the body's result.
        LogoutCoroutine coroutine = (LogoutCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here and logout is not called.
        kotlin.ResultKt.throwOnFailure(result);
        model.logout();
        return kotlin.Unit.INSTANCE;
    }
}

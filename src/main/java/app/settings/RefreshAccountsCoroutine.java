/*
 * Suspend lambda that, once run, pops one entry off the view model's back stack and finishes
 * without suspending.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;

public final class RefreshAccountsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The only captured value. create copies it into each new instance.
     */
    public final ConversationViewModel viewModel;

    public RefreshAccountsCoroutine(ConversationViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshAccountsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built through create() and its body is run directly. The result is always
        // unit.
        RefreshAccountsCoroutine coroutine = (RefreshAccountsCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so popBack runs only after a successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.popBack();
        return kotlin.Unit.INSTANCE;
    }
}

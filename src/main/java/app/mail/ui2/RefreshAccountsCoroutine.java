/*
 * Suspend lambda whose body only calls popBack on the view model and never suspends. create makes
 * a copy bound to a new continuation.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

public final class RefreshAccountsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;

    public RefreshAccountsCoroutine(ConversationViewModel mailListModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mailListModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation cont) {
        return new RefreshAccountsCoroutine(this.viewModel, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Builds a fresh instance with the given continuation and runs invokeSuspend at once. Unit is returned
        // whatever invokeSuspend returns.
        RefreshAccountsCoroutine coroutine = (RefreshAccountsCoroutine) create(scope, (kotlin.coroutines.Continuation) cont);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so popBack runs only on success.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.popBack();
        return kotlin.Unit.INSTANCE;
    }
}

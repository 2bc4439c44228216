/*
 * Coroutine body that calls viewModel.refresh() once and completes. It has no suspension point, so
 * it finishes in a single step.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ConversationViewModel viewModel;

    public RefreshSuspendAction(ConversationViewModel mailListModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mailListModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new RefreshSuspendAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke works on its own copy, so separate launches do not share coroutine state.
        RefreshSuspendAction action = (RefreshSuspendAction) a((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so refresh() does not run in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}

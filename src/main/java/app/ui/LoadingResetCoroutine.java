/*
 * A coroutine body that clears the view model's expanded flag when it is started with a null stack
 * entry and does nothing otherwise. It completes without suspending.
 */
package app.ui;

import app.mail.ui.StackEntry;

public final class LoadingResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StackEntry entry;
    public final app.mail.ui.ConversationViewModel loadingState;

    public LoadingResetCoroutine(StackEntry stackEntry, app.mail.ui.ConversationViewModel conversationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.entry = stackEntry;
        this.loadingState = conversationViewModel;
    }

    /**
     * Each start builds a fresh instance with the same entry and view model, giving every run its
     * own continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadingResetCoroutine(this.entry, this.loadingState, continuation);
    }

    /**
     * Runs the body at once with Unit as its result value; the scope is cast but not otherwise
     * read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.entry == null) {
            this.loadingState.expanded.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A one-step coroutine body that, when started, rethrows any failure carried in its input result
 * and otherwise calls c on the shared controller's launchTask, finishing with Unit without
 * suspending. invoke goes through a to build a fresh instance holding the same controller, so each
 * run starts from its own state.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ControllerCollectJob
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2 {
    public final ConversationViewModel controller;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh instance bound to the same controller and runs it with Unit.
        // The kotlinx.coroutines.CoroutineScope argument is not used.
        return ((ControllerCollectJob)this.a((Continuation)object2, (kotlinx.coroutines.CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation a(Continuation continuation, Object object) {
        return new ControllerCollectJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the controller is reached.
        kotlin.ResultKt.throwOnFailure(object);
        this.controller.launchTask.c();
        return Unit.INSTANCE;
    }

    public ControllerCollectJob(ConversationViewModel mailListModel, Continuation continuation) {
        super(2, continuation);
        this.controller = mailListModel;
    }
}

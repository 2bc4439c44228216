package app.mail.ui;

import app.lorlaro.mail.PushService;

/**
 * Coroutine body that asks service to restart accountId with 1500L. The value passed to create is
 * ignored; only service and accountId are copied.
 */
public final class DelayedPushLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final PushService service;
    public final String accountId;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DelayedPushLambda(this.service, this.accountId, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        DelayedPushLambda lambda = (DelayedPushLambda) this.create(coroutineScope, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke runs a fresh copy and always returns kotlin.Unit.INSTANCE, whatever invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PushService instance = PushService.Companion.getInstance();
        this.service.scheduleRestart(this.accountId, 1500L);
        return kotlin.Unit.INSTANCE;
    }

    public DelayedPushLambda(PushService service, String accountId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
        this.accountId = accountId;
    }
}

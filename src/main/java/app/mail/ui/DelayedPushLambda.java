package app.mail.ui;

import app.lorlaro.mail.PushService;

/**
 * Coroutine body that asks service to restart accountId with 1500L. The value passed to a is
 * ignored; only service and accountId are copied.
 */
public final class DelayedPushLambda extends P2.j_2 implements W2.e_2 {
    public final PushService service;
    public final String accountId;

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object value) {
        return new DelayedPushLambda(this.service, this.accountId, completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        g3.w_2 coroutineScope = (g3.w_2) scope;
        DelayedPushLambda lambda = (DelayedPushLambda) this.a((N2.d_2) completion, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        // k runs a fresh copy and always returns J2.q_2.a, whatever m returns.
        lambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        PushService instance = PushService.instance;
        this.service.scheduleRestart(this.accountId, 1500L);
        return J2.q_2.a;
    }

    public DelayedPushLambda(PushService service, String accountId, N2.d_2 completion) {
        super(2, completion);
        this.service = service;
        this.accountId = accountId;
    }
}

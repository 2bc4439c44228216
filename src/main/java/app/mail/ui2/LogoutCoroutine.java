package app.mail.ui2;

import actions.MailListModel;

/**
 * Calls model.logout once inside the given scope. m never returns the suspended marker.
 */
public final class LogoutCoroutine extends P2.j_2 implements W2.e_2 {
    public final MailListModel model;

    public LogoutCoroutine(MailListModel model, N2.d_2 completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object value) {
        return new LogoutCoroutine(model, completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        g3.w_2 coroutineScope = (g3.w_2) scope;
        // Each run goes through a fresh copy made by a, holding the same model.
        LogoutCoroutine coroutine = (LogoutCoroutine) a((N2.d_2) completion, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(result);
        model.logout();
        return J2.q_2.a;
    }
}

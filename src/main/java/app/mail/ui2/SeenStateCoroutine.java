package app.mail.ui2;

import java.util.List;

import app.mail3.MailMessage;

/**
 * Runs once without suspending and marks the first entry of messages as true in selection.
 */
public final class SeenStateCoroutine extends P2.j_2 implements W2.e_2 {
    public final List messages;
    public final a0.u_2 selection;

    public SeenStateCoroutine(List messages, a0.u_2 selection, N2.d_2 completion) {
        super(2, completion);
        this.messages = messages;
        this.selection = selection;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object value) {
        return new SeenStateCoroutine(messages, selection, completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        g3.w_2 coroutineScope = (g3.w_2) scope;
        // Each run goes through a fresh copy made by a, carrying the same messages and selection.
        SeenStateCoroutine coroutine = (SeenStateCoroutine) a((N2.d_2) completion, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(result);
        MailMessage first = (MailMessage) K2.n_2.x0(messages);
        // If K2.n_2.x0 yields null, selection is left unchanged.
        if (first != null) {
            Boolean selected = Boolean.TRUE;
            selection.put(first.id, selected);
        }
        return J2.q_2.a;
    }
}

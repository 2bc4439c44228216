package app.settings;

import app.mail.ui.ConversationViewModel;

/**
 * Running this has exactly one effect: a single viewModel.popBack() call, with no suspension
 * point.
 */
public final class RefreshAccountsCoroutine extends P2.j_2 implements W2.e_2 {
    public final ConversationViewModel viewModel;

    public RefreshAccountsCoroutine(ConversationViewModel viewModel, N2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        return new RefreshAccountsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // A fresh instance is built through a() and its body is run directly. The result is always
        // unit.
        RefreshAccountsCoroutine coroutine = (RefreshAccountsCoroutine) a((N2.d_2) continuation, scope);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 coroutineSingletons = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        this.viewModel.popBack();
        return J2.q_2.a;
    }
}

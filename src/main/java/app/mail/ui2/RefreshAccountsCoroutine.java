package app.mail.ui2;

public final class RefreshAccountsCoroutine extends P2.j_2 implements W2.e_2 {
    public final actions.MailListModel viewModel;

    public RefreshAccountsCoroutine(actions.MailListModel mailListModel, N2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = mailListModel;
    }

    @Override
    public final N2.d_2 a(N2.d_2 cont, Object obj) {
        return new RefreshAccountsCoroutine(this.viewModel, cont);
    }

    @Override
    public final Object k(Object scope, Object cont) {
        // Builds a fresh instance with the given continuation and runs m at once. Unit is returned
        // whatever m returns.
        RefreshAccountsCoroutine coroutine = (RefreshAccountsCoroutine) a((N2.d_2) cont, scope);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    /**
     * There is no suspension point, so each run pops exactly one screen.
     */
    @Override
    public final Object m(Object result) {
        z3.b_2.R(result);
        this.viewModel.popScreen();
        return J2.q_2.a;
    }
}

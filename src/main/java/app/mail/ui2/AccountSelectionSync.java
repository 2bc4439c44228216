package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;

/**
 * Keeps the selected account name in step with the account found for the current query.
 */
public final class AccountSelectionSync extends P2.j_2 implements W2.e_2 {
    public final MailRepository accountState;
    public final Q.c0_2 query;
    public final Q.c0_2 selectedAccount;

    public AccountSelectionSync(MailRepository mailRepository, Q.c0_2 queryState, Q.c0_2 selectedState, N2.d_2 continuation) {
        super(2, continuation);
        this.accountState = mailRepository;
        this.query = queryState;
        this.selectedAccount = selectedState;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        // Each run gets a new instance holding the same repository and both states.
        return new AccountSelectionSync(this.accountState, this.query, this.selectedAccount, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        g3.w_2 scope = (g3.w_2) obj;
        return ((AccountSelectionSync) a((N2.d_2) obj2, scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        f3.i_2 pattern = ComposeScreens.PATTERN;
        // Does nothing when no account is found for the query.
        Account account = this.accountState.findAccount((String) this.query.getValue());
        if (account != null) {
            Q.c0_2 selectedAccount = this.selectedAccount;
            // Writes the account name only when the account does not already match the current
            // selection. This avoids a state write when the two are already in step.
            if (!account.matches((String) selectedAccount.getValue())) {
                selectedAccount.setValue(account.name);
            }
        }
        return J2.q_2.a;
    }
}

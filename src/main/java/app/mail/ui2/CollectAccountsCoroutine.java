package app.mail.ui2;

import app.mail3.AccountEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectAccountsCoroutine extends P2.j_2 implements W2.e_2 {
    public final List accounts;
    public final actions.MailListModel viewModel;

    public CollectAccountsCoroutine(List list, actions.MailListModel mailListModel, N2.d_2 continuation) {
        super(2, continuation);
        this.accounts = list;
        this.viewModel = mailListModel;
    }

    @Override
    public final N2.d_2 a(N2.d_2 cont, Object obj) {
        return new CollectAccountsCoroutine(this.accounts, this.viewModel, cont);
    }

    @Override
    public final Object k(Object scope, Object cont) {
        // Builds a fresh instance for the continuation and returns m's list directly.
        return ((CollectAccountsCoroutine) a((N2.d_2) cont, scope)).m(J2.q_2.a);
    }

    /**
     * Maps each item through lookupAccount and drops null results. The output keeps input order,
     * may be shorter than the input, and is empty for an empty input.
     */
    @Override
    public final Object m(Object result) {
        z3.b_2.R(result);

        Collection target = new ArrayList<>();
        for (Object item : this.accounts) {
            AccountEntry entry = (AccountEntry) this.viewModel.lookupAccount.l(item);
            if (entry != null) {
                target.add(entry);
            }
        }
        return target;
    }
}

package app.settings;

import java.util.ArrayList;

/**
 * Probes every account in the repository's current state and returns one (account, result) pair
 * per account, in list order.
 */
public final class ProbeAccountsCoroutine extends P2.j_2 implements W2.e_2 {

    public Object scope;
    public final a0.AccountList repository;


    public ProbeAccountsCoroutine(a0.AccountList accountList, N2.d_2 continuation) {
        super(2, continuation);
        this.repository = accountList;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        ProbeAccountsCoroutine probeAccountsCoroutine = new ProbeAccountsCoroutine(this.repository, continuation);
        probeAccountsCoroutine.scope = obj;
        return probeAccountsCoroutine;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ProbeAccountsCoroutine) a((N2.d_2) obj2, (g3.w_2) obj)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 coroutineSingletons = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(obj);
        // The account list is read once at the start. Accounts added while probing are not
        // included.
        Iterable<app.mail2.Account> accounts = this.repository.state().accounts;
        ArrayList arrayList = new ArrayList(K2.o_2.d0(accounts, 10));
        for (app.mail2.Account account : accounts) {
            Object result = null;
            // Probes run one after another with no suspension point, so one slow account delays
            // all later ones.
            try {
                result = app.mail.ui.AccountProbe.probe(account);
            } catch (Throwable th) {
                // Any Throwable is caught here, so a single failing account never stops the others
                // from being probed.
                result = a2.A_2.x(th);
            }
            // A failed probe is recorded as null.
            if (result instanceof J2.j_2) {
                result = null;
            }
            // Failed accounts still get a pair, so the output always has the same size and order
            // as the input.
            arrayList.add(new J2.h_2((Object) account, result));
        }
        return arrayList;
    }
}

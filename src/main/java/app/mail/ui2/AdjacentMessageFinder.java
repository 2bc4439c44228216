package app.mail.ui2;

import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.ThreadEntry;

import java.util.ListIterator;

/**
 * Resolves the id next to messageId in the account and publishes it to adjacentId only if the
 * loaded threads contain it. Otherwise it publishes null.
 */
public final class AdjacentMessageFinder extends P2.j_2 implements W2.e_2 {
    public final MailRepository repository;
    public final boolean forward;
    public final ComposeMode mode;
    public final Q.c0_2 loading;
    public final Q.c0_2 accountId;
    public final Q.c0_2 messageId;
    public final Q.c0_2 adjacentId;

    public AdjacentMessageFinder(MailRepository repository, boolean forward, ComposeMode mode, Q.c0_2 loading,
            Q.c0_2 accountId, Q.c0_2 messageId, Q.c0_2 adjacentId, N2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.forward = forward;
        this.mode = mode;
        this.loading = loading;
        this.accountId = accountId;
        this.messageId = messageId;
        this.adjacentId = adjacentId;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        return new AdjacentMessageFinder(this.repository, this.forward, this.mode, this.loading, this.accountId,
                this.messageId, this.adjacentId, continuation);
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        g3.w_2 scope = (g3.w_2) scopeArg;
        AdjacentMessageFinder finder = (AdjacentMessageFinder) a((N2.d_2) continuationArg, scope);
        J2.q_2 unit = J2.q_2.a;
        // The return value of m is ignored, and unit is always returned.
        finder.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(result);
        f3.i_2 pattern = TextPatterns.pattern;
        boolean isLoading = (Boolean) this.loading.getValue();
        J2.q_2 unit = J2.q_2.a;
        // While loading is true, adjacentId is left untouched, so its previous value remains.
        if (isLoading) {
            return unit;
        }
        String accountKey = (String) this.accountId.getValue();
        MailRepository repository = this.repository;
        Account account = repository.findAccount(accountKey);
        String found = null;
        if (account != null) {
            String currentId = (String) this.messageId.getValue();
            // The direction is true when forward is set or when mode is ComposeMode.Forward.
            // Example: forward false with mode Forward still gives true.
            boolean forwardDirection;
            if (!this.forward) {
                ComposeMode forwardMode = ComposeMode.Forward;
                if (this.mode != forwardMode) {
                    forwardDirection = false;
                } else {
                    forwardDirection = true;
                }
            } else {
                forwardDirection = true;
            }
            String candidate = account.resolveId(currentId, forwardDirection);
            if (candidate != null) {
                // Only publish the id when the loaded threads contain it
                a0.r_2 threads = repository.threads;
                // When threads is empty, the search is skipped and found stays null.
                if (threads == null || !threads.isEmpty()) {
                    ListIterator iterator = threads.listIterator();
                    L2.a_2 entries;
                    // Linear scan that stops at the first entry whose id equals candidate.
                    do {
                        entries = (L2.a_2) iterator;
                        if (!entries.hasNext()) {
                            // If no entry matches, null is published, which clears any earlier
                            // adjacent id.
                            this.adjacentId.setValue(found);
                            return unit;
                        }
                    } while (!X2.j_2.a(((ThreadEntry) entries.next()).id, candidate));
                    found = candidate;
                }
            }
        }
        // This is reached when there is no account, no candidate, empty threads, or a match. Only
        // a match publishes a non-null id.
        this.adjacentId.setValue(found);
        return unit;
    }
}

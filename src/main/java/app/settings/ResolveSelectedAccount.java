package app.settings;

import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailRepository;
import app.mail2.SignatureData;
import java.util.ListIterator;

/**
 * Coroutine body that picks a signature id from the account in accountIdState and writes it, or
 * null, to selectedAccount.
 */
public final class ResolveSelectedAccount extends P2.j_2 implements W2.e_2 {
    public final MailRepository repository;
    public final boolean isReply;
    public final FolderMode mode;
    public final Q.c0_2 isBusy;
    public final Q.c0_2 accountIdState;
    public final Q.c0_2 selectedAccount;

    public ResolveSelectedAccount(MailRepository repository, boolean isReply, FolderMode mode, Q.c0_2 isBusy, Q.c0_2 accountIdState, Q.c0_2 selectedAccount, N2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.isReply = isReply;
        this.mode = mode;
        this.isBusy = isBusy;
        this.accountIdState = accountIdState;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        Q.c0_2 mutableState = this.accountIdState;
        Q.c0_2 mutableState2 = this.selectedAccount;
        return new ResolveSelectedAccount(repository, isReply, mode, isBusy, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        ResolveSelectedAccount resolver = (ResolveSelectedAccount) a((N2.d_2) continuation, scope);
        J2.q_2 unit = J2.q_2.a;
        resolver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 coroutineSingletons = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        f3.i_2 pattern = ComposerPatterns.pattern;
        boolean busy = (Boolean) isBusy.getValue();
        J2.q_2 unit = J2.q_2.a;
        // While isBusy is true nothing is written, so selectedAccount keeps its previous value.
        if (busy) {
            return unit;
        }
        String accountId = (String) accountIdState.getValue();
        MailRepository repository = this.repository;
        Account account = repository.findAccount(accountId);
        boolean isReply = this.isReply;
        String str = null;
        String signatureId;
        // When isReply is true or mode is Forward, newSignatureId is used. Any other mode with
        // isReply false uses replySignatureId. A missing account gives null either way.
        lookup: {
            if (!isReply) {
                FolderMode forward = FolderMode.Forward;
                if (mode != forward) {
                    if (account != null) {
                        signatureId = account.replySignatureId;
                        break lookup;
                    }
                    signatureId = null;
                    break lookup;
                }
            }
            if (account != null) {
                signatureId = account.newSignatureId;
            } else {
                signatureId = null;
            }
        }
        // Keep the signature only if it still exists in the repository
        if (signatureId != null) {
            a0.s_2 signatures = repository.signatures;
            // The id is kept only if some entry in signatures has an equal id. An empty list, or
            // no match, writes null.
            if (signatures == null || !signatures.isEmpty()) {
                ListIterator iterator = signatures.listIterator();
                do {
                    if (!iterator.hasNext()) {
                        this.selectedAccount.setValue(str);
                        return unit;
                    }
                } while (!X2.j_2.a(((SignatureData) iterator.next()).id, signatureId));
                str = signatureId;
            }
        }
        this.selectedAccount.setValue(str);
        return unit;
    }
}

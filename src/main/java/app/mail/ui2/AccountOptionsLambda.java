package app.mail.ui2;

import J2.Unit;
import X2.Intrinsics;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.ui.settings.SettingsRow;
import java.util.ArrayList;

/**
 * Case 0 picks the identity's signature for new mail, case 1 the one for replies.
 */
public final class AccountOptionsLambda implements W2.f_2 {
    public final int caseId;
    public final ArrayList options;
    public final Identity identity;
    public final MailRepository repository;
    public final String accountId;

    /**
     * caseId comes straight from the caller: 0 edits sigNew and 1 edits sigReply. Any other value
     * behaves like 1. Both cases share the same options list.
     */
    public AccountOptionsLambda(ArrayList options, Identity identity, MailRepository repository, String accountId,
            int caseId) {
        this.caseId = caseId;
        this.options = options;
        this.identity = identity;
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public final Object j(Object receiver, Object composerObject, Object changedObject) {
        switch (caseId) {
            case 0:
                {
                    A.A_2 columnScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        Identity identity = this.identity;
                        // A null sigNew is shown as the "account" option. Every other id, "none"
                        // included, passes through unchanged, so selected is never null.
                        String selected = identity.sigNew;
                        if (selected == null) {
                            selected = "account";
                        } else if (selected.equals("none")) {
                            selected = "none";
                        }
                        composer.Y(-1987725443);
                        MailRepository repository = this.repository;
                        boolean repositoryChanged = composer.h(repository);
                        String accountId = this.accountId;
                        // | rather than || keeps every composer check running on each pass, even
                        // after one reports a change.
                        boolean anyChanged = repositoryChanged | composer.f(accountId) | composer.f(identity);
                        Object callback = composer.N();
                        if (anyChanged || callback == Q.m_2.a) {
                            // The final 0 must match the sigNew field read above; case 1 passes 1
                            // for sigReply.
                            callback = new AccountFieldCallback(repository, accountId, identity, 0);
                            composer.i0(callback);
                        }
                        W2.c_2 onSelect = (W2.c_2) callback;
                        composer.q(false);
                        SettingsRow.optionList(options, selected, onSelect, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    A.A_2 columnScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        Identity identity = this.identity;
                        // Same mapping as case 0, applied to sigReply: null becomes "account".
                        String selected = identity.sigReply;
                        if (selected == null) {
                            selected = "account";
                        } else if (selected.equals("none")) {
                            selected = "none";
                        }
                        composer.Y(-1987718465);
                        MailRepository repository = this.repository;
                        boolean repositoryChanged = composer.h(repository);
                        String accountId = this.accountId;
                        boolean anyChanged = repositoryChanged | composer.f(accountId) | composer.f(identity);
                        Object callback = composer.N();
                        if (anyChanged || callback == Q.m_2.a) {
                            callback = new AccountFieldCallback(repository, accountId, identity, 1);
                            composer.i0(callback);
                        }
                        W2.c_2 onSelect = (W2.c_2) callback;
                        composer.q(false);
                        SettingsRow.optionList(options, selected, onSelect, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

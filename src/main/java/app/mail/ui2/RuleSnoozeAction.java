/*
 * Zero-argument callback that writes one converted value into the account found by id and passes
 * the resulting copy to updateAccount.
 */
package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the account's int field to j0.n_2.toArgb(timestamp), using the timestamp fixed at construction.
 * It does nothing when findAccount returns null.
 */
public final class RuleSnoozeAction implements Function0 {
    public final long timestamp;
    public final MailRepository repository;
    /**
     * Passed to findAccount as the account id.
     */
    public final String ruleId;

    public RuleSnoozeAction(long timestamp, MailRepository repository, String ruleId) {
        this.timestamp = timestamp;
        this.repository = repository;
        this.ruleId = ruleId;
    }

    @Override
    public final Object invoke() {
        MailRepository repository = this.repository;
        Account account = repository.findAccount(this.ruleId);
        if (account != null) {
            // Apart from the converted timestamp, the other arguments are the zero and null
            // fillers of a Kotlin copy$default call.
            repository.updateAccount(Account.copy$default(account, null, null, null, j0.n_2.toArgb(this.timestamp), null, null, false, false, false, null, null, 0L, null, null, 0L, null, 1048559));
        }
        return Unit.INSTANCE;
    }
}

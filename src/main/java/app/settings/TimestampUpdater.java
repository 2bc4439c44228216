/*
 * No-arg action that looks up the account by key each time it runs, not when it is built, so it
 * acts on whatever account the repository holds at that moment.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.mail2.Account;
import app.mail2.MailRepository;

/**
 * Writes timestamp, converted by androidx.compose.ui.graphics.ColorKt.toArgb to an int, into the account found by key. If no account
 * matches, nothing changes.
 */
public final class TimestampUpdater implements Function0 {
    public final long timestamp;
    public final MailRepository repository;
    public final String key;

    public TimestampUpdater(long timestamp, MailRepository repository, String key) {
        this.timestamp = timestamp;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        long j = this.timestamp;
        MailRepository repository = this.repository;
        Account account = repository.findAccount(this.key);
        if (account != null) {
            int argb = j0.n_2.toArgb(j);
            // The converted int is passed as the fourth copy argument, and the result replaces the
            // account through updateAccount.
            repository.updateAccount(Account.copy(account, null, null, null, argb, null, null, false, false, false, null, null, 0L, null, null, 0L, 524271));
        }
        return Unit.INSTANCE;
    }
}

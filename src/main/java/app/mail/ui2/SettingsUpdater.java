/*
 * Single-argument callback that writes one field of an Account. It copies the account captured at
 * construction with Account.copy$default, replacing one value, and passes the copy to
 * repository.updateAccount. Kind 0 takes a Boolean. Kind 1 and any other kind take a String, and
 * "none" becomes null.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.Account;
import app.mail3.MailRepository;

public final class SettingsUpdater implements Function1 {
    public final int kind;
    public final MailRepository repository;
    /**
     * A snapshot taken at construction; every call copies this object, not the repository's
     * current account.
     */
    public final Account settings;

    public SettingsUpdater(MailRepository mailRepository, Account account, int kind) {
        this.kind = kind;
        this.repository = mailRepository;
        this.settings = account;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The last argument differs per case and must stay paired with the position of the
                // new value; a null Boolean throws on unboxing.
                this.repository.updateAccount(Account.copy$default(this.settings, null, null, null, 0, null, null, false, ((Boolean) obj).booleanValue(), false, null, null, 0L, null, null, 0L, null, 1046527));
                return Unit.INSTANCE;
            case 1:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                // "none" clears the value.
                this.repository.updateAccount(Account.copy$default(this.settings, null, null, null, 0, null, null, false, false, false, v.equals("none") ? null : v, null, 0L, null, null, 0L, null, 1040383));
                return Unit.INSTANCE;
            default:
                String v2 = (String) obj;
                Intrinsics.checkNotNullParameter(v2, "v");
                this.repository.updateAccount(Account.copy$default(this.settings, null, null, null, 0, null, null, false, false, false, null, v2.equals("none") ? null : v2, 0L, null, null, 0L, null, 1032191));
                return Unit.INSTANCE;
        }
    }
}

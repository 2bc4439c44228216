/*
 * Applies one edit to an Account and saves it. invoke receives the new value and builds a copy of
 * account through Account.copy$default with that value in one argument position. It then hands the
 * copy to repository.updateAccount and returns Unit. kind is fixed at construction and picks both
 * the position and the input type: 0 takes a Boolean, while 1 and every other value take a String
 * in which "none" becomes null. The last argument to copy$default differs per branch and tells it
 * which arguments to drop in favour of account's own values.
 */
package app.settings;

import app.mail3.Account;
import app.mail3.MailRepository;

public final class AccountUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Read only by the switch in invoke; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final MailRepository repository;
    public final Account account;

    public AccountUpdater(MailRepository repository, Account account, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The cast fails if kind 0 is handed anything but a Boolean, and a null obj
                    // fails on booleanValue().
                    boolean builderTemp = ((Boolean) obj).booleanValue();
                    Account s = Account.copy$default(account, (String) null, (String) null, (String) null, 0, null, null, false, builderTemp, false, (String) null, (String) null, 0L, (String) null, null, 0L, null, 1046527);
                    repository.updateAccount(s);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String updateAccount = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateAccount, "v");
                    // "none" clears the value.
                    if (updateAccount.equals("none")) {
                        updateAccount = null;
                    }
                    // Only the copy is handed to updateAccount; account is passed to copy$default
                    // as the source.
                    Account diff = Account.copy$default(account, (String) null, (String) null, (String) null, 0, null, null, false, false, false, updateAccount, (String) null, 0L, (String) null, null, 0L, null, 1040383);
                    repository.updateAccount(diff);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String shortName = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortName, "v");
                    // Same "none" to null rule as kind 1, written as a conditional expression; any
                    // other text is stored as given.
                    String intrinsicSize = shortName.equals("none") ? null : shortName;
                    Account s2 = Account.copy$default(account, (String) null, (String) null, (String) null, 0, null, null, false, false, false, (String) null, intrinsicSize, 0L, (String) null, null, 0L, null, 1032191);
                    repository.updateAccount(s2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

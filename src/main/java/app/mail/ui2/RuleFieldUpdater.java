/*
 * One-argument callback that changes one field of the account whose id is stored in ruleId. Each
 * call looks the account up again with findAccount, builds a copy with the new value through
 * Account.copy$default, and passes it to updateAccount. When no account is found, nothing changes.
 * Kinds 0 and 1 take strings; every other kind takes a boolean.
 */
package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RuleFieldUpdater implements Function1 {
    public final MailRepository repository;
    public final int kind;
    public final String ruleId;

    public RuleFieldUpdater(MailRepository repository, String ruleId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.ruleId = ruleId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch.
        switch (kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                // Kind 0 ignores blank input, so "  " leaves the account unchanged. Kind 1 stores
                // whatever string it gets, blank included.
                if (!StringsKt.isBlank(str)) {
                    MailRepository repository = this.repository;
                    Account account = repository.findAccount(this.ruleId);
                    if (account != null) {
                        // For each kind, the new value goes into a different copy$default position
                        // with its own mask: third for kind 0, second for kind 1, seventh for kind
                        // 2 and ninth for the default branch.
                        repository.updateAccount(Account.copy$default(account, null, null, str, 0, null, null, false, false, false, null, null, 0L, null, null, 0L, null, 1048567));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                {
                    MailRepository repository = this.repository;
                    Account account = repository.findAccount(this.ruleId);
                    if (account != null) {
                        repository.updateAccount(Account.copy$default(account, null, str, null, 0, null, null, false, false, false, null, null, 0L, null, null, 0L, null, 1048571));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing throws NullPointerException if obj is null, and the cast throws
                // ClassCastException if obj is not a Boolean.
                boolean bool = (Boolean) obj;
                MailRepository repository = this.repository;
                Account account = repository.findAccount(this.ruleId);
                if (account != null) {
                    repository.updateAccount(Account.copy$default(account, null, null, null, 0, null, null, bool, false, false, null, null, 0L, null, null, 0L, null, 1047551));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean bool = (Boolean) obj;
                MailRepository repository = this.repository;
                Account account = repository.findAccount(this.ruleId);
                if (account != null) {
                    repository.updateAccount(Account.copy$default(account, null, null, null, 0, null, null, false, false, bool, null, null, 0L, null, null, 0L, null, 1044479));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

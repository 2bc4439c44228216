/*
 * Setter callbacks for one account's fields, chosen by kind. Each call looks up the account by
 * key, copies it with the new value in one position, and passes the copy to updateAccount. When
 * findAccount returns null, the call does nothing. Kinds 0 and 1 take a String, and kind 2 and
 * every higher kind take a Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.Account;
import app.mail3.MailRepository;

public final class FieldUpdateHandler implements Function1 {
    public final int kind;
    public final MailRepository repository;
    public final String key;

    public FieldUpdateHandler(MailRepository repository, String key, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
                String value = (String) obj;
                // A null String throws here, before any lookup.
                Intrinsics.checkNotNullParameter(value, "v");
                // Kind 1 writes any value, even one for which kotlin.text.StringsKt.isBlank holds. Kind 0 writes only
                // when that check is false.
                if (kind != 0) {
                    // Kind 1 sets the copy's second argument, while kind 0 below sets the third,
                    // so the two kinds change different positions.
                    MailRepository repository = this.repository;
                    Account account = repository.findAccount(key);
                    if (account != null) {
                        repository.updateAccount(Account.copy$default(account, null, value, null, 0, null, null, false, false, false, null, null, 0L, null, null, 0L, null, 1048571));
                    }
                    return Unit.INSTANCE;
                } else if (!kotlin.text.StringsKt.isBlank(value)) {
                    MailRepository repository2 = this.repository;
                    Account account2 = repository2.findAccount(key);
                    if (account2 != null) {
                        repository2.updateAccount(Account.copy$default(account2, null, null, value, 0, null, null, false, false, false, null, null, 0L, null, null, 0L, null, 1048567));
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                // A null Boolean fails on unboxing, before the lookup.
                boolean value3 = ((Boolean) obj).booleanValue();
                MailRepository repository5 = this.repository;
                Account account5 = repository5.findAccount(key);
                if (account5 != null) {
                    // Kind 2 passes the value as the seventh copy argument, and the default branch
                    // passes it as the ninth.
                    repository5.updateAccount(Account.copy$default(account5, null, null, null, 0, null, null, value3, false, false, null, null, 0L, null, null, 0L, null, 1047551));
                }
                return Unit.INSTANCE;
            default:
                boolean value4 = ((Boolean) obj).booleanValue();
                MailRepository repository6 = this.repository;
                Account account6 = repository6.findAccount(key);
                if (account6 != null) {
                    repository6.updateAccount(Account.copy$default(account6, null, null, null, 0, null, null, false, false, value4, null, null, 0L, null, null, 0L, null, 1044479));
                }
                return Unit.INSTANCE;
        }
    }
}

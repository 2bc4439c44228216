/*
 * Applies an edited text value to one identity of one account, with kind choosing the edit. Kinds
 * 0 and 1 wrap the value in a MailSettingsMatcher, each with a different second argument, and pass
 * it with the repository, account id and edited identity to
 * IdentityPageContent.invoke$updateAccountIdentities. Any other kind rebuilds the account's alias
 * list itself and saves it through MailRepository.updateAccount. The callback keeps no mutable
 * state, so each call reads the repository afresh.
 */
package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.MailSettingsMatcher;

public final class AccountFieldCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MailRepository repository;
    public final String accountId;
    public final Identity editedIdentity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "k");
                IdentityPageContent.invoke$updateAccountIdentities(this.repository, this.accountId, this.editedIdentity, new MailSettingsMatcher(str, 21));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "k");
                IdentityPageContent.invoke$updateAccountIdentities(this.repository, this.accountId, this.editedIdentity, new MailSettingsMatcher(str2, 22));
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "n");
                MailRepository mailRepository = this.repository;
                Account accountFindAccount = mailRepository.findAccount(this.accountId);
                // An unknown account id makes the call do nothing, and it still returns Unit.
                if (accountFindAccount != null) {
                    Iterable iterable = accountFindAccount.aliases;
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Identity identity = (Identity) it.next();
                        // Matching ignores case, so every alias whose email equals the edited
                        // identity's email in any case is rewritten, not only the first. Other
                        // aliases are kept unchanged and in their original order.
                        if (kotlin.text.StringsKt.equals(identity.email, this.editedIdentity.email, true)) {
                            // The value is trimmed first, so "  Work " is stored as "Work".
                            identity = Identity.copy$default(identity, kotlin.text.StringsKt.trim(str3).toString(), null, null, 14);
                        }
                        arrayList.add(identity);
                    }
                    // The rebuilt list goes into a copy of the account, which replaces the stored
                    // one; the old account object is not mutated.
                    mailRepository.updateAccount(Account.copy$default(accountFindAccount, null, null, null, 0, null, null, false, false, false, null, null, 0L, null, arrayList, 0L, null, 917503));
                }
                return Unit.INSTANCE;
        }
    }

    public AccountFieldCallback(MailRepository mailRepository, String str, Identity identity, int i) {
        this.kind = i;
        this.repository = mailRepository;
        this.accountId = str;
        this.editedIdentity = identity;
    }
}

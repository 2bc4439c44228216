/*
 * Runs one of two sender actions against a MailRepository, picked by classId when invoke is
 * called. With classId 0 it marks the sender address as not the account's own and drops matching
 * entries from that account's pendingMessages list. Any other classId passes the account id and
 * sender to removePendingOp. Both paths return Unit.
 */
package app.mail.ui2;

import app.autoconfig.OwnAddress;
import app.mail3.Account;
import app.mail3.MailRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmailRuleRemover implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final MailRepository store;
    public final String accountId;
    public final OwnAddress sender;

    public EmailRuleRemover(MailRepository mailRepository, String str, OwnAddress ownAddress, int i) {
        this.classId = i;
        this.store = mailRepository;
        this.accountId = str;
        this.sender = ownAddress;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                String str2 = this.sender.email;
                MailRepository mailRepository = this.store;
                String str3 = this.accountId;
                Account findAccount = mailRepository.findAccount(str3);
                // When the account id is unknown nothing changes, and the call still returns Unit.
                if (findAccount != null) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = str2.toLowerCase(locale);
                    List list = findAccount.notMine;
                    if (!list.contains(lowerCase)) {
                        String lowerCase2 = str2.toLowerCase(locale);
                        // The account is rebuilt with Account.copy$default, passing the extended
                        // list, and written back through updateAccount.
                        mailRepository.updateAccount(Account.copy$default(findAccount, null, null, null, 0, null, null, false, false, false, null, null, 0L, null, null, 0L, kotlin.collections.CollectionsKt.plus(list, lowerCase2), 524287));
                    }
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingMessages = mailRepository.pendingMessages;
                    Iterable stored = (List) pendingMessages.get(str3);
                    // A missing entry is treated as an empty list, so an account with no pending
                    // list ends up with an empty list stored under its id.
                    Iterable list2 = stored == null ? kotlin.collections.EmptyList.INSTANCE : stored;
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : list2) {
                        String str4 = ((OwnAddress) obj).email;
                        String lowerCase3 = str2.toLowerCase(Locale.ROOT);
                        // An entry is dropped only when its email equals the lowercased sender
                        // address character for character.
                        if (!str4.equals(lowerCase3)) {
                            arrayList.add(obj);
                        }
                    }
                    // A new list replaces the old one in the snapshot map; the old list is not
                    // edited in place.
                    pendingMessages.put(str3, arrayList);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.store.removePendingOp(this.accountId, this.sender);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Handles two actions on an identity of an account, picked by which constructor was used. Code 0
 * opens a text prompt for the identity's display name and passes the entered text to an
 * AccountFieldCallback. Code 1 removes the identity from the account's aliases, records its
 * address as not the user's own, leaves the screen and shows a status message.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SenderDeleteAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final ConversationViewModel viewModel;
    public final Identity identity;
    public final MailRepository store;
    public final String accountId;

    /**
     * Argument order picks the code. A view model first gives the rename prompt, and a repository
     * first gives the removal.
     */
    public SenderDeleteAction(ConversationViewModel mailListModel, Identity identity, MailRepository mailRepository, String str) {
        this.classId = 0;
        this.viewModel = mailListModel;
        this.identity = identity;
        this.store = mailRepository;
        this.accountId = str;
    }

    public SenderDeleteAction(MailRepository mailRepository, String str, Identity identity, ConversationViewModel mailListModel) {
        this.classId = 1;
        this.store = mailRepository;
        this.accountId = str;
        this.identity = identity;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Identity identity2 = this.identity;
                String title = A0.Y_2.s("Name for ", identity2.email);
                AccountFieldCallback onChange = new AccountFieldCallback(this.store, this.accountId, identity2, 2);
                // The prompt starts with the current name filled in and the hint Shown to
                // recipients. Saving is left to AccountFieldCallback with code 2.
                app.settings.MailScreensKt2.requestTextInput$default(this.viewModel, title, "Shown to recipients", identity2.name, null, null, onChange, 56);
                return kotlin.Unit.INSTANCE;
            default:
                Identity identity = this.identity;
                String str = identity.email;
                MailRepository mailRepository = this.store;
                String str2 = this.accountId;
                Account findAccount = mailRepository.findAccount(str2);
                if (findAccount != null) {
                    ArrayList arrayList = new ArrayList<>();
                    Iterator iterator = findAccount.aliases.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        if (!kotlin.text.StringsKt.equals(((Identity) obj).email, str, true)) {
                            arrayList.add(obj);
                        }
                    }
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    // distinct drops a repeated entry, so removing the same address twice leaves
                    // only one lowercase copy in notMine.
                    mailRepository.updateAccount(Account.copy$default(findAccount, null, null, null, 0, null, null, false, false, false, null, null, 0L, null, arrayList, 0L, kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(findAccount.notMine, lowerCase)), 393215));
                }
                // Going back and showing the status happen even when the account id is not found.
                ConversationViewModel mailListModel = this.viewModel;
                mailListModel.popBack();
                ConversationViewModel.showStatus$default(mailListModel, "Removed " + identity.email, null, 220L, 0L, 58);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of four settings actions on a click, chosen by kind: picking the default account,
 * clearing search history, adding a VIP address, or adding a quick reply. The account picker and
 * the text prompts hand their result to a callback built with the host or the repository. The
 * history clear updates the repository directly and then reports it through the host.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.ListIterator;
import actions.ActionCallback;
import actions.Pick;
import app.mail2.MailActions;
import app.mail3.Account;
import app.mail3.AccountSettingsLambda;
import app.mail3.MailRepository;

public final class SettingsActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConversationViewModel host;
    public final MailRepository repository;

    /**
     * 0, 1 and 2 select distinct actions; any other value runs the quick-reply prompt.
     */
    public SettingsActions(ConversationViewModel mailListModel, MailRepository mailRepository, int kind) {
        this.kind = kind;
        this.host = mailListModel;
        this.repository = mailRepository;
    }

    /**
     * Always builds kind 1, the search-history clear.
     */
    public SettingsActions(MailRepository mailRepository, ConversationViewModel mailListModel) {
        this.kind = 1;
        this.repository = mailRepository;
        this.host = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MailRepository mailRepository = this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateList accounts = mailRepository.accounts;
                // Presized to the account count.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
                ListIterator listIterator = accounts.listIterator();
                while (true) {
                    java.util.ListIterator cursor = (java.util.ListIterator) listIterator;
                    if (cursor.hasNext()) {
                        Account account = (Account) cursor.next();
                        // Options keep the accounts' order, each as an (id, email) pair.
                        arrayList.add(new kotlin.Pair(account.id, account.email));
                    } else {
                        // With no current account the picker gets null as its preselected id. With
                        // no accounts the option list is empty, but the picker is still set.
                        Account defaultAccount = mailRepository.currentAccount();
                        String str = defaultAccount != null ? defaultAccount.id : null;
                        ConversationViewModel mailListModel = this.host;
                        mailListModel.setPendingState(new Pick("Default account", arrayList, str, new ActionCallback(26, mailListModel)));
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 1:
                MailRepository repository = this.repository;
                // The in-memory list is cleared, and an empty JSON array is queued under the same
                // key, so both hold no entries.
                repository.recentSearches.clear();
                repository.queueAction("recentSearches", "[]");
                ConversationViewModel.showStatus$default(this.host, "Search history cleared", null, 0L, 0L, 62);
                return kotlin.Unit.INSTANCE;
            case 2:
                MailRepository settings2 = this.repository;
                ConversationViewModel mailListModel2 = this.host;
                // Opens with an empty prefill; the address is handled by the MailActions callback.
                app.settings.MailScreensKt2.requestTextInput$default(mailListModel2, "Add VIP", "Email address", "", "name@example.com", "email", new MailActions(settings2, 11, mailListModel2), 32);
                return kotlin.Unit.INSTANCE;
            default:
                MailRepository settings3 = this.repository;
                AccountSettingsLambda accountSettingsLambda = new AccountSettingsLambda(settings3, 1);
                // Empty prefill; the text goes to the AccountSettingsLambda built on the
                // repository.
                app.settings.MailScreensKt2.requestTextInput$default(this.host, "Quick reply", "Text", "", "Thanks, got it!", null, accountSettingsLambda, 48);
                return kotlin.Unit.INSTANCE;
        }
    }
}

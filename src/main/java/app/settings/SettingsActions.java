/*
 * Provides settings-screen callbacks selected by variant: 0 opens a default-account picker, 1
 * clears search history, 2 prompts for a VIP email address, and any other value prompts for a new
 * quick reply. The two-argument constructor always yields variant 1; the three-argument one takes
 * the variant as given. Every branch returns Unit.
 */
package app.settings;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.ActionFunction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.PickAction;
import app.mail3.Account;
import app.mail3.AccountSettingsLambda;
import app.mail3.MailRepository;

public final class SettingsActions implements Function0 {
    public final int variant;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;

    public SettingsActions(ConversationViewModel conversationViewModel, MailRepository mailRepository, int variant) {
        this.variant = variant;
        this.viewModel = conversationViewModel;
        this.repository = mailRepository;
    }

    /**
     * Fixes variant 1, the clear-history branch.
     */
    public SettingsActions(MailRepository mailRepository, ConversationViewModel conversationViewModel) {
        this.variant = 1;
        this.repository = mailRepository;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MailRepository mailRepository = this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateList accounts = mailRepository.accounts;
                // For a collection this is its size, used as the initial list capacity; 10 is only
                // the fallback for non-collections.
                int collectionSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10);
                ArrayList arrayList = new ArrayList<>(collectionSize);
                ListIterator listIterator = accounts.listIterator();
                while (true) {
                    java.util.ListIterator accountIterator = (java.util.ListIterator) listIterator;
                    if (!accountIterator.hasNext()) {
                        break;
                    }
                    Account account = (Account) accountIterator.next();
                    String id = account.id;
                    String email = account.email;
                    // Each account becomes an (id, email) pair in list order, e.g. two accounts
                    // give two pairs for the picker.
                    arrayList.add(new Pair(id, email));
                }
                Account current = mailRepository.currentAccount();
                // Null when there is no current account; otherwise its id is passed to PickAction
                // beside the choices.
                String currentId = current != null ? current.id : null;
                ConversationViewModel conversationViewModel = this.viewModel;
                MailCallbacks onDismiss = new MailCallbacks(25, conversationViewModel);
                conversationViewModel.setPendingState(new PickAction("Default account", arrayList, currentId, onDismiss));
                return unit;
            }
            case 1: {
                MailRepository mailRepository = this.repository;
                // Clears the repository's `recentSearches` list and stores an empty JSON array under
                // "recentSearches". The snackbar is shown only after both steps.
                mailRepository.recentSearches.clear();
                mailRepository.queueAction("recentSearches", "[]");
                ConversationViewModel.showStatus$default(this.viewModel, "Search history cleared", null, 0L, 0L, 62);
                return unit;
            }
            case 2: {
                MailRepository mailRepository = this.repository;
                ConversationViewModel conversationViewModel = this.viewModel;
                MailScreensKt2.requestTextInput$default(conversationViewModel, "Add VIP", "Email address", "", "name@example.com", "email", new ActionFunction(mailRepository, 9, conversationViewModel), 32);
                return unit;
            }
            default: {
                MailRepository mailRepository = this.repository;
                AccountSettingsLambda quickReplyCallback = new AccountSettingsLambda(mailRepository, 1);
                // Unlike QuickReplyAction, the prompt starts empty with "Thanks, got it!" passed,
                // and the text goes to an AccountSettingsLambda with the repository and 1 rather
                // than replacing a reply at an index.
                MailScreensKt2.requestTextInput$default(this.viewModel, "Quick reply", "Text", "", "Thanks, got it!", null, quickReplyCallback, 48);
                return unit;
            }
        }
    }
}

/*
 * A no-argument action whose behaviour depends on which constructor built it; the argument order
 * alone selects mode 0, 1 or 2. Mode 2 asks the user to confirm removing a copy and hands a new
 * mode-0 instance to the confirmation, and mode 0 then launches RemoveCopyJob in the scope. Mode 1
 * starts a passphrase flow, first asking for an account when several exist and none was given. No
 * mode waits for the work it launches; results reach the user through the model.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.MailRepository;
import java.util.ArrayList;
import java.util.ListIterator;

public final class LoadBlockCoroutine implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repository;
    public final Account account;
    public final ConversationViewModel model;

    /**
     * Argument order (scope, repo, account, model) selects mode 0, which only launches the removal
     * job.
     */
    public LoadBlockCoroutine(kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository repo, Account account, ConversationViewModel model) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.repository = repo;
        this.account = account;
        this.model = model;
    }

    /**
     * Argument order (model, account, scope, repo) selects mode 2. account must be non-null here,
     * because invoke reads account.name.
     */
    public LoadBlockCoroutine(ConversationViewModel model, Account account, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository repo) {
        this.mode = 2;
        this.model = model;
        this.account = account;
        this.scope = coroutineScope;
        this.repository = repo;
    }

    /**
     * Argument order (repo, model, account, scope) selects mode 1, and account may be null.
     */
    public LoadBlockCoroutine(MailRepository repo, ConversationViewModel model, Account account, kotlinx.coroutines.internal.ContextScope coroutineScope) {
        this.mode = 1;
        this.repository = repo;
        this.model = model;
        this.account = account;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                RemoveCopyJob job = new RemoveCopyJob(this.repository, this.account, this.model);
                // launch returns at once; the job runs in scope and its result is not awaited
                // here.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MailRepository repo2 = this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateList accounts = repo2.accounts;
                // With no accounts the flow stops after showing a message. This also means
                // accounts is non-empty for first() further down.
                boolean empty = accounts.isEmpty();
                ConversationViewModel model2 = this.model;
                if (empty) {
                    model2.showMessage("Add an account first.");
                } else {
                    Account account = this.account;
                    String accountId;
                    // Falls back to the current account when none was given.
                    if (account == null || (accountId = account.id) == null) {
                        Account current = repo2.currentAccount();
                        if (current != null) {
                            accountId = current.id;
                        } else {
                            accountId = null;
                        }
                    }
                    int size = accounts.size();
                    kotlinx.coroutines.internal.ContextScope scope = this.scope;
                    // The picker appears only when no account was passed and the count is not 1.
                    // For example, 3 accounts with account null give a PickAction with three (id,
                    // name) pairs, with the current account's id preselected if there is one. A
                    // single account, or any passed account, goes straight to the passphrase
                    // prompt.
                    if (size != 1 && account == null) {
                        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10);
                        ArrayList choices = new ArrayList<>(capacity);
                        ListIterator iterator = accounts.listIterator();
                        while (true) {
                            java.util.ListIterator cursor = (java.util.ListIterator) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            Account option = (Account) cursor.next();
                            String id = option.id;
                            String name = option.name;
                            choices.add(new kotlin.Pair(id, name));
                        }
                        PassphraseEntry onChosen = new PassphraseEntry(model2, scope, repo2, 1);
                        model2.setPendingState(new app.mail.ui.PickAction("Keep it in which account?", choices, accountId, onChosen));
                    } else {
                        // accountId is null only when no id was given and currentAccount returned
                        // null, and then the first account is used. The empty check above keeps
                        // first() from throwing.
                        String target = accountId == null ? ((Account) kotlin.collections.CollectionsKt.first(accounts)).id : accountId;
                        app.settings.MailScreensKt2.requestTextInput$default(model2, "Choose a passphrase", "At least 8 characters. You'll need it on the new phone.",
                                "", null, "password", new PassphraseConfirm(model2, scope, repo2, target), 40);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Account account = this.account;
                // The body text is the fixed prefix, then the account name, then a final period.
                String body = A0.Y_2.k(new StringBuilder("Deletes the Lorlaro folder in "), account.name, ".");
                kotlinx.coroutines.internal.ContextScope scope = this.scope;
                MailRepository repo = this.repository;
                ConversationViewModel removeCopyModel = this.model;
                // Confirming runs a mode-0 instance with the same scope, repository, account and
                // model.
                LoadBlockCoroutine onConfirm = new LoadBlockCoroutine(scope, repo, account, removeCopyModel);
                removeCopyModel.setPendingState(new app.mail.ui.ConfirmAction("Remove the copy?", body, "Remove", onConfirm));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Bundles the conversation and account actions a screen can fire as no-argument callbacks, each
 * carrying a view model, a repository and one id string. invoke dispatches on kind. Some branches
 * go through repository methods, such as removing an account, moving a message or setting a
 * follow-up time, and then tell the view model which screen or status to show next. Several
 * branches clear the view model's pending state first. Account removal reads the accounts list at
 * the end to choose between the idle screen and the inbox.
 */
package app.ui;

import android.content.SharedPreferences;

import app.autoconfig.MailClient;
import core.ForegroundMonitor;
import app.mail.ui.ComposeState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.IdleState;
import app.mail.ui.InboxRoute;
import app.mail.ui.MessageKey;
import app.mail.work.MailHelper;
import app.mail3.AccountSettingsLambda;
import app.mail3.AccountStoreJob;
import app.mail3.MailDatabase;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.MailSettingsMatcher;
import app.mail3.OutgoingMessage;
import app.net.AppHelpers;
import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MailWidget;
import app.lorlaro.mail.PushService;
import app.settings.AccountToggleCallback;
import app.settings.MailScreensKt2;
import app.settings.SettingChangeCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * One action per kind, chosen by the switch in invoke(); every branch returns kotlin.Unit.INSTANCE. In cases 4, 5,
 * 6 and the default, accountId is passed on where a message id is expected.
 */
public final class ConversationAction implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction. Values 0 to 7 have their own branches, and every other value runs the
     * default, which clears a follow-up time.
     */
    public final int kind;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    /**
     * Never null-checked here. Case 3 builds a preference key from it, so a value of "a1" becomes
     * "oauth_a1".
     */
    public final String accountId;

    public ConversationAction(ConversationViewModel viewModel, MailRepository repository, String accountId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs.
     */
    public ConversationAction(MailRepository repository, String accountId, ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.accountId = accountId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Cases 0 and 1 differ only in the last confirmDelete argument, which is false here
            // and true in case 1.
            case 0:
                ConversationViewModel viewModel = this.viewModel;
                MailRepository repository = this.repository;
                InboxScreenKt.confirmDelete(this.accountId, viewModel, repository, false);
                return kotlin.Unit.INSTANCE;
            case 1:
                ConversationViewModel viewModel2 = this.viewModel;
                MailRepository repository2 = this.repository;
                InboxScreenKt.confirmDelete(this.accountId, viewModel2, repository2, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                MailRepository repository3 = this.repository;
                OutgoingMessage draft = repository3.cancelScheduledSend(this.accountId);
                // cancelScheduledSend may return null, and then no compose screen is pushed.
                if (draft != null) {
                    ConversationViewModel viewModel3 = this.viewModel;
                    // Only the outbox id is filled in. The other slots are null, and the trailing
                    // int is passed as is.
                    ComposeState state = new ComposeState(null, null, draft.id, null, null, null, null, null, null, null, 1019);
                    viewModel3.pushState(state);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                MailRepository repository4 = this.repository;
                String accountId = this.accountId;
                // Account removal runs in a fixed order. MailSettingsMatcher kinds 5, 6 and 7 go to
                // accounts, folders and messages first. Then come drafts, settings, tokens, the
                // store, the database, sync, push and widgets.
                MailSettingsMatcher cmd6 = new MailSettingsMatcher(accountId, 5);
                // Kept in a local because the same list is checked for emptiness at the end to
                // choose the next screen.
                androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository4.accounts;
                kotlin.collections.CollectionsKt.removeAll(accounts, cmd6);
                MailSettingsMatcher cmd7 = new MailSettingsMatcher(accountId, 6);
                kotlin.collections.CollectionsKt.removeAll(repository4.folders, cmd7);
                MailSettingsMatcher cmd8 = new MailSettingsMatcher(accountId, 7);
                kotlin.collections.CollectionsKt.removeAll(repository4.messages, cmd8);
                // Matching drafts are copied into a separate list first, so deleteOutboxItem is
                // not called while drafts is still being iterated.
                ArrayList arrayList = new ArrayList();
                ListIterator drafts_it = repository4.drafts.listIterator();
                while (true) {
                    java.util.ListIterator it_adapter = (java.util.ListIterator) drafts_it;
                    if (!it_adapter.hasNext()) {
                        break;
                    }
                    Object next_dup = it_adapter.next();
                    // areEqual handles null on either side, so a draft with a null accountId is
                    // simply not matched.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((OutgoingMessage) next_dup).accountId, accountId)) {
                        arrayList.add(next_dup);
                    }
                }
                Iterator matchIterator = arrayList.iterator();
                while (matchIterator.hasNext()) {
                    repository4.deleteOutboxItem(((OutgoingMessage) matchIterator.next()).id);
                }
                // Settings are rewritten only when the removed account was the default one;
                // otherwise they stay as they are.
                if (kotlin.jvm.internal.Intrinsics.areEqual(repository4.getSettings().defaultAccount, accountId)) {
                    repository4.updateSettings(new AccountSettingsLambda(repository4, 0));
                }
                // Both stores keyed by the account are cleared: the repository preferences under
                // the plain id, and the account SharedPreferences under the prefixed key.
                repository4.preferences.remove(accountId);
                ForegroundMonitor accountStore = repository4.mailStore.getAccounts();
                String accountId_dup = "oauth_".concat(accountId);
                ((SharedPreferences) accountStore.prefs).edit().remove(accountId_dup).apply();
                repository4.apiClient.closeStore(accountId);
                MailDatabase mailDatabase = repository4.database;
                // AccountStoreJob gets the database and the account id, and scheduleSync follows
                // once launchSync returns.
                repository4.launchSync(new AccountStoreJob(mailDatabase, accountId, null, 1));
                repository4.scheduleSync();
                MailHelper mailHelper = repository4.accountManager;
                PushService pushService = PushService.Companion.getInstance();
                MailApp mailApp = (MailApp) mailHelper.target;
                // Push and widgets are both refreshed with the object taken from
                // accountManager.target. That object must be a MailApp, or the cast throws.
                PushService.start(mailApp);
                int defaultFlags = MailWidget.DEFAULT_FLAG;
                MailWidget.updateAll(mailApp);
                boolean noAccounts = accounts.isEmpty();
                ConversationViewModel viewModel_dup = this.viewModel;
                // If no accounts are left, the view model goes to IdleState; otherwise it opens a
                // fresh InboxRoute.
                viewModel_dup.replaceState(noAccounts ? IdleState.INSTANCE : new InboxRoute(null, null, 7));
                ConversationViewModel.showStatus$default(viewModel_dup, "Account removed", (kotlin.jvm.functions.Function0) null, 0, 0, 62);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 run the same steps on a one-element list built from accountId.
                // Only the sync function, the target folder, the callback code and the status text
                // differ.
                java.util.List singleton_list_reversed = AppHelpers.toSingletonList(this.accountId);
                SettingChangeCallback callback = new SettingChangeCallback(20, this.viewModel);
                MailRepository repository5 = this.repository;
                ArrayList ul = new ArrayList();
                java.util.Iterator it2 = singleton_list_reversed.iterator();
                // Ids for which findMessage returns null are dropped, so ul can be empty and the
                // sync still starts.
                while (it2.hasNext()) {
                    MailMessage message = repository5.findMessage((String) it2.next());
                    if (message != null) {
                        ul.add(message);
                    }
                }
                MailClient api = repository5.apiClient;
                // The sync coroutine starts in the repository scope, and the move below does not
                // wait for it. ul is captured by the lambda.
                kotlinx.coroutines.BuildersKt.launch(repository5.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.mail2.SyncAllFoldersForcedKt.syncAllFoldersForced(repository5, ul, api, c));
                // startMessageAction returns the undo callback that is attached to the status
                // message below.
                kotlin.jvm.functions.Function0 undoAction = repository5.startMessageAction(singleton_list_reversed, FolderRole.Junk, null, callback);
                this.viewModel.setPendingState(null);
                ConversationViewModel.showStatus$default(this.viewModel, "Reported as spam", undoAction, 0, 0, 60);
                // Pops back only when the current state is a MessageKey; any other state is left
                // in place.
                if (this.viewModel.getCurrentState() instanceof MessageKey) {
                    this.viewModel.popBack();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                java.util.List singleton_list_reversed2 = AppHelpers.toSingletonList(this.accountId);
                SettingChangeCallback callback2 = new SettingChangeCallback(16, this.viewModel);
                MailRepository repository6 = this.repository;
                ArrayList ul2 = new ArrayList();
                java.util.Iterator it3 = singleton_list_reversed2.iterator();
                while (it3.hasNext()) {
                    MailMessage message2 = repository6.findMessage((String) it3.next());
                    if (message2 != null) {
                        ul2.add(message2);
                    }
                }
                MailClient api2 = repository6.apiClient;
                // This follows the same flow as case 4, using syncAllFolders and the Inbox target.
                kotlinx.coroutines.BuildersKt.launch(repository6.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.mail2.SyncAllFoldersKt.syncAllFolders(repository6, ul2, api2, c));
                kotlin.jvm.functions.Function0 undoAction2 = repository6.startMessageAction(singleton_list_reversed2, FolderRole.Inbox, null, callback2);
                this.viewModel.setPendingState(null);
                ConversationViewModel.showStatus$default(this.viewModel, "Moved to Inbox", undoAction2, 0, 0, 60);
                if (this.viewModel.getCurrentState() instanceof MessageKey) {
                    this.viewModel.popBack();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                // Case 6 sets a follow-up time from the presets, and the default branch clears it
                // by passing null.
                List singleton_list = AppHelpers.toSingletonList(this.accountId);
                // This takes the second schedule option, so snoozePresets must return at
                // least two entries.
                Long time = (Long) ((kotlin.Triple) MailScreensKt2.snoozePresets().get(1)).getSecond();
                this.repository.setScheduledSendAt(singleton_list, time);
                MailScreensKt2.closeWithMessage(this.viewModel, "Shows in Follow Up");
                return kotlin.Unit.INSTANCE;
            case 7:
                ConversationViewModel viewModel_dup2 = this.viewModel;
                // The pending state is cleared first. Then onStar gets an AccountToggleCallback
                // holding the repository, the id and this view model.
                viewModel_dup2.setPendingState(null);
                viewModel_dup2.onStar.invoke(new AccountToggleCallback(this.repository, this.accountId, viewModel_dup2));
                return kotlin.Unit.INSTANCE;
            default:
                java.util.List singleton_list2 = AppHelpers.toSingletonList(this.accountId);
                this.repository.setScheduledSendAt(singleton_list2, (Long) null);
                MailScreensKt2.closeWithMessage(this.viewModel, "Follow-up cleared");
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Implements a no-argument Kotlin function that runs one of eleven message or account actions for
 * a single id, picked by $r8$classId, against a MailRepository and a ConversationViewModel.
 * Branches that change data call into the repository, and some of them launch coroutines on
 * repo.scope. The branch then updates the view model's screen stack, its pending sheet or its
 * status message. The two constructors store the same three values with their parameters in a
 * different order.
 */
package app.mail.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MailWidget;
import app.lorlaro.mail.PushService;

import app.mail.work.MailHelper;

import app.mail.ui.ComposeState;
import app.mail.ui.InboxRoute;
import actions.MessageScreen;

import app.mail3.AccountSettingsLambda;
import app.mail3.AccountStoreJob;
import app.mail3.FolderRole;
import app.mail3.MailDatabase;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettingsMatcher;
import app.mail3.OutgoingMessage;

import app.mail.ui2.ArchiveActionKt;
import app.mail.ui2.DeleteActionKt;
import app.mail.ui2.MailActionHandler;
import app.settings.AccountToggleCallback;
import app.settings.MailScreensKt2;
import app.ui.InboxScreenKt;

/**
 * classId selects the action run against repo for the message or account id. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
public final class AccountActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 9 each have their own case, and any other value runs
     * the default, which passes a null snooze time for the id.
     */
    public final int $r8$classId;
    /**
     * Passed unchanged to each branch's calls. classId 3 treats it as an account id and checks it
     * for null; the other branches use it as a message id.
     */
    public final String id;
    public final ConversationViewModel model;
    public final MailRepository repo;

    /**
     * No argument is checked here. A null id surfaces only where a branch or a call it makes
     * rejects it.
     */
    public AccountActionLambda(ConversationViewModel model, MailRepository repo, String id, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.repo = repo;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // classIds 0 and 1 both call confirmDelete and differ only in the final boolean,
                // which is false here and true for classId 1.
                InboxScreenKt.confirmDelete(this.id, this.model, this.repo, false);
                break;
            case 1:
                InboxScreenKt.confirmDelete(this.id, this.model, this.repo, true);
                break;
            case 2:
                // When nothing is restored, no ComposeState screen opens and no message is shown.
                OutgoingMessage restoreQueuedAsDraft = this.repo.cancelScheduledSend(this.id);
                if (restoreQueuedAsDraft != null) {
                    // Opens the compose screen on the restored draft by passing its id as the
                    // third ComposeState argument. The other arguments are null, and 1019 is
                    // passed as given.
                    this.model.pushState(new ComposeState(null, null, restoreQueuedAsDraft.id, null, null, null, null, null, null, null, 1019));
                }
                break;
            case 3: {
                // Removes everything stored for the account, then leaves the account screen.
                MailRepository mailRepository3 = this.repo;
                String str = this.id;
                // Throws before any state changes if id is null, so a failed call leaves every
                // collection untouched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
                // The account's messages are copied out first, so their notifications can be
                // cancelled using each message's accountId and id before the messages are removed
                // from the live list below.
                ArrayList arrayList = new ArrayList();
                androidx.compose.runtime.snapshots.SnapshotStateList messages = mailRepository3.messages;
                ListIterator it = messages.listIterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((MailMessage) next).accountId, str)) {
                        arrayList.add(next);
                    }
                }
                MailHelper accountManager = mailRepository3.accountManager;
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    MailMessage mailMessage = (MailMessage) it2.next();
                    accountManager.cancelNotification(mailMessage.accountId, mailMessage.id);
                }
                androidx.compose.runtime.snapshots.SnapshotStateList accounts = mailRepository3.accounts;
                // Drops matching entries from accounts, folders and messages. Each filter is a
                // MailSettingsMatcher built from the id with its own number.
                kotlin.collections.CollectionsKt.removeAll(accounts, new MailSettingsMatcher(str, 5));
                kotlin.collections.CollectionsKt.removeAll(mailRepository3.folders, new MailSettingsMatcher(str, 6));
                kotlin.collections.CollectionsKt.removeAll(messages, new MailSettingsMatcher(str, 7));
                // Drafts for the account are collected into a separate list, so the deletion loop
                // walks that list rather than drafts itself while each outbox item is deleted.
                ArrayList arrayList2 = new ArrayList();
                ListIterator it3 = mailRepository3.drafts.listIterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((OutgoingMessage) next2).accountId, str)) {
                        arrayList2.add(next2);
                    }
                }
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    mailRepository3.deleteOutboxItem(((OutgoingMessage) it4.next()).id);
                }
                // The settings are updated through AccountSettingsLambda only when the removed
                // account was the default; otherwise the default is left as it is.
                if (kotlin.jvm.internal.Intrinsics.areEqual(mailRepository3.getSettings().defaultAccount, str)) {
                    mailRepository3.updateSettings(new AccountSettingsLambda(mailRepository3, 0));
                }
                // Clears the preferences entry keyed by the id and the stored account entry keyed
                // by "oauth_" plus the id. For example, id a1 removes oauth_a1.
                mailRepository3.preferences.remove(str);
                mailRepository3.mailStore.getAccounts().remove("oauth_" + str);
                // Closes the API store for the account, launches an AccountStoreJob on the
                // database for the id, then schedules a sync.
                mailRepository3.apiClient.closeStore(str);
                MailDatabase mailDatabase = mailRepository3.database;
                mailRepository3.launchSync(new AccountStoreJob(mailDatabase, str, null, 1));
                mailRepository3.scheduleSync();
                PushService pushService = PushService.Companion.getInstance();
                // accountManager.target is cast to MailApp both to restart push and to refresh
                // widgets, so the cast throws if target holds any other type.
                PushService.start((MailApp) accountManager.target);
                MailWidget.updateAll((MailApp) accountManager.target);
                // Read after the accounts filter, so removing the last account leads to
                // NoAccountScreen instead of an InboxRoute.
                boolean empty = accounts.isEmpty();
                ConversationViewModel mailListModel = this.model;
                mailListModel.replaceState(empty ? IdleState.INSTANCE : new InboxRoute(null, null, 7));
                // The status is shown after the screen is replaced and has no action attached,
                // unlike classIds 6 and 7.
                ConversationViewModel.showStatus$default(mailListModel, "Account removed", null, 0L, 0L, 62);
                break;
            }
            case 4:
                // The detail is cleared before ArchiveAction is handed to kotlinx.coroutines.BuildersKt.launch with
                // repo.scope.
                this.model.setPendingState(null);
                MailRepository mailRepository4 = this.repo;
                // launch returns at once. archiveAction runs later on repo.scope with the
                // coroutine's continuation, so invoke returns before the archive finishes.
                kotlinx.coroutines.BuildersKt.launch(mailRepository4.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ArchiveActionKt.archiveAction(mailRepository4, this.id, this.model, c));
                break;
            case 5:
                // Same order as classId 4: the pending detail is cleared, then deleteAction runs
                // in a coroutine on repo.scope with the id and model.
                this.model.setPendingState(null);
                MailRepository mailRepository5 = this.repo;
                kotlinx.coroutines.BuildersKt.launch(mailRepository5.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> DeleteActionKt.deleteAction(mailRepository5, this.id, this.model, c));
                break;
            case 6:
                // The single id is wrapped in a list so the multi-message calls below can be used.
                // findMessage results that are null are skipped, so an unknown id hands an empty
                // list to the sync.
                List listOf = kotlin.collections.CollectionsKt.listOf(this.id);
                MailActionHandler mailActionHandler = new MailActionHandler(24, this.model);
                MailRepository mailRepository6 = this.repo;
                ArrayList arrayList3 = new ArrayList();
                Iterator it6 = listOf.iterator();
                while (it6.hasNext()) {
                    MailMessage findMessage = mailRepository6.findMessage((String) it6.next());
                    if (findMessage != null) {
                        arrayList3.add(findMessage);
                    }
                }
                // The forced sync runs in the background with the found messages.
                // startMessageAction is then called with FolderRole.Junk and a handler built with
                // 24, and the Function0 it returns is attached to the status message.
                kotlinx.coroutines.BuildersKt.launch(mailRepository6.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.mail2.SyncAllFoldersForcedKt.syncAllFoldersForced(mailRepository6, arrayList3, mailRepository6.apiClient, c));
                kotlin.jvm.functions.Function0 startMessageAction = mailRepository6.startMessageAction(listOf, FolderRole.Junk, null, mailActionHandler);
                this.model.setPendingState(null);
                ConversationViewModel.showStatus$default(this.model, "Reported as spam", startMessageAction, 0L, 0L, 60);
                // Leaves the screen only when a MessageScreen is on top; from any other screen the
                // view stays where it is.
                if (this.model.getCurrentState() instanceof MessageScreen) {
                    this.model.popBack();
                }
                break;
            case 7:
                // Mirrors classId 6, using the non-forced syncAllFolders, FolderRole.Inbox and a
                // handler built with 27.
                List listOf2 = kotlin.collections.CollectionsKt.listOf(this.id);
                MailActionHandler mailActionHandler2 = new MailActionHandler(27, this.model);
                MailRepository mailRepository7 = this.repo;
                ArrayList arrayList4 = new ArrayList();
                Iterator it7 = listOf2.iterator();
                while (it7.hasNext()) {
                    MailMessage findMessage2 = mailRepository7.findMessage((String) it7.next());
                    if (findMessage2 != null) {
                        arrayList4.add(findMessage2);
                    }
                }
                kotlinx.coroutines.BuildersKt.launch(mailRepository7.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> app.mail2.SyncAllFoldersKt.syncAllFolders(mailRepository7, arrayList4, mailRepository7.apiClient, c));
                kotlin.jvm.functions.Function0 startMessageAction2 = mailRepository7.startMessageAction(listOf2, FolderRole.Inbox, null, mailActionHandler2);
                this.model.setPendingState(null);
                ConversationViewModel.showStatus$default(this.model, "Moved to Inbox", startMessageAction2, 0L, 0L, 60);
                if (this.model.getCurrentState() instanceof MessageScreen) {
                    this.model.popBack();
                }
                break;
            case 8:
                // The snooze time is the second value of the entry at index 1 of snoozePresets(). That
                // list must hold at least two entries.
                this.repo.setSnoozeUntil(kotlin.collections.CollectionsKt.listOf(this.id), (Long) ((kotlin.Triple) MailScreensKt2.snoozePresets().get(1)).getSecond());
                MailScreensKt2.closeWithMessage(this.model, "Shows in Follow Up");
                break;
            case 9:
                this.model.setPendingState(null);
                // The detail closes first, then an AccountToggleCallback is handed to onStar.
                this.model.onStar.invoke(new AccountToggleCallback(this.repo, this.id, this.model));
                break;
            default:
                // Default branch: passes null as the snooze time for the id instead of a preset
                // value, then closes with a status message.
                this.repo.setSnoozeUntil(kotlin.collections.CollectionsKt.listOf(this.id), null);
                MailScreensKt2.closeWithMessage(this.model, "Follow-up cleared");
                break;
        }
        return unit;
    }

    /**
     * Stores the same fields as the first constructor with the parameters reordered; the last
     * argument is the classId.
     */
    public AccountActionLambda(MailRepository repo, String id, ConversationViewModel model, int i) {
        this.$r8$classId = i;
        this.repo = repo;
        this.id = id;
        this.model = model;
    }
}

/*
 * Holds navigation and UI state for the mail screens: a back stack of screen entries, each with a
 * key taken from a counter that only grows, plus Compose snapshot state for detail, busy, undo,
 * search, selection, fold posture and other flags. pushScreen, popScreen, replaceScreen and
 * openMessage edit the stack. Push and replace clear detail and busy first, and pop never removes
 * the root. openMessage marks messages read when asked, opens drafts through a coroutine, and in
 * some layouts swaps the top message in place. Snackbars run as coroutine jobs in the given scope,
 * and starting one cancels the one before.
 */
package actions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.mail.Flags;

import app.mail.ui2.ScreenState;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.update.UpdateManager;
import callbacks.NoArgCallback;
import callbacks.OneArgCallback;
import callbacks.TwoArgCallback;

public final class MailListModel {

    public UpdateManager chatState;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository mailbox;
    public final androidx.compose.runtime.snapshots.SnapshotStateList backStack;
    /**
     * Key for the next stack entry; it is incremented on every push, replace and in-place swap,
     * and in the constructor, so no two entries share a key.
     */
    public long nextKey;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState autoMarkRead;
    public final androidx.compose.runtime.MutableState foldState;
    public final androidx.compose.runtime.MutableState composeState;
    /**
     * The running snackbar coroutine; it is cancelled whenever a new snackbar starts or cancelUndo
     * runs.
     */
    public kotlinx.coroutines.Job undoJob;
    /**
     * openMessage calls applyState on it when it finds a compose screen on top in the in-place
     * layouts.
     */
    public ScreenState fetchJob;
    /**
     * Ordered ids of the listed messages, starting empty; removeAndSelectNext uses this order to
     * find a neighbour, and every reader casts it to List.
     */
    public Object messageIds;
    /**
     * This and the function fields below are public and can be replaced by callers, except
     * markReadFn, which is final; the constructor installs a default in each.
     */
    public kotlin.jvm.functions.Function1 messageFilter;
    public final HashMap cache;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingRules;
    public kotlin.jvm.functions.Function1 threadSelector;
    public kotlin.jvm.functions.Function1 labelSelector;
    public kotlin.jvm.functions.Function2 accountSelector;
    public kotlin.jvm.functions.Function4 fileCallback4;
    public kotlin.jvm.functions.Function3 fileCallback3;
    public final OneArgCallback markReadFn;
    public kotlin.jvm.functions.Function1 deleteFn;
    public kotlin.jvm.functions.Function1 archiveFn;
    public kotlin.jvm.functions.Function0 refreshAction;
    public kotlin.jvm.functions.Function0 mailboxRunner;
    public kotlin.jvm.functions.Function1 anyNoop;
    public kotlin.jvm.functions.Function1 syncFn;
    public kotlin.jvm.functions.Function0 sendAction;
    public kotlin.jvm.functions.Function0 cancelAction;
    public kotlin.jvm.functions.Function1 discardString;
    public kotlin.jvm.functions.Function0 replyAction;
    public kotlin.jvm.functions.Function2 forwardAction;
    public kotlin.jvm.functions.Function2 printAction;
    public kotlin.jvm.functions.Function1 moveFn;
    public kotlin.jvm.functions.Function2 copyAction;
    public kotlin.jvm.functions.Function1 labelFn;
    public kotlin.jvm.functions.Function1 snoozeFn;
    public kotlin.jvm.functions.Function0 spamAction;
    public kotlin.jvm.functions.Function0 trashAction;
    public kotlin.jvm.functions.Function2 junkAction;
    public kotlin.jvm.functions.Function1 starFn;
    public kotlin.jvm.functions.Function0 flagAction;
    public kotlin.jvm.functions.Function0 readAction;
    public boolean undoVisible;

    /**
     * Wraps each initial screen in an entry with a fresh key and the flag false. Every state uses
     * structural equality, so setting an equal value does not count as a change.
     */
    public MailListModel(kotlinx.coroutines.internal.ContextScope scope, MailRepository mailRepository, List list) {
        this.scope = scope;
        this.mailbox = mailRepository;
        androidx.compose.runtime.snapshots.SnapshotStateList mapBackedList = new androidx.compose.runtime.snapshots.SnapshotStateList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            mapBackedList.add(new StackEntry((UiAction) it.next(), nextKey++, false));
        }
        this.backStack = mapBackedList;
        androidx.compose.runtime.SnapshotMutationPolicy composerKey = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.detailState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, composerKey);
        Boolean bool = Boolean.FALSE;
        this.loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, composerKey);
        this.undoState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, composerKey);
        this.searchState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, composerKey);
        this.selectionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, composerKey);
        this.autoMarkRead = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, composerKey);
        this.foldState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FoldState(), composerKey);
        this.composeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, composerKey);
        this.messageIds = kotlin.collections.EmptyList.INSTANCE;
        this.messageFilter = new OneArgCallback(7);
        this.cache = new HashMap<>();
        this.pendingRules = new androidx.compose.runtime.snapshots.SnapshotStateMap();
        this.threadSelector = new OneArgCallback(8);
        this.labelSelector = new OneArgCallback(13);
        this.accountSelector = new TwoArgCallback(4);
        this.fileCallback4 = new NoOpFileCallback4();
        this.fileCallback3 = new NoOpFileCallback3();
        this.markReadFn = new OneArgCallback(16);
        this.deleteFn = new OneArgCallback(17);
        this.archiveFn = new OneArgCallback(14);
        this.refreshAction = new NoArgCallback(2);
        this.mailboxRunner = new ModelAction(0, this);
        this.anyNoop = DiscardHandler.ANY_NOOP;
        this.syncFn = new OneArgCallback(18);
        this.sendAction = new NoArgCallback(3);
        this.cancelAction = new NoArgCallback(4);
        this.discardString = DiscardHandler.STRING_NOOP;
        this.replyAction = new NoArgCallback(2);
        this.forwardAction = new TwoArgCallback(5);
        this.printAction = new TwoArgCallback(1);
        this.moveFn = new OneArgCallback(9);
        this.copyAction = new TwoArgCallback(2);
        this.labelFn = new OneArgCallback(10);
        this.snoozeFn = new OneArgCallback(11);
        this.spamAction = new NoArgCallback(4);
        this.trashAction = new NoArgCallback(2);
        this.junkAction = new TwoArgCallback(3);
        this.starFn = new OneArgCallback(12);
        this.flagAction = new NoArgCallback(3);
        this.readAction = new NoArgCallback(1);
    }

    /**
     * Bit 2 drops onUndo, bit 4 zeroes the delay and bit 8 sets a 4000 ms duration; bit 1 is never
     * checked. The label is always Undo and no undo expiry is passed.
     */
    public static void showSnackbar$default(MailListModel mailListModel, String str, kotlin.jvm.functions.Function0 onUndo, long delayMs, long durationMs, int i) {
        if ((i & 2) != 0) {
            onUndo = null;
        }
        if ((i & 4) != 0) {
            delayMs = 0;
        }
        if ((i & 8) != 0) {
            durationMs = 4000;
        }
        mailListModel.launchSnackbar(str, onUndo, delayMs, durationMs, null, "Undo");
    }

    // Opens the next remaining message after the removed one, or else the nearest remaining one before it.
    public final void removeAndSelectNext(String str, Collection collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "removed");
        UiAction obj = getCurrentScreen();
        MessageScreen messageScreen = obj instanceof MessageScreen ? (MessageScreen) obj : null;
        // Does nothing unless the top screen is a message screen that shows this id.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageScreen != null ? messageScreen.id : null, str)) {
            return;
        }
        Object messageIds2 = this.messageIds;
        // If the id is not in messageIds, no neighbour is chosen and the screen is only popped.
        int idx = ((List) messageIds2).indexOf(str);
        String nextId = null;
        if (idx >= 0) {
            // Example: ids [a, b, c, d], id b, removed {b, c}. The forward scan skips c and picks
            // d; had d also been removed, the backward scan would pick a.
            Iterator it = kotlin.collections.CollectionsKt.drop((Iterable) messageIds2, idx + 1).iterator();
            while (it.hasNext()) {
                String candidate = (String) it.next();
                if (!collection.contains(candidate)) {
                    nextId = candidate;
                    break;
                }
            }
            if (nextId == null) {
                List before = kotlin.collections.CollectionsKt.take((Iterable) messageIds2, idx);
                ListIterator back = before.listIterator(before.size());
                while (back.hasPrevious()) {
                    String candidate = (String) back.previous();
                    if (!collection.contains(candidate)) {
                        nextId = candidate;
                        break;
                    }
                }
            }
        }
        // A chosen id with no matching message also ends in a plain pop.
        MailMessage f = nextId != null ? this.mailbox.findMessage(nextId) : null;
        // Popping first makes the next message take the removed one's place instead of stacking
        // above it.
        popScreen();
        if (f != null) {
            openMessage(f, false);
        }
    }

    public final void cancelUndo() {
        kotlinx.coroutines.Job job = this.undoJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clears the undo state even when no job was running.
        this.undoState.setValue(null);
    }

    public final void showMessage(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
        // Mask 54 has bits 2 and 4 but not 8, so onUndo becomes null, the delay becomes 0, and the
        // 6000 ms duration passed here is kept.
        showSnackbar$default(this, str, null, 0, 6000L, 54);
    }

    public final boolean isBusy() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    public final List getMessageIds() {
        return (List) this.messageIds;
    }

    public final boolean hasOnlyMessageEntries() {
        androidx.compose.runtime.snapshots.SnapshotStateList backStack = this.backStack;
        // The root must be the inbox, and every entry above it must be a message or compose
        // screen. first() throws on an empty stack.
        if (!(((StackEntry) kotlin.collections.CollectionsKt.first(backStack)).screen instanceof Inbox)) {
            return false;
        }
        Iterator it = kotlin.collections.CollectionsKt.drop(backStack, 1).iterator();
        while (it.hasNext()) {
            UiAction obj = ((StackEntry) it.next()).screen;
            if (!(obj instanceof MessageScreen) && !(obj instanceof Compose)) {
                return false;
            }
        }
        return true;
    }

    public final MailRepository getMailbox() {
        return this.mailbox;
    }

    public final MailSettings getMailboxSettings() {
        return this.mailbox.getSettings();
    }

    public final ScreenDetail getDetail() {
        return (ScreenDetail) this.detailState.getValue();
    }

    public final UiAction getCurrentScreen() {
        // Throws if the stack is empty; popScreen and replaceScreen never leave it empty.
        return ((StackEntry) kotlin.collections.CollectionsKt.last(this.backStack)).screen;
    }

    public final void openMessage(MailMessage mailMessage, boolean z) {
        UiAction uiAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailMessage, "m");
        MailRepository mailRepository = this.mailbox;
        // Drafts are handed to a coroutine job instead of getting a message screen, and this
        // method never marks them read.
        if (mailRepository.isDraft(mailMessage)) {
            kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new DraftOpenJob(this, mailMessage, null), 3);
            return;
        }
        String str = mailMessage.id;
        // Marks the message seen only when the caller asks, the setting is on and the message is
        // unread.
        if (z && mailRepository.getSettings().markReadOnOpen && mailMessage.unread) {
            mailRepository.updateFlags(kotlin.collections.CollectionsKt.listOf(str), Flags.Flag.SEEN, true, new ActionCallback(0, this));
        }
        // In two-pane or half-open fold layouts the shown message is swapped in place instead of pushed.
        if ((((Boolean) this.autoMarkRead.getValue()).booleanValue() && mailRepository.getSettings().twoPane && hasOnlyMessageEntries()) || (((FoldState) this.foldState.getValue()).present && ((FoldState) this.foldState.getValue()).halfOpen && !((FoldState) this.foldState.getValue()).vertical && (getCurrentScreen() instanceof MessageScreen))) {
            // A compose screen on top gets its state applied first. Since it is not a message
            // screen, the message is then pushed above it.
            if (getCurrentScreen() instanceof Compose) {
                ScreenState screenState = this.fetchJob;
                if (screenState != null) {
                    screenState.applyState();
                }
            }
            if (getCurrentScreen() instanceof MessageScreen) {
                setDetail(null);
                setBusy(false);
                androidx.compose.runtime.snapshots.SnapshotStateList backStack = this.backStack;
                // The top entry is replaced by a new one with a fresh key and the flag true, just
                // as a push would create.
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(backStack);
                long j = this.nextKey;
                this.nextKey = j + 1;
                backStack.set(lastIndex, new StackEntry(new MessageScreen(str), j, true));
                return;
            }
        }
        uiAction = new MessageScreen(str);
        pushScreen(uiAction);
    }

    public final void popScreen() {
        androidx.compose.runtime.snapshots.SnapshotStateList backStack = this.backStack;
        // The root entry is never removed.
        if (backStack.size() > 1) {
            backStack.remove(kotlin.collections.CollectionsKt.getLastIndex(backStack));
        }
    }

    public final void pushScreen(UiAction uiAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiAction, "s");
        boolean z = uiAction instanceof Compose;
        setDetail(null);
        setBusy(false);
        long j = this.nextKey;
        this.nextKey = j + 1;
        // Pushed entries carry true, while constructor and replace entries carry false.
        this.backStack.add(new StackEntry(uiAction, j, true));
    }

    public final void replaceScreen(UiAction uiAction) {
        setDetail(null);
        setBusy(false);
        androidx.compose.runtime.snapshots.SnapshotStateList backStack = this.backStack;
        // Clearing and then adding leaves exactly one entry, the new root.
        backStack.clear();
        long j = this.nextKey;
        this.nextKey = j + 1;
        backStack.add(new StackEntry(uiAction, j, false));
    }

    public final void setBusy(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    public final void setSelectionMode(boolean z) {
        this.selectionState.setValue(Boolean.valueOf(z));
    }

    public final void setDetail(ScreenDetail detail) {
        this.detailState.setValue(detail);
    }

    public final void launchSnackbar(String str, kotlin.jvm.functions.Function0 onUndo, long delayMs, long durationMs, Long undoExpiryMs, String undoLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(undoLabel, "undoLabel");
        // Any running snackbar job is cancelled before the new one starts, so each call replaces
        // the snackbar that came before it.
        kotlinx.coroutines.Job job = this.undoJob;
        if (job != null) {
            job.cancel(null);
        }
        DelayedStateUpdate deferred =
            new DelayedStateUpdate(delayMs, this, str, onUndo, undoExpiryMs, undoLabel, durationMs, null);
        this.undoJob = kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, deferred, 3);
    }

}

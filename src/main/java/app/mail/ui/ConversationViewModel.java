package app.mail.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.mail.Flags;

import richtext.DimenSpec;
import app.lambda.FunctionLambda;
import richtext.RichTextLambda;
import app.mail3.FolderRole;
import app.mail3.MailFolder;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.settings.ScreenState;
import app.update.UpdateManager;

/**
 * Holds the navigation back stack of MailKey entries, the observable UI flags and the action
 * callbacks for the mail screens. Every StackEntry gets a fresh nextId, so ids are never reused.
 */
public final class ConversationViewModel {

	public UpdateManager updateChecker;

	public kotlinx.coroutines.Job job;

	public boolean dirty;

	public ScreenState screenState;

	public final kotlinx.coroutines.internal.ContextScope scope;

	public final MailRepository repository;

	public long nextId;

	public final androidx.compose.runtime.snapshots.SnapshotStateList backStack;

	public final androidx.compose.runtime.MutableState undoState;

	public final androidx.compose.runtime.MutableState undoVisible;

	public final androidx.compose.runtime.MutableState pendingMessage;

	public final androidx.compose.runtime.MutableState selectionState;

	public final androidx.compose.runtime.MutableState searchActive;

	public final androidx.compose.runtime.MutableState autoAdvance;

	public final androidx.compose.runtime.MutableState foldState;

	public final androidx.compose.runtime.MutableState expanded;

	public Object messageIds;

	public kotlin.jvm.functions.Function1 onNewMessage;

	public final HashMap cache;

	public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedIds;

	public kotlin.jvm.functions.Function1 onStar;
	public kotlin.jvm.functions.Function0 onSnooze;
	public kotlin.jvm.functions.Function2 onSend;
	public kotlin.jvm.functions.Function1 onDelete;
	public kotlin.jvm.functions.Function1 onUnsubscribe;
	public kotlin.jvm.functions.Function2 onLabel;
	public kotlin.jvm.functions.Function0 onUndo;
	public kotlin.jvm.functions.Function1 onSpam;
	public kotlin.jvm.functions.Function1 onFlag;
	public kotlin.jvm.functions.Function0 onRefresh;
	public kotlin.jvm.functions.Function0 onCompose;
	public kotlin.jvm.functions.Function1 onOpenFolder;
	public kotlin.jvm.functions.Function0 onLoadMore;
	public kotlin.jvm.functions.Function2 onForward;
	public kotlin.jvm.functions.Function2 onMove;
	public kotlin.jvm.functions.Function1 onOpenAttachment;
	public kotlin.jvm.functions.Function1 onMarkRead;
	public kotlin.jvm.functions.Function1 onReply;
	public kotlin.jvm.functions.Function1 onReplyAll;
	public kotlin.jvm.functions.Function0 onSync;
	public kotlin.jvm.functions.Function0 onOpenSettings;
	public kotlin.jvm.functions.Function2 onSaveDraft;
	public kotlin.jvm.functions.Function1 onArchive;
	public kotlin.jvm.functions.Function0 onClose;
	public kotlin.jvm.functions.Function0 onBack;

	/**
	 * Each key in list becomes a stack entry flagged false, numbered from nextId upwards in list
	 * order.
	 */
	public ConversationViewModel(kotlinx.coroutines.internal.ContextScope scope, MailRepository repository, List list) {
		this.scope = scope;
		this.repository = repository;
		androidx.compose.runtime.snapshots.SnapshotStateList entries = new androidx.compose.runtime.snapshots.SnapshotStateList();
		for (MailKey key : (List<MailKey>) list) {
			entries.add(new StackEntry(key, nextId++, false));
		}
		backStack = entries;
		androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
		undoState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
		Boolean no = Boolean.FALSE;
		undoVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
		pendingMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
		selectionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
		searchActive = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
		autoAdvance = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
		foldState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FoldState(), policy);
		expanded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
		messageIds = kotlin.collections.EmptyList.INSTANCE;
		onNewMessage = new RichTextLambda(14);
		cache = new HashMap<>();
		selectedIds = new androidx.compose.runtime.snapshots.SnapshotStateMap();
		onStar = new RichTextLambda(16);
		onSnooze = new DimenSpec(4);
		onSend = new FunctionLambda(2);
		onDelete = new RichTextLambda(10);
		onUnsubscribe = new RichTextLambda(11);
		onLabel = new FunctionLambda(5);
		onUndo = new MailActions(0, this);
		onSpam = NoOpCallback.forAny;
		onFlag = new RichTextLambda(15);
		onRefresh = new DimenSpec(1);
		onCompose = new DimenSpec(3);
		onOpenFolder = NoOpCallback.forString;
		onLoadMore = new DimenSpec(4);
		onForward = new FunctionLambda(3);
		onMove = new FunctionLambda(4);
		onOpenAttachment = new RichTextLambda(19);
		onMarkRead = new RichTextLambda(13);
		onReply = new RichTextLambda(8);
		onReplyAll = new RichTextLambda(9);
		onSync = new DimenSpec(3);
		onOpenSettings = new DimenSpec(4);
		onSaveDraft = new FunctionLambda(1);
		onArchive = new RichTextLambda(12);
		onClose = new DimenSpec(1);
		onBack = new DimenSpec(2);
	}

	/** Applies the default for each parameter whose bit is set in {@code mask}. */
	public static void showStatus$default(ConversationViewModel viewModel, String msg, kotlin.jvm.functions.Function0 onUndo, long delayMillis, long durationMillis, int mask) {
		// Bit 2 drops onUndo, bit 4 forces a zero delay and bit 8 forces 4000 ms. The countdown is
		// always null and the label always "Undo".
		viewModel.showStatus(msg, (mask & 2) != 0 ? null : onUndo, (mask & 4) != 0 ? 0L : delayMillis, (mask & 8) != 0 ? 4000L : durationMillis, null, "Undo");
	}

	/**
	 * Acts only when the top entry is a MessageKey for id. It pops that screen and opens the
	 * nearest message not in removed. If none is left, or id is not in messageIds, it only pops.
	 */
	public final void onMessageRemoved(String id, Collection removed) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removed, "removed");
		MailKey currentState = getCurrentState();
		boolean isMessage = currentState instanceof MessageKey;
		MailMessage neighbour = null;
		MessageKey q;
		if (isMessage) {
			q = (MessageKey) currentState;
		} else {
			q = null;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(q != null ? q.messageId : null, id)) {
			return;
		}
		Object ids = this.messageIds;
		int indexOf = ((List) ids).indexOf(id);
		String neighbourId;
		if (indexOf >= 0) {
			// Prefer the first following message that was not removed.
			Iterator iterator = kotlin.collections.CollectionsKt.drop((Iterable) ids, indexOf + 1).iterator();
			Object candidate;
			do {
				if (!iterator.hasNext()) {
					candidate = null;
					break;
				}
				candidate = iterator.next();
			} while (removed.contains((String) candidate));
			neighbourId = (String) candidate;
			if (neighbourId == null) {
				// Otherwise fall back to the closest preceding message that was not removed.
				List before = kotlin.collections.CollectionsKt.take((Iterable) ids, indexOf);
				ListIterator backwards = before.listIterator(before.size());
				while (true) {
					Object previous;
					if (backwards.hasPrevious()) {
						previous = backwards.previous();
						if (removed.contains((String) previous)) {
							continue;
						}
					} else {
						previous = null;
					}
					neighbourId = (String) previous;
					break;
				}
			}
		} else {
			neighbourId = null;
		}
		if (neighbourId != null) {
			neighbour = this.repository.findMessage(neighbourId);
		}
		// Pop first so the neighbour replaces the removed message instead of stacking above it.
		popBack();
		if (neighbour != null) {
			openMessage(neighbour);
		}
	}

	/**
	 * Cancels the running status job, if any, and clears the pending message. The job field itself
	 * is left set.
	 */
	public final void cancelUndo() {
		kotlinx.coroutines.Job job = this.job;
		if (job != null) {
			job.cancel(null);
		}
		pendingMessage.setValue(null);
	}

	public final void showMessage(String msg) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		// Mask 54 is 32+16+4+2: undo is dropped and the delay is zeroed. Bit 8 is clear, so the
		// 6000 ms duration passed here is kept.
		showStatus$default(this, msg, null, 0L, 6000L, 54);
	}

	public final boolean isUndoVisible() {
		return (Boolean) undoVisible.getValue();
	}

	public final List getMessageIds() {
		return (List) messageIds;
	}

	/**
	 * False unless the Inbox check passes. After that, any entry other than a MessageKey or
	 * ComposeState disables auto-advance, and an empty remainder allows it.
	 */
	public final boolean canAutoAdvance() {
		androidx.compose.runtime.snapshots.SnapshotStateList entries = this.backStack;
		if (((StackEntry) kotlin.collections.CollectionsKt.first(entries)).screen instanceof InboxRoute) {
			boolean result = true;
			List rest = kotlin.collections.CollectionsKt.drop(entries, 1);
			if (rest.isEmpty()) {
				return result;
			}
			Iterator iterator = rest.iterator();
			MailKey state;
			do {
				if (!iterator.hasNext()) {
					return result;
				}
				state = ((StackEntry) iterator.next()).screen;
			} while (state instanceof MessageKey || state instanceof ComposeState);
		}
		return false;
	}

	public final MailRepository getRepository() {
		return repository;
	}

	public final MailSettings getSettings() {
		return repository.getSettings();
	}

	public final Action getUndoState() {
		return (Action) undoState.getValue();
	}

	/**
	 * The stack is never empty: popBack keeps one entry and replaceState re-adds one after
	 * clearing.
	 */
	public final MailKey getCurrentState() {
		return ((StackEntry) kotlin.collections.CollectionsKt.last(backStack)).screen;
	}

	/**
	 * A message stored in a folder with the Drafts role is handed to OpenDraftJob and returns
	 * early. It is not marked read and no navigation happens.
	 */
	public final void openMessage(MailMessage message) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "m");
		MailRepository repository = this.repository;
		androidx.compose.runtime.snapshots.SnapshotStateList folders = repository.folders;
		if (folders == null || !folders.isEmpty()) {
			ListIterator iterator = folders.listIterator();
			while (true) {
				java.util.ListIterator it = (java.util.ListIterator) iterator;
				if (!it.hasNext()) {
					break;
				}
				MailFolder mailFolder = (MailFolder) it.next();
				if (kotlin.jvm.internal.Intrinsics.areEqual(mailFolder.accountId, message.accountId) && mailFolder.path.equals(message.folder)) {
					FolderRole drafts = FolderRole.Drafts;
					if (mailFolder.role == drafts) {
						actions.DraftOpenJob openDraft = new actions.DraftOpenJob(this, message);
						kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (draftScope, continuation) -> openDraft.invoke((kotlin.coroutines.Continuation) continuation));
						return;
					}
				}
			}
		}
		boolean markReadOnOpen = repository.getSettings().markReadOnOpen;
		String messageId = message.id;
		// The SEEN flag is set only when the setting is on and the message is still unread.
		if (markReadOnOpen && message.unread) {
			List singletonList = kotlin.collections.CollectionsKt.listOf(messageId);
			Flags.Flag flag = Flags.Flag.SEEN;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "SEEN");
			repository.updateFlags(singletonList, flag, true, new MailCallbacks(0, this));
		}
		// The top entry is replaced instead of pushed in two cases: auto-advance is on in two-pane
		// mode with canAutoAdvance true, or the fold is present and half-open, not vertical, with
		// a message on top.
		replaceTop: {
			if (!(Boolean) autoAdvance.getValue() || !repository.getSettings().twoPane || !canAutoAdvance()) {
				FoldState fold = (FoldState) foldState.getValue();
				if (!fold.present || !fold.halfOpen || fold.vertical || !(getCurrentState() instanceof MessageKey)) {
					break replaceTop;
				}
			}
			// With a compose screen on top, launch() runs first. The top is then not a MessageKey,
			// so control still reaches the push below.
			if (getCurrentState() instanceof ComposeState) {
				ScreenState screenState = this.screenState;
				if (screenState != null) {
					screenState.launch();
				}
			}
			if (getCurrentState() instanceof MessageKey) {
				setPendingState(null);
				setUndoVisible(false);
				androidx.compose.runtime.snapshots.SnapshotStateList entries = this.backStack;
				// Replacing keeps the stack depth constant. The new id makes the entry count as a
				// new screen.
				entries.set(kotlin.collections.CollectionsKt.getLastIndex(entries), new StackEntry(new MessageKey(messageId), nextId++, true));
				return;
			}
		}
		pushState(new MessageKey(messageId));
	}

	/**
	 * The last entry is never removed, so getCurrentState always has a top.
	 */
	public final void popBack() {
		androidx.compose.runtime.snapshots.SnapshotStateList entries = this.backStack;
		if (entries.size() > 1) {
			entries.remove(kotlin.collections.CollectionsKt.getLastIndex(entries));
		}
	}

	public final void pushState(MailKey s) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
		// Any navigation drops the pending undo action and hides the undo bar.
		setPendingState(null);
		setUndoVisible(false);
		StackEntry entry = new StackEntry(s, nextId++, true);
		backStack.add(entry);
	}

	/**
	 * Resets to a single entry flagged false, like the initial entries from the constructor.
	 */
	public final void replaceState(MailKey key) {
		setPendingState(null);
		setUndoVisible(false);
		androidx.compose.runtime.snapshots.SnapshotStateList entries = this.backStack;
		entries.clear();
		entries.add(new StackEntry(key, nextId++, false));
	}

	public final void setUndoVisible(boolean visible) {
		this.undoVisible.setValue(Boolean.valueOf(visible));
	}

	public final void setSearchActive(boolean active) {
		this.searchActive.setValue(Boolean.valueOf(active));
	}

	public final void setPendingState(Action action) {
		this.undoState.setValue(action);
	}

	/**
	 * The previous status job is cancelled before the new one starts, so only the latest one keeps
	 * running.
	 */
	public final void showStatus(String msg, kotlin.jvm.functions.Function0 onUndo, long delayMillis, long durationMillis, Long countdownMillis, String undoLabel) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(undoLabel, "undoLabel");
		kotlinx.coroutines.Job job = this.job;
		if (job != null) {
			job.cancel(null);
		}
		this.job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
				(statusScope, continuation) -> DelayedStatusJobKt.delayedStatusJob(delayMillis, this, msg, onUndo, countdownMillis, undoLabel, durationMillis, (kotlin.coroutines.Continuation) continuation));
	}

	/** Hands a file to the activity to save (file, name, mime type, flag). */
	public kotlin.jvm.functions.Function4 saveFile;

	/** Hands a file to the activity's share sheet (file, name, mime type). */
	public kotlin.jvm.functions.Function3 shareFile;

	/** The mailbox's quick filter chip (unread, flagged, att), or null for none. */
	public final androidx.compose.runtime.MutableState quickFilter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

	/** Syncs every account's inbox in the view model's scope. */
	public final void refresh(boolean removeMissing) {
		kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
				(refreshScope, continuation) -> repository.syncMessages(null, removeMissing, (kotlin.coroutines.Continuation) continuation));
	}

	/** Retries the last failed action (MailboxActionRunner kind 8). */
	public kotlin.jvm.functions.Function0 retryAction;

	/** Receives a message id picked from a detail sheet (MailboxActionLambda kind 6). */
	public kotlin.jvm.functions.Function1 pendingIdRequests;
}

/*
 * Stores the editor state, screen state objects and mail data that a draft save uses, and hands
 * them to ComposeMessageKt.saveDraft each time launch() is called. The fields keep references to
 * the state objects, so every launch() passes the same objects, whose current contents may differ
 * from those at construction.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;

/**
 * Holds everything the draft save needs, so `launch()` can run it later with no arguments. Several
 * names differ from their types. `account` holds the MailRepository, `repository` holds the
 * Identity, and `context` holds the view model.
 */
public final class ScreenState {
    /**
     * The view model; saveDraft receives it as argument 15.
     */
    public final ConversationViewModel context;
    /**
     * The MailRepository; saveDraft receives it as argument 19.
     */
    public final MailRepository account;
    public final androidx.compose.runtime.MutableState composeState;
    /**
     * The OutgoingMessage, passed last to saveDraft.
     */
    public final OutgoingMessage thread;
    /**
     * Title string, passed as argument 14.
     */
    public final String title;
    /**
     * drafts, outbox and inbox go to saveDraft as arguments 10, 11 and 12, in that order, before
     * labels at 13.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList drafts;
    public final androidx.compose.runtime.snapshots.SnapshotStateList outbox;
    public final androidx.compose.runtime.snapshots.SnapshotStateList inbox;
    public final ComposeMode navigator;
    public final MailMessage preferences;
    /**
     * The Identity; saveDraft receives it as argument 18, just before the repository.
     */
    public final Identity repository;
    /**
     * The Account passed as argument 17.
     */
    public final Account currentAccount;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList labels;
    /**
     * Rich text editor state, passed first to saveDraft.
     */
    public final com.mohamedrejeb.richeditor.model.RichTextState syncer;
    /**
     * The only read-only State among the fields; saveDraft gets it as argument 9.
     */
    public final androidx.compose.runtime.State listState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * The parameter order differs from both the field order and the order of the saveDraft
     * arguments. Callers must follow this list, because many parameters share the type androidx.compose.runtime.MutableState or
     * androidx.compose.runtime.snapshots.SnapshotStateList, and a swap still compiles.
     */
    public ScreenState(androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.snapshots.SnapshotStateList labels, com.mohamedrejeb.richeditor.model.RichTextState syncer, androidx.compose.runtime.State listState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState scrollState, ConversationViewModel context, MailRepository account, androidx.compose.runtime.MutableState composeState, OutgoingMessage thread, String title, androidx.compose.runtime.snapshots.SnapshotStateList drafts, androidx.compose.runtime.snapshots.SnapshotStateList outbox, androidx.compose.runtime.snapshots.SnapshotStateList inbox, ComposeMode navigator, MailMessage preferences, Identity repository, androidx.compose.runtime.MutableState loadingState, Account currentAccount) {
        // Each field takes the parameter of the same name with no checks, so null arguments are
        // stored as given.
        this.inputState = inputState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.labels = labels;
        this.syncer = syncer;
        this.listState = listState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.context = context;
        this.account = account;
        this.composeState = composeState;
        this.thread = thread;
        this.title = title;
        this.drafts = drafts;
        this.outbox = outbox;
        this.inbox = inbox;
        this.navigator = navigator;
        this.preferences = preferences;
        this.repository = repository;
        this.loadingState = loadingState;
        this.currentAccount = currentAccount;
    }

    public final void launch() {
        // saveDraft order: editor state, composeState, inputState, searchState, loadingState,
        // selectionState, filterState, sortState, listState, then drafts, outbox, inbox, labels,
        // title, view model, navigator, currentAccount, Identity, MailRepository, preferences and
        // thread.
        app.mail.ui2.ComposeMessageKt.saveDraft(this.syncer, this.composeState, this.inputState, this.searchState, this.loadingState, this.selectionState, this.filterState, this.sortState, this.listState, this.drafts, this.outbox, this.inbox, this.labels, this.title, this.context, this.navigator, this.currentAccount, this.repository, this.account, this.preferences, this.thread);
    }
}

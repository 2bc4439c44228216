package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailIdentity;
import app.mail2.MailPreferences;
import app.mail2.MailRepository;
import app.mail2.OutgoingMessage;

/**
 * Holds everything the draft save needs, so `launch()` can run it later with no arguments. Several
 * names differ from their types. `account` holds the MailRepository, `repository` holds the
 * MailIdentity, and `context` holds the view model.
 */
public final class ScreenState {
    public final ConversationViewModel context;
    public final MailRepository account;
    public final Q.c0_2 composeState;
    public final OutgoingMessage thread;
    public final String title;
    public final a0.s_2 drafts;
    public final a0.s_2 outbox;
    public final a0.s_2 inbox;
    public final FolderMode navigator;
    public final MailPreferences preferences;
    public final MailIdentity repository;
    public final Account currentAccount;
    public final Q.c0_2 inputState;
    public final Q.c0_2 dialogState;
    public final Q.c0_2 menuState;
    public final Q.c0_2 sortState;
    public final Q.c0_2 filterState;
    public final Q.c0_2 searchState;
    public final a0.s_2 labels;
    public final A2.t_2 syncer;
    public final Q.S0_2 listState;
    public final Q.c0_2 selectionState;
    public final Q.c0_2 scrollState;
    public final Q.c0_2 loadingState;

    /**
     * The parameter order differs from both the field order and the order of the saveDraft
     * arguments. Callers must follow this list, because many parameters share the type Q.c0_2 or
     * a0.s_2, and a swap still compiles.
     */
    public ScreenState(Q.c0_2 inputState, Q.c0_2 dialogState, Q.c0_2 menuState, Q.c0_2 sortState, Q.c0_2 filterState, Q.c0_2 searchState, a0.s_2 labels, A2.t_2 syncer, Q.S0_2 listState, Q.c0_2 selectionState, Q.c0_2 scrollState, ConversationViewModel context, MailRepository account, Q.c0_2 composeState, OutgoingMessage thread, String title, a0.s_2 drafts, a0.s_2 outbox, a0.s_2 inbox, FolderMode navigator, MailPreferences preferences, MailIdentity repository, Q.c0_2 loadingState, Account currentAccount) {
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
        // Passes the holder objects captured at construction, not values read from them. Their
        // contents are read only inside saveDraft.
        DraftComposeKt.saveDraft(this.syncer, this.composeState, this.inputState, this.searchState, this.loadingState, this.selectionState, this.filterState, this.sortState, this.listState, this.drafts, this.outbox, this.inbox, this.labels, this.title, this.context, this.navigator, this.currentAccount, this.repository, this.account, this.preferences, this.thread);
    }
}

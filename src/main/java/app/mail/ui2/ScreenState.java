package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Holds the state of one screen so that applyState can pass all of it in a single call.
 * ActionDispatcher and ValueUpdater reach it through the view model's fetchJob and change single
 * fields.
 */
public final class ScreenState {
    public final String title;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState statusState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final SnapshotStateList labelsA;
    public final com.mohamedrejeb.richeditor.model.RichTextState listState;
    public final SnapshotStateList labelsB;
    public final MailRepository session;
    public final Identity settings;
    public final MutableState selectionState;
    public final androidx.compose.runtime.State tabState;
    public final MutableState errorState;
    public final MutableState busyState;
    public final ConversationViewModel viewModel;
    public final OutgoingMessage selectedItem;
    public final SnapshotStateList draftsA;
    public final SnapshotStateList draftsB;
    public final ComposeMode mode;
    public final MailMessage account;
    public final MutableState loadingState;
    public final Account accountInfo;

    /**
     * Arguments are stored by position. Many parameters share the MutableState or SnapshotStateList
     * type, so swapping two of them still compiles and silently mixes up the states.
     */
    public ScreenState(
            String str,
            MutableState state,
            MutableState state2,
            MutableState state3,
            MutableState state4,
            MutableState state5,
            MutableState state6,
            SnapshotStateList list,
            com.mohamedrejeb.richeditor.model.RichTextState listStateVar,
            SnapshotStateList list2,
            MailRepository sessionVar,
            Identity identityVar,
            MutableState state7,
            androidx.compose.runtime.State tabStateVar,
            MutableState state8,
            MutableState state9,
            ConversationViewModel mailListModel,
            OutgoingMessage outgoingMessage,
            SnapshotStateList list3,
            SnapshotStateList list4,
            ComposeMode composeMode,
            MailMessage mailMessage,
            MutableState state10,
            Account accountVar) {
        this.title = str;
        this.nameState = state;
        this.emailState = state2;
        this.passwordState = state3;
        this.statusState = state4;
        this.filterState = state5;
        this.sortState = state6;
        this.labelsA = list;
        this.listState = listStateVar;
        this.labelsB = list2;
        this.session = sessionVar;
        this.settings = identityVar;
        this.selectionState = state7;
        this.tabState = tabStateVar;
        this.errorState = state8;
        this.busyState = state9;
        this.viewModel = mailListModel;
        this.selectedItem = outgoingMessage;
        this.draftsA = list3;
        this.draftsB = list4;
        this.mode = composeMode;
        this.account = mailMessage;
        this.loadingState = state10;
        this.accountInfo = accountVar;
    }

    /**
     * ActionDispatcher calls this for id 1 when a screen state exists; without one it pops the
     * screen instead.
     */
    public final void applyState() {
        // This order is saveDraft's own and differs from the field order. Match saveDraft's
        // signature, not the declarations.
        ComposeMessageKt.saveDraft(
                this.listState,
                this.selectionState,
                this.nameState,
                this.sortState,
                this.loadingState,
                this.errorState,
                this.filterState,
                this.statusState,
                this.tabState,
                this.labelsB,
                this.draftsA,
                this.draftsB,
                this.labelsA,
                this.title,
                this.viewModel,
                this.mode,
                this.accountInfo,
                this.settings,
                this.session,
                this.account,
                this.selectedItem);
    }
}

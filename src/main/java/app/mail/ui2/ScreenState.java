/*
 * Bundles the states and data of a message compose screen and passes them together to
 * ComposeMessageKt.saveDraft through applyState. The constructor stores each argument as given,
 * and no field is reassigned afterwards. The MutableState, State and SnapshotStateList values are
 * the caller's own objects, so saveDraft sees their contents as they stand when applyState runs,
 * not as they were at construction.
 */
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

public final class ScreenState {
    public final String title;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState statusState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final SnapshotStateList labelsA;
    /**
     * Rich-text editor state despite the name listState. applyState passes it as saveDraft's first
     * argument.
     */
    public final com.mohamedrejeb.richeditor.model.RichTextState listState;
    public final SnapshotStateList labelsB;
    /**
     * Stored from the constructor's repository argument. Likewise, settings holds the identity
     * argument and account holds the message argument.
     */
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
            String title,
            MutableState nameState,
            MutableState emailState,
            MutableState passwordState,
            MutableState statusState,
            MutableState filterState,
            MutableState sortState,
            SnapshotStateList labelsA,
            com.mohamedrejeb.richeditor.model.RichTextState listState,
            SnapshotStateList labelsB,
            MailRepository repository,
            Identity identity,
            MutableState selectionState,
            androidx.compose.runtime.State tabState,
            MutableState errorState,
            MutableState busyState,
            ConversationViewModel viewModel,
            OutgoingMessage selectedItem,
            SnapshotStateList draftsA,
            SnapshotStateList draftsB,
            ComposeMode mode,
            MailMessage message,
            MutableState loadingState,
            Account accountInfo) {
        this.title = title;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.statusState = statusState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.labelsA = labelsA;
        this.listState = listState;
        this.labelsB = labelsB;
        this.session = repository;
        this.settings = identity;
        this.selectionState = selectionState;
        this.tabState = tabState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
        this.draftsA = draftsA;
        this.draftsB = draftsB;
        this.mode = mode;
        this.account = message;
        this.loadingState = loadingState;
        this.accountInfo = accountInfo;
    }

    /**
     * The argument order here differs from the field order. When fields or saveDraft's parameters
     * change, check each argument against saveDraft's parameter list rather than copying the
     * constructor's order. Because most arguments share MutableState or SnapshotStateList types,
     * the compiler cannot catch a wrong position here either.
     */
    public final void applyState() {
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

/*
 * Defers a draft save until it is invoked. The constructor captures the compose screen's view
 * model, repository, outgoing message, title, four state lists, rich text state, scroll state,
 * expanded state and six mutable flags. invoke() hands all of them to ComposeMessageKt.saveDraft
 * and returns Unit.INSTANCE. An instance can be invoked any number of times, and each call passes
 * the same held references. caseId only selects a switch branch, and every value reaches the same
 * saveDraft call.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;

public final class AccountActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    public final OutgoingMessage outgoingMessage;
    public final String title;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateB;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateC;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateD;
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * Held as the read-only State type, unlike expandedState and the six flags, so this class can
     * only pass it on, never write it; saveDraft receives it right after flagF.
     */
    public final androidx.compose.runtime.State scrollState;
    /**
     * A RichTextState from the richeditor library; despite its position in the field list it
     * becomes saveDraft's first argument.
     */
    public final com.mohamedrejeb.richeditor.model.RichTextState listState;
    public final ComposeMode composeMode;
    public final MailMessage message;
    public final Identity identity;
    /**
     * The six flags are declared A to F and passed to saveDraft in that same order, directly after
     * expandedState, so their order here must match the order saveDraft expects.
     */
    public final androidx.compose.runtime.MutableState flagA;
    public final androidx.compose.runtime.MutableState flagB;
    public final androidx.compose.runtime.MutableState flagC;
    public final androidx.compose.runtime.MutableState flagD;
    public final androidx.compose.runtime.MutableState flagE;
    public final androidx.compose.runtime.MutableState flagF;
    public final Account account;

    /**
     * Four androidx.compose.runtime.snapshots.SnapshotStateList and six androidx.compose.runtime.MutableState parameters share their types. Swapping two of them at a call site
     * compiles and wires the wrong state into the fields.
     */
    public AccountActionLambda(ConversationViewModel viewModel, MailRepository repository, OutgoingMessage outgoingMessage,
            String title, androidx.compose.runtime.snapshots.SnapshotStateList stateA, androidx.compose.runtime.snapshots.SnapshotStateList stateB, androidx.compose.runtime.snapshots.SnapshotStateList stateC, androidx.compose.runtime.snapshots.SnapshotStateList stateD, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.State scrollState, com.mohamedrejeb.richeditor.model.RichTextState listState, ComposeMode composeMode, MailMessage message, Identity identity,
            androidx.compose.runtime.MutableState flagA, androidx.compose.runtime.MutableState flagB, androidx.compose.runtime.MutableState flagC, androidx.compose.runtime.MutableState flagD, androidx.compose.runtime.MutableState flagE, androidx.compose.runtime.MutableState flagF, Account account,
            int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.repository = repository;
        this.outgoingMessage = outgoingMessage;
        this.title = title;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.listState = listState;
        this.composeMode = composeMode;
        this.message = message;
        this.identity = identity;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Argument order here differs from field order: saveDraft takes listState first and
                // outgoingMessage last. Same-typed neighbours can be swapped without a compile
                // error.
                ComposeMessageKt.saveDraft(this.listState, this.expandedState, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.scrollState, this.stateA, this.stateB, this.stateC, this.stateD, this.title, this.viewModel, this.composeMode, this.account, this.identity, this.repository, this.message, this.outgoingMessage);
                return Unit.INSTANCE;
            // Reached for every caseId other than 0; the call and its arguments match case 0
            // exactly, so the caseId given to the constructor has no effect on what runs.
            default:
                ComposeMessageKt.saveDraft(this.listState, this.expandedState, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.scrollState, this.stateA, this.stateB, this.stateC, this.stateD, this.title, this.viewModel, this.composeMode, this.account, this.identity, this.repository, this.message, this.outgoingMessage);
                return Unit.INSTANCE;
        }
    }
}

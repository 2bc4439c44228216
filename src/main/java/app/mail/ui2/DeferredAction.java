/*
 * Defers a send. The constructor captures an account, a view model, a repository, a rich text
 * state, four snapshot lists, eight mutable states and several message objects, and invoke hands
 * all of them to ComposeMessageKt.scheduleSend. Nothing runs at construction. The work happens
 * only when the Function0 is invoked, and again on every further call. Each captured object is
 * shared by reference with whoever built the instance, so changes scheduleSend makes through the
 * lists and states are visible to the caller.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Only chooses the switch branch in invoke. 0 takes the first case and every other value takes
     * the default, and both reach the same call.
     */
    public final int kind;
    public final Account account;
    public final ConversationViewModel viewModel;
    public final MailRepository repo;
    /**
     * The four lists are held only to be forwarded. This class never reads or changes them itself.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList onOpen;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onClose;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onSave;
    public final com.mohamedrejeb.richeditor.model.RichTextState textState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onDismiss;
    public final ComposeMode navigator;
    /**
     * Holds the MailMessage argument, which goes to scheduleSend tenth, between navigator and
     * sync.
     */
    public final MailMessage settings;
    public final OutgoingMessage sync;
    public final Identity prefs;
    public final String title;
    /**
     * Like the lists, the eight states are only forwarded. This class reads and writes none of
     * them.
     */
    public final androidx.compose.runtime.MutableState valueState1;
    public final androidx.compose.runtime.MutableState valueState2;
    public final androidx.compose.runtime.MutableState valueState3;
    public final androidx.compose.runtime.MutableState valueState4;
    public final androidx.compose.runtime.MutableState valueState5;
    public final androidx.compose.runtime.MutableState valueState6;
    public final androidx.compose.runtime.MutableState valueState7;
    public final androidx.compose.runtime.MutableState valueState8;

    /**
     * Arguments map one-to-one onto fields in order, with kind last. scheduleSend receives them in
     * the same order without kind. Reordering either list swaps same-typed values without any
     * error, since there are four androidx.compose.runtime.snapshots.SnapshotStateList and eight androidx.compose.runtime.MutableState values.
     */
    public DeferredAction(Account account, ConversationViewModel mailListModel, MailRepository mailRepository, androidx.compose.runtime.snapshots.SnapshotStateList open, androidx.compose.runtime.snapshots.SnapshotStateList close, androidx.compose.runtime.snapshots.SnapshotStateList save, com.mohamedrejeb.richeditor.model.RichTextState richTextState, androidx.compose.runtime.snapshots.SnapshotStateList dismiss, ComposeMode composeMode, MailMessage mailMessage, OutgoingMessage outgoingMessage, Identity identity, String str, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, int i) {
        // Each field is final and assigned exactly once, in parameter order, so an instance always
        // forwards the values it was built with.
        this.kind = i;
        this.account = account;
        this.viewModel = mailListModel;
        this.repo = mailRepository;
        this.onOpen = open;
        this.onClose = close;
        this.onSave = save;
        this.textState = richTextState;
        this.onDismiss = dismiss;
        this.navigator = composeMode;
        this.settings = mailMessage;
        this.sync = outgoingMessage;
        this.prefs = identity;
        this.title = str;
        this.valueState1 = state1;
        this.valueState2 = state2;
        this.valueState3 = state3;
        this.valueState4 = state4;
        this.valueState5 = state5;
        this.valueState6 = state6;
        this.valueState7 = state7;
        this.valueState8 = state8;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same send step.
        switch (this.kind) {
            case 0:
                ComposeMessageKt.scheduleSend(this.account, this.viewModel, this.repo, this.onOpen, this.onClose, this.onSave, this.textState, this.onDismiss, this.navigator, this.settings, this.sync, this.prefs, this.title, this.valueState1, this.valueState2, this.valueState3, this.valueState4, this.valueState5, this.valueState6, this.valueState7, this.valueState8);
                // Any result of scheduleSend is discarded. Unit.INSTANCE is returned because
                // Function0 must yield an Object.
                return Unit.INSTANCE;
            default:
                ComposeMessageKt.scheduleSend(this.account, this.viewModel, this.repo, this.onOpen, this.onClose, this.onSave, this.textState, this.onDismiss, this.navigator, this.settings, this.sync, this.prefs, this.title, this.valueState1, this.valueState2, this.valueState3, this.valueState4, this.valueState5, this.valueState6, this.valueState7, this.valueState8);
                return Unit.INSTANCE;
        }
    }
}

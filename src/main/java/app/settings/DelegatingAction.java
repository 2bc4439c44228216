/*
 * Acts as a no-argument callback that saves a compose draft by passing all of its captured state
 * to ComposeMessageKt.saveDraft. This state includes the rich text editor state, seven mutable
 * states, one read-only state, four snapshot lists, a string, the view model, the compose mode,
 * the account, the identity, the repository, the message being answered and the outgoing message.
 * item selects a branch, and every value of item leads to the same saveDraft call.
 */
package app.settings;

import com.mohamedrejeb.richeditor.model.RichTextState;
import app.mail.ui.ConversationViewModel;
import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector taken from the constructor's last parameter.
     */
    public final int item;
    public final ConversationViewModel monthState;
    public final MailRepository localName;
    public final OutgoingMessage filterState;
    public final String sizeState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList orderDetails;
    public final androidx.compose.runtime.snapshots.SnapshotStateList filterTwo;
    public final androidx.compose.runtime.snapshots.SnapshotStateList initialState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifierSource;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.State data;
    public final RichTextState events;
    public final ComposeMode prodState;
    public final MailMessage query;
    public final Identity imapSession;
    public final androidx.compose.runtime.MutableState attachmentsState;
    public final androidx.compose.runtime.MutableState openConversationId;
    public final androidx.compose.runtime.MutableState numberInfo;
    public final androidx.compose.runtime.MutableState postData;
    public final androidx.compose.runtime.MutableState productState;
    public final androidx.compose.runtime.MutableState cc;
    public final Account cnState;

    /**
     * The parameter order differs from both the field order and the saveDraft argument order, so
     * callers must follow this signature exactly.
     */
    public DelegatingAction(ConversationViewModel conversationViewModel, MailRepository mailRepository, OutgoingMessage outgoingMessage, String str, androidx.compose.runtime.snapshots.SnapshotStateList aVar, androidx.compose.runtime.snapshots.SnapshotStateList aVar2, androidx.compose.runtime.snapshots.SnapshotStateList aVar3, androidx.compose.runtime.snapshots.SnapshotStateList aVar4, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State state, RichTextState draftEvents, ComposeMode folderMode, MailMessage message3, Identity mailIdentity, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, Account account, int i) {
        this.item = i;
        this.monthState = conversationViewModel;
        this.localName = mailRepository;
        this.filterState = outgoingMessage;
        this.sizeState = str;
        this.orderDetails = aVar;
        this.filterTwo = aVar2;
        this.initialState = aVar3;
        this.modifierSource = aVar4;
        this.nameState = mutableState;
        this.data = state;
        this.events = draftEvents;
        this.prodState = folderMode;
        this.query = message3;
        this.imapSession = mailIdentity;
        this.attachmentsState = mutableState2;
        this.openConversationId = mutableState3;
        this.numberInfo = mutableState4;
        this.postData = mutableState5;
        this.productState = mutableState6;
        this.cc = mutableState7;
        this.cnState = account;
    }

    @Override
    public final Object invoke() {
        switch (this.item) {
            case 0:
                // Argument order: events, nameState, then attachmentsState, openConversationId,
                // numberInfo, postData, productState and cc (the second through seventh mutable
                // states), data, the four lists in constructor order, sizeState, monthState,
                // prodState, cnState, imapSession, localName, query, filterState. This order must
                // match saveDraft's parameters.
                app.mail.ui2.ComposeMessageKt.saveDraft(this.events, this.nameState, this.attachmentsState, this.openConversationId, this.numberInfo, this.postData, this.productState, this.cc, this.data, this.orderDetails, this.filterTwo, this.initialState, this.modifierSource, this.sizeState, this.monthState, this.prodState, this.cnState, this.imapSession, this.localName, this.query, this.filterState);
                return kotlin.Unit.INSTANCE;
            default:
                // Same call with the same arguments as the branch above.
                app.mail.ui2.ComposeMessageKt.saveDraft(this.events, this.nameState, this.attachmentsState, this.openConversationId, this.numberInfo, this.postData, this.productState, this.cc, this.data, this.orderDetails, this.filterTwo, this.initialState, this.modifierSource, this.sizeState, this.monthState, this.prodState, this.cnState, this.imapSession, this.localName, this.query, this.filterState);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Message-screen actions packed into one no-arg callback. kind picks the branch, and the three
 * Object slots are cast to whatever that branch needs, so the values given must fit the kind's
 * layout or a ClassCastException follows at click time. Three constructors fix the kind and slot
 * layout for kinds 1, 6 and 5, and the general constructor serves the rest. Branches update state
 * and show a status, open a picker or compose screen through the host, or launch a coroutine for
 * longer work.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.PickAction;
import app.mail.ui.InboxRoute;
import app.mail.ui.MessageKey;
import app.mail.actions.MailActionHandler;
import actions.ComposeMode;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.MailMessage;
import app.mail3.MailFolder;
import app.mail3.ProviderKind;

public final class MessageActions implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final ConversationViewModel host;

    public MessageActions(Object firstArg, Object secondArg, Object thirdArg, ConversationViewModel host, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.host = host;
    }

    public MessageActions(ConversationViewModel host, OutgoingMessage message, MailRepository repository, kotlinx.coroutines.internal.ContextScope scope) {
        this.kind = 1;
        this.host = host;
        this.firstArg = message;
        this.secondArg = repository;
        this.thirdArg = scope;
    }

    public MessageActions(MailRepository repository, ConversationViewModel host, MutableState googleKey, MutableState microsoftKey) {
        this.kind = 6;
        this.firstArg = repository;
        this.host = host;
        this.secondArg = googleKey;
        this.thirdArg = microsoftKey;
    }

    /**
     * Argument order differs from the slots: message goes to thirdArg and searchState goes to
     * secondArg.
     */
    public MessageActions(MailRepository repository, ConversationViewModel host, MailMessage message, MutableState searchState) {
        this.kind = 5;
        this.firstArg = repository;
        this.host = host;
        this.thirdArg = message;
        this.secondArg = searchState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 layout: firstArg is the scope, secondArg the Boolean busy state, and
                // thirdArg the SnapshotStateList handed to the coroutine.
                MutableState busyState = (MutableState) this.secondArg;
                // The busy flag is checked and set on the caller before launch, so a second click
                // while it is true starts nothing; the coroutine receives the same state.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.firstArg, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (launched, continuation) -> ReportSavingsCoroutineKt.ReportSavingsCoroutine((androidx.compose.runtime.snapshots.SnapshotStateList) this.thirdArg, this.host, busyState, (kotlin.coroutines.Continuation) continuation));
                }
                break;
            case 1:
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.firstArg;
                String subject = outgoingMessage.subject;
                // A blank subject is replaced only for the picker title, and the message itself is
                // not changed.
                if (kotlin.text.StringsKt.isBlank(subject)) {
                    subject = "(no subject)";
                }
                MailRepository repository = (MailRepository) this.secondArg;
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.thirdArg;
                ConversationViewModel conversationViewModel = this.host;
                MailActionHandler mailActionHandler = new MailActionHandler(repository, outgoingMessage, scope, conversationViewModel, 3);
                List options = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("send", "Send now"), new Pair("edit", "Edit (cancels the send)"), new Pair("delete", "Delete")});
                conversationViewModel.setPendingState(new PickAction(subject, options, null, mailActionHandler));
                break;
            case 2:
                ConversationViewModel conversationViewModel2 = this.host;
                // Kind 2 layout: firstArg is the scope, secondArg the InboxRoute, and thirdArg the
                // repository.
                MailRepository repository2 = (MailRepository) this.thirdArg;
                InboxRoute inboxRoute = (InboxRoute) this.secondArg;
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.firstArg, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (launched, continuation) -> TokenRefreshTaskKt.tokenRefreshTask(inboxRoute, repository2, conversationViewModel2, (kotlin.coroutines.Continuation) continuation));
                break;
            case 3:
                ComposeMode folderMode = ComposeMode.Reply;
                MailMessage message = (MailMessage) this.thirdArg;
                // Kinds 3 and 4 both open a Reply compose from secondArg's list and thirdArg's
                // message. Kind 3 also passes firstArg as a MailMessage, while kind 4 passes
                // firstArg as quoted text instead.
                app.mail.ui2.MessageActions.openCompose((List) this.secondArg, message, this.host, folderMode, (MailMessage) this.firstArg, null, 32);
                break;
            case 4:
                ComposeMode folderMode2 = ComposeMode.Reply;
                String quotedText = (String) this.firstArg;
                app.mail.ui2.MessageActions.openCompose((List) this.secondArg, (MailMessage) this.thirdArg, this.host, folderMode2, null, quotedText, 16);
                break;
            case 5:
                // The search text is read when the action fires, not when it was built, and is
                // saved as a recent search before the message screen is pushed.
                String search = (String) ((MutableState) this.secondArg).getValue();
                MailRepository repository3 = (MailRepository) this.firstArg;
                repository3.addRecentSearch(search);
                MessageKey messageKey = new MessageKey(((MailMessage) this.thirdArg).id);
                this.host.pushState(messageKey);
                break;
            case 6:
                ProviderKind google = ProviderKind.Google;
                // Both keys are read from their states at click time; Google is saved first, then
                // Microsoft, and the status shows after both calls return.
                String googleKey = (String) ((MutableState) this.secondArg).getValue();
                MailRepository repository4 = (MailRepository) this.firstArg;
                repository4.saveClientValue(google, googleKey);
                repository4.saveClientValue(ProviderKind.Microsoft, (String) ((MutableState) this.thirdArg).getValue());
                ConversationViewModel.showStatus$default(this.host, "Saved on this phone", null, 0L, 0L, 62);
                break;
            case 7:
                MailFolder folder = (MailFolder) this.firstArg;
                String folderName = folder.name;
                ConversationViewModel host = this.host;
                // Kind 7 layout: firstArg is the target folder, secondArg the repository, and
                // thirdArg the list passed to startMessageAction. The folder path goes to
                // startMessageAction and the folder name goes to notifyMovedTo.
                SettingChangeCallback settingChangeCallback = new SettingChangeCallback(17, host);
                String folderPath = folder.path;
                MailScreensKt2.notifyMovedTo(host, folderName, ((MailRepository) this.secondArg).startMessageAction((List) this.thirdArg, null, folderPath, settingChangeCallback));
                break;
            // Any kind above 7 blocks the sender held in thirdArg, launched on the repository's scope: the scope in
            // firstArg is the message menu's, which ended when this confirmation replaced the menu.
            default:
                // Slot layout here: secondArg is the repository and thirdArg is the sender, and
                // firstArg is not read.
                MailRepository repository5 = (MailRepository) this.secondArg;
                ConversationViewModel host2 = this.host;
                String sender = (String) this.thirdArg;
                kotlinx.coroutines.BuildersKt.launch(repository5.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (launched, continuation) -> BlockSenderTaskKt.blockSenderTask(repository5, sender, host2, (kotlin.coroutines.Continuation) continuation));
                break;
        }
        return Unit.INSTANCE;
    }
}

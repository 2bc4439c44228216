/*
 * Click action for one message in a folder pane. Modes 0 and 1 move the message through
 * MessageActions.moveMessage and differ only in the final flag, true or false. The four-argument
 * constructor makes mode 2, the delete path. With confirmDelete set, it queues a ConfirmAction
 * whose confirm step is a new mode 0 callback with the same values; otherwise it moves the message
 * at once with true. A confirmed delete therefore ends in the same call as mode 0.
 */
package app.settings;

import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.ui.PaneInfo;
import kotlin.Unit;

public final class MessageActionCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationViewModel viewModel;
    public final MailRepository accounts;
    public final MailMessage message;
    public final PaneInfo folderRef;

    /**
     * mode comes straight from the caller, and any value other than 0 and 1 runs the delete
     * branch.
     */
    public MessageActionCallback(MailRepository accounts, MailMessage message, PaneInfo folderRef, ConversationViewModel viewModel, int i) {
        this.mode = i;
        this.accounts = accounts;
        this.message = message;
        this.folderRef = folderRef;
        this.viewModel = viewModel;
    }

    public MessageActionCallback(ConversationViewModel viewModel, MailRepository accounts, MailMessage message, PaneInfo folderRef) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.accounts = accounts;
        this.message = message;
        this.folderRef = folderRef;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MailRepository mailRepository = this.accounts;
        MailMessage message3 = this.message;
        PaneInfo paneInfo = this.folderRef;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (i) {
            case 0:
                app.mail.ui2.MessageActions.moveMessage(mailRepository, message3, paneInfo, conversationViewModel, true);
                break;
            case 1:
                app.mail.ui2.MessageActions.moveMessage(mailRepository, message3, paneInfo, conversationViewModel, false);
                break;
            default:
                kotlin.text.Regex regex = app.mail.ui2.MessageActions.linkPattern;
                if (this.viewModel.repository.getSettings().confirmDelete) {
                    // Nothing moves yet. The message moves only when the pending action's callback
                    // is invoked.
                    this.viewModel.setPendingState(new ConfirmAction("Delete message?", "It will be moved to Trash.", "Delete", new MessageActionCallback(this.accounts, this.message, this.folderRef, this.viewModel, 0)));
                } else {
                    app.mail.ui2.MessageActions.moveMessage(this.accounts, this.message, this.folderRef, this.viewModel, true);
                }
                break;
        }
        return unit;
    }
}

/*
 * Wraps one action on a single message as a no-argument callback. invoke either opens the message
 * through the view model or sets a pending state for snoozing or for the message actions, keyed by
 * the message id.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MessageActions;
import app.mail.ui.SnoozeAction;
import app.mail3.MailMessage;
import app.net.AppHelpers;

public final class MessageAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ConversationViewModel viewModel;
    public final MailMessage message;

    public MessageAction(ConversationViewModel viewModel, MailMessage message, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.message = message;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    public MessageAction(MailMessage message, ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Cases 0 and 1 are identical and do nothing when message is null.
            case 0:
                MailMessage message = this.message;
                if (message != null) {
                    this.viewModel.openMessage(message);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                MailMessage message2 = this.message;
                if (message2 != null) {
                    this.viewModel.openMessage(message2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Unlike cases 0 and 1, a null message is passed straight to openMessage.
                this.viewModel.openMessage(this.message);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Here and in the default branch message.id is read directly, so message must be
                // non-null or a NullPointerException is thrown.
                java.util.List singleton_list = AppHelpers.toSingletonList(this.message.id);
                SnoozeAction state = new SnoozeAction(singleton_list);
                this.viewModel.setPendingState(state);
                return kotlin.Unit.INSTANCE;
            default:
                String messageId = this.message.id;
                MessageActions state_dup = new MessageActions(messageId);
                this.viewModel.setPendingState(state_dup);
                return kotlin.Unit.INSTANCE;
        }
    }
}

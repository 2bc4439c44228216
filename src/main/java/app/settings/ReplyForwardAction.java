/*
 * No-argument action that opens the message composer for a message in one of three modes chosen by
 * actionId. A value of 0 replies, 1 replies to all, and any other value forwards.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail3.MailMessage;
import java.util.List;

public final class ReplyForwardAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Every value other than 0 and 1, negatives included, selects
     * forwarding.
     */
    public final int actionId;
    public final List messages;
    public final MailMessage message;
    public final ConversationViewModel viewModel;

    public ReplyForwardAction(List messages, MailMessage message, ConversationViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.messages = messages;
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    FolderMode mode = FolderMode.Reply;
                    // All three branches pass the same list, message, view model, two nulls and
                    // 48, so only the mode differs.
                    MailScreens.launchComposer(this.messages, this.message, this.viewModel, mode, null, null, 48);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FolderMode mode = FolderMode.ReplyAll;
                    MailScreens.launchComposer(this.messages, this.message, this.viewModel, mode, null, null, 48);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    FolderMode mode = FolderMode.Forward;
                    MailScreens.launchComposer(this.messages, this.message, this.viewModel, mode, null, null, 48);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

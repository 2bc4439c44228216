/*
 * Callback that sets the view model's pending state to an AttachmentActions built from a message's
 * id and an attachment. Both switch branches do the same thing: mode 1 has its own case, while 0
 * and every other value share the default case.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

public final class OpenAccountAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationViewModel viewModel;
    public final app.mail3.MailMessage account;
    public final app.mail3.AttachmentInfo setting;

    /**
     * typeFlag only selects the switch branch, and both branches behave the same.
     */
    public OpenAccountAction(ConversationViewModel mailModel, app.mail3.MailMessage message, app.mail3.AttachmentInfo accountInfo, int typeFlag) {
        this.mode = typeFlag;
        this.viewModel = mailModel;
        this.account = message;
        this.setting = accountInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            default: {
                app.mail3.MailMessage mailItem = this.account;
                app.mail3.AttachmentInfo userInfo = this.setting;
                // Only the message id is passed on to AttachmentActions, not the whole message.
                String currentBody = mailItem.id;
                actions.AttachmentActions inner = new actions.AttachmentActions(currentBody, userInfo);
                this.viewModel.setPendingState(inner);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.mail3.MailMessage content = this.account;
                app.mail3.AttachmentInfo payload = this.setting;
                String newBody = content.id;
                actions.AttachmentActions viewer = new actions.AttachmentActions(newBody, payload);
                this.viewModel.setPendingState(viewer);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Callback that acts on one signature entry, with the branch fixed at construction by typeFlag.
 * Mode 0 selects the entry's id in the view model's screen state, requests a scroll and clears the
 * pending state. Any other mode pushes a SignatureEdit state for that id.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

public final class AccountSelectAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationViewModel viewModel;
    public final app.mail3.Signature2 account;

    public AccountSelectAction(ConversationViewModel mailModel, app.mail3.Signature2 accountItem, int typeFlag) {
        this.mode = typeFlag;
        this.viewModel = mailModel;
        this.account = accountItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ConversationViewModel mailModel = this.viewModel;
                app.settings.ScreenState job = mailModel.screenState;
                // Without a screen state, the selection and scroll requests are skipped, but the
                // pending state below is still cleared.
                if (job != null) {
                    job.selectionState.setValue(this.account.id);
                    job.scrollState.setValue(Boolean.TRUE);
                }
                mailModel.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.mail.ui.SignatureEdit targetState = new app.mail.ui.SignatureEdit(this.account.id);
                this.viewModel.pushState(targetState);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

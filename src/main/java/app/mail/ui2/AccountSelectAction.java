package app.mail.ui2;

/**
 * Mode 0 writes this signature's id and TRUE into the fetch job's states, then clears the detail.
 * Any other mode pushes a NewItemAction for the same id.
 */
public final class AccountSelectAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final actions.MailListModel viewModel;
    public final app.mail3.Signature2 account;

    public AccountSelectAction(actions.MailListModel mailModel, app.mail3.Signature2 accountItem, int typeFlag) {
        this.mode = typeFlag;
        this.viewModel = mailModel;
        this.account = accountItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                actions.MailListModel mailModel = this.viewModel;
                ScreenState job = mailModel.fetchJob;
                // Without a fetchJob, the state writes are skipped, but the detail is still
                // cleared.
                if (job != null) {
                    job.errorState.setValue(this.account.id);
                    job.busyState.setValue(Boolean.TRUE);
                }
                mailModel.setDetail(null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                actions.NewItemAction targetState = new actions.NewItemAction(this.account.id);
                this.viewModel.pushScreen(targetState);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

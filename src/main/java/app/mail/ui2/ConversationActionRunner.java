package app.mail.ui2;

/**
 * Runs one batch action over items; mode chooses which action.
 */
public final class ConversationActionRunner implements W2.a_2 {
    public final int mode;
    public final app.mail3.MailRepository repository;
    public final app.mail3.MailSettings settings;
    public final a0.r_2 items;
    public final actions.MailListModel state;

    public ConversationActionRunner(a0.r_2 accountList, app.mail3.MailRepository mailRepository, actions.MailListModel mailListModel, app.mail3.MailSettings mailSettings, int i) {
        this.mode = i;
        this.items = accountList;
        this.repository = mailRepository;
        this.state = mailListModel;
        this.settings = mailSettings;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "archive");
                return J2.q_2.a;
            case 1:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "read");
                return J2.q_2.a;
            case 2:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "flag");
                return J2.q_2.a;
            case 3:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "move");
                return J2.q_2.a;
            // Any mode outside 0 to 3 falls through to delete, so an out-of-range mode deletes
            // rather than failing.
            default:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "delete");
                return J2.q_2.a;
        }
    }
}

/*
 * Runs one batch action on the conversation list when invoked. The action string is chosen from
 * mode, and the same list, repository, view model and settings are handed to
 * MailListHelpers.runBatchAction. Each call returns kotlin.Unit.INSTANCE.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

public final class ConversationActionRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final app.mail3.MailRepository repository;
    public final app.mail3.MailSettings settings;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final ConversationViewModel state;

    public ConversationActionRunner(androidx.compose.runtime.snapshots.SnapshotStateList accountList, app.mail3.MailRepository mailRepository, ConversationViewModel mailListModel, app.mail3.MailSettings mailSettings, int i) {
        this.mode = i;
        this.items = accountList;
        this.repository = mailRepository;
        this.state = mailListModel;
        this.settings = mailSettings;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes "archive", 1 passes "read", 2 passes "flag" and 3 passes "move". Any other
        // value, negative ones included, falls to "delete", so an unexpected mode runs the delete
        // action instead of failing.
        switch (this.mode) {
            case 0:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "archive");
                return kotlin.Unit.INSTANCE;
            case 1:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "read");
                return kotlin.Unit.INSTANCE;
            case 2:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "flag");
                return kotlin.Unit.INSTANCE;
            case 3:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "move");
                return kotlin.Unit.INSTANCE;
            default:
                MailListHelpers.runBatchAction(this.items, this.repository, this.state, this.settings, "delete");
                return kotlin.Unit.INSTANCE;
        }
    }
}

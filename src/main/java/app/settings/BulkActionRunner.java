/*
 * A zero-argument callback that runs one bulk mail action by passing its five captured values to
 * MailScreensKt.performBulkAction with an action string picked by the integer mode. Modes 0 to 3
 * select "archive", "read", "flag" and "move", and any other mode value selects "delete". It
 * always returns Unit.INSTANCE, so a caller gets no result from it.
 */
package app.settings;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail.ui.ConversationViewModel;

final public class BulkActionRunner implements Function0 {
    final public SnapshotStateList threads;
    final public ConversationViewModel mailboxState;
    /**
     * Selects the action string in invoke; there is no range check, so negative or large values
     * fall to the default branch.
     */
    final public int mode;
    final public MailSettings searchState;
    final public MailRepository conversationFilter;

    public BulkActionRunner(SnapshotStateList threads, MailRepository conversationFilter, ConversationViewModel mailboxState,
            MailSettings searchState, int mode) {
        this.mode = mode;
        this.threads = threads;
        this.conversationFilter = conversationFilter;
        this.mailboxState = mailboxState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the same arguments in the same order, and only the last string
        // differs.
        switch (this.mode) {
            case 0: {
                MailScreensKt.performBulkAction(this.threads, this.conversationFilter, this.mailboxState, this.searchState, "archive");
                break;
            }
            case 1: {
                MailScreensKt.performBulkAction(this.threads, this.conversationFilter, this.mailboxState, this.searchState, "read");
                break;
            }
            case 2: {
                MailScreensKt.performBulkAction(this.threads, this.conversationFilter, this.mailboxState, this.searchState, "flag");
                break;
            }
            case 3: {
                MailScreensKt.performBulkAction(this.threads, this.conversationFilter, this.mailboxState, this.searchState, "move");
                break;
            }
            // Catches every mode other than 0 to 3, so an unexpected mode deletes rather than
            // failing.
            default: {
                MailScreensKt.performBulkAction(this.threads, this.conversationFilter, this.mailboxState, this.searchState, "delete");
            }
        }
        return Unit.INSTANCE;
    }
}

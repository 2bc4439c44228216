/*
 * Two quick actions on one message, chosen by kind. Kind 0 updates the SEEN flag for that message
 * through the repository. Any other kind removes the rules matching the sender's address, saves
 * the rules and shows an "Unblocked" notice.
 */
package screens;

import java.util.List;

import javax.mail.Flags;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.mail3.MailMessage;
import app.mail2.MailRepository;
import mail.RuleMatcher;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;

public final class MessageQuickAction implements Function0 {

    public final int kind;

    public final MailRepository account;

    public final MailMessage message;

    public final ConversationViewModel snackbar;

    public MessageQuickAction(MailRepository mailRepository, MailMessage message, ConversationViewModel conversationViewModel, int kind) {
        this.kind = kind;
        this.account = mailRepository;
        this.message = message;
        this.snackbar = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MailMessage message = this.message;
                // Wraps the single id in a list and passes the message's current unread value
                // together with SEEN. The view model is wrapped in MailCallbacks for the result.
                List ids = CollectionsKt.listOf(message.id);
                Flags.Flag flag = Flags.Flag.SEEN;
                this.account.updateFlags(ids, flag, message.unread, new MailCallbacks(9, this.snackbar));
                return unit;
            default:
                MailRepository mailRepository = this.account;
                String email = this.message.email;
                // Every rule that the RuleMatcher accepts for this address is removed from the
                // live list, which is then saved before the notice is shown.
                CollectionsKt.removeAll(mailRepository.rules, new RuleMatcher(email, 3));
                mailRepository.saveRules();
                MailScreenNotices.showNotice(this.snackbar, "Unblocked");
                return unit;
        }
    }
}

/*
 * A zero-argument callback that updates the conversation view model from a captured list, with the
 * mode deciding how that list is read. Mode 0 treats the list as MailMessage objects and stores
 * their ids on the view model. Any other mode treats the first element as a String address and
 * opens a rule editor for it.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.mail3.MailMessage;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.RuleEdit;

final public class SenderListUpdater implements Function0 {
    final public ConversationViewModel mailboxState;
    /**
     * The element type depends on the mode: MailMessage for mode 0 and String otherwise.
     */
    final public List addresses;
    final public int mode;

    public SenderListUpdater(ConversationViewModel mailboxState, List addresses, int mode) {
        this.mode = mode;
        this.mailboxState = mailboxState;
        this.addresses = addresses;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                ConversationViewModel viewModel = this.mailboxState;
                // The pending state is cleared before the RuleEdit is pushed, so the new screen
                // does not start with a stale pending value.
                viewModel.setPendingState(null);
                // Needs a non-empty list; an empty list makes get(0) throw
                // IndexOutOfBoundsException. Only the first address is used.
                viewModel.pushState(new RuleEdit(null, (String) this.addresses.get(0), 1));
                break;
            }
            case 0: {
                Iterable messages = this.addresses;
                // The capacity is the list size, or 10 if the value is not a Collection; the
                // result keeps the order of the messages.
                ArrayList messageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (MailMessage message : (Iterable<MailMessage>) messages) {
                    messageIds.add(message.id);
                }
                // Replaces the field with a new list instead of changing the old one, so earlier
                // holders of the old list are unaffected.
                this.mailboxState.messageIds = messageIds;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Opens a text prompt titled "Quick reply", prefilled with the current reply text; the entered
 * text goes to a ReplyTextUpdater that writes it back at index in the repository.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;

public final class QuickReplyAction implements Function0 {
    public final ConversationViewModel viewModel;
    public final String text;
    public final MailRepository repository;
    public final int index;

    public QuickReplyAction(ConversationViewModel conversationViewModel, MailRepository mailRepository, String str, int index) {
        this.viewModel = conversationViewModel;
        this.text = str;
        this.repository = mailRepository;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // A new updater is made per click, bound to the same repository and index this action
        // holds.
        ReplyTextUpdater replyTextUpdater = new ReplyTextUpdater(this.repository, this.index);
        MailScreensKt2.requestTextInput$default(this.viewModel, "Quick reply", "Text", this.text, null, null, replyTextUpdater, 56);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a callback that calls requestTextInput on host with the title Quick reply, the label
 * Text and initialText. It passes a ListItemTextSetter for this index, which stores non-blank text
 * in repository.quickReplies and saves the list.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;

public final class QuickReplyAction implements kotlin.jvm.functions.Function0 {
    public final ConversationViewModel host;
    public final String initialText;
    public final MailRepository repository;
    public final int index;

    public QuickReplyAction(ConversationViewModel host, MailRepository repository, String initialText, int index) {
        this.host = host;
        this.initialText = initialText;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ListItemTextSetter setter = new ListItemTextSetter(this.repository, this.index);
        app.settings.MailScreensKt2.requestTextInput$default(this.host, "Quick reply", "Text", this.initialText, null, null, setter, 56);
        return kotlin.Unit.INSTANCE;
    }
}

package app.mail.ui2;

import app.mail3.MailRepository;

/**
 * Receives edited text and stores it at index in repository.quickReplies.
 */
public final class ListItemTextSetter implements kotlin.jvm.functions.Function1 {
    public final MailRepository repository;
    public final int index;

    public ListItemTextSetter(MailRepository repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "v");
        // Blank input leaves the stored entry unchanged
        if (!kotlin.text.StringsKt.isBlank(text)) {
            MailRepository repository = this.repository;
            repository.quickReplies.set(this.index, text);
            // Saving runs only after a non-blank value was stored, so blank input causes no write.
            repository.saveQuickReplies();
        }
        return kotlin.Unit.INSTANCE;
    }
}

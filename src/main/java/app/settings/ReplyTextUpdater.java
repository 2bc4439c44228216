/*
 * Takes the text entered in a quick-reply prompt, puts it at index in the repository's
 * quickReplies and then saves the list.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailRepository;

public final class ReplyTextUpdater implements Function1 {
    public final MailRepository repository;
    public final int index;

    public ReplyTextUpdater(MailRepository mailRepository, int index) {
        this.repository = mailRepository;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws on a null argument before the blank check.
        Intrinsics.checkNotNullParameter(str, "v");
        // When isBlank holds for the entered text, nothing changes and nothing is saved.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            MailRepository mailRepository = this.repository;
            // set replaces the entry at index rather than inserting, so the list size stays the
            // same.
            mailRepository.quickReplies.set(this.index, str);
            mailRepository.saveQuickReplies();
        }
        return Unit.INSTANCE;
    }
}

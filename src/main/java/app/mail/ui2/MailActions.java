/*
 * Runs one of two actions on a message, picked by kind. Kind 0 toggles its SEEN flag. Any other
 * kind removes its sender's email from the repository's blocked senders, saves the rules and shows
 * a status.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import javax.mail.Flags;

import app.mail3.MailSettingsMatcher;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import actions.ActionCallback;

public final class MailActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MailRepository repository;
    public final MailMessage message;
    public final ConversationViewModel model;

    public MailActions(MailRepository repository, MailMessage message, ConversationViewModel model, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.message = message;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MailMessage message = this.message;
                    List ids = kotlin.collections.CollectionsKt.listOf(message.id);
                    Flags.Flag flag = Flags.Flag.SEEN;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "SEEN");
                    ActionCallback callback = new ActionCallback(10, model);
                    // message.unread is passed as the new SEEN value, so an unread message becomes
                    // seen and a read one becomes unseen. ActionCallback(10, model) is given as
                    // the callback.
                    this.repository.updateFlags(ids, flag, message.unread, callback);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    MailMessage message = this.message;
                    MailRepository repository = this.repository;
                    String email = message.email;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                    // The matcher is the predicate for removeAll, so every entry in blockedSenders
                    // it accepts is removed. saveRules runs after the removal so the stored rules
                    // drop those entries.
                    MailSettingsMatcher matcher = new MailSettingsMatcher(email, 4);
                    kotlin.collections.CollectionsKt.removeAll(repository.blockedSenders, matcher);
                    repository.saveRules();
                    ConversationViewModel.showStatus$default(model, "Unblocked", null, 0L, 0L, 62);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

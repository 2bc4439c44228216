/*
 * Acts as the first step of the passphrase prompts and chains into PassphraseConfirm. Kind 0 takes
 * a typed passphrase and rejects it below 8 characters. Otherwise it asks for a retype, handled by
 * a kind-0 PassphraseConfirm that holds the passphrase. Any other kind takes a string and
 * immediately asks the user to choose a passphrase, wiring up a kind-1 PassphraseConfirm that
 * keeps that string for the later retype step.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassphraseEntry implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repo;

    public PassphraseEntry(ConversationViewModel mailListModel, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository mailRepository, int i) {
        this.kind = i;
        this.viewModel = mailListModel;
        this.scope = coroutineScope;
        this.repo = mailRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p");
                ConversationViewModel mailListModel = this.viewModel;
                if (str.length() < 8) {
                    mailListModel.showMessage("Use at least 8 characters.");
                } else {
                    kotlinx.coroutines.internal.ContextScope coroutineScope = this.scope;
                    MailRepository mailRepository = this.repo;
                    // The typed passphrase lives only in the new handler, not in this instance, so
                    // each attempt compares against the value typed at that moment.
                    app.settings.MailScreensKt2.requestTextInput$default(mailListModel, "Type it again", "Passphrase", "", null, "password", new PassphraseConfirm(str, mailListModel, coroutineScope, mailRepository), 40);
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                ConversationViewModel mailListModel2 = this.viewModel;
                kotlinx.coroutines.internal.ContextScope coroutineScope2 = this.scope;
                MailRepository mailRepository2 = this.repo;
                // This branch runs no length check. The incoming string is not inspected here and
                // only travels along to the next step.
                app.settings.MailScreensKt2.requestTextInput$default(mailListModel2, "Choose a passphrase", "At least 8 characters. You'll need it on the new phone.", "", null, "password", new PassphraseConfirm(mailListModel2, coroutineScope2, mailRepository2, str2), 40);
                return Unit.INSTANCE;
        }
    }
}

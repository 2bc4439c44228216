/*
 * Acts as the second step of a passphrase prompt chain, in two modes chosen by constructor. Kind 0
 * compares the retyped text with the passphrase it was built with. On a match it launches the
 * backup export in the captured scope, and otherwise it only shows a message. Kind 1 requires the
 * typed text to be at least 8 characters. It then asks for the text again through
 * requestTextInput$default, with a PassphraseRetype that carries the new text, the view model, the
 * scope, the repository and the stored string.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassphraseConfirm implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repo;
    public final String passphrase;

    /**
     * Kind 0 constructor: str is the passphrase already chosen, and each retype is later compared
     * against it.
     */
    public PassphraseConfirm(String str, ConversationViewModel mailListModel, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository mailRepository) {
        this.kind = 0;
        this.passphrase = str;
        this.viewModel = mailListModel;
        this.scope = coroutineScope;
        this.repo = mailRepository;
    }

    /**
     * Kind 1 constructor: the trailing string is stored and forwarded untouched to
     * PassphraseRetype.
     */
    public PassphraseConfirm(ConversationViewModel mailListModel, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository mailRepository, String str) {
        this.kind = 1;
        this.viewModel = mailListModel;
        this.scope = coroutineScope;
        this.repo = mailRepository;
        this.passphrase = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p2");
                String str2 = this.passphrase;
                // equals is exact and case-sensitive, so "secret1!" against "Secret1!" counts as a
                // mismatch.
                boolean matches = str.equals(str2);
                ConversationViewModel mailListModel = this.viewModel;
                if (!matches) {
                    mailListModel.showMessage("The passphrases don't match.");
                } else {
                    kotlinx.coroutines.internal.ContextScope coroutineScope = this.scope;
                    MailRepository mailRepository = this.repo;
                    // On a match, the stored passphrase (equal to the retype) is handed to
                    // the backup export, launched in the captured scope.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (jobScope, continuation) -> app.settings.BackupExportTaskKt.backupExportTask(mailRepository, str2, mailListModel, (kotlin.coroutines.Continuation) continuation));
                }
                // Returns as soon as the job is launched. The export runs later, and its outcome
                // is not awaited here.
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p");
                ConversationViewModel mailListModel2 = this.viewModel;
                // length counts UTF-16 chars, so a 7-char input is rejected and an 8-char input
                // moves on to the retype prompt.
                if (str3.length() < 8) {
                    mailListModel2.showMessage("Use at least 8 characters.");
                } else {
                    MailRepository mailRepository2 = this.repo;
                    app.settings.MailScreensKt2.requestTextInput$default(mailListModel2, "Type it again", "Passphrase", "", null, "password", new PassphraseRetype(str3, mailListModel2, this.scope, mailRepository2, this.passphrase), 40);
                }
                return Unit.INSTANCE;
        }
    }
}

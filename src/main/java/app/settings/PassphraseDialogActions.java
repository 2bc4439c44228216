/*
 * Gives the backup settings two no-argument actions. Which one an instance runs depends only on
 * the constructor that built it, and both constructors take the same three types in a different
 * order. Kind 0 opens a password-type prompt whose entry goes to a MailTaskLambda built from the
 * same host, scope and repository. Kind 1 starts a coroutine in the given scope.
 */
package app.settings;

import app.mail.MailTaskLambda;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind=0: open the passphrase dialog; kind=1: launch the backup export task.
 */
public final class PassphraseDialogActions implements Function0 {
    private final int kind;
    private final CoroutineScope scope;
    private final MailRepository store;
    private final ConversationViewModel host;

    // kind=0: passphrase dialog
    public PassphraseDialogActions(ConversationViewModel conversationViewModel, CoroutineScope listener, MailRepository mailRepository) {
        this.kind = 0;
        this.host = conversationViewModel;
        this.scope = listener;
        this.store = mailRepository;
    }

    // kind=1: backup export
    public PassphraseDialogActions(CoroutineScope listener, MailRepository mailRepository, ConversationViewModel conversationViewModel) {
        this.kind = 1;
        this.scope = listener;
        this.store = mailRepository;
        this.host = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MailScreensKt2.requestTextInput$default(this.host, "Choose a passphrase", "At least 8 characters", "", null, "password", new MailTaskLambda(this.host, this.scope, this.store, 6), 40);
                return Unit.INSTANCE;
            default:
                // launch returns at once, so invoke does not wait for the export. The coroutine
                // calls backupExportTask with the repository, null and the host.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (jobScope, continuation) -> BackupExportTaskKt.backupExportTask(this.store, null, this.host, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}

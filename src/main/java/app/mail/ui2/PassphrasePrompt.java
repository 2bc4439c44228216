/*
 * A no-argument action with two behaviours chosen by constructor order. Mode 0 opens a password
 * text prompt and hands the entered text to a PassphraseEntry built with mode 0. Mode 1 starts the
 * backup export at once in the given scope. Both modes only start work and return Unit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;

public final class PassphrasePrompt implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final MailRepository repository;
    public final ConversationViewModel model;

    /**
     * Argument order (scope, repo, model) selects mode 1, which exports without asking for
     * anything.
     */
    public PassphrasePrompt(kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository accountState, ConversationViewModel listModel) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.repository = accountState;
        this.model = listModel;
    }

    /**
     * Argument order (model, scope, repo) selects mode 0, which asks for the passphrase first.
     */
    public PassphrasePrompt(ConversationViewModel model, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository repo) {
        this.mode = 0;
        this.model = model;
        this.scope = coroutineScope;
        this.repository = repo;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ConversationViewModel model = this.model;
                kotlinx.coroutines.internal.ContextScope scope = this.scope;
                MailRepository repo = this.repository;
                app.settings.MailScreensKt2.requestTextInput$default(model, "Choose a passphrase", "At least 8 characters", "", null, "password",
                        new PassphraseEntry(model, scope, repo, 0), 40);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.internal.ContextScope scope = this.scope;
                MailRepository repo = this.repository;
                ConversationViewModel model = this.model;
                // Any other mode starts the backup export in scope without prompting.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (jobScope, continuation) -> app.settings.BackupExportTaskKt.backupExportTask(repo, null, model, (kotlin.coroutines.Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs as a no-argument callback that launches CheckUpToDateJobKt.checkUpToDateJob for the
 * repository, account id and view model in the captured scope, but only when syncing is false.
 * syncing is fixed at construction, so each instance reflects the sync status at the moment it was
 * created, not at the moment it runs.
 */
package app.settings;

import app.mail3.MailRepository;
import app.mail.ui.ConversationViewModel;

public final class ConditionalLaunchAction implements kotlin.jvm.functions.Function0 {
    public final boolean syncing;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MailRepository repository;
    public final String accountId;
    public final ConversationViewModel viewModel;

    public ConditionalLaunchAction(boolean syncing, kotlinx.coroutines.CoroutineScope scope, MailRepository repository, String accountId, ConversationViewModel viewModel) {
        this.syncing = syncing;
        this.scope = scope;
        this.repository = repository;
        this.accountId = accountId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // When syncing is true the call does nothing and returns Unit.
        if (!this.syncing) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CheckUpToDateJobKt.checkUpToDateJob(this.repository, this.accountId, this.viewModel, (kotlin.coroutines.Continuation) c));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A no-argument callback whose branch is chosen by mode. Mode 0 puts a ConfirmAction for blocking
 * the message's sender into the navigator's pending state. Mode 1 and every other value first
 * clear that pending state, then launch a job for the message on the repository's scope. That job
 * is exportMessageJob for mode 1 and exportSharedMessageJob for any other value. The navigator is
 * passed along in each case, to the confirm action or the job, so it can report back.
 */
package app.settings;

import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class BlockSenderAction implements Function0 {
    /**
     * Read only by invoke: 0 builds the block prompt, 1 runs exportMessageJob, and any other value
     * runs exportSharedMessageJob.
     */
    public final int mode;
    public final ConversationViewModel navigator;
    public final CoroutineScope scope;
    public final MailRepository repository;
    public final MailMessage message;

    public BlockSenderAction(ConversationViewModel navigator, CoroutineScope scope, MailRepository repository, MailMessage message, int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.scope = scope;
        this.repository = repository;
        this.message = message;
    }

    /**
     * Sets mode to 0, so an action built with this constructor always takes the confirmation
     * branch.
     */
    public BlockSenderAction(MailMessage message, ConversationViewModel navigator, CoroutineScope scope, MailRepository repository) {
        this.mode = 0;
        this.message = message;
        this.navigator = navigator;
        this.scope = scope;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MailMessage target = this.message;
                // The prompt title embeds the sender's email as is; an email x gives the title
                // "Block x?".
                String buildMessage = new StringBuilder("Block ").append(target.email).append("?").toString();
                ConversationViewModel conversationViewModel = this.navigator;
                // The block runs on the repository's scope: the confirmation replaces this sheet,
                // and the sheet's own scope ends with it, before the confirm button is tapped.
                conversationViewModel.setPendingState(new ConfirmAction(buildMessage, "Mail from this address, in any of your accounts, goes straight to Trash. Mail already here is moved too. You can unblock in Settings > Privacy.", "Block", new MessageActions(this.repository.scope, this.repository, target.email, conversationViewModel, 8)));
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationViewModel conversationViewModel = this.navigator;
                // The pending state is cleared before the job is launched, so no sheet or prompt
                // is still pending while the job runs.
                conversationViewModel.setPendingState(null);
                MailRepository mailRepository = this.repository;
                MailMessage target = this.message;
                // The lambda ignores its scope argument and calls the job with the captured
                // repository, message and navigator plus the continuation it is given.
                kotlin.jvm.functions.Function2 exportMessageJob = (jobScope, continuation) -> ExportMessageJobKt.exportMessageJob(mailRepository, target, conversationViewModel, (kotlin.coroutines.Continuation) continuation);
                // The job runs in the repository's scope and outlives this click (the menu's scope ends as the menu closes).
                BuildersKt.launch(mailRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, exportMessageJob);
                return Unit.INSTANCE;
            }
            default: {
                ConversationViewModel conversationViewModel = this.navigator;
                conversationViewModel.setPendingState(null);
                MailRepository mailRepository = this.repository;
                MailMessage target = this.message;
                // Same steps as mode 1, with exportSharedMessageJob as the launched body.
                kotlin.jvm.functions.Function2 exportSharedMessageJob = (jobScope, continuation) -> ExportSharedMessageJobKt.exportSharedMessageJob(mailRepository, target, conversationViewModel, (kotlin.coroutines.Continuation) continuation);
                BuildersKt.launch(mailRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, exportSharedMessageJob);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.settings;

import app.mail3.MailRepository;
import app.mail.ui.ConversationViewModel;

/**
 * Starts a query load only while the flag is false. When it is true the click does nothing.
 */
public final class ConditionalLaunchAction implements kotlin.jvm.functions.Function0 {
    public final boolean account;
    public final kotlinx.coroutines.CoroutineScope query;
    public final MailRepository repository;
    public final String sortState;
    public final ConversationViewModel viewModel;

    public ConditionalLaunchAction(boolean z7, kotlinx.coroutines.CoroutineScope listener, MailRepository mailRepository, String str, ConversationViewModel conversationViewModel) {
        this.account = z7;
        this.query = listener;
        this.repository = mailRepository;
        this.sortState = str;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        if (!this.account) {
            // Launched in the listener as its scope. Returns before the load finishes.
            kotlinx.coroutines.BuildersKt.launch(this.query, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CheckUpToDateJobKt.checkUpToDateJob(this.repository, this.sortState, this.viewModel, (kotlin.coroutines.Continuation) c));
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.settings;

import app.mail2.MailRepository;
import app.mail.ui.ConversationViewModel;

/**
 * Starts a query load only while the flag is false. When it is true the click does nothing.
 */
public final class ConditionalLaunchAction implements kotlin.jvm.functions.Function0 {
    public final boolean account;
    public final scope.Listener query;
    public final MailRepository filterState;
    public final String sortState;
    public final ConversationViewModel stateHolder;

    public ConditionalLaunchAction(boolean z7, scope.Listener listener, MailRepository mailRepository, String str, ConversationViewModel conversationViewModel) {
        this.account = z7;
        this.query = listener;
        this.filterState = mailRepository;
        this.sortState = str;
        this.stateHolder = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        if (!this.account) {
            // Launched in the listener as its scope. Returns before the load finishes.
            kotlinx.coroutines.BuildersKt.launch$default(this.query, null, null, new QueryLoadJob(this.filterState, this.sortState, this.stateHolder, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

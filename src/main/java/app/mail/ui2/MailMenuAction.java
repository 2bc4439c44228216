/*
 * Runs one menu action for one message as a Function0. Kind 0 does no work itself: it puts a
 * Confirm into the host's pending state, and that Confirm carries an ActionHandler holding the
 * scope, repository, sender address and host. Kind 1 clears the pending state and launches
 * ExportEmlFile on the given scope; any other kind does the same with ExportEmlCopy. Both export
 * coroutines receive the repository, message and host, plus a null continuation.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.Confirm;
import app.mail3.MailMessage;
import app.mail3.MailRepository;

public final class MailMenuAction implements kotlin.jvm.functions.Function0 {
    public final MailMessage state;
    public final ConversationViewModel host;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MailRepository repository;
    public final int kind;

    /**
     * This constructor fixes kind 0. The five-argument one takes kind as given, and any value
     * other than 0 or 1 selects the ExportEmlCopy branch.
     */
    public MailMenuAction(MailMessage state, ConversationViewModel host, kotlinx.coroutines.CoroutineScope scope, MailRepository repository) {
        this.kind = 0;
        this.state = state;
        this.host = host;
        this.scope = scope;
        this.repository = repository;
    }

    public MailMenuAction(ConversationViewModel host, kotlinx.coroutines.CoroutineScope scope, MailRepository repository, MailMessage state, int kind) {
        this.kind = kind;
        this.host = host;
        this.scope = scope;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MailMessage mailMessage = this.state;
                StringBuilder sb = new StringBuilder("Block ");
                ConversationViewModel mailListModel = this.host;
                MailRepository mailRepository = this.repository;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                // The address is read from fromAddress, not from or email, and the same value goes
                // both into the prompt text and into the handler.
                String senderEmail = mailMessage.fromAddress;
                String string = A0.Y_2.k(sb, senderEmail, "?");
                // The handler is only stored inside the Confirm here; nothing is blocked by this
                // method.
                ActionHandler actionHandler = new ActionHandler(scope, mailRepository, senderEmail, mailListModel, 8);
                String text = "Block";
                mailListModel.setPendingState(new Confirm(string, "Mail from this address, in any of your accounts, goes straight to Trash. Mail already here is moved too. You can unblock in Settings > Privacy.", text, actionHandler));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ConversationViewModel mailListModel2 = this.host;
                // The pending state is cleared before the launch, so it is already null when the
                // export starts.
                mailListModel2.setPendingState(null);
                MailRepository mailRepository2 = this.repository;
                MailMessage mailMessage2 = this.state;
                ExportEmlFile exportEmlFile = new ExportEmlFile(mailRepository2, mailMessage2, mailListModel2, null);
                int i = 3;
                // Mask 3 marks the context and start arguments as defaults, so the export uses the
                // scope's context and starts right away under default start.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, exportEmlFile, i);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ConversationViewModel mailListModel3 = this.host;
                mailListModel3.setPendingState(null);
                MailRepository mailRepository3 = this.repository;
                MailMessage mailMessage3 = this.state;
                ExportEmlCopy exportEmlCopy = new ExportEmlCopy(mailRepository3, mailMessage3, mailListModel3, null);
                int i2 = 3;
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, exportEmlCopy, i2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

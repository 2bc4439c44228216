/*
 * Builds the tap handlers for the account settings screen, with the kind given at construction
 * choosing what invoke does. Kinds 0 to 2 open a text-input prompt through
 * MailScreensKt2.requestTextInput$default and hand it a callback built from the same repository
 * and account id. Any other kind stores a removal confirmation as the host view model's pending
 * state. invoke only opens a prompt or sets pending state. The repository and id are passed on to
 * the callback objects it builds.
 */
package app.settings;

import app.mail.actions.MailActionHandler;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.ui.ConversationAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AccountSettingsActions implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 open prompts, and every other value, negatives
     * included, falls through to the removal confirmation.
     */
    private final int kind;
    private final ConversationViewModel host;
    private final Account account;
    private final MailRepository store;
    private final String accountId;

    public AccountSettingsActions(ConversationViewModel host, Account account, MailRepository store, String accountId, int kind) {
        this.kind = kind;
        this.host = host;
        this.account = account;
        this.store = store;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConversationViewModel conversationViewModel = this.host;
                Account account = this.account;
                MailRepository mailRepository = this.store;
                String id = this.accountId;
                // The send-as prompt starts empty and shows an example address as its placeholder.
                // The entry goes to a MailActionHandler that holds the same view model, account,
                // repository and id.
                MailScreensKt2.requestTextInput$default(conversationViewModel, "Send-as address", "Email address", "", "you@alias.example", "email", new MailActionHandler(conversationViewModel, account, mailRepository, id, 6), 32);
                return Unit.INSTANCE;
            case 1:
                Account account2 = this.account;
                MailRepository mailRepository2 = this.store;
                String id2 = this.accountId;
                FieldUpdateHandler fieldUpdateHandler = new FieldUpdateHandler(mailRepository2, id2, 0);
                // Prefilled with the account's current name. The two FieldUpdateHandler prompts
                // differ only in the handler's last argument: 0 here and 1 for the display name.
                MailScreensKt2.requestTextInput$default(this.host, "Account name", "Shown in the sidebar", account2.name, null, null, fieldUpdateHandler, 56);
                return Unit.INSTANCE;
            case 2:
                Account account3 = this.account;
                MailRepository mailRepository3 = this.store;
                String id3 = this.accountId;
                FieldUpdateHandler fieldUpdateHandler2 = new FieldUpdateHandler(mailRepository3, id3, 1);
                MailScreensKt2.requestTextInput$default(this.host, "Your name", "Name recipients see", account3.displayName, "Jane Doe", null, fieldUpdateHandler2, 48);
                return Unit.INSTANCE;
            default:
                Account account4 = this.account;
                String append = new StringBuilder("Remove ").append(account4.email).append("?").toString();
                MailRepository mailRepository4 = this.store;
                ConversationViewModel conversationViewModel5 = this.host;
                ConversationAction conversationAction = new ConversationAction(mailRepository4, this.accountId, conversationViewModel5, 3);
                // Nothing is removed at this point: the confirmation is stored as pending state on
                // the host. It carries the title built above, the text saying only local data
                // goes, the Remove label, and a ConversationAction over the repository, id and
                // host.
                conversationViewModel5.setPendingState(new ConfirmAction(append, "This deletes the account, its downloaded mail and saved password from this phone. Nothing is deleted on the server.", "Remove", conversationAction));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles four account-settings actions into one zero-argument callback, and the branch fixed at
 * construction picks which one invoke runs. Branches 0 to 2 open a text prompt through
 * requestTextInput$default and hand the entered text to a handler built from the same repository
 * and accountId. Any other branch only stores a ConfirmAction as the view model's pending state
 * for removing the account. Every branch returns Unit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

public final class AccountFieldActions implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final app.mail3.Account account;
    public final app.mail3.MailRepository repository;
    public final String accountId;
    public final ConversationViewModel viewModel;

    /**
     * branch 0 is the send-as address, 1 the account name, 2 your name, and any other value
     * removal. All fields are final, so an instance repeats the same action on the same objects
     * each time it is invoked.
     */
    public AccountFieldActions(ConversationViewModel viewModel, app.mail3.Account account, app.mail3.MailRepository repository, String accountId, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.account = account;
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                ConversationViewModel viewModel = this.viewModel;
                app.mail3.Account account = this.account;
                app.mail3.MailRepository repository = this.repository;
                String accountId = this.accountId;
                // The send-as prompt starts empty; the entered address goes to MailActionHandler
                // with selector 6.
                app.settings.MailScreensKt2.requestTextInput$default(viewModel, "Send-as address", "Email address", "", "you@alias.example", "email", new app.mail.actions.MailActionHandler(viewModel, account, repository, accountId, 6), 32);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.mail3.Account account = this.account;
                app.mail3.MailRepository repository = this.repository;
                String accountId = this.accountId;
                // RuleFieldUpdater kind 0 applies the result as the account name and 1 as the
                // display name.
                RuleFieldUpdater onRename = new RuleFieldUpdater(repository, accountId, 0);
                // This prompt starts from the account's current name and has no placeholder. Each
                // branch passes its own trailing mask (32, 56 or 48) along with its own pattern of
                // null arguments.
                app.settings.MailScreensKt2.requestTextInput$default(this.viewModel, "Account name", "Shown in the sidebar", account.name, null, null, onRename, 56);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                app.mail3.Account account = this.account;
                app.mail3.MailRepository repository = this.repository;
                String accountId = this.accountId;
                RuleFieldUpdater onNameSet = new RuleFieldUpdater(repository, accountId, 1);
                // This prompt starts from account.displayName and shows a sample name as its
                // placeholder. Handler kind 1 is the only difference in the callback from branch
                // 1's kind 0.
                app.settings.MailScreensKt2.requestTextInput$default(this.viewModel, "Your name", "Name recipients see", account.displayName, "Jane Doe", null, onNameSet, 48);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.mail3.Account account = this.account;
                // The title embeds the account's email, so an email X gives "Remove X?".
                String title = "Remove " + account.email + "?";
                ConversationViewModel viewModel = this.viewModel;
                String accountId = this.accountId;
                // No deletion happens in this branch. It only sets pending state, and the
                // ConversationAction with selector 3 inside the ConfirmAction receives the
                // repository, account id and view model for the removal.
                this.viewModel.setPendingState(new app.mail.ui.ConfirmAction(title, "This deletes the account, its downloaded mail and saved password from this phone. Nothing is deleted on the server.", "Remove", new app.ui.ConversationAction(this.repository, accountId, viewModel, 3)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

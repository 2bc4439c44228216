/*
 * Wraps two edits to an account's rule list as a no-argument callback. One removes entries matched
 * by the rule's address. The other removes entries matched by the rule itself and then navigates
 * back. Both branches change the repository's rules list in place, persist it with saveRules, and
 * report the result through the view model's status message.
 */
package app.settings;

import app.mail.DispatchingFunction;
import app.mail.ui.ConversationViewModel;
import app.mail2.FolderCommand;
import app.mail3.MailRepository;
import app.mail3.Rule;

public final class RuleActionCallback2 implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 for the address-based removal, any other value for the
     * rule-based removal. The two constructors differ only in the order of their last two
     * parameters, and that order is what sets this value.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ MailRepository account;
    public final /* synthetic */ Rule rule;
    public final /* synthetic */ ConversationViewModel viewModel;

    // Unblock: removes the rule's address from the account's rules
    public RuleActionCallback2(MailRepository account, Rule rule, ConversationViewModel viewModel) {
        this.mode = 0;
        this.account = account;
        this.rule = rule;
        this.viewModel = viewModel;
    }

    // Delete: removes the rule from the account and goes back
    public RuleActionCallback2(MailRepository account, ConversationViewModel viewModel, Rule rule) {
        this.mode = 1;
        this.account = account;
        this.viewModel = viewModel;
        this.rule = rule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Rule filterRule = this.rule;
                MailRepository mailRepository = this.account;
                String email2 = filterRule.value;
                // If the rule's value is null this throws before the list is touched, so nothing
                // is removed or saved.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email2, "email");
                // removeAll drops every element for which this predicate, built from the address
                // and the number 3, returns true. It leaves the list unchanged if nothing matches,
                // and saveRules still runs.
                FolderCommand folderCommand = new FolderCommand(email2, 3);
                kotlin.collections.CollectionsKt.removeAll(mailRepository.rules, folderCommand);
                // saveRules runs after removeAll on the same rules list, so the save covers whatever removeAll
                // changed.
                mailRepository.saveRules();
                ConversationViewModel.showStatus$default(this.viewModel, "Unblocked " + email2, null, 0L, 0L, 62);
                return kotlin.Unit.INSTANCE;
            default:
                MailRepository mailRepository2 = this.account;
                DispatchingFunction dispatchingFunction = new DispatchingFunction(this.rule, 7);
                kotlin.collections.CollectionsKt.removeAll(mailRepository2.rules, dispatchingFunction);
                mailRepository2.saveRules();
                // Only this branch navigates, and popBack is called before showStatus. The address
                // branch stays on the current screen.
                this.viewModel.popBack();
                ConversationViewModel.showStatus$default(this.viewModel, "Rule deleted", null, 220L, 0L, 58);
                return kotlin.Unit.INSTANCE;
        }
    }
}

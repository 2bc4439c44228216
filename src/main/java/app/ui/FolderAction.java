/*
 * Packages one folder or message menu choice as a no-argument callback holding a view model and
 * one string, and invoke routes it by kind. Most branches only set the view model's pending state
 * or push a screen. The sign-in branches go through SizeUtils.startSignIn.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MoveAction;
import app.mail.ui.RuleEdit;
import app.mail.ui.SnoozeAction;
import app.mail.ui.SourceAction;
import app.mail3.Account;
import app.net.AppHelpers;
import app.ui.util.SizeUtils;

public final class FolderAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ConversationViewModel viewModel;
    /**
     * Its meaning depends on kind. It is a list entry for cases 0 and 5, sits where case 2 passes
     * the provider in startSignIn for case 1, is looked up as an account id in case 2, and is
     * stored as the selection in case 6.
     */
    public final String value;

    public FolderAction(ConversationViewModel viewModel, String value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        String label;
        switch (this.kind) {
            case 0:
                java.util.List singleton_list = AppHelpers.toSingletonList(this.value);
                SnoozeAction state = new SnoozeAction(singleton_list);
                ConversationViewModel screen = this.viewModel;
                screen.setPendingState(state);
                return kotlin.Unit.INSTANCE;
            case 1:
                SizeUtils.startSignIn(this.viewModel, this.value, null);
                return kotlin.Unit.INSTANCE;
            case 2:
                String accountId = this.value;
                ConversationViewModel accountViewModel = this.viewModel;
                Account account = accountViewModel.repository.findAccount(accountId);
                // Sign-in starts only when the account exists and has a non-null oauthProvider;
                // otherwise this kind does nothing.
                if (account != null && (label = account.oauthProvider) != null) {
                    SizeUtils.startSignIn(accountViewModel, label, accountId);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ConversationViewModel viewModel = this.viewModel;
                // The pending state is cleared before the RuleEdit screen is pushed, with value in
                // its second slot.
                viewModel.setPendingState(null);
                viewModel.pushState(new RuleEdit(null, this.value, 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                SourceAction state_dup = new SourceAction(this.value);
                this.viewModel.setPendingState(state_dup);
                return kotlin.Unit.INSTANCE;
            case 5:
                java.util.List singleton_list_dup = AppHelpers.toSingletonList(this.value);
                MoveAction state_dup2 = new MoveAction(singleton_list_dup);
                this.viewModel.setPendingState(state_dup2);
                return kotlin.Unit.INSTANCE;
            case 6:
                ConversationViewModel viewModel_dup2 = this.viewModel;
                String value_dup2 = this.value;
                // The selection is stored before the pending state is cleared.
                viewModel_dup2.selectionState.setValue(value_dup2);
                viewModel_dup2.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.onMarkRead.invoke(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}

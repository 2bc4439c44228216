/*
 * Callback whose argument type and effect depend on a mode fixed by the constructor's parameter
 * order. Mode 0 takes a Boolean, stores it in the account's copy through updateAccount, and calls
 * the view model's onSnooze when the value is true. Mode 1 takes a Long time, sets it as the
 * snooze-until value for this one account, and shows a status line containing the formatted time.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.ui.DateFormatter;
import app.mail3.Account;
import app.mail3.MailRepository;
import java.util.List;

public final class ToggleAccountSetting implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final String accountId;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;

    /**
     * The order (view model, repository, id) selects mode 0, the notify toggle.
     */
    public ToggleAccountSetting(ConversationViewModel viewModel, MailRepository repository, String accountId) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * The order (repository, id, view model) selects mode 1, the follow-up time setter.
     */
    public ToggleAccountSetting(MailRepository repository, String accountId, ConversationViewModel viewModel) {
        this.mode = 1;
        this.repository = repository;
        this.accountId = accountId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object valueBox) {
        switch (this.mode) {
            case 0: {
                boolean value = ((Boolean) valueBox).booleanValue();
                MailRepository repository = this.repository;
                Account account = repository.findAccount(this.accountId);
                // An unknown account stores nothing. Enabling still triggers
                // onSnooze below.
                if (account != null) {
                    // copy of the account with the new notify flag
                    Account replacement = Account.copy$default(
                            account,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            false,
                            value,
                            false,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            1046527
                    );
                    // updateAccount receives the whole replacement Account, built from the found
                    // one.
                    repository.updateAccount(replacement);
                }
                // Turning the flag off calls nothing on the view model.
                if (value) {
                    ConversationViewModel viewModel = this.viewModel;
                    viewModel.onSnooze.invoke();
                }
                break;
            }
            default: {
                Long picked = (Long) valueBox;
                long pickedTime = picked;
                // setSnoozeUntil takes a list of ids, so the single id is wrapped in a one-element
                // list.
                List targetIds = kotlin.collections.CollectionsKt.listOf(this.accountId);
                MailRepository repository = this.repository;
                repository.setSnoozeUntil(targetIds, picked);

                ConversationViewModel viewModel = this.viewModel;
                String dateText = DateFormatter.formatSchedule(pickedTime);
                // For example, a picked time that formatSchedule renders as T gives the status
                // text Follow-up set for T.
                String message = A0.Y_2.s("Follow-up set for ", dateText);

                ConversationViewModel.showStatus$default(viewModel, message, null, 0L, 0L, 62);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Boolean or Long callback whose behaviour depends on which constructor built it. The (viewModel,
 * repository, email) order gives mode 0: it stores a switched value on the account found for email
 * and fires viewModel.onSnooze when switched on. The (repository, email, viewModel) order gives
 * mode 1: it sets a scheduled-send time for the single id held in email and reports it through
 * showStatus.
 */
package app.settings;

import java.util.List;
import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.ui.DateFormatter;
import kotlin.Unit;

public final class AccountToggleCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 are ever set, and invoke's default branch is the one that handles 1.
     */
    public final int mode;
    public final MailRepository repository;
    public final String email;
    public final ConversationViewModel viewModel;

    public AccountToggleCallback(MailRepository repository, String email, ConversationViewModel viewModel) {
        this.mode = 1;
        this.repository = repository;
        this.email = email;
        this.viewModel = viewModel;
    }

    public AccountToggleCallback(ConversationViewModel viewModel, MailRepository repository, String email) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.repository = repository;
        this.email = email;
    }

    @Override
    public final Object invoke(Object invoke) {
        int i = this.mode;
        MailRepository mailRepository = this.repository;
        ConversationViewModel conversationViewModel = this.viewModel;
        String str = this.email;
        switch (i) {
            case 0:
                // invoke expects a Boolean in this branch and a Long in the other. The wrong type
                // throws ClassCastException.
                boolean zBooleanValue = ((Boolean) invoke).booleanValue();
                Account accountFindAccount = mailRepository.findAccount(str);
                if (accountFindAccount != null) {
                    // The repository receives a copy of the found account with the new value in
                    // place. An email with no matching account means no update.
                    mailRepository.updateAccount(Account.copy$default(accountFindAccount, null, null, null, 0, null, null, false, zBooleanValue, false, null, null, 0L, null, null, 0L, null, 1046527));
                }
                // onSnooze fires whenever the value is true, even if no account was found.
                if (zBooleanValue) {
                    conversationViewModel.onSnooze.invoke();
                }
                break;
            default:
                Long l = (Long) invoke;
                // Unboxing happens before setScheduledSendAt, so a null value fails before anything is
                // changed.
                long jLongValue = l.longValue();
                List<String> singletonList = kotlin.collections.CollectionsKt.listOf(str);
                mailRepository.setScheduledSendAt(singletonList, l);
                // The status text joins Follow-up set for with the formatted time, and the
                // remaining showStatus arguments are left to their defaults.
                ConversationViewModel.showStatus$default(conversationViewModel, A0.Y_2.s("Follow-up set for ", DateFormatter.formatSchedule(jLongValue)), null, 0L, 0L, 62);
                break;
        }
        return Unit.INSTANCE;
    }
}

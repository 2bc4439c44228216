package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.MailTaskLambda;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import java.util.List;

/**
 * Dismisses the current sheet and either starts a follow-up task or reports that
 * the messages are back in the inbox.
 */
public final class BackToInboxAction implements Function0 {
  public final int mode;

  public final List messages;
  public final MailRepository repository;

  public final ConversationViewModel viewModel;

  /**
   * Sets the view model, app state, and messages for the mail list screen.
   */
  public BackToInboxAction(ConversationViewModel viewModel, MailRepository repository, List messages) {
    // The mode is chosen by which constructor is called. (viewModel, repository, messages) gives
    // mode 0, and (repository, messages, viewModel) gives mode 1.
    this.mode = 0;
    this.viewModel = viewModel;
    this.repository = repository;
    this.messages = messages;
  }

  /**
   * Sets the app state, messages, and view model for the mail list screen.
   */
  public BackToInboxAction(MailRepository repository, List messages, ConversationViewModel viewModel) {
    this.mode = 1;
    this.repository = repository;
    this.messages = messages;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        ConversationViewModel viewModel = this.viewModel;
        // The sheet is dismissed before the follow-up task is launched.
        viewModel.setPendingState(null);
        viewModel.onStar.invoke(new MailTaskLambda(viewModel, repository, messages, 7));
        return Unit.INSTANCE;

      default:
        // The repository update is requested before the sheet is dismissed and the snackbar
        // reports "Back in your inbox".
        repository.setSnoozeUntil(messages, null);

        ConversationViewModel viewModel2 = this.viewModel;
        viewModel2.setPendingState(null);
        ConversationViewModel.showStatus$default(viewModel2, "Back in your inbox", null, 0L, 0L, 62);
        return Unit.INSTANCE;
    }
  }
}

package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.ui.ComposeState;
import app.mail.ui.ConversationViewModel;
import app.mail3.OutgoingMessage;

/**
 * Pushes a compose state built from the given outgoing message.
 */
public final class UpdateSelectionAction implements Function0 {
  public final OutgoingMessage message;
  public final ConversationViewModel viewModel;

  /**
   * Sets the message and view model for this action.
   */
  public UpdateSelectionAction(ConversationViewModel viewModel, OutgoingMessage message) {
    this.viewModel = viewModel;
    this.message = message;
  }

  /**
   * Pushes a compose state carrying the message id.
   */
  @Override
  public final Object invoke() {
    // Every field of the new state is null except the message id. The message must be non-null
    // when this runs, because its id is read.
    viewModel.pushState(new ComposeState(null, null, this.message.id, null, null, null, null, null, null, null, 1019));
    return Unit.INSTANCE;
  }
}

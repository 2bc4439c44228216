package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import java.util.List;

/**
 * Represents an action that runs snoozeMessages for the given messages.
 */
public final class RestoreMessagesAction implements Function0 {
  public final long timeMillis;
  public final MailRepository repository;
  public final List messages;
  public final ConversationViewModel viewModel;

  /**
   * Constructor for the RestoreMessagesAction class.
   */
  public RestoreMessagesAction(long timeMillis, List messages, ConversationViewModel viewModel, MailRepository repository) {
    this.timeMillis = timeMillis;
    this.repository = repository;
    this.messages = messages;
    this.viewModel = viewModel;
  }

  /**
   * Runs snoozeMessages with the stored values.
   */
  @Override
  public final Object invoke() {
    // The values captured at construction are forwarded unchanged. Running this twice calls
    // snoozeMessages twice with the same list and time.
    MailScreensKt2.snoozeMessages(timeMillis, messages, viewModel, repository);
    return Unit.INSTANCE;
  }
}

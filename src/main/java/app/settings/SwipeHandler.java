/*
 * Acts as a two-argument function reference that applies a swipe action to one message, branching
 * on the action's enum ordinal. Each acting branch wraps the message id in a single-item list. It
 * then deletes the message, toggles its seen or flagged flag through the repository, or stores a
 * snooze or move request in the view model's pending state.
 */
package app.settings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.MoveAction;
import app.mail.ui.SnoozeAction;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.SwipeAction;
import app.mail3.MailMessage;
import java.util.LinkedHashMap;

import javax.mail.Flags;

/**
 * SwipeHandler invokes the swipe action on a given message.
 */
public final class SwipeHandler extends FunctionReferenceImpl implements Function2 {
  public final MailRepository repository;
  public final ConversationViewModel viewModel;
  public final MailSettings settings;

  /**
   * The constructor takes view model, settings, repository, which differs from the field order, so
   * callers must follow this order.
   */
  public SwipeHandler(ConversationViewModel viewModel, MailSettings settings, MailRepository repository) {
    // Registers arity 2 along with the reference's name and signature metadata; invoke reads none
    // of it.
    super(2, kotlin.jvm.internal.Intrinsics.Kotlin.class, "swipe", "InboxScreen$swipe(Lapp/lorlaro/mail/data/MailRepo;Lapp/lorlaro/mail/AppState;Lapp/lorlaro/mail/data/MailSettings;Lapp/lorlaro/mail/data/SwipeAction;Lapp/lorlaro/mail/data/Message;)V", 0);
    this.repository = repository;
    this.viewModel = viewModel;
    this.settings = settings;
  }

  /**
   * Invoke the swipe action on a given message.
   *
   * @param swipeAction The action to perform on the message.
   * @param message The message to perform the action on.
   */
  @Override
  public final Object invoke(Object swipeAction, Object message) {
    SwipeAction swipeAction2 = (SwipeAction) swipeAction;
    MailMessage message3 = (MailMessage) message;
    LinkedHashMap linkedHashMap = MailScreensKt.FOLDER_LABELS;

    // Dispatch uses the ordinal, so reordering the SwipeAction constants changes which branch
    // runs.
    switch (swipeAction2.ordinal()) {
      case 0:
        MailScreensKt.deleteMessages(this.settings, this.viewModel, this.repository, kotlin.collections.CollectionsKt.listOf(message3.id), false);
        return Unit.INSTANCE;
      case 1:
        MailScreensKt.deleteMessages(this.settings, this.viewModel, this.repository, kotlin.collections.CollectionsKt.listOf(message3.id), true);
        return Unit.INSTANCE;
      case 2:
        // Setting SEEN to the current unread value toggles read state: an unread message becomes
        // seen, and a read one loses SEEN.
        repository.updateFlags(kotlin.collections.CollectionsKt.listOf(message3.id), Flags.Flag.SEEN, message3.unread, new MailCallbacks(3, this.viewModel));
        return Unit.INSTANCE;
      case 3:
        // FLAGGED is set to the inverse of the current flag, so a flagged message becomes
        // unflagged.
        repository.updateFlags(kotlin.collections.CollectionsKt.listOf(message3.id), Flags.Flag.FLAGGED, !message3.flagged, new MailCallbacks(4, this.viewModel));
        return Unit.INSTANCE;
      case 4:
        // Snooze and move are not applied here; these branches only store a pending request for
        // the one message.
        this.viewModel.setPendingState(new SnoozeAction(kotlin.collections.CollectionsKt.listOf(message3.id)));
        return Unit.INSTANCE;
      case 5:
        this.viewModel.setPendingState(new MoveAction(kotlin.collections.CollectionsKt.listOf(message3.id)));
        return Unit.INSTANCE;
      case 6:
        // Ordinal 6 deliberately does nothing. Any ordinal above 6 throws NoWhenBranchMatchedException.
        return Unit.INSTANCE;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}

package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail.ui.ComposeState;
import app.mail3.OutgoingMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the compose screen for an outgoing message. */
public final class ClearAccountAction implements Function0 {

  public final ConversationViewModel navigator;
  public final OutgoingMessage account;

  public ClearAccountAction(final ConversationViewModel navigator, final OutgoingMessage account) {
    this.navigator = navigator;
    this.account = account;
  }

  @Override
  public final Object invoke() {
    // Only account.id is set, and every invoke pushes a new ComposeState screen.
    final ComposeState screen = new ComposeState(null, null, account.id, null, null, null, null, null, null, null, 1019);
    navigator.pushState(screen);
    return Unit.INSTANCE;
  }
}

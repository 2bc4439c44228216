/*
 * Runs one of several click actions and always returns Unit.INSTANCE. The action is chosen by
 * kind, and the meaning of the untyped fields state, second and third changes with it. Some
 * constructors fix kind themselves: 6 copies text, 1 opens a send picker and 5 opens a message
 * from search. Others take kind from the caller. In invoke, each branch casts the fields back to
 * the types its constructor stored, then pushes a screen, shows a status line, saves values, or
 * launches a coroutine.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import actions.FolderMenu;
import app.mail.ui.InboxRoute;
import actions.MessageScreen;
import actions.Pick;
import androidx.compose.runtime.MutableState;
import app.mail3.ProviderKind;
import app.mail.MailActionContinuation;
import app.mail3.MailFolder;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

/** Click actions; {@code kind} selects which one this instance performs. */
public final class ActionHandler implements Function0 {

  /**
   * Values 0 to 9 each have their own case in invoke. Any other value runs the default branch,
   * which moves messages to a folder.
   */
  public final int kind;

  /**
   * state, second and third hold different objects for each kind. The caller must store what that
   * kind's branch casts them to, or invoke throws ClassCastException.
   */
  public final Object state;
  public final Object second;
  public final ConversationViewModel navigator;
  public final Object third;

  /**
   * Fixes kind 6. The clipboard goes into state, the text to copy into second, and the label used
   * in the status message into third.
   */
  public ActionHandler(final androidx.compose.ui.platform.ClipboardManager clipboard,
                       final String text,
                       final ConversationViewModel navigator,
                       final String label) {
    kind = 6;
    this.state = clipboard;
    this.second = text;
    this.navigator = navigator;
    this.third = label;
  }

  /**
   * The caller picks kind and must pass objects that match the casts in that branch, for example a
   * CoroutineScope in state for kinds 0, 2 and 8.
   */
  public ActionHandler(final Object state,
                       final Object second,
                       final Object third,
                       final ConversationViewModel navigator,
                       final int kind) {
    this.kind = kind;
    this.state = state;
    this.second = second;
    this.third = third;
    this.navigator = navigator;
  }

  /**
   * Fixes kind 1. The parameter named state, a MailRepository, is stored in second, and the
   * outgoing message is stored in state.
   */
  public ActionHandler(final ConversationViewModel navigator,
                       final OutgoingMessage account,
                       final MailRepository state,
                       final kotlinx.coroutines.internal.ContextScope scope) {
    kind = 1;
    this.navigator = navigator;
    this.state = account;
    this.second = state;
    this.third = scope;
  }

  /**
   * Stores the repository in state and name in third. Branches that read state as a
   * MailRepository, such as 7 and 9, need this layout.
   */
  public ActionHandler(final MailRepository state,
                final ConversationViewModel navigator,
                final Object second,
                final Object name,
                final int kind) {
    this.kind = kind;
    this.state = state;
    this.navigator = navigator;
    this.second = second;
    this.third = name;
  }

  /**
   * Fixes kind 5. Note that message goes into third and query into second, the reverse of the
   * parameter order.
   */
  public ActionHandler(final MailRepository state,
                       final ConversationViewModel navigator,
                       final MailMessage message,
                       final MutableState query) {
    kind = 5;
    this.state = state;
    this.navigator = navigator;
    this.third = message;
    this.second = query;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // second is a boolean flag. The coroutine is launched only while it reads false, and it is
        // set to true before the launch. A second click before the flag is cleared therefore
        // starts nothing.
        final MutableState valueState = (MutableState) second;
        boolean link = true;
        if ((Boolean) valueState.getValue()) {
          link = false;
        }
        if (link) {
          valueState.setValue(Boolean.TRUE);
          ConversationViewModel navigator = this.navigator;
          androidx.compose.runtime.snapshots.SnapshotStateList accounts = (androidx.compose.runtime.snapshots.SnapshotStateList) third;
          kotlin.jvm.functions.Function2 coroutine = (savingsScope, continuation) -> app.settings.ReportSavingsCoroutineKt.ReportSavingsCoroutine(accounts, navigator, valueState, (kotlin.coroutines.Continuation) continuation);
          // Uses the CoroutineScope kept in state. The state list, navigator and flag are captured
          // for ReportSavingsCoroutine.
          kotlinx.coroutines.BuildersKt.launch((CoroutineScope) state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        }
        break;
      }
      case 1: {
        // state holds the outgoing message whose actions are offered.
        final OutgoingMessage account = (OutgoingMessage) state;

        final String subject = account.subject;
        // When kotlin.text.StringsKt.isBlank(subject) holds, the picker title falls back to "(no subject)".
        final String title = kotlin.text.StringsKt.isBlank(subject) ? "(no subject)" : subject;
        // Each Pair holds an option key and the label shown for it.
        final List options = kotlin.collections.CollectionsKt.listOf(new Pair[]{
          new Pair("send", "Send now"),
          new Pair("edit", "Edit (cancels the send)"),
          new Pair("delete", "Delete")
        });
        final MailRepository state = (MailRepository) second;
        final kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) third;
        final ConversationViewModel nav = navigator;
        // The repository, message, scope and navigator are bundled with the value 4 into the
        // continuation handed to the picker.
        final MailActionContinuation continuation = new MailActionContinuation(state, account, scope, nav, 4);
        // Setting the pending state on the navigator is what shows the picker.
        nav.setPendingState(new Pick(title, options, null, continuation));
        break;
      }
      case 2: {
        // For this kind, third holds the repository and second holds the inbox route, and the
        // scope is in state.
        MailRepository state = (MailRepository) third;
        ConversationViewModel navigator = this.navigator;
        InboxRoute inbox = (InboxRoute) second;
        final kotlin.jvm.functions.Function2 action = (applyScope, continuation) -> ApplyFilterRuleActionKt.applyFilterRuleAction(inbox, state, navigator, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        break;
      }
      case 3: {
        final ComposeMode mode = ComposeMode.Reply;
        // Reply mode with state as a MailMessage in the fifth argument and null in the sixth,
        // passing 32.
        MessageActions.openCompose((List) second, (MailMessage) third, this.navigator, mode, (MailMessage) state, null, 32);
        break;
      }
      case 4: {
        final ComposeMode mode = ComposeMode.Reply;
        // Same as kind 3 but fills the sixth argument with state as a String instead, passing 16.
        MessageActions.openCompose((List) second, (MailMessage) third, this.navigator, mode, null, (String) state, 16);
        break;
      }
      case 5: {
        final MutableState valueState = (MutableState) second;
        // The current query text is saved as a recent search before the message screen is pushed.
        final String value = (String) valueState.getValue();
        ((MailRepository) state).addRecentSearch(value);
        final String messageId = ((MailMessage) third).id;
        // The screen is built from the message id only.
        MessageScreen screen = new MessageScreen(messageId);
        navigator.pushState(screen);
        break;
      }
      case 6: {
        // Both style lists are empty, so the clipboard gets plain text.
        androidx.compose.ui.text.AnnotatedString clip = new androidx.compose.ui.text.AnnotatedString((String) second, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        ((androidx.compose.ui.platform.ClipboardManager) state).setText(clip);
        // For example, a label of "Address" gives the status "Address copied".
        String str = ((String) third).concat(" copied");
        ConversationViewModel.showStatus$default(navigator, str, null, 0L, 0L, 62);
        break;
      }
      case 7: {
        ProviderKind provider = ProviderKind.Google;
        // The Google value comes from the state in second and the Microsoft value from the state
        // in third. Both are saved before the single status message.
        String value = (String) ((MutableState) second).getValue();
        MailRepository repo = (MailRepository) state;
        repo.saveClientValue(provider, value);
        repo.saveClientValue(ProviderKind.Microsoft, (String) ((MutableState) third).getValue());
        ConversationViewModel.showStatus$default(navigator, "Saved on this phone", null, 0L, 0L, 62);
        break;
      }
      case 8: {
        MailRepository state = (MailRepository) second;
        ConversationViewModel navigator = this.navigator;
        String address = (String) third;
        kotlin.jvm.functions.Function2 sender = (blockScope, continuation) -> BlockSenderKt.BlockSender(state, address, navigator, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sender);
        break;
      }
      case 9: {
        ConversationViewModel navigator = this.navigator;
        // The pending state is cleared before the fetch starts.
        navigator.setPendingState(null);
        MailRepository state = (MailRepository) this.state;
        FolderMenu folder = (FolderMenu) second;
        String accountId = (String) third;
        kotlin.jvm.functions.Function2 fetch = (fetchScope, continuation) -> FetchMessageBodyKt.FetchMessageBody(folder, state, accountId, navigator, (kotlin.coroutines.Continuation) continuation);
        // Launches in the repository's own scope, not in a scope stored by the constructor.
        kotlinx.coroutines.BuildersKt.launch(state.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, fetch);
        break;
      }
      default: {
        // state is the destination folder, second the repository and third the list of thread ids.
        final MailFolder entry = (MailFolder) state;
        final String preview = entry.name;
        final ConversationViewModel navigator = this.navigator;
        // The handler built with 23 and the navigator is passed as the continuation of
        // startMessageAction.
        final MailActionHandler continuation = new MailActionHandler(23, navigator);
        final List threadIds = (List) third;
        // No folder role is passed, only the message ids and the folder path.
        final app.mail3.FolderRole folderRole = null;
        final String folderPath = entry.path;
        // The folder name and the value returned by startMessageAction are passed to
        // notifyMovedTo.
        app.settings.MailScreensKt2.notifyMovedTo(navigator, preview, ((MailRepository) second).startMessageAction(threadIds, folderRole, folderPath, continuation));
        break;
      }
    }
    return Unit.INSTANCE;
  }
}

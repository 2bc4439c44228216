/*
 * Turns a swipe on one message into a mailbox action, chosen by the SwipeAction's ordinal. Each
 * branch wraps the message id in a one-element list via AppHelpers.singletonList2. It then asks
 * for a delete confirmation, flips the seen or flagged flag through the repository, or sets a
 * pending snooze or move state on the view model. Ordinal 6 does nothing, and any ordinal above 6
 * throws NoWhenBranchMatchedException.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ActionCallback;
import actions.Move;
import actions.Snooze;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.SwipeAction;
import exceptions.AppHelpers;
import java.util.LinkedHashMap;
import java.util.List;
import javax.mail.Flags;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionHandler extends FunctionReferenceImpl implements Function2 {
    public final MailRepository repo;
    public final ConversationViewModel appState;
    public final MailSettings settings;

    public SwipeActionHandler(MailRepository mailRepository, ConversationViewModel mailListModel, MailSettings mailSettings) {
        // FunctionReferenceImpl gets arity 2, matching invoke's two parameters, plus the
        // referenced function's name and signature.
        super(2, Intrinsics.Kotlin.class, "swipe", "InboxScreen$swipe(Lapp/lorlaro/mail/data/MailRepo;Lapp/lorlaro/mail/AppState;Lapp/lorlaro/mail/data/MailSettings;Lapp/lorlaro/mail/data/SwipeAction;Lapp/lorlaro/mail/data/Message;)V", 0);
        this.repo = mailRepository;
        this.appState = mailListModel;
        this.settings = mailSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwipeAction swipeAction = (SwipeAction) obj;
        MailMessage mail = (MailMessage) obj2;
        Intrinsics.checkNotNullParameter(swipeAction, "p0");
        Intrinsics.checkNotNullParameter(mail, "p1");
        // Makes sure MailboxScreens is initialised before its helpers run.
        LinkedHashMap linkedHashMap = MailboxScreens.filterLabels;
        // Dispatch depends on the declaration order of SwipeAction, so reordering its constants
        // changes which action each swipe runs.
        int ordinal = swipeAction.ordinal();
        MailRepository repo = this.repo;
        ConversationViewModel appState = this.appState;
        MailSettings settings = this.settings;
        String id = mail.id;
        switch (ordinal) {
            case 0:
                // Cases 0 and 1 differ only in the last flag passed to confirmDelete: false here,
                // true for ordinal 1.
                MailboxScreens.confirmDelete(settings, appState, repo, AppHelpers.singletonList2(id), false);
                break;
            case 1:
                MailboxScreens.confirmDelete(settings, appState, repo, AppHelpers.singletonList2(id), true);
                break;
            case 2:
                List list = AppHelpers.singletonList2(id);
                Flags.Flag seen = Flags.Flag.SEEN;
                Intrinsics.checkNotNullExpressionValue(seen, "SEEN");
                ActionCallback callback = new ActionCallback(2, appState);
                // The new value is the opposite of the current one. A seen message (seen true) is
                // sent false, and an unseen one is sent true.
                repo.updateFlags(list, seen, !mail.seen, callback);
                break;
            case 3:
                List list2 = AppHelpers.singletonList2(id);
                Flags.Flag flagged = Flags.Flag.FLAGGED;
                Intrinsics.checkNotNullExpressionValue(flagged, "FLAGGED");
                // Flagging follows the same rule: the value sent is !mail.flagged, reported
                // through an ActionCallback of kind 3.
                repo.updateFlags(list2, flagged, !mail.flagged, new ActionCallback(3, appState));
                break;
            case 4:
                // Snooze and move don't act immediately. They only set a pending state on the view
                // model, holding the one-id list.
                appState.setPendingState(new Snooze(AppHelpers.singletonList2(id)));
                break;
            case 5:
                appState.setPendingState(new Move(AppHelpers.singletonList2(id)));
                break;
            case 6:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

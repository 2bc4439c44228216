/*
 * Performs one of six navigation or counting actions for an InboxRoute against the
 * ConversationViewModel, chosen by mode. Modes 1 and 2 return the number of unread messages that
 * filterMessages yields for the route, boxed as an Integer. Every other mode changes navigation
 * state and returns Unit, so callers must expect either result type.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import app.mail.ui.ComposeState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.Search;
import app.mail3.MailMessage;
import app.settings.MailScreensKt;

public final class MailItemTask implements kotlin.jvm.functions.Function0 {
    public final InboxRoute item;
    public final ConversationViewModel controller;
    public final int mode;

    public MailItemTask(ConversationViewModel controller, InboxRoute item, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.item = item;
    }

    /**
     * Sets the same fields as the other constructor with the first two arguments swapped; the
     * order has no effect on behaviour.
     */
    public MailItemTask(InboxRoute item, ConversationViewModel controller, int mode) {
        this.mode = mode;
        this.item = item;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        kotlin.Unit a = kotlin.Unit.INSTANCE;
        ConversationViewModel conversationViewModel = controller;
        InboxRoute threadRoute = item;
        switch (mode) {
            case 0:
                // The item may be null here, and the ComposeState then gets a null account id,
                // whereas mode 3 dereferences item and throws on null.
                ComposeState composeState = new ComposeState(null, null, null, null, null, threadRoute != null ? threadRoute.accountId : null, null, null, null, null, 991);
                conversationViewModel.pushState(composeState);
                break;
            case 1:
                    // A null route gives a count of 0 without calling filterMessages; mode 2
                    // passes the route on even when it is null.
                    if (threadRoute != null) {
                        ArrayList<MailMessage> messages = MailScreensKt.filterMessages(conversationViewModel, threadRoute);
                        if (!messages.isEmpty()) {
                            Iterator<MailMessage> message = messages.iterator();
                            while (message.hasNext()) {
                                // Only unread messages increment i, so [unread, read, unread]
                                // gives 2. If i wrapped past Integer.MAX_VALUE it would turn
                                // negative, and throwCountOverflow throws instead.
                                if (message.next().unread && ++i < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                return i;
            case 2:
                // Same count as mode 1, without the null check on the route.
                ArrayList<MailMessage> messages = MailScreensKt.filterMessages(conversationViewModel, threadRoute);
                if (!messages.isEmpty()) {
                    Iterator<MailMessage> message = messages.iterator();
                    while (message.hasNext()) {
                        if (message.next().unread && ++i < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return i;
            case 3:
                ComposeState composeState2 = new ComposeState(null, null, null, null, null, threadRoute.accountId, null, null, null, null, 991);
                conversationViewModel.pushState(composeState2);
                break;
            case 4:
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                // Hands the route itself to replaceState, while modes 0, 3 and the default call
                // pushState.
                conversationViewModel.replaceState(threadRoute);
                break;
            default:
                conversationViewModel.pushState(new Search(threadRoute.accountId));
                break;
        }
        return a;
    }
}

/*
 * Implements a no-argument Kotlin function for inbox actions over an InboxRoute and a
 * ConversationViewModel, picked by $r8$classId. Depending on the branch, it pushes a compose or
 * search screen, replaces the current screen with the inbox, or counts what
 * MailboxScreens.filterMessages returns for the inbox. The two constructors store the same values
 * with their parameters in a different order.
 */
package app.mail.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.mail.ui.ComposeState;
import app.mail.ui.InboxRoute;

import app.mail3.MailMessage;

import app.mail.ui2.MailboxScreens;

/**
 * classIds 1 and 2 return an Integer count of unread messages. All the others navigate and return
 * kotlin.Unit.INSTANCE.
 */
public final class AccountCountLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 4 have their own case, and any other value opens
     * Search.
     */
    public final int $r8$classId;
    /**
     * classIds 0 and 1 test this field for null. classId 3 and the default branch read accountId
     * from it directly.
     */
    public final InboxRoute inbox;
    public final ConversationViewModel model;

    public AccountCountLambda(ConversationViewModel model, InboxRoute inbox, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.inbox = inbox;
    }

    public AccountCountLambda(InboxRoute inbox, ConversationViewModel model, int classId) {
        this.$r8$classId = classId;
        this.inbox = inbox;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                // A null inbox passes a null account id to ComposeState instead of failing.
                this.model.pushState(new ComposeState(null, null, null, null, null, this.inbox != null ? this.inbox.accountId : null, null, null, null, null, 991));
                return kotlin.Unit.INSTANCE;
            case 1:
                InboxRoute inbox = this.inbox;
                // A null inbox skips counting and returns 0.
                if (inbox != null) {
                    ArrayList messages = MailboxScreens.filterMessages(this.model, inbox);
                    if (!messages.isEmpty()) {
                        Iterator it = messages.iterator();
                        while (it.hasNext()) {
                            // Counts unread messages, failing on overflow.
                            if (((MailMessage) it.next()).unread && (i = i + 1) < 0) {
                                // Reached only when the count wraps past Integer.MAX_VALUE to a
                                // negative value. If throwCountOverflow returns, throw null raises
                                // NullPointerException.
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                return Integer.valueOf(i);
            case 2:
                // Same count as classId 1 but without the null check, so the inbox goes to
                // filterMessages as is. For example, three unread messages among five returns 3.
                ArrayList messages2 = MailboxScreens.filterMessages(this.model, this.inbox);
                if (!messages2.isEmpty()) {
                    Iterator it2 = messages2.iterator();
                    while (it2.hasNext()) {
                        if (((MailMessage) it2.next()).unread && (i = i + 1) < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(i);
            case 3:
                // Same compose screen as classId 0, but reads accountId with no null check.
                this.model.pushState(new ComposeState(null, null, null, null, null, this.inbox.accountId, null, null, null, null, 991));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Reading the field makes sure MailboxScreens is initialized.
                LinkedHashMap filterLabels = MailboxScreens.filterLabels;
                // Replaces the current screen with the inbox instead of pushing it on top.
                this.model.replaceState(this.inbox);
                return kotlin.Unit.INSTANCE;
            default:
                // Default branch: pushes Search scoped to the inbox's account.
                this.model.pushState(new Search(this.inbox.accountId));
                return kotlin.Unit.INSTANCE;
        }
    }
}

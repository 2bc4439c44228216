package actions;

import java.util.ArrayList;
import java.util.Iterator;

import J2.q_2;
import K2.o_2;
import W2.a_2;
import app.mail3.MailMessage;
import app.mail.ui2.MailboxScreens;

/**
 * Zero-argument action whose effect is picked by caseIndex; several indices repeat the same call
 * (7, 23, 26; 13, 15; 6, 24; 20, 27; 22 and default).
 */
public final class MailboxActionRunner implements a_2 {
    public final int caseIndex;
    public final MailListModel controller;

    public MailboxActionRunner(int i, MailListModel mailListModel) {
        this.caseIndex = i;
        this.controller = mailListModel;
    }

    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0:
                this.controller.setSelectionMode(false);
                return q_2.a;
            case 1:
                // Counts unread messages across all inboxes
                ArrayList filterMessages = MailboxScreens.filterMessages(this.controller, new Inbox(null, null, 7));
                if (filterMessages.isEmpty()) {
                    // This branch returns an Integer count, not q_2.a, so its caller must expect a
                    // number; an empty list gives 0.
                    return 0;
                }
                Iterator it = filterMessages.iterator();
                int i = 0;
                while (it.hasNext()) {
                    // The count only goes negative if it wraps past Integer.MAX_VALUE; that path
                    // ends in an exception, since throw null raises NullPointerException if o_2.d0
                    // returns.
                    if (((MailMessage) it.next()).unread && (i = i + 1) < 0) {
                        o_2.d0();
                        throw null;
                    }
                }
                return Integer.valueOf(i);
            case 2:
                this.controller.replaceScreen(new Inbox(null, null, 7));
                return q_2.a;
            case 3:
                this.controller.replaceScreen(new Inbox("vip", null, 6));
                return q_2.a;
            case 4:
                this.controller.replaceScreen(new Inbox("flagged", null, 6));
                return q_2.a;
            case 5:
                this.controller.replaceScreen(new Inbox("snoozed", null, 6));
                return q_2.a;
            case 6:
                this.controller.setBusy(true);
                return q_2.a;
            case 7:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return q_2.a;
            case 8:
                this.controller.retryAction.c();
                return q_2.a;
            case 9:
                MailListModel mailListModel = this.controller;
                // Back handling in priority order: close the detail, else clear busy, else pop.
                if (mailListModel.getDetail() != null) {
                    mailListModel.setDetail(null);
                } else if (mailListModel.isBusy()) {
                    mailListModel.setBusy(false);
                } else if (mailListModel.backStack.size() > 1) {
                    mailListModel.popScreen();
                }
                return q_2.a;
            case 10:
                this.controller.setBusy(false);
                return q_2.a;
            case 11:
                this.controller.setDetail(null);
                return q_2.a;
            case 12:
                this.controller.popScreen();
                return q_2.a;
            case 13:
                this.controller.setDetail(ThreadDetail.INSTANCE);
                return q_2.a;
            case 14:
                this.controller.setDetail(ContactDetail.INSTANCE);
                return q_2.a;
            case 15:
                this.controller.setDetail(ThreadDetail.INSTANCE);
                return q_2.a;
            case 16:
                this.controller.setDetail(ReadingDetail.INSTANCE);
                return q_2.a;
            case 17:
                this.controller.setDetail(ReplyDetail.INSTANCE);
                return q_2.a;
            case 18:
                this.controller.setDetail(ForwardDetail.INSTANCE);
                return q_2.a;
            case 19:
                this.controller.setDetail(PrintDetail.INSTANCE);
                return q_2.a;
            case 20:
                this.controller.pushScreen(OutboxIcon.INSTANCE);
                return q_2.a;
            case 21:
                this.controller.pushScreen(InboxIcon.INSTANCE);
                return q_2.a;
            case 22:
                this.controller.pushScreen(OpenSettingsAction.INSTANCE);
                return q_2.a;
            case 23:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return q_2.a;
            case 24:
                this.controller.setBusy(true);
                return q_2.a;
            case 25:
                this.controller.setDetail(HelpDetail.INSTANCE);
                return q_2.a;
            case 26:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return q_2.a;
            case 27:
                this.controller.pushScreen(OutboxIcon.INSTANCE);
                return q_2.a;
            case 28:
                this.controller.searchState.setValue(null);
                return q_2.a;
            // Any index past 28, or negative, opens OpenSettingsAction like case 22.
            default:
                this.controller.pushScreen(OpenSettingsAction.INSTANCE);
                return q_2.a;
        }
    }
}

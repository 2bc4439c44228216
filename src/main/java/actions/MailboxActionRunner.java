package actions;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.mail3.MailMessage;
import app.mail.ui2.MailboxScreens;

/**
 * Zero-argument action whose effect is picked by caseIndex; several indices repeat the same call
 * (7, 23, 26; 13, 15; 6, 24; 20, 27; 22 and default).
 */
public final class MailboxActionRunner implements Function0 {
    public final int caseIndex;
    public final MailListModel controller;

    public MailboxActionRunner(int i, MailListModel mailListModel) {
        this.caseIndex = i;
        this.controller = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.controller.setSelectionMode(false);
                return Unit.INSTANCE;
            case 1:
                // Counts unread messages across all inboxes
                ArrayList filterMessages = MailboxScreens.filterMessages(this.controller, new Inbox(null, null, 7));
                if (filterMessages.isEmpty()) {
                    // This branch returns an Integer count, not Unit.INSTANCE, so its caller must expect a
                    // number; an empty list gives 0.
                    return 0;
                }
                Iterator it = filterMessages.iterator();
                int i = 0;
                while (it.hasNext()) {
                    // The count only goes negative if it wraps past Integer.MAX_VALUE; that path
                    // ends in an exception, since throw null raises NullPointerException if CollectionsKt.d0
                    // returns.
                    if (((MailMessage) it.next()).unread && (i = i + 1) < 0) {
                        CollectionsKt.collectionSizeOrDefault();
                        throw null;
                    }
                }
                return Integer.valueOf(i);
            case 2:
                this.controller.replaceScreen(new Inbox(null, null, 7));
                return Unit.INSTANCE;
            case 3:
                this.controller.replaceScreen(new Inbox("vip", null, 6));
                return Unit.INSTANCE;
            case 4:
                this.controller.replaceScreen(new Inbox("flagged", null, 6));
                return Unit.INSTANCE;
            case 5:
                this.controller.replaceScreen(new Inbox("snoozed", null, 6));
                return Unit.INSTANCE;
            case 6:
                this.controller.setBusy(true);
                return Unit.INSTANCE;
            case 7:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.controller.retryAction.c();
                return Unit.INSTANCE;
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
                return Unit.INSTANCE;
            case 10:
                this.controller.setBusy(false);
                return Unit.INSTANCE;
            case 11:
                this.controller.setDetail(null);
                return Unit.INSTANCE;
            case 12:
                this.controller.popScreen();
                return Unit.INSTANCE;
            case 13:
                this.controller.setDetail(ThreadDetail.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.controller.setDetail(ContactDetail.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.controller.setDetail(ThreadDetail.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.controller.setDetail(ReadingDetail.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.controller.setDetail(ReplyDetail.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.controller.setDetail(ForwardDetail.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.controller.setDetail(PrintDetail.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.controller.pushScreen(OutboxIcon.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.controller.pushScreen(InboxIcon.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.controller.pushScreen(OpenSettingsAction.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.controller.setBusy(true);
                return Unit.INSTANCE;
            case 25:
                this.controller.setDetail(HelpDetail.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.controller.pushScreen(SearchScreen.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.controller.pushScreen(OutboxIcon.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.controller.searchState.setValue(null);
                return Unit.INSTANCE;
            // Any index past 28, or negative, opens OpenSettingsAction like case 22.
            default:
                this.controller.pushScreen(OpenSettingsAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

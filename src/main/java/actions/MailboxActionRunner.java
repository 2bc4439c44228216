/*
 * Runs a no-argument UI action on a ConversationViewModel, with caseIndex choosing the action. The
 * actions push screens with pushState, switch the route with replaceState, set or clear the
 * pending state, toggle undo visibility, pop the back stack and clear the selection. Case 1 alone
 * returns an Integer count of unread messages instead of Unit.INSTANCE, so callers must know which
 * case they hold. Case 9 applies one step of a fixed back-handling order per call.
 */
package actions;

import app.mail.ui.InboxRoute;

import app.mail.ui.ComposeState;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.mail3.MailMessage;
import app.mail.ui2.MailboxScreens;

public final class MailboxActionRunner implements Function0 {
    /**
     * Values 0 to 28 have their own branch; any other value reaches default and pushes
     * AccountSetupRoute, the same as case 22.
     */
    public final int caseIndex;
    public final ConversationViewModel controller;

    public MailboxActionRunner(int i, ConversationViewModel mailListModel) {
        this.caseIndex = i;
        this.controller = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.controller.setSearchActive(false);
                return Unit.INSTANCE;
            case 1:
                // Counts unread messages across all inboxes
                ArrayList filterMessages = MailboxScreens.filterMessages(this.controller, new InboxRoute(null, null, 7));
                if (filterMessages.isEmpty()) {
                    // This branch returns an Integer count, not Unit.INSTANCE, so its caller must expect a
                    // number; an empty list gives 0.
                    return 0;
                }
                Iterator it = filterMessages.iterator();
                int i = 0;
                while (it.hasNext()) {
                    // The count only goes negative if it wraps past Integer.MAX_VALUE; that path
                    // ends in an exception, since throw null raises NullPointerException if CollectionsKt.throwCountOverflow
                    // returns.
                    if (((MailMessage) it.next()).unread && (i = i + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                return Integer.valueOf(i);
            case 2:
                // Cases 2 to 5 swap in an InboxRoute through replaceState; cases 3 to 5 name the
                // box as "vip", "flagged" or "snoozed".
                this.controller.replaceState(new InboxRoute(null, null, 7));
                return Unit.INSTANCE;
            case 3:
                this.controller.replaceState(new InboxRoute("vip", null, 6));
                return Unit.INSTANCE;
            case 4:
                this.controller.replaceState(new InboxRoute("flagged", null, 6));
                return Unit.INSTANCE;
            case 5:
                this.controller.replaceState(new InboxRoute("snoozed", null, 6));
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 24 are identical, as are cases 7, 23 and 26 (SettingsScreen) and
                // cases 20 and 27 (OutboxScreen).
                this.controller.setUndoVisible(true);
                return Unit.INSTANCE;
            case 7:
                this.controller.pushState(app.mail.ui.SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Runs whatever function the model holds in retryAction at call time.
                this.controller.retryAction.invoke();
                return Unit.INSTANCE;
            case 9:
                // Does at most one thing per call, in this order. If getUndoState is non-null it
                // calls setPendingState(null); otherwise it hides the undo if visible; otherwise
                // it pops only while the back stack has more than one entry, so the last entry
                // stays. Example: with undo state null, undo visible and three entries, the first
                // call hides the undo and the second pops to two entries.
                ConversationViewModel mailListModel = this.controller;
                if (mailListModel.getUndoState() != null) {
                    mailListModel.setPendingState(null);
                } else if (mailListModel.isUndoVisible()) {
                    mailListModel.setUndoVisible(false);
                } else if (mailListModel.backStack.size() > 1) {
                    mailListModel.popBack();
                }
                return Unit.INSTANCE;
            case 10:
                this.controller.setUndoVisible(false);
                return Unit.INSTANCE;
            case 11:
                this.controller.setPendingState(null);
                return Unit.INSTANCE;
            case 12:
                // Unlike case 9, this pops without checking the back stack size.
                this.controller.popBack();
                return Unit.INSTANCE;
            case 13:
                this.controller.setPendingState(app.mail.ui.SignatureAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.controller.setPendingState(app.mail.ui.TemplatesAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Same effect as case 13.
                this.controller.setPendingState(app.mail.ui.SignatureAction.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.controller.setPendingState(app.mail.ui.SendFromAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.controller.setPendingState(app.mail.ui.AttachAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.controller.setPendingState(app.mail.ui.MessageOptionsAction.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.controller.setPendingState(app.mail.ui.ScheduleAction.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.controller.pushState(app.mail.ui.OutboxScreen.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.controller.pushState(app.mail.ui.OpenSmartMailboxesAction.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.controller.pushState(app.mail.ui.AccountSetupRoute.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.controller.pushState(app.mail.ui.SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.controller.setUndoVisible(true);
                return Unit.INSTANCE;
            case 25:
                this.controller.setPendingState(app.mail.ui.FilterMenuAction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.controller.pushState(app.mail.ui.SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.controller.pushState(app.mail.ui.OutboxScreen.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Clears the selection by writing null straight into selectionState rather than
                // through a setter.
                this.controller.selectionState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.controller.pushState(app.mail.ui.AccountSetupRoute.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Implements a no-argument Kotlin function that acts on one Account through a
 * ConversationViewModel, picked by $r8$classId. It either opens the account's inbox, shows a
 * folder menu sheet for it, or pushes its account screen. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.mail.ui;

import java.util.LinkedHashMap;

import actions.FolderMenu;
import app.mail.ui.InboxRoute;

import app.mail3.Account;

import app.mail.ui2.MailboxScreens;

public final class InboxNotifyLambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Account account;
    public final ConversationViewModel model;

    public InboxNotifyLambda(ConversationViewModel model, Account account, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.account = account;
    }

    /**
     * Always builds classId 3, the branch that replaces the current screen with the account's
     * inbox.
     */
    public InboxNotifyLambda(Account account, ConversationViewModel model) {
        this.$r8$classId = 3;
        this.account = account;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Replaces the current screen with an InboxRoute for the account. classId 3 does
                // the same but reads MailboxScreens.filterLabels first.
                this.model.replaceState(new InboxRoute(null, this.account.id, 4));
                return kotlin.Unit.INSTANCE;
            case 1:
                // classIds 1 and 2 set the same FolderMenu, titled with the account name plus "
                // inbox"; for example, Work becomes "Work inbox".
                this.model.setPendingState(new FolderMenu(10, this.account.name + " inbox", null, this.account.id, null));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.model.setPendingState(new FolderMenu(10, this.account.name + " inbox", null, this.account.id, null));
                return kotlin.Unit.INSTANCE;
            case 3:
                ConversationViewModel mailListModel = this.model;
                InboxRoute inbox = new InboxRoute(null, this.account.id, 4);
                // Reading the field makes sure MailboxScreens is initialized.
                LinkedHashMap filterLabels = MailboxScreens.filterLabels;
                mailListModel.replaceState(inbox);
                return kotlin.Unit.INSTANCE;
            default:
                // Default branch: pushes the account screen over the current one instead of
                // replacing it.
                this.model.pushState(new actions.Account(this.account.id));
                return kotlin.Unit.INSTANCE;
        }
    }
}

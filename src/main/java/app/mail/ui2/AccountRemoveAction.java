/*
 * Builds a zero-argument click handler for one folder entry of an account, and which constructor
 * is used decides what the click does. Kind 0 asks the ConversationViewModel to show a FolderMenu
 * dialog built from the entry and the account id. Kind 1 asks the model to open the folder,
 * routing either to the account's inbox or to the entry's path. Both kinds return kotlin.Unit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.LinkedHashMap;
import actions.FolderMenu;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.FolderRole;

public final class AccountRemoveAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set only by the constructors: the (model, attachment, account) order gives 0 and the
     * (attachment, account, model) order gives 1. invoke treats every value other than 0 as the
     * folder-opening case.
     */
    public final int kind;
    public final ConversationViewModel host;
    /**
     * Holds the Attachment whose name, path and role feed the dialog or the route.
     */
    public final Attachment account;
    public final Account session;

    public AccountRemoveAction(ConversationViewModel mailListModel, Attachment attachment, Account account) {
        this.kind = 0;
        this.host = mailListModel;
        this.account = attachment;
        this.session = account;
    }

    public AccountRemoveAction(Attachment attachment, Account account, ConversationViewModel mailListModel) {
        this.kind = 1;
        this.account = attachment;
        this.session = account;
        this.host = mailListModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ConversationViewModel mailListModel = this.host;
        Account account = this.session;
        Attachment attachment = this.account;
        switch (this.kind) {
            case 0:
                // Only shows the dialog, using the entry name, the account id and the entry path;
                // no folder is opened here.
                mailListModel.showDialog(new FolderMenu(2, attachment.name, null, account.id, attachment.path));
                return unit;
            default:
                FolderRole folderRole = FolderRole.Inbox;
                // An InboxRoute role entry opens the account's inbox without a path. Any other role
                // opens by its path within the account.
                InboxRoute inboxQuery = attachment.role == folderRole ? new InboxRoute(null, account.id, 4) : new InboxRoute(null, account.id, attachment.path);
                LinkedHashMap labels = FolderDrawer.folderLabels;
                // The route chosen above is the only thing passed on for navigation.
                mailListModel.openFolder(inboxQuery);
                return unit;
        }
    }
}

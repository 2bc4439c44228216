/*
 * Implements a no-argument Kotlin function that runs one of twelve UI actions for a single id
 * against a ConversationViewModel, picked by $r8$classId. Most branches open a sheet by setting
 * the pending state. Some branches clear the sheet before pushing a screen or calling a view model
 * callback, and classIds 2 and 3 start a sign-in through SizeUtils. The id is a message id, a
 * filter key or an account id, depending on the branch.
 */
package app.mail.ui;

import java.util.LinkedHashMap;
import java.util.List;

import actions.FolderMenu;
import actions.Move;
import actions.RuleEdit;
import actions.Snooze;
import actions.Source;

import app.mail3.Account;

import app.mail.ui2.MailboxScreens;

import app.ui.util.SizeUtils;

public final class MailboxActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 10 have their own case, and any other value hands
     * the id to onMarkRead.
     */
    public final int $r8$classId;
    public final String id;
    public final ConversationViewModel model;

    public MailboxActionLambda(ConversationViewModel model, String id, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // Wraps the id in a one-item list because Snooze takes a list. classId 5 builds
                // the same sheet.
                List list = kotlin.collections.CollectionsKt.listOf(this.id);
                Snooze snooze = new Snooze(list);
                ConversationViewModel model = this.model;
                // getClass throws if model is null, before any state is set.
                model.getClass();
                model.setPendingState(snooze);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LinkedHashMap filterLabels = MailboxScreens.filterLabels;
                String id = this.id;
                // An id missing from filterLabels gives null here, which goes to kotlin.jvm.internal.Intrinsics.checkNotNull before
                // the cast.
                Object label = filterLabels.get(id);
                kotlin.jvm.internal.Intrinsics.checkNotNull(label);
                // The FolderMenu gets 12, the label as its title and the id, with a null fourth
                // slot; InboxNotifyLambda passes 10 and the account id in that slot instead.
                FolderMenu folderMenu = new FolderMenu(12, (String) label, id, null, null);
                this.model.setPendingState(folderMenu);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // classId 2 passes the id straight to startSignIn with no account id. classId 3
                // instead passes the account's provider, with the id as the account.
                SizeUtils.startSignIn(this.model, this.id, null);
                return kotlin.Unit.INSTANCE;
            case 3: {
                ConversationViewModel model = this.model;
                String accountId = this.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
                Account account = model.repository.findAccount(accountId);
                // Sign-in starts only when the account exists and has an OAuth provider. Otherwise the
                // call does nothing.
                if (account != null) {
                    String signInHint = account.oauthProvider;
                    if (signInHint != null) {
                        SizeUtils.startSignIn(model, signInHint, accountId);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                List list = kotlin.collections.CollectionsKt.listOf(this.id);
                // classIds 4 and 9 both open the Move sheet for the id.
                this.model.setPendingState(new Move(list));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                List list = kotlin.collections.CollectionsKt.listOf(this.id);
                this.model.setPendingState(new Snooze(list));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ConversationViewModel model = this.model;
                // Clears the sheet first, so pendingIdRequests receives the id with no sheet open.
                model.setPendingState(null);
                model.pendingIdRequests.invoke(this.id);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ConversationViewModel model = this.model;
                model.setPendingState(null);
                // Closes the sheet, then pushes a rule editor for the id. MessageActionLambda's
                // default branch does the same with a message id.
                model.pushState(new RuleEdit(null, this.id, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                this.model.setPendingState(new Source(this.id));
                return kotlin.Unit.INSTANCE;
            case 9: {
                List list = kotlin.collections.CollectionsKt.listOf(this.id);
                this.model.setPendingState(new Move(list));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ConversationViewModel model = this.model;
                // Records the id as the selection, then closes the sheet.
                model.selectionState.setValue(this.id);
                model.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Default branch: hands the id to onMarkRead and leaves the pending state as it
                // is.
                this.model.onMarkRead.invoke(this.id);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Acts as a zero-argument callback whose switch on kind picks one action, casting a, b and c to
 * whatever that action needs. Most actions work on a ConversationViewModel: clearing its pending
 * state to close the open sheet, setting a new pending action, or replacing its route. Kinds 13
 * and 21 return PendingAction's result and kind 4 returns Boolean.TRUE; the rest return Unit.
 */
package app.mail2;

import app.autoconfig.DiscoveredConfig;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.NewFolderAction;
import app.mail.ui.PickAction;
import app.mail.ui.TextInputAction;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.Template;
import app.settings.ScreenState;
import app.settings.SettingsScreensKt;
import java.io.File;
import java.util.List;

/** One click handler for several settings and sheet rows, chosen by kind; a, b and c are what that row captures. */
public final class ClickFactory implements kotlin.jvm.functions.Function0 {
    public final Object a;
    public final Object b;
    public final Object c;
    /**
     * A kind with no case below does nothing and still returns Unit.
     */
    public final int kind;

    public ClickFactory(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                ((kotlin.jvm.functions.Function1) this.a).invoke(this.b);
                // The holder keeps the open list's key (ChoiceList); null closes it.
                ((androidx.compose.runtime.MutableState) this.c).setValue(null);
                break;
            // Map c gets the server values only when the config held in b is non-null, yet flag a
            // becomes true either way, so it flips even when nothing was discovered.
            case 9: {
                DiscoveredConfig config = (DiscoveredConfig) ((androidx.compose.runtime.MutableState) this.b).getValue();
                if (config != null) {
                    SettingsScreensKt.putServerValues((androidx.compose.runtime.snapshots.SnapshotStateMap) this.c, config);
                }
                ((androidx.compose.runtime.MutableState) this.a).setValue(Boolean.TRUE);
                break;
            }
            case 13:
                // "Clear downloaded content": handled by PendingAction 11, which drops the stored
                // bodies and the cache files and says "Cleared".
                return new app.mail3.PendingAction(this.a, this.b, this.c, 11).invoke();
            // Copies the email field, not from, as plain text with empty span and paragraph style
            // lists, then closes the sheet.
            case 14:
                ((androidx.compose.ui.platform.ClipboardManager) this.a).setText(new androidx.compose.ui.text.AnnotatedString(((MailMessage) this.b).email, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
                ((ConversationViewModel) this.c).setPendingState(null);
                break;
            // The screen state is written only when it exists; the pending state is cleared
            // regardless.
            case 15: {
                ConversationViewModel viewModel = (ConversationViewModel) this.a;
                ScreenState screenState = viewModel.screenState;
                if (screenState != null) {
                    screenState.inputState.setValue(((Account) this.b).id);
                    screenState.dialogState.setValue(((Identity) this.c).email);
                }
                viewModel.setPendingState(null);
                break;
            }
            // Clearing before onSave runs keeps any pending state that onSave sets itself from
            // being wiped out afterwards.
            case 16:
                ((ConversationViewModel) this.a).setPendingState(null);
                ((TextInputAction) this.b).onSave.invoke(((androidx.compose.runtime.MutableState) this.c).getValue());
                break;
            // NewFolderAction receives the List from c first and the String from b second, the
            // reverse of the field order.
            case 17:
                ((ConversationViewModel) this.a).setPendingState(new NewFolderAction((List) this.c, (String) this.b));
                break;
            // Same order as kind 16: clear first, then pass c to onPick.
            case 18:
                ((ConversationViewModel) this.a).setPendingState(null);
                ((PickAction) this.b).onPick.invoke(this.c);
                break;
            // b reports the current state and a gets its negation, then counter c rises on every
            // click; for example, b returning false calls a(true) and moves the counter from 3 to
            // 4.
            case 19: {
                kotlin.jvm.functions.Function0 isChecked = (kotlin.jvm.functions.Function0) this.b;
                ((kotlin.jvm.functions.Function1) this.a).invoke(!((Boolean) isChecked.invoke()));
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.c;
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            case 21:
                // "Delete template": handled by PendingAction 19, which removes the template by id,
                // saves, and closes the editor.
                return new app.mail3.PendingAction(this.a, this.b, this.c, 19).invoke();
            case 4:
                ((kotlin.jvm.functions.Function2) this.a).invoke(this.b, this.c);
                return Boolean.TRUE;
            // An Inbox-role folder uses the InboxRoute constructor that takes no folder path; any
            // other role, All included, passes folder.path.
            case 6: {
                app.mail3.MailFolder folder = (app.mail3.MailFolder) this.a;
                String accountId = ((Account) this.b).id;
                ((ConversationViewModel) this.c).replaceState(folder.role == app.mail3.FolderRole.Inbox ? new app.mail.ui.InboxRoute(null, accountId, 4) : new app.mail.ui.InboxRoute(null, accountId, folder.path));
                break;
            }
            // Edits a copy of the alias list, so account.aliases itself is untouched, removing the
            // first alias equal to identity c. The email is lower-cased with Locale.ROOT and
            // appended to notMine; distinct drops repeats and keeps the first, so notMine [a@x]
            // plus A@X stays [a@x].
            case 7: {
                Account account = (Account) this.b;
                String email = ((Identity) this.c).email;
                java.util.ArrayList aliases = new java.util.ArrayList(account.aliases);
                aliases.remove(this.c);
                ((MailRepository) this.a).updateAccount(Account.copy$default(account, null, null, null, 0, null, null, false, false, false, null, null, 0L, null, aliases, 0L,
                        kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(account.notMine, email.toLowerCase(java.util.Locale.ROOT))), 393215));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

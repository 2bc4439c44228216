/*
 * Click handler shared by four buttons; the constructor that is used fixes kind and decides how
 * the untyped fields are cast back in invoke. Kind 0 checks and saves a filter rule held in a
 * state, kind 1 launches a MessageHtmlJob, and kind 2 starts CreateFolderTask from typed text.
 * Kind 3 starts a batch operation on a message list and a folder, then shows a moved-to notice.
 * Each branch reports through the ConversationViewModel in snackbar, and the three launching
 * branches use the ContextScope stored in scope.
 */
package screens;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import app.mail2.FilterRule;
import app.mail3.MailFolder;
import app.mail3.MailMessage;
import app.mail2.MailRepository;
import app.mail3.RuleAction;
import app.auth.MessageText;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.NewFolderAction;

public final class MailClickAction implements Function0 {

    /**
     * Selects the branch in invoke; it is set only by the constructors, to 0, 1, 2 or 3 in their
     * order.
     */
    public final int kind;

    /**
     * Holds a ContextScope for kinds 0 to 2 but a String for kind 3, so every cast in invoke must
     * match the kind.
     */
    public final Object scope;

    public final Object account;

    public final Object argument;

    public final Object argument2;

    public final ConversationViewModel snackbar;

    /**
     * Kind 0: argument holds the edited FilterRule state and argument2 a Boolean state that
     * decides whether ApplyRuleJob runs after saving.
     */
    public MailClickAction(ConversationViewModel conversationViewModel, MailRepository mailRepository, ContextScope contextScope, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.snackbar = conversationViewModel;
        this.account = mailRepository;
        this.scope = contextScope;
        this.argument = mutableState;
        this.argument2 = mutableState2;
    }

    /**
     * Kind 1: argument is the string and argument2 the message, both handed unchanged to
     * MessageHtmlJob.
     */
    public MailClickAction(ConversationViewModel conversationViewModel, ContextScope contextScope, MailRepository mailRepository, String str, MailMessage message) {
        this.kind = 1;
        this.snackbar = conversationViewModel;
        this.scope = contextScope;
        this.account = mailRepository;
        this.argument = str;
        this.argument2 = message;
    }

    /**
     * Kind 2: argument is the text state and argument2 a Boolean state set before launch; account
     * holds the NewFolderAction, not a repository.
     */
    public MailClickAction(ContextScope contextScope, MutableState mutableState, MutableState mutableState2, ConversationViewModel conversationViewModel, NewFolderAction newFolderAction) {
        this.kind = 2;
        this.scope = contextScope;
        this.argument = mutableState;
        this.argument2 = mutableState2;
        this.snackbar = conversationViewModel;
        this.account = newFolderAction;
    }

    /**
     * Kind 3: scope holds the string passed to notifyMovedTo, argument the message list and
     * argument2 the target folder.
     */
    public MailClickAction(String str, MailRepository mailRepository, List list, MailFolder folder, ConversationViewModel conversationViewModel) {
        this.kind = 3;
        this.scope = str;
        this.account = mailRepository;
        this.argument = list;
        this.argument2 = folder;
        this.snackbar = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = SettingsScreensKt.palette;
                State mutableState = (MutableState) this.argument;
                boolean blankValue = StringsKt.isBlank(((FilterRule) mutableState.getValue()).value);
                ConversationViewModel conversationViewModel = this.snackbar;
                // Checks run in order: blank match text first, then a Move action with no target.
                // Only a rule that passes both is saved, and each failure shows its own message.
                if (blankValue) {
                    conversationViewModel.showMessage("Enter what to match.");
                } else if (((FilterRule) mutableState.getValue()).action != RuleAction.Move || ((FilterRule) mutableState.getValue()).target != null) {
                    // Fills in a name when the name is blank, built as field label + " contains "
                    // + value. For example, label Subject and value invoice give "Subject contains
                    // invoice".
                    FilterRule rule = FilterRule.copy((FilterRule) mutableState.getValue(), StringsKt.isBlank(((FilterRule) mutableState.getValue()).name) ? MessageText.concat(((FilterRule) mutableState.getValue()).field.label, " contains ", ((FilterRule) mutableState.getValue()).value) : ((FilterRule) mutableState.getValue()).name, false, null, null, null, null, null, 509);
                    MailRepository mailRepository = (MailRepository) this.account;
                    SnapshotStateList rules = mailRepository.rules;
                    // Linear search for a rule with the same id. position ends at its index, or at
                    // -1 when none matches, so an edited rule replaces its old entry instead of
                    // being added a second time.
                    ListIterator it = rules.listIterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((FilterRule) it.next()).id, rule.id)) {
                            break;
                        }
                        position++;
                    }
                    if (position >= 0) {
                        rules.set(position, rule);
                    } else {
                        rules.add(rule);
                    }
                    // Persists the updated list, then leaves the editor, before either the rule
                    // job or the status is started.
                    mailRepository.saveRules();
                    conversationViewModel.popBack();
                    // When the flag state is true, ApplyRuleJob is launched in scope with the
                    // saved rule instead of showing the "Rule saved" status.
                    if (((Boolean) ((MutableState) this.argument2).getValue()).booleanValue()) {
                        BuildersKt.launch$default((ContextScope) this.scope, null, null, new ApplyRuleJob(mailRepository, rule, conversationViewModel, null), 3, null);
                    } else {
                        ConversationViewModel.showStatus$default(conversationViewModel, "Rule saved", null, 220L, 0L, 58);
                    }
                } else {
                    conversationViewModel.showMessage("Choose a folder to move to.");
                }
                return unit;
            case 1:
                ConversationViewModel conversationViewModel2 = this.snackbar;
                // The pending state is cleared before the job is launched, not after it finishes.
                conversationViewModel2.setPendingState(null);
                MailRepository mailRepository2 = (MailRepository) this.account;
                MailMessage message = (MailMessage) this.argument2;
                String str = (String) this.argument;
                BuildersKt.launch$default((ContextScope) this.scope, null, null, new MessageHtmlJob(mailRepository2, str, message, conversationViewModel2, null), 3, null);
                return unit;
            case 2:
                MutableState mutableState2 = (MutableState) this.argument;
                // Blank text does nothing. Otherwise the Boolean state is set to true before the
                // launch, so it is already on while CreateFolderTask runs, and the task receives
                // both states.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    MutableState mutableState3 = (MutableState) this.argument2;
                    mutableState3.setValue(Boolean.TRUE);
                    BuildersKt.launch$default((ContextScope) this.scope, null, null, new CreateFolderTask(this.snackbar, (NewFolderAction) this.account, mutableState2, mutableState3, null), 3, null);
                }
                return unit;
            default:
                ConversationViewModel conversationViewModel3 = this.snackbar;
                // The callback built here is handed to startBatchOperation, and that call's return
                // value goes to notifyMovedTo together with the label string.
                SettingChangeCallback settingChangeCallback = new SettingChangeCallback(15, conversationViewModel3);
                MailRepository mailRepository3 = (MailRepository) this.account;
                List list2 = MailRepository.defaultTemplates;
                MailScreenNotices.notifyMovedTo(conversationViewModel3, (String) this.scope, mailRepository3.startBatchOperation((List) this.argument, (MailFolder) this.argument2, null, settingChangeCallback));
                return unit;
        }
    }
}

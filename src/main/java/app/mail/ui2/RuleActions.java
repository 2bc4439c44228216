/*
 * Groups six zero-argument UI actions behind one Function0, with kind choosing the branch in
 * invoke. Each constructor either fixes kind (3, 4, 2 or 5) or takes it as a parameter. It stores
 * its arguments in the generic scope, state, input and extra slots, whose meaning changes with
 * kind. invoke unpacks those slots with casts that must match the constructor used. The branches
 * save a rule (2), create a folder (3), render a message (4), start a repository message action
 * (5), or launch a SettingCallback over attachment info (0 and 1). Most branches hand work to
 * coroutines on the stored scope, so invoke returns before that work ends.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.FolderRole;
import app.mail3.AttachmentInfo;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MessageBody;
import app.mail3.Rule;
import app.mail3.RuleAction;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import actions.NewFolder;
import settings.SettingCallback;

public final class RuleActions implements Function0 {
    public final ConversationViewModel navigator;
    public final int kind;
    /**
     * Generic slots whose contents depend on the constructor; see each constructor for what they
     * hold under its kind.
     */
    public final Object scope;
    public final Object state;
    public final Object input;
    public final Object extra;

    /**
     * Kind 3: state holds the folder name text, input holds the busy flag, and extra holds the
     * NewFolder.
     */
    public RuleActions(kotlinx.coroutines.internal.ContextScope scope, androidx.compose.runtime.MutableState folderName, androidx.compose.runtime.MutableState busy, ConversationViewModel navigator, NewFolder createFolder) {
        this.kind = 3;
        this.scope = scope;
        this.state = folderName;
        this.input = busy;
        this.navigator = navigator;
        this.extra = createFolder;
    }

    /**
     * Kind 4: input is the repository, extra is the account string, and state is the message.
     */
    public RuleActions(ConversationViewModel navigator, kotlinx.coroutines.CoroutineScope scope, MailRepository repository, String account, MailMessage mailMessage) {
        this.kind = 4;
        this.navigator = navigator;
        this.scope = scope;
        this.input = repository;
        this.extra = account;
        this.state = mailMessage;
    }

    /**
     * Kind 2: state is the repository, input is the rule being edited, and extra is the apply-now
     * flag.
     */
    public RuleActions(ConversationViewModel navigator, MailRepository repository, kotlinx.coroutines.internal.ContextScope scope, androidx.compose.runtime.MutableState ruleState, androidx.compose.runtime.MutableState applyNow) {
        this.kind = 2;
        this.navigator = navigator;
        this.state = repository;
        this.scope = scope;
        this.input = ruleState;
        this.extra = applyNow;
    }

    /**
     * The caller supplies kind. Pass 0 when input is a MessageBody and 1 when it is a single
     * AttachmentInfo, the types those two branches cast to.
     */
    public RuleActions(ConversationViewModel navigator, kotlinx.coroutines.internal.ContextScope scope, MailMessage mailMessage, Object input, androidx.compose.runtime.snapshots.SnapshotStateMap busy, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.scope = scope;
        this.state = mailMessage;
        this.input = input;
        this.extra = busy;
    }

    /**
     * Kind 5: scope holds the title string, state the repository, input the message list, and
     * extra the target FolderRole.
     */
    public RuleActions(String title, MailRepository repository, List list, FolderRole folderRole, ConversationViewModel navigator) {
        this.kind = 5;
        this.scope = title;
        this.state = repository;
        this.input = list;
        this.extra = folderRole;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The slots are read once here, and each case casts them to the types its constructor
        // stored.
        Object param1 = this.scope;
        Object param2 = this.extra;
        Object param3 = this.input;
        Object param4 = this.state;
        switch (kind) {
            case 0: {
                MessageBody blocks = (MessageBody) param3;
                ConversationViewModel navigator = this.navigator;
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) param1;
                MailMessage mail = (MailMessage) param4;
                // All attachments of the body go to one coroutine, together with the busy map and
                // the message.
                List list = blocks.attachments;
                Intrinsics.checkNotNullParameter(list, "infos");
                androidx.compose.runtime.snapshots.SnapshotStateMap busy = (androidx.compose.runtime.snapshots.SnapshotStateMap) param2;
                Intrinsics.checkNotNullParameter(busy, "busy");
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingCallback(list, navigator, busy, mail));
                return unit;
            }
            case 1: {
                MailMessage mail = (MailMessage) param4;
                // Wraps the single AttachmentInfo in a one-element list so it goes through the
                // same SettingCallback as case 0.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) param1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingCallback(kotlin.collections.CollectionsKt.listOf((AttachmentInfo) param3), this.navigator, (androidx.compose.runtime.snapshots.SnapshotStateMap) param2, mail));
                return unit;
            }
            case 2: {
                androidx.compose.runtime.State ruleState = (androidx.compose.runtime.MutableState) param3;
                // Validation runs before anything is saved. A blank match value, or a Move rule
                // without a target, shows a message and returns with the rule list untouched.
                boolean isEmpty = StringsKt.isBlank(((Rule) ruleState.getValue()).value);
                ConversationViewModel nav = this.navigator;
                if (isEmpty) {
                    nav.showMessage("Enter what to match.");
                } else if (((Rule) ruleState.getValue()).action == RuleAction.Move && ((Rule) ruleState.getValue()).target == null) {
                    nav.showMessage("Choose a folder to move to.");
                } else {
                    // A blank name is replaced by a value built from the field label, the text "
                    // contains " and the match value. A non-blank name is kept, and the rest of
                    // the rule comes from the current state.
                    Rule newRule = Rule.copy$default(((Rule) ruleState.getValue()), StringsKt.isBlank(((Rule) ruleState.getValue()).name) ? A0.Y_2.t(((Rule) ruleState.getValue()).field.label, " contains ", ((Rule) ruleState.getValue()).value) : ((Rule) ruleState.getValue()).name, false, null, null, null, null, null, 509);
                    MailRepository repository = (MailRepository) param4;
                    androidx.compose.runtime.snapshots.SnapshotStateList rules = repository.rules;
                    // Linear search for a rule with the same id: index stops at the first match,
                    // or becomes -1 when the iterator runs out. For rules with ids a, b, c and new
                    // id b, index stops at 1; for new id d it becomes -1.
                    ListIterator iterator = rules.listIterator();
                    int index = 0;
                    while (true) {
                        java.util.ListIterator it = (java.util.ListIterator) iterator;
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        Rule existing = (Rule) it.next();
                        if (Intrinsics.areEqual(existing.id, newRule.id)) {
                            break;
                        }
                        index++;
                    }
                    // An existing id is replaced in place and keeps its position; a new id is
                    // appended at the end.
                    if (index >= 0) {
                        rules.set(index, newRule);
                    } else {
                        rules.add(newRule);
                    }
                    // Rules are saved and the screen is popped before the optional apply, so the
                    // apply coroutine starts after the editor has been left.
                    repository.saveRules();
                    nav.popBack();
                    // When applyNow is true, saveAndApplyRuleAction is launched on the scope;
                    // otherwise only a Rule saved status is shown.
                    if (((Boolean) ((androidx.compose.runtime.MutableState) param2).getValue()).booleanValue()) {
                        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) param1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> SaveAndApplyRuleActionKt.saveAndApplyRuleAction(repository, newRule, nav, cont));
                    } else {
                        ConversationViewModel.showStatus$default(nav, "Rule saved", null, 220L, 0L, 58);
                    }
                    return unit;
                }
                return unit;
            }
            case 3: {
                String text = (String) ((androidx.compose.runtime.MutableState) param4).getValue();
                // A blank folder name does nothing: busy is not set and no coroutine starts.
                if (StringsKt.isBlank(text)) {
                    return unit;
                }
                {
                    androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) param3;
                    // busy is set to true before the launch, and createFolderAction receives the
                    // same busy state and the name state.
                    busy.setValue(Boolean.TRUE);
                    NewFolder folder = (NewFolder) param2;
                    ConversationViewModel nav = this.navigator;
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) param1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> CreateFolderActionKt.createFolderAction(nav, folder, (androidx.compose.runtime.MutableState) param4, busy, cont));
                }
                return unit;
            }
            case 4: {
                {
                    ConversationViewModel nav = this.navigator;
                    // The pending state is cleared synchronously, before the render coroutine
                    // starts.
                    nav.setPendingState(null);
                    MailRepository repository = (MailRepository) param3;
                    MailMessage mail = (MailMessage) param4;
                    String account = (String) param2;
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) param1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> RenderMessageKt.RenderMessage(repository, account, mail, nav, cont));
                }
                return unit;
            }
            default: {
                {
                    ConversationViewModel nav = this.navigator;
                    // MailActionHandler kind 21 wraps the navigator and is passed as the last
                    // argument to startMessageAction.
                    MailActionHandler handler = new MailActionHandler(21, nav);
                    MailRepository repository = (MailRepository) param4;
                    List list = MailRepository.Companion.getTEMPLATES();
                    // startMessageAction returns a Function0 that is not run here; it is handed to
                    // notifyMovedTo together with the title.
                    Function0 action = repository.startMessageAction((List) param3, (FolderRole) param2, null, handler);
                    app.settings.MailScreensKt2.notifyMovedTo(nav, (String) param1, action);
                }
                return unit;
            }
        }
    }
}

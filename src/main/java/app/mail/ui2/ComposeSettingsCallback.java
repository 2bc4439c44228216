/*
 * Handles one settings click, with the branch fixed by the id given at construction. Id 0 only
 * posts a status message. Any other id builds a Pick request listing every constant of RuleField
 * or RuleAction and passes it to the host view model through setPendingState, along with a
 * StateSetter bound to the same MutableState.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.Pick;
import app.mail3.Rule;
import app.mail3.RuleAction;
import app.mail3.RuleField;
import app.ui.settings.StateSetter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Click handler: variant 0 warns about plain text, 1 and 2 open pickers for a rule's match and action.
public final class ComposeSettingsCallback implements Function0 {
    /**
     * Chooses the branch in invoke; only 0 and 1 are tested, and every other value falls through
     * to the action picker.
     */
    public final int _id;
    public final ConversationViewModel host;
    public final MutableState selection;

    public ComposeSettingsCallback(ConversationViewModel mailListModel, MutableState mutableState, int i) {
        this._id = i;
        this.host = mailListModel;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        ConversationViewModel mailListModel = this.host;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selection;
        switch (this._id) {
            case 0:
                // The message is posted only when ComposeMessageKt.isEncrypted reports true for
                // the held state; otherwise the click does nothing.
                if (ComposeMessageKt.isEncrypted(mutableState)) {
                    ConversationViewModel.showStatus$default(mailListModel, "Formatting is kept here, but this message is set to plain text.", null, 0L, 0L, 62);
                }
                return unit;
            case 1:
                // Each option pairs the constant's name, used as its key, with its display label.
                // The current selection is passed as a name, so it is compared against those keys.
                List entries = kotlin.collections.ArraysKt.asList(RuleField.values());
                // The list is a collection, so its real size is used for the capacity; 10 is only
                // the fallback for non-collections.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (RuleField match : (Iterable<RuleField>) entries) {
                    String name = match.name();
                    arrayList.add(new Pair(name, match.label));
                }
                // The held state must be a Rule at this point, or the cast throws.
                String name2 = ((Rule) mutableState.getValue()).field.name();
                // The match picker uses StateSetter variant 12, while the action branch uses 14.
                StateSetter valueSetterCallback = new StateSetter(mutableState, 12);
                mailListModel.setPendingState(new Pick("Match", arrayList, name2, valueSetterCallback));
                return unit;
            default:
                List entries2 = kotlin.collections.ArraysKt.asList(RuleAction.values());
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries2, 10));
                for (RuleAction ruleAction : (Iterable<RuleAction>) entries2) {
                    String name3 = ruleAction.name();
                    arrayList2.add(new Pair(name3, ruleAction.label));
                }
                String name4 = ((Rule) mutableState.getValue()).action.name();
                StateSetter valueSetterCallback2 = new StateSetter(mutableState, 14);
                mailListModel.setPendingState(new Pick("Action", arrayList2, name4, valueSetterCallback2));
                return unit;
        }
    }
}

/*
 * Click actions on a rule editor, chosen by kind. Kind 0 only shows a status message when the
 * Boolean state is true. Kind 1 opens a "Match" picker over every RuleField, and any other kind
 * opens an "Action" picker over every RuleAction. Each picker preselects the rule's current value
 * and writes the choice back through a StateSetter on the same state.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.PickAction;
import app.mail3.Rule;
import app.mail3.RuleField;
import app.mail3.RuleAction;
import app.ui.settings.StateSetter;

public final class FormatOptionsAction implements Function0 {
    public final int kind;
    public final ConversationViewModel host;
    /**
     * The state's type depends on kind: it holds a Boolean for kind 0 and a Rule for the rest, and
     * a mismatch fails on the cast.
     */
    public final MutableState state;

    public FormatOptionsAction(ConversationViewModel host, MutableState state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ConversationViewModel conversationViewModel = this.host;
        Unit unit = Unit.INSTANCE;
        MutableState ruleState = this.state;
        switch (this.kind) {
            case 0:
                if (((Boolean) ruleState.getValue()).booleanValue()) {
                    ConversationViewModel.showStatus$default(this.host, "Formatting is kept here, but this message is set to plain text.", null, 0L, 0L, 62);
                }
                break;
            case 1: {
                List entries = java.util.Arrays.asList(RuleField.values());
                // The list is presized to the number of enum constants and filled in declaration
                // order.
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (RuleField inputType : (Iterable<RuleField>) entries) {
                    String name = inputType.name();
                    // Each option pairs the constant's name, used as the key, with its label; the
                    // selected value below is also a constant name, so it matches one key.
                    list.add(new Pair(name, inputType.label));
                }
                String selected = ((Rule) ruleState.getValue()).field.name();
                StateSetter setter = new StateSetter(ruleState, 12);
                conversationViewModel.setPendingState(new PickAction("Match", list, selected, setter));
                break;
            }
            default: {
                List entries = java.util.Arrays.asList(RuleAction.values());
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (RuleAction ruleAction : (Iterable<RuleAction>) entries) {
                    String name = ruleAction.name();
                    list.add(new Pair(name, ruleAction.label));
                }
                String selected = ((Rule) ruleState.getValue()).action.name();
                StateSetter setter = new StateSetter(ruleState, 14);
                conversationViewModel.setPendingState(new PickAction("Action", list, selected, setter));
                break;
            }
        }
        return unit;
    }
}

/*
 * A single Function1 whose kind field picks one of 28 setters or a fallback predicate, all working
 * on one captured MutableState. Each setter checks or unboxes its argument, so a null fails before
 * anything is stored. It then writes the argument itself, a normalised form of it, or a copy of
 * the current Rule or Signature2 with one value replaced. The default branch only reads the state
 * and reports whether a Signature2 shares the current one's id; the setters return Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.Rule;
import app.mail3.RuleField;
import app.mail3.RuleAction;
import app.mail3.Signature2;
import app.mail.ui2.ComposeMessageKt;
import app.settings.SettingsScreensKt;

import java.util.List;

public final class StateSetter implements Function1 {
    /**
     * Values 0 to 27 select a setter; any other value, negatives included, reaches the default
     * comparison.
     */
    public final int kind;
    /**
     * For the Rule kinds and the Signature2 kinds, including the default, the state must already
     * hold that type, or the cast throws ClassCastException before anything is written.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String valueOrNull = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Calling enabled throws NullPointerException on a null argument before
                // anything is stored; its result is otherwise unused.
                bool.booleanValue();
                state.setValue(bool);
                break;
            case 1:
                // Same as kind 0: a null Boolean fails at booleanValue before the store.
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                state.setValue(bool2);
                break;
            case 2:
                String str2 = (String) obj;
                // The check throws on a null argument before setValue runs; "it" only names the
                // parameter in the exception message.
                Intrinsics.checkNotNullParameter(str2, "it");
                state.setValue(str2);
                break;
            case 3:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Only whether the field currently has focus is kept, not the whole FocusState.
                boolean focused = focusState.isFocused();
                kotlin.text.Regex regex = ComposeMessageKt.emailPattern;
                state.setValue(Boolean.valueOf(focused));
                break;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // An empty string is stored as null, so "" and no value look the same in state. A
                // string of one space has length 1 and is stored as is.
                if (str3.length() != 0) {
                    valueOrNull = str3;
                }
                state.setValue(valueOrNull);
                break;
            case 5:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                state.setValue(str4);
                break;
            case 6:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                state.setValue(str5);
                break;
            case 7:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                state.setValue(str6);
                break;
            case 8:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                state.setValue(str7);
                break;
            case 9:
                String ruleName = (String) obj;
                Intrinsics.checkNotNullParameter(ruleName, "it");
                // The current Rule is read and a copy built with the new name is written back in
                // its place.
                state.setValue(Rule.copy$default((Rule) state.getValue(), ruleName, false, null, null, null, null, null, 509));
                break;
            case 10:
                String accountId = (String) obj;
                Intrinsics.checkNotNullParameter(accountId, "v");
                RuleAction ruleAction = RuleAction.Move;
                // As in kind 4, an empty id becomes null before it is passed on.
                if (accountId.length() != 0) {
                    valueOrNull = accountId;
                }
                // The target passed in is null when the current action is Move, and otherwise the
                // current target. For example, a Move rule with target "X" gets null in that slot.
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, false, valueOrNull, null, null, null, ((Rule) state.getValue()).action != ruleAction ? ((Rule) state.getValue()).target : null, 375));
                break;
            case 11:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                // Whitespace at both ends is dropped before storing, so "  a b " becomes "a b".
                String trimmed = kotlin.text.StringsKt.trim(str10).toString();
                List list = SettingsScreensKt.palette;
                state.setValue(trimmed);
                break;
            case 12:
                String fieldName = (String) obj;
                Intrinsics.checkNotNullParameter(fieldName, "v");
                List list2 = SettingsScreensKt.palette;
                // RuleField.valueOf throws IllegalArgumentException unless fieldName exactly
                // matches a constant name, so a bad name leaves the state unchanged.
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, false, null, RuleField.valueOf(fieldName), null, null, null, 495));
                break;
            case 13:
                String ruleValue = (String) obj;
                Intrinsics.checkNotNullParameter(ruleValue, "it");
                List list3 = SettingsScreensKt.palette;
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, false, null, null, ruleValue, null, null, 479));
                break;
            case 14:
                String actionName = (String) obj;
                Intrinsics.checkNotNullParameter(actionName, "v");
                List list4 = SettingsScreensKt.palette;
                // As with kind 12, an action name that matches no RuleAction constant throws
                // before the state is written.
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, false, null, null, null, RuleAction.valueOf(actionName), null, 447));
                break;
            case 15:
                String target = (String) obj;
                Intrinsics.checkNotNullParameter(target, "v");
                List list5 = SettingsScreensKt.palette;
                // The target is passed as given, an empty one included, unlike the account id in
                // kind 10, which turns "" into null.
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, false, null, null, null, null, target, 383));
                break;
            case 16:
                // Unboxing a null Boolean throws NullPointerException before the copy is made.
                boolean enabled = ((Boolean) obj).booleanValue();
                List list6 = SettingsScreensKt.palette;
                state.setValue(Rule.copy$default((Rule) state.getValue(), null, enabled, null, null, null, null, null, 507));
                break;
            case 17:
                Boolean bool3 = (Boolean) obj;
                // Behaves like kind 0: the Boolean is checked by unboxing and stored unchanged.
                bool3.booleanValue();
                List list7 = SettingsScreensKt.palette;
                state.setValue(bool3);
                break;
            case 18:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                state.setValue(str15);
                break;
            case 19:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                state.setValue(str16);
                break;
            case 20:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                // Kinds 20 to 24 and 26 each put the new string in a different argument position
                // of Signature2.copy and pass null or a zero value in the other positions.
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, name, null, null, null, null, 0L, false, null, null, 4087));
                break;
            case 21:
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, null, title, null, null, null, 0L, false, null, null, 4079));
                break;
            case 22:
                String company = (String) obj;
                Intrinsics.checkNotNullParameter(company, "it");
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, null, null, company, null, null, 0L, false, null, null, 4063));
                break;
            case 23:
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(phone, "it");
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, null, null, null, phone, null, 0L, false, null, null, 4031));
                break;
            case 24:
                String web = (String) obj;
                Intrinsics.checkNotNullParameter(web, "it");
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, null, null, null, null, web, 0L, false, null, null, 3967));
                break;
            case 25:
                String str22 = (String) obj;
                Intrinsics.checkNotNullParameter(str22, "it");
                state.setValue(str22);
                break;
            case 26:
                String label = (String) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                // The label goes in the first argument position, ahead of all the others.
                state.setValue(Signature2.copy((Signature2) state.getValue(), label, null, null, null, null, null, null, 0L, false, null, null, 4093));
                break;
            case 27:
                // Unboxing a null Boolean throws before the copy is made; the value goes in the
                // ninth argument position.
                boolean disclaimer = ((Boolean) obj).booleanValue();
                state.setValue(Signature2.copy((Signature2) state.getValue(), null, null, null, null, null, null, null, 0L, disclaimer, null, null, 3583));
                break;
            default:
                Signature2 signatureData = (Signature2) obj;
                Intrinsics.checkNotNullParameter(signatureData, "it");
                // This branch only reads the state and never writes it.
                String currentId = ((Signature2) state.getValue()).id;
                // Returns a Boolean rather than Unit. Intrinsics.areEqual treats two null ids as
                // equal, and otherwise compares the ids with equals.
                return Boolean.valueOf(Intrinsics.areEqual(signatureData.id, currentId));
        }
        // Every setter kind ends here and returns Unit.
        return unit;
    }
}

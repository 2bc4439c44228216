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

/**
 * One callback class serving many fields: the kind chosen at construction picks the branch, and
 * each branch casts the argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Every listed kind writes into the shared state and returns Unit; any other kind falls to
        // the default branch, which returns a Boolean and leaves the state untouched.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Calling booleanValue throws NullPointerException on a null argument before
                // anything is stored; its result is otherwise unused.
                bool.booleanValue();
                mutableState.setValue(bool);
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                mutableState.setValue(bool2);
                break;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                break;
            case 3:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                boolean focused = focusState.isFocused();
                kotlin.text.Regex regex = ComposeMessageKt.emailPattern;
                mutableState.setValue(Boolean.valueOf(focused));
                break;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // An empty string is stored as null rather than as a blank value.
                if (str3.length() != 0) {
                    str = str3;
                }
                mutableState.setValue(str);
                break;
            case 5:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                break;
            case 6:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState.setValue(str5);
                break;
            case 7:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                mutableState.setValue(str6);
                break;
            case 8:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                mutableState.setValue(str7);
                break;
            case 9:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                // The last argument of copy$default is a bitmask: a set bit keeps that field from
                // the current rule, a cleared bit takes the passed value. 509 is all nine bits set
                // except bit 1, so only the first passed field changes.
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), str8, false, null, null, null, null, null, 509));
                break;
            case 10:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "v");
                RuleAction ruleAction = RuleAction.Move;
                // Empty input clears this field to null, the same rule as kind 4.
                if (str9.length() != 0) {
                    str = str9;
                }
                // Mask 375 clears two bits, replacing this field and the last one. The last keeps
                // its current value unless the current action is Move, in which case it becomes
                // null.
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, false, str, null, null, null, ((Rule) mutableState.getValue()).action != ruleAction ? ((Rule) mutableState.getValue()).target : null, 375));
                break;
            case 11:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                String trimmed = kotlin.text.StringsKt.trim(str10).toString();
                List list = SettingsScreensKt.palette;
                mutableState.setValue(trimmed);
                break;
            case 12:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "v");
                List list2 = SettingsScreensKt.palette;
                // valueOf accepts only an exact constant name and throws IllegalArgumentException
                // for any other string.
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, false, null, RuleField.valueOf(str11), null, null, null, 495));
                break;
            case 13:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                List list3 = SettingsScreensKt.palette;
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, false, null, null, str12, null, null, 479));
                break;
            case 14:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "v");
                List list4 = SettingsScreensKt.palette;
                // Same exact-name rule as kind 12; here the rule's action is replaced.
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, false, null, null, null, RuleAction.valueOf(str13), null, 447));
                break;
            case 15:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "v");
                List list5 = SettingsScreensKt.palette;
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, false, null, null, null, null, str14, 383));
                break;
            case 16:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                List list6 = SettingsScreensKt.palette;
                mutableState.setValue(Rule.copy$default((Rule) mutableState.getValue(), null, booleanValue, null, null, null, null, null, 507));
                break;
            case 17:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                List list7 = SettingsScreensKt.palette;
                mutableState.setValue(bool3);
                break;
            case 18:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                mutableState.setValue(str15);
                break;
            case 19:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                mutableState.setValue(str16);
                break;
            case 20:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                // Same mask scheme over twelve fields: 4087 clears only bit 3, so only the third
                // passed field is replaced and all others are copied from the current value.
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, str17, null, null, null, null, 0L, false, null, null, 4087));
                break;
            case 21:
                String str18 = (String) obj;
                Intrinsics.checkNotNullParameter(str18, "it");
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, str18, null, null, null, 0L, false, null, null, 4079));
                break;
            case 22:
                String str19 = (String) obj;
                Intrinsics.checkNotNullParameter(str19, "it");
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, null, str19, null, null, 0L, false, null, null, 4063));
                break;
            case 23:
                String str20 = (String) obj;
                Intrinsics.checkNotNullParameter(str20, "it");
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, null, null, str20, null, 0L, false, null, null, 4031));
                break;
            case 24:
                String str21 = (String) obj;
                Intrinsics.checkNotNullParameter(str21, "it");
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, null, null, null, str21, 0L, false, null, null, 3967));
                break;
            case 25:
                String str22 = (String) obj;
                Intrinsics.checkNotNullParameter(str22, "it");
                mutableState.setValue(str22);
                break;
            case 26:
                String str23 = (String) obj;
                Intrinsics.checkNotNullParameter(str23, "it");
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), str23, null, null, null, null, null, null, 0L, false, null, null, 4093));
                break;
            case 27:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // 3583 clears only bit 9, so only the boolean field changes.
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, null, null, null, null, 0L, booleanValue2, null, null, 3583));
                break;
            default:
                Signature2 signatureData = (Signature2) obj;
                Intrinsics.checkNotNullParameter(signatureData, "it");
                // Matches by id alone: true when the argument and the current signature share an
                // id, whatever their other fields; two null ids also count as equal.
                String str24 = ((Signature2) mutableState.getValue()).id;
                return Boolean.valueOf(Intrinsics.areEqual(signatureData.id, str24));
        }
        return unit;
    }
}

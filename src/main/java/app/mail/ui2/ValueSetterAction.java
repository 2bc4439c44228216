/*
 * Zero-argument callback that writes one fixed change into a single MutableState, with kind
 * choosing the change. Kinds 0, 4 and 8 set true; kinds 1, 2, 5 and 9 to 12 clear it to null;
 * kinds 3 and 7 flip a boolean; kind 6 sets an empty string; every other kind stores a fresh
 * Template. Only the toggle kinds read the current value, so for the others the prior value is
 * ignored.
 */
package app.mail.ui2;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.Template;

public final class ValueSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ValueSetterAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                // Toggling casts the current value to Boolean and unboxes it, so the state must
                // already hold a non-null Boolean. True becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 4:
                kotlin.text.Regex slot = ComposeMessageKt.emailPattern;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                kotlin.text.Regex slot2 = ComposeMessageKt.emailPattern;
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue("");
                return unit;
            case 7:
                kotlin.text.Regex slot3 = MessageActions.linkPattern;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                kotlin.text.Regex slot4 = MessageActions.linkPattern;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            default:
                // The Template's first argument is the first 8 characters of a random UUID string,
                // for example "3f2a9c1e" from "3f2a9c1e-4b7d-…", so each call yields a different
                // value. The other arguments are two empty strings and null.
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                String strQ0 = kotlin.text.StringsKt.take(string, 8);
                mutableState.setValue(new Template(strQ0, "", "", null));
                return unit;
        }
    }
}

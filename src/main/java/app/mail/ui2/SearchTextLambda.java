/*
 * Writes an incoming string into textState and resets queryState to null. Kind 0 stores the text
 * unchanged, and any other kind stores it trimmed.
 */
package app.mail.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchTextLambda implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final MutableState queryState;

    public SearchTextLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.textState = mutableState;
        this.queryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        String value = (String) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(value, "it");
                textState.setValue(value);
                queryState.setValue(null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "it");
                // Trims whitespace at both ends: "  inbox " becomes "inbox", and an all-blank
                // string becomes empty.
                String trimmed = StringsKt.trim(value).toString();
                // In both kinds textState is written before queryState is cleared.
                textState.setValue(trimmed);
                queryState.setValue(null);
                break;
            }
        }
        return unit2;
    }
}

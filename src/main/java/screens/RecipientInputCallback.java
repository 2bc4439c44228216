/*
 * Text field callback for recipient entry that feeds a text state and a list through
 * DraftComposeKt.addRecipients. Kinds 0 and 1 ignore their argument and commit the current text.
 * The default kind first stores the new text and commits only when the text ends a recipient.
 */
package screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.settings.DraftComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RecipientInputCallback implements Function1 {

    public final int kind;

    public final MutableState textState;

    public final SnapshotStateList ruleList;

    public RecipientInputCallback(MutableState mutableState, SnapshotStateList list, int kind) {
        this.kind = kind;
        this.textState = mutableState;
        this.ruleList = list;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DraftComposeKt.addRecipients(this.textState, this.ruleList);
                return unit;
            case 1:
                DraftComposeKt.addRecipients(this.textState, this.ruleList);
                return unit;
            default:
                String text = (String) value;
                // A trailing separator, or a space after an address, commits what was typed.
                if (StringsKt.endsWith(text, ",", false) || StringsKt.endsWith(text, ";", false) || (StringsKt.endsWith(text, " ", false) && StringsKt.contains(StringsKt.trim(text).toString(), '@', false))) {
                    Object pattern = DraftComposeKt.pattern;
                    this.textState.setValue(text);
                    DraftComposeKt.addRecipients(this.textState, this.ruleList);
                } else {
                    Object pattern = DraftComposeKt.pattern;
                    this.textState.setValue(text);
                }
                return unit;
        }
    }
}

/*
 * Edits a string MutableState with the captured text, and mode chooses the edit. Mode 1 stores the
 * text as is. Mode 2 appends it after a space. Mode 0 toggles it as a term, removing it when
 * present and appending it otherwise. Any other mode flips the state between the text and null.
 * Modes 0 and 2 trim the stored result, while mode 1 does not.
 */
package app.mail.ui2;

import java.util.regex.Pattern;

public final class SearchTextUpdater implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final String text;
    public final androidx.compose.runtime.MutableState state;

    public SearchTextUpdater(String text, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                break;
            case 1:
                // Stored untrimmed, replacing whatever was there.
                this.state.setValue(this.text);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.text.Regex linkPattern = MessageActions.linkPattern;
                String old = (String) this.state.getValue();
                androidx.compose.runtime.MutableState mutableState = this.state;
                // The old value is trimmed, then a space and the text are added, and the whole is
                // trimmed again. An empty old value therefore gives just the text with no leading
                // space, and " a " with "b" gives "a b".
                String s = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim(old).toString() + " " + this.text).toString();
                mutableState.setValue(s);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                // Sets the state to null when kotlin.jvm.internal.Intrinsics.areEqual holds for the current value and the text;
                // otherwise stores the text.
                mutableState2.setValue(kotlin.jvm.internal.Intrinsics.areEqual((String) mutableState2.getValue(), this.text) ? null : this.text);
                return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.MutableState mutableState3 = this.state;
        String textToAppend = this.text;
        String s;
        // Toggle the term: remove it when already present, otherwise append it.
        if (kotlin.text.StringsKt.contains((String) mutableState3.getValue(), textToAppend, false)) {
            String without = kotlin.text.StringsKt.replace((String) mutableState3.getValue(), textToAppend, "", false);
            Pattern ws = Pattern.compile("\\s+");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ws, "compile(...)");
            // After removal, runs of whitespace collapse to one space and the result is trimmed
            // below. "a is:vip b" minus "is:vip" becomes "a b".
            s = ws.matcher(without).replaceAll(" ");
        } else {
            s = kotlin.text.StringsKt.trim((String) mutableState3.getValue()).toString() + " " + textToAppend;
        }
        mutableState3.setValue(kotlin.text.StringsKt.trim(s).toString());
        return kotlin.Unit.INSTANCE;
    }
}

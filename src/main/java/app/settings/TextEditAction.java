/*
 * No-argument callback that edits a String state with its text according to kind. Kind 0 toggles
 * the text in or out, kind 1 sets it, kind 2 appends it, and any other kind selects it unless it
 * is already the value.
 */
package app.settings;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextEditAction implements Function0 {
   public final int kind;
   public final String text;
   public final MutableState state;

   public TextEditAction(String text, MutableState state, int kind) {
      this.kind = kind;
      this.text = text;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      String value;
      switch (this.kind) {
         case 0:
            // toggle the text: remove it when present, append it otherwise
            if (StringsKt.contains((String)this.state.getValue(), this.text, false)) {
               // Removing the text leaves gaps, so runs of whitespace are collapsed; state a b c
               // with text b first becomes a, two spaces and c, then a c after collapsing.
               String stripped = StringsKt.replace((String)this.state.getValue(), this.text, "", false);
               Pattern pattern = Pattern.compile("\\s+");
               value = pattern.matcher(stripped).replaceAll(" ");
            } else {
               // The state is trimmed before appending, so a followed by spaces plus text x gives
               // a x.
               value = StringsKt.trim((String)this.state.getValue()).toString() + " " + this.text;
            }

            this.state.setValue(StringsKt.trim(value).toString());
            break;
         case 1:
            this.state.setValue(this.text);
            break;
         case 2:
            kotlin.text.Regex linkPattern = app.mail.ui2.MessageActions.linkPattern;
            // Appends without checking whether the text is already present.
            this.state.setValue(StringsKt.trim(StringsKt.trim((String)this.state.getValue()).toString() + " " + this.text).toString());
            break;
         default:
            List entries = SettingsScreensKt.palette;
            // selecting the current value again clears it
            this.state.setValue(Intrinsics.areEqual((String)this.state.getValue(), this.text) ? null : this.text);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds the arguments of one ComposeMessageKt.recipientField call and repeats that call each time
 * it is invoked with a Composer. Only the Composer and the stored values reach recipientField.
 */
package app.mail.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final String title;
    public final RecipientField modifier;
    public final List items;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    public ScreenWrapper(String str, RecipientField recipientField, List list, Function2 function2, int i, int i2) {
        this.title = str;
        this.modifier = recipientField;
        this.items = list;
        this.content = function2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes first. The Integer that follows is cast and null-checked, but its
        // value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags transforms the flags, so a stored 4 becomes 5.
        // changed2 is passed through unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeMessageKt.recipientField(this.title, this.modifier, this.items, this.content, composer, changedFlags, this.changed2);
        return Unit.INSTANCE;
    }
}

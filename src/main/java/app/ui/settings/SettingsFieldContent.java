/*
 * Deferred composable call that forwards its captured field values, together with the Composer it
 * receives, to SettingsComponents.InputField and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SettingsFieldContent implements Function2 {
    public final String tag;
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String hint;
    public final boolean enabled;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int minLines;
    /**
     * Handed to InputField as its last argument without change.
     */
    public final int flags;

    public SettingsFieldContent(String str, String str2, Function1 valueCallback, Modifier modifier, String str3, boolean z, int i, boolean z2, boolean z3, int i2, int i3) {
        this.tag = str;
        this.text = str2;
        this.onValueChange = valueCallback;
        this.modifier = modifier;
        this.hint = str3;
        this.enabled = z;
        this.maxLines = i;
        this.readOnly = z2;
        this.singleLine = z3;
        this.minLines = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, so a null one throws. Its value never reaches
        // InputField; the changed bits come from a captured field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The field named minLines is not passed as a line count: its lowest bit is set, it goes
        // through updateChangedFlags and is sent as the changed argument, while flags goes last.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        boolean z = this.singleLine;
        int i = this.flags;
        // Argument order must match InputField's parameters: the nine captured values come first,
        // then the composer, the updated bits and flags.
        SettingsComponents.InputField(this.tag, this.text, this.onValueChange, this.modifier, this.hint, this.enabled, this.maxLines, this.readOnly, z, composer, changed, i);
        return Unit.INSTANCE;
    }
}

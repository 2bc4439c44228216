/*
 * Captures every argument of SettingsComponents.SettingsItem so the call can be replayed later
 * from a Composer and an int, as a restart callback does. Sixteen values are passed through in
 * constructor order, followed by the composer and three masks.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.mail.ui.MailKey;
import kotlin.Unit;

public final class OutlinedTextField implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    /**
     * Despite their names, textStyle and shapeStyle hold Color values, and colors holds a MailKey.
     */
    public final Color textStyle;
    public final boolean singleLine;
    public final String supporting;
    public final Boolean isError;
    public final Function1 onChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Color shapeStyle;
    public final int minHeight;
    public final Function2 leading;
    public final Function2 trailing;
    public final MailKey colors;
    public final Function0 onFocus;

    public final int changedBits;

    public final int defaultBits;
    public final int extraBits;

    /**
     * The last three ints are the changed, default and extra masks, in that order. isError is a
     * boxed Boolean, so it can hold null.
     */
    public OutlinedTextField(String str, String str2, String str3, Color colorValue, boolean z, String str4, Boolean bool, Function1 valueCallback, boolean z2, boolean z3, Color colorValue2, int i, Function2 twoArgFunction, Function2 twoArgFunction2, MailKey effect, Function0 clickAction, int i2, int i3, int i4) {
        this.value = str;
        this.label = str2;
        this.placeholder = str3;
        this.textStyle = colorValue;
        this.singleLine = z;
        this.supporting = str4;
        this.isError = bool;
        this.onChange = valueCallback;
        this.enabled = z2;
        this.readOnly = z3;
        this.shapeStyle = colorValue2;
        this.minHeight = i;
        this.leading = twoArgFunction;
        this.trailing = twoArgFunction2;
        this.colors = effect;
        this.onFocus = clickAction;
        this.changedBits = i2;
        this.defaultBits = i3;
        this.extraBits = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask gets bit 0 set, and then both it and the default mask go through
        // updateChangedFlags, while the extra mask is passed as stored. For example, a changed
        // mask of 6 becomes 7 before the update.
        SettingsComponents.SettingsItem(this.value, this.label, this.placeholder, this.textStyle, this.singleLine, this.supporting, this.isError, this.onChange, this.enabled, this.readOnly, this.shapeStyle, this.minHeight, this.leading, this.trailing, this.colors, this.onFocus, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits), this.extraBits);
        return Unit.INSTANCE;
    }
}

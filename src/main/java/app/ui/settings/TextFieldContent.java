/*
 * Captures every argument of SizeUtils.TextField so the call can be replayed from a Composer. The
 * constructor takes the values in the same order TextField receives them, which differs from the
 * order the fields are declared in, so any change must keep the values matched by position.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.SizeUtils;
import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public final Function0 onDone;
    /**
     * flags is the int passed eleventh, right after onDone. maxLines is the int passed sixth,
     * right after weight.
     */
    public final int flags;
    public final boolean enabled;
    public final String value;
    public final int changedBits;
    public final int maxLines;
    public final Modifier style;
    public final float weight;
    public final String label;
    public final Color visualTransformation;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final int extraBits;
    public final int defaultBits;
    public final Function1 onClick;

    /**
     * The Color goes to visualTransformation, and the three trailing ints are the bit sets in
     * changed, default, extra order.
     */
    public TextFieldContent(String str, Function1 valueCallback, Modifier modifier, String str2, float f, int i, boolean z, boolean z2, Function1 valueCallback2, Function0 clickAction, int i2, Color colorValue, int i3, int i4, int i5) {
        this.value = str;
        this.onValueChange = valueCallback;
        this.style = modifier;
        this.label = str2;
        this.weight = f;
        this.maxLines = i;
        this.enabled = z;
        this.readOnly = z2;
        this.onClick = valueCallback2;
        this.onDone = clickAction;
        this.flags = i2;
        this.visualTransformation = colorValue;
        this.changedBits = i3;
        this.defaultBits = i4;
        this.extraBits = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask gets bit 0 set and then goes through updateChangedFlags, the default
        // mask goes through updateChangedFlags only, and the extra mask is passed unchanged. For
        // example, a changed mask of 8 becomes 9 before the update.
        SizeUtils.TextField(this.value, this.onValueChange, this.style, this.label, this.weight, this.maxLines, this.enabled, this.readOnly, this.onClick, this.onDone, this.flags, this.visualTransformation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits), this.extraBits);
        return Unit.INSTANCE;
    }
}

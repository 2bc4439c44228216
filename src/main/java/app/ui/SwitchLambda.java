/*
 * Holds one of two composable restart bodies, fixed by the constructor: variant 0 renders the
 * captured HTML string, and variant 1 draws a toggle with the captured Modifier. value holds the
 * String or the Modifier to match the variant, which the casts in invoke rely on.
 */
package app.ui;

import app.ui.settings.ComposeComponents;
import kotlin.jvm.functions.Function2;
import app.util.MailUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Object value;
    public final int changed;

    public SwitchLambda(int changed, String html, boolean enabled) {
        this.variant = 0;
        this.value = html;
        this.enabled = enabled;
        this.changed = changed;
    }

    public SwitchLambda(boolean enabled, Modifier modifier, int changed) {
        this.variant = 1;
        this.enabled = enabled;
        this.value = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;
        switch (variant) {
            case 0:
                integer.intValue();
                // Both branches pass the captured changed flags with the lowest bit set through
                // updateChangedFlags.
                MailUtils.renderHtmlView((String) this.value, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 takes this branch, and the int argument is only
                // null-checked.
                integer.getClass();
                ComposeComponents.Toggle(this.enabled, (Modifier) this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

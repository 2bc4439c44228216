/*
 * Carries every drawCard argument so drawCard can be called again with them. invoke casts the
 * composer, discards the changed Integer and forwards the stored values.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawCardRequest implements Function2 {
    public final float size;
    public final long backgroundColor;
    public final long lineColor;
    public final long textColor;
    public final androidx.compose.ui.graphics.Color icon;
    public final float strokeWidth;
    public final int flags;
    /**
     * Holds the defaults mask, not a changed mask. drawCard passes its own changed as flags and
     * its defaults as this value, and invoke passes them back in those roles.
     */
    public final int changed;

    public DrawCardRequest(float size, long backgroundColor, long lineColor, long textColor, androidx.compose.ui.graphics.Color icon, float strokeWidth, int flags, int changed) {
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.textColor = textColor;
        this.icon = icon;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the stored changed mask before updateChangedFlags is applied.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float strokeWidth = this.strokeWidth;
        int changed = this.changed;
        CardComponents.drawCard(this.size, this.backgroundColor, this.lineColor, this.textColor, this.icon, strokeWidth, composer, changedInstance, changed);
        return Unit.INSTANCE;
    }
}

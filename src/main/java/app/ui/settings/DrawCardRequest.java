package app.ui.settings;

import J2.Unit;
import W2.Function2;

/**
 * Restart callback that re-runs drawCard with the arguments captured at the end of the last
 * composition.
 */
public final class DrawCardRequest implements Function2 {
    public final float size;
    public final long backgroundColor;
    public final long lineColor;
    public final long textColor;
    public final j0.s_2 icon;
    public final float strokeWidth;
    public final int flags;
    public final int changed;

    /**
     * flags receives drawCard's changed mask and changed receives its defaults mask, in the order
     * drawCard passes them.
     */
    public DrawCardRequest(float size, long backgroundColor, long lineColor, long textColor, j0.s_2 icon, float strokeWidth, int flags, int changed) {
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
        Q.q_2 composer = (Q.q_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the stored mask before it is handed on as drawCard's changed argument.
        int changedInstance = Q.d_2.Z(this.flags | 1);
        float strokeWidth = this.strokeWidth;
        int changed = this.changed;
        CardComponents.drawCard(this.size, this.backgroundColor, this.lineColor, this.textColor, this.icon, strokeWidth, composer, changedInstance, changed);
        return Unit.INSTANCE;
    }
}

package app.ui;

import Q.S0_2;
import app.util.MailUtils;

/**
 * graphicsLayer block for a screen transition; the layer is only transformed
 * while the progress is below 1.
 */
public final class SlideFadeLayerBlock implements W2.c_2 {
    public final u.b_2 progress;
    public final boolean horizontal;
    public final float pivot;
    public final S0_2 elevation;

    /**
     * Argument order differs from the field order only in name, not position: progress,
     * horizontal, pivot, elevation.
     */
    public SlideFadeLayerBlock(u.b_2 progress, boolean horizontal, float pivot, S0_2 elevation) {
        this.progress = progress;
        this.horizontal = horizontal;
        this.pivot = pivot;
        this.elevation = elevation;
    }

    @Override
    public final Object l(Object $this$graphicsLayer) {
        j0.I_2 l = (j0.I_2) $this$graphicsLayer;
        X2.j_2.e(l, "$this$graphicsLayer");
        // Progress is read on every call, so the layer follows the animation. From 1 upward the
        // transform calls are skipped and only the elevation step can apply.
        float p = ((Number) progress.d()).floatValue();
        if (p < 1f) {
            if (horizontal) {
                l.x((1f - p) * (-i0.f_2.d(l.v) * 0.38f));
            } else {
                // The offset runs from -72 at p = 0 to 0 at p = 1; p = 0.5 gives -36. The value p
                // * 1.6 meets the bound of 1 at p = 0.625.
                l.i((1f - p) * -72f);
                l.v(j0.n_2.i(0f, 0.5f));
                l.c(pivot);
                l.a(MailUtils.minFloat(p * 1.6f, 1f));
            }
        }
        // Elevation does not depend on progress; at zero or below neither call is made.
        if (((Number) elevation.getValue()).floatValue() > 0f) {
            l.o(((Number) elevation.getValue()).floatValue() * 18f);
            l.d(false);
        }
        return J2.q_2.a;
    }
}

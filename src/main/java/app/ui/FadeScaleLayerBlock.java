package app.ui;

/**
 * graphicsLayer block for a screen transition; the layer is only transformed
 * while the progress is below 1.
 */
public final class FadeScaleLayerBlock implements W2.c_2 {
    public final int mode;
    public final u.b_2 progress;
    public final float offset;

    public FadeScaleLayerBlock(u.b_2 progress, float offset, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.offset = offset;
    }

    @Override
    public final Object l(Object $this$graphicsLayer) {
        // Mode 0 uses offset as given; any other mode multiplies it by 12.
        switch (mode) {
            case 0: {
                j0.I_2 l = (j0.I_2) $this$graphicsLayer;
                X2.j_2.e(l, "$this$graphicsLayer");
                float p = ((Number) progress.d()).floatValue();
                if (p < 1f) {
                    // p = 0.25 passes 48 to h and 0.25 to a. These reach 0 and 1 as p reaches 1.
                    l.h((1f - p) * 64f);
                    l.v(j0.n_2.i(0.5f, 0f));
                    l.c(offset);
                    l.a(p);
                }
                return J2.q_2.a;
            }
            default: {
                j0.I_2 l2 = (j0.I_2) $this$graphicsLayer;
                X2.j_2.e(l2, "$this$graphicsLayer");
                float p2 = ((Number) progress.d()).floatValue();
                if (p2 < 1f) {
                    // Over p from 0 to 1 this argument runs 0.3 to 1 and the scale 0.93 to 1. p =
                    // 0.5 gives 0.65, 0.965 and an offset of -9.
                    l2.a(0.7f * p2 + 0.3f);
                    float scale = 0.07f * p2 + 0.93f;
                    l2.j(scale);
                    l2.l(scale);
                    l2.i((1f - p2) * -18f);
                    l2.v(j0.n_2.i(1.0f, 0.5f));
                    l2.c(offset * 12f);
                }
                return J2.q_2.a;
            }
        }
    }
}

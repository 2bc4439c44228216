package app.ui;

/**
 * Variants 0 and 1 write nothing once progress reaches 1.0, leaving the layer as the scope already
 * holds it. Variant 2 and the default write on every call, with offsets that fall to zero at 1.0.
 */
public final class GraphicsLayerScale implements W2.c_2 {
    public final int variant;
    public final u.b_2 progress;

    public GraphicsLayerScale(u.b_2 animatedFloat, int variant) {
        this.variant = variant;
        this.progress = animatedFloat;
    }

    @Override
    public final Object l(Object obj) {
        int variant = this.variant;
        j0.I_2 graphicsLayerScope = (j0.I_2) obj;
        switch (variant) {
            case 0: {
                X2.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.d()).floatValue();
                if (floatValue < 1.0f) {
                    // At progress 0.25 the shift is 0.75 times d(v), negated, and a() gets 0.25.
                    graphicsLayerScope.x((1.0f - floatValue) * -i0.f_2.d(graphicsLayerScope.v));
                    graphicsLayerScope.a(floatValue);
                }
                return J2.q_2.a;
            }
            case 1: {
                X2.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue2 = ((Number) this.progress.d()).floatValue();
                if (floatValue2 < 1.0f) {
                    // The shift is a tenth of b(v), negated and scaled by (1 - progress). At
                    // progress 0.5 it is half of that tenth.
                    graphicsLayerScope.z((1.0f - floatValue2) * (-i0.f_2.b(graphicsLayerScope.v) * 0.1f));
                    // The value passed to a() never drops below 0.35: progress 0 gives 0.35, 0.5
                    // gives 0.675, and 1 gives 1.0.
                    graphicsLayerScope.a(floatValue2 * 0.65f + 0.35f);
                }
                return J2.q_2.a;
            }
            case 2: {
                X2.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                u.b_2 animatedFloat = this.progress;
                graphicsLayerScope.a(((Number) animatedFloat.d()).floatValue());
                // Progress 0 gives 10, 0.5 gives 5 and 1 gives 0, before multiplying by w.e().
                float offset = (1 - ((Number) animatedFloat.d()).floatValue()) * 10;
                graphicsLayerScope.z(graphicsLayerScope.w.e() * offset);
                // Runs from 0.96 at progress 0 to 1.0 at progress 1.
                graphicsLayerScope.j(((Number) animatedFloat.d()).floatValue() * 0.04f + 0.96f);
                graphicsLayerScope.l(graphicsLayerScope.f);
                return J2.q_2.a;
            }
            default: {
                X2.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                u.b_2 animatedFloat2 = this.progress;
                graphicsLayerScope.a(((Number) animatedFloat2.d()).floatValue());
                float offset2 = (1 - ((Number) animatedFloat2.d()).floatValue()) * 10;
                graphicsLayerScope.z(graphicsLayerScope.w.e() * offset2);
                return J2.q_2.a;
            }
        }
    }
}

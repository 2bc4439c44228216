package app.ui;

import app.util.MailUtils;

/**
 * Writes nothing once progress reaches 1.0, so a finished animation leaves the layer as the scope
 * holds it.
 */
public final class GraphicsLayerFade implements W2.c_2 {
    public final u.b_2 progress;
    public final boolean slideEnabled;
    public final float cameraDistance;

    public GraphicsLayerFade(u.b_2 animatedFloat, boolean z3, float f5) {
        this.progress = animatedFloat;
        this.slideEnabled = z3;
        this.cameraDistance = f5;
    }

    @Override
    public final Object l(Object obj) {
        j0.I_2 graphicsLayerScope = (j0.I_2) obj;
        X2.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
        float floatValue = ((Number) this.progress.d()).floatValue();
        if (floatValue < 1.0f) {
            if (this.slideEnabled) {
                // At progress 0 this is 72, and at 0.5 it is 36. The value given to a() is
                // progress times 1.6 capped at 1, reaching 1 from 0.625 on.
                graphicsLayerScope.i((1.0f - floatValue) * 72.0f);
                graphicsLayerScope.v(j0.n_2.i(1.0f, 0.5f));
                graphicsLayerScope.c(this.cameraDistance);
                graphicsLayerScope.a(MailUtils.minFloat(floatValue * 1.6f, 1.0f));
            } else {
                // Without the slide only x changes: 0.22 of d(v), times (1 - progress).
                graphicsLayerScope.x((1.0f - floatValue) * (i0.f_2.d(graphicsLayerScope.v) * 0.22f));
            }
        }
        return J2.q_2.a;
    }
}

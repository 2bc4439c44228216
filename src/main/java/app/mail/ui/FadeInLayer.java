package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInLayer implements Function1 {
    public final boolean fromLeft;
    public final float offset;
    public final u.b_2 progress;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        j0.I_2 graphicsLayerScope = (j0.I_2)obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        float f = ((Number)this.progress.d()).floatValue();
        // At a progress of 1 or more nothing is set, and the layer keeps its defaults.
        if (f < 1.0f) {
            if (this.fromLeft) {
                // This value falls linearly with progress: 72 at 0, 36 at 0.5, 0 at 1.
                graphicsLayerScope.i((1.0f - f) * 72.0f);
                graphicsLayerScope.v(j0.n_2.i(1.0f, 0.5f));
                graphicsLayerScope.c(this.offset);
                graphicsLayerScope.a(b2.u_2.B(f * 1.6f, 1.0f));
            } else {
                // For example, a d component of 1000 at progress 0.5 gives 1000 × 0.22 × 0.5 =
                // 110.
                graphicsLayerScope.x(i0.f_2.d(graphicsLayerScope.v) * 0.22f * (1.0f - f));
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public FadeInLayer(u.b_2 progressState, boolean bl, float f) {
        this.progress = progressState;
        this.fromLeft = bl;
        this.offset = f;
    }
}

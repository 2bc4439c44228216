package app.ui.settings;

import A0.P0_2;
import J2.Unit;
import W2.Function1;
import X2.Intrinsics;
import n.F0_2;

/**
 * Draws the badge path in color1, then two rectangles over the same area: the first in color2, the
 * second in brush when it is set and color1 otherwise.
 */
public final class CanvasDrawer implements Function1 {
    public final long color1;
    public final long color2;
    public final j0.s_2 brush;

    public CanvasDrawer(long j, long j2, j0.s_2 colorValue) {
        this.color1 = j;
        this.color2 = j2;
        this.brush = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        long color1 = this.color1;
        long color2 = this.color2;
        l0.d_2 drawScope = (l0.d_2) obj;
        Intrinsics.e(drawScope, "$this$Canvas");
        // The drawing is laid out on a 700-unit wide canvas and scaled to the actual width
        float scale = i0.f_2.b(drawScope.g()) / 700.0f;
        // For a 350-px width the scale is 0.5, so the drawing coordinate 940 maps to 470 px.
        j2.r_2 drawContext = drawScope.n0();
        long savedSize = drawContext.l();
        drawContext.d().e();
        try {
            ((P0_2) drawContext.a).w(scale, scale, 0L);
            j0.G_2 path = (j0.G_2) CardComponents.badgePath.getValue();
            l0.d_2.F(drawScope, path, color1, 0.0f, null, 60);
            long pivot = x3.a_2.e(1064.0f, 350.0f);
            j2.r_2 innerContext = drawScope.n0();
            long innerSize = innerContext.l();
            innerContext.d().e();
            // The inner transform is undone in its own finally before the outer one restores the
            // scale, so both unwind in reverse order even if drawing throws.
            try {
                ((P0_2) innerContext.a).v(-10.0f, pivot);
                long topLeft = x3.a_2.e(940.0f, 232.0f);
                long size = a2.A_2.f(248.0f, 236.0f);
                l0.d_2.j0(drawScope, color2, topLeft, size, null, 120);
                j0.s_2 brush = this.brush;
                l0.d_2.j0(drawScope, brush != null ? brush.a : color1, topLeft, size, new l0.g_2(42.0f, 0, 30), 104);
            } finally {
                innerContext.d().b();
                innerContext.A(innerSize);
            }
        } finally {
            F0_2.q(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}

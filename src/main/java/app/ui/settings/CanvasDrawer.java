/*
 * Draw lambda for a Compose Canvas that lays its shapes out in fixed units. It derives a scale
 * from the draw scope and applies it to the canvas transform. It then passes the shared
 * CardComponents path with color1 and Fill. Inside a second save it applies -10 around a fixed
 * pivot and makes two calls on the same box. The nested save is restored in its own finally block
 * before the outer finally block runs.
 */
package app.ui.settings;

import A0.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n.F0_2;

public final class CanvasDrawer implements Function1 {
    public final long color1;
    public final long color2;
    public final androidx.compose.ui.graphics.Color brush;

    public CanvasDrawer(long j, long j2, androidx.compose.ui.graphics.Color colorValue) {
        this.color1 = j;
        this.color2 = j2;
        this.brush = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        long color1 = this.color1;
        long color2 = this.color2;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The drawing is laid out on a 700-unit wide canvas and scaled to the actual width
        float scale = i0.f_2.getHeight(l0.d_2.g(drawScope)) / 700.0f;
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
        long savedSize = j2.r_2.l(drawContext);
        drawContext.getCanvas().save();
        try {
            P0_2.w(drawContext.getTransform(), scale, scale, 0L);
            androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) CardComponents.defaultTint.getValue();
            l0.d_2.F(drawScope, path, color1, 0.0f, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 60);
            // The pivot and box coordinates are given in the unscaled units, because the scale has
            // already been handed to the outer transform.
            long pivot = androidx.compose.ui.geometry.OffsetKt.Offset(1064.0f, 350.0f);
            androidx.compose.ui.graphics.drawscope.DrawContext innerContext = drawScope.getDrawContext();
            long innerSize = j2.r_2.l(innerContext);
            innerContext.getCanvas().save();
            try {
                P0_2.v(innerContext.getTransform(), -10.0f, pivot);
                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(940.0f, 232.0f);
                long size = androidx.compose.ui.geometry.SizeKt.Size(248.0f, 236.0f);
                l0.d_2.j0(drawScope, color2, topLeft, size, null);
                androidx.compose.ui.graphics.Color brush = this.brush;
                // With a null brush the second call falls back to color1, matching the path fill.
                // The two calls share topLeft and size and differ only in their color and in the
                // width(42) argument versus null.
                l0.d_2.j0(drawScope, brush != null ? j0.s_2.unbox(brush) : color1, topLeft, size, l0.g_2.width(42.0f));
            } finally {
                innerContext.getCanvas().restore();
                j2.r_2.A(innerContext, innerSize);
            }
        } finally {
            F0_2.q(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}

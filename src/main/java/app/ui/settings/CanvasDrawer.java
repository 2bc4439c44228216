package app.ui.settings;

import A0.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n.F0_2;

/**
 * Draws the badge path in color1, then two rectangles over the same area: the first in color2, the
 * second in brush when it is set and color1 otherwise.
 */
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
        float scale = androidx.compose.ui.geometry.Size.getHeight(drawScope.getSize()) / 700.0f;
        // For a 350-px width the scale is 0.5, so the drawing coordinate 940 maps to 470 px.
        j2.r_2 drawContext = drawScope.getDrawContext();
        long savedSize = drawContext.l();
        drawContext.d().e();
        try {
            ((P0_2) drawContext.a).w(scale, scale, 0L);
            androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) CardComponents.badgePath.getValue();
            androidx.compose.ui.graphics.drawscope.DrawScope.drawPath$default(drawScope, path, color1, 0.0f, null, 60);
            long pivot = androidx.compose.ui.geometry.OffsetKt.Offset(1064.0f, 350.0f);
            j2.r_2 innerContext = drawScope.getDrawContext();
            long innerSize = innerContext.l();
            innerContext.d().e();
            // The inner transform is undone in its own finally before the outer one restores the
            // scale, so both unwind in reverse order even if drawing throws.
            try {
                ((P0_2) innerContext.a).v(-10.0f, pivot);
                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(940.0f, 232.0f);
                long size = a2.A_2.f(248.0f, 236.0f);
                androidx.compose.ui.graphics.drawscope.DrawScope.drawRect$default(drawScope, color2, topLeft, size, null, 120);
                androidx.compose.ui.graphics.Color brush = this.brush;
                androidx.compose.ui.graphics.drawscope.DrawScope.drawRect$default(drawScope, brush != null ? j0.s_2.unbox(brush) : color1, topLeft, size, new androidx.compose.ui.graphics.drawscope.Stroke(42.0f, 0, 30), 104);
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

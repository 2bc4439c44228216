/*
 * Paints the logo card on a DrawScope in a 1024-unit square mapped to the canvas width. Layers go
 * in order: backgroundColor with the 1024 by 1024 size and a corner radius, then the Path from
 * CardComponents.defaultTextStyle in lineColor under a translate, then two passes over a 236 by
 * 224 rectangle around a pivot with angle -10. Every canvas save and translate is undone in a
 * finally block, so each later layer, and the caller's own drawing, starts from the state before
 * it.
 */
package app.ui.settings;

import A0.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n.F0_2;

public final class LogoCanvasAction implements Function1 {
    public final float scale;
    public final long backgroundColor;
    public final long lineColor;
    public final long textColor;
    public final androidx.compose.ui.graphics.Color icon;

    public LogoCanvasAction(long backgroundColor, float scale, long lineColor, long textColor, androidx.compose.ui.graphics.Color icon) {
        this.backgroundColor = backgroundColor;
        this.scale = scale;
        this.lineColor = lineColor;
        this.textColor = textColor;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj) {
        long backgroundColor = this.backgroundColor;
        long lineColor = this.lineColor;
        long textColor = this.textColor;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The logo is drawn in a 1024 x 1024 space scaled to the canvas width.
        float canvasScale = i0.f_2.getWidth(l0.d_2.g(drawScope)) / 1024.0f;
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
        long savedSize = j2.r_2.l(drawContext);
        drawContext.getCanvas().save();
        try {
            // A canvas 48 wide gives canvasScale 48 / 1024 = 0.046875, which is passed for both
            // axes.
            P0_2.w(drawContext.getTransform(), canvasScale, canvasScale, 0L);
            long logoSize = androidx.compose.ui.geometry.SizeKt.Size(1024.0f, 1024.0f);
            // With drawCard's default strokeWidth of 0.225, the radius is 230.4 units.
            float cornerRadius = this.scale * 1024.0f;
            l0.d_2.q(drawScope, backgroundColor, 0L, logoSize, androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius));
            // This offset applies only to the Path. The finally block undoes it by the same
            // amounts, so the rectangle's coordinates count from the square's corner.
            drawScope.getDrawContext().getTransform().translate(191.66f, 245.0f);
            try {
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext2 = drawScope.getDrawContext();
                long savedSize2 = j2.r_2.l(drawContext2);
                drawContext2.getCanvas().save();
                try {
                    P0_2.w(drawContext2.getTransform(), 0.86f, 0.86f, 0L);
                    l0.d_2.F(drawScope, (androidx.compose.ui.graphics.Path) CardComponents.defaultTextStyle.getValue(), lineColor, 0.0f, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 60);
                } finally {
                    drawContext2.getCanvas().restore();
                    j2.r_2.A(drawContext2, savedSize2);
                }
            } finally {
                drawScope.getDrawContext().getTransform().translate(-191.66f, -245.0f);
            }
            // The pivot is the centre of the rectangle below: 672 + 236 / 2 = 790 and 110 + 224 /
            // 2 = 222.
            long pivot = androidx.compose.ui.geometry.OffsetKt.Offset(790.0f, 222.0f);
            androidx.compose.ui.graphics.drawscope.DrawContext drawContext3 = drawScope.getDrawContext();
            long savedSize3 = j2.r_2.l(drawContext3);
            drawContext3.getCanvas().save();
            try {
                P0_2.v(drawContext3.getTransform(), -10.0f, pivot);
                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(672.0f, 110.0f);
                long rectSize = androidx.compose.ui.geometry.SizeKt.Size(236.0f, 224.0f);
                // The first pass uses textColor with no style. The second uses the same topLeft
                // and size with width 40, in the icon colour, or in backgroundColor when icon is
                // null.
                l0.d_2.j0(drawScope, textColor, topLeft, rectSize, null);
                androidx.compose.ui.graphics.Color colorValue = this.icon;
                l0.d_2.j0(drawScope, colorValue != null ? j0.s_2.unbox(colorValue) : backgroundColor, topLeft, rectSize, l0.g_2.width(40.0f));
            } finally {
                drawContext3.getCanvas().restore();
                j2.r_2.A(drawContext3, savedSize3);
            }
            return Unit.INSTANCE;
        } finally {
            // Runs last even if drawing throws, handing back the value saved before the outer
            // canvas save.
            F0_2.q(drawContext, savedSize);
        }
    }
}

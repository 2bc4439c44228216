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
        float canvasScale = androidx.compose.ui.geometry.Size.getWidth(drawScope.getSize()) / 1024.0f;
        j2.r_2 drawContext = drawScope.getDrawContext();
        // Size and canvas state are saved here and restored in the outer finally, so the
        // 1024-space scale never leaks past this draw.
        long savedSize = drawContext.l();
        drawContext.d().e();
        try {
            ((P0_2) drawContext.a).w(canvasScale, canvasScale, 0L);
            long logoSize = a2.A_2.f(1024.0f, 1024.0f);
            // scale is a fraction of the logo edge; the default 0.225 from drawCard gives a corner
            // radius of 230.4.
            float cornerRadius = this.scale * 1024.0f;
            androidx.compose.ui.graphics.drawscope.DrawScope.drawRoundRect$default(drawScope, backgroundColor, 0L, logoSize, j2.f_2.a(cornerRadius, cornerRadius), null, 240);
            ((P0_2) drawScope.getDrawContext().a).x(191.66f, 245.0f);
            // The translation is undone in the finally with the negated offsets; both pairs must
            // stay equal or later shapes shift.
            try {
                j2.r_2 drawContext2 = drawScope.getDrawContext();
                long savedSize2 = drawContext2.l();
                drawContext2.d().e();
                try {
                    ((P0_2) drawContext2.a).w(0.86f, 0.86f, 0L);
                    androidx.compose.ui.graphics.drawscope.DrawScope.drawPath$default(drawScope, (androidx.compose.ui.graphics.Path) CardComponents.defaultTextStyle.getValue(), lineColor, 0.0f, null, 60);
                } finally {
                    drawContext2.d().b();
                    drawContext2.A(savedSize2);
                }
            } finally {
                ((P0_2) drawScope.getDrawContext().a).x(-191.66f, -245.0f);
            }
            long pivot = androidx.compose.ui.geometry.OffsetKt.Offset(790.0f, 222.0f);
            j2.r_2 drawContext3 = drawScope.getDrawContext();
            long savedSize3 = drawContext3.l();
            drawContext3.d().e();
            // The transform around pivot (790, 222) is undone in the finally, so only the two
            // rectangles below use it.
            try {
                ((P0_2) drawContext3.a).v(-10.0f, pivot);
                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(672.0f, 110.0f);
                long rectSize = a2.A_2.f(236.0f, 224.0f);
                androidx.compose.ui.graphics.drawscope.DrawScope.drawRect$default(drawScope, textColor, topLeft, rectSize, null, 120);
                androidx.compose.ui.graphics.Color colorValue = this.icon;
                // The same rectangle is drawn again over the first one; a null icon falls back to
                // the background colour.
                androidx.compose.ui.graphics.drawscope.DrawScope.drawRect$default(drawScope, colorValue != null ? j0.s_2.unbox(colorValue) : backgroundColor, topLeft, rectSize, new androidx.compose.ui.graphics.drawscope.Stroke(40.0f, 0, 30), 104);
            } finally {
                drawContext3.d().b();
                drawContext3.A(savedSize3);
            }
            return Unit.INSTANCE;
        } finally {
            // Restores the canvas and size saved at entry even if drawing throws.
            F0_2.q(drawContext, savedSize);
        }
    }
}

package app.ui;

import app.codec.MailCodec;
import app.theme.ColorScheme;

/** drawBehind block: a thin separator line along the left, top or right edge, or a rounded accent bar. */
public final class EdgeGradientDrawBehind implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ColorScheme brush;

    /**
     * Brush comes before mode here, the reverse of the field order.
     */
    public EdgeGradientDrawBehind(ColorScheme brush, int mode) {
        this.mode = mode;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object $this$drawBehind) {
        // Modes 0 and 3 make the identical call and draw the same line. Any mode outside 0 to 3,
        // negative included, falls to the default branch.
        switch (mode) {
            case 0: {
                androidx.compose.ui.graphics.drawscope.DrawScope p = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "$this$drawBehind");
                ColorScheme q = brush;
                p.m(q.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, androidx.compose.ui.geometry.Size.getHeight(p.getSize())), p.toPx(1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.graphics.drawscope.DrawScope p2 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "$this$drawBehind");
                ColorScheme q2 = brush;
                p2.m(q2.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.geometry.Size.getWidth(p2.getSize()), 0.0f), app.mail2.V(1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.graphics.drawscope.DrawScope p3 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p3, "$this$drawBehind");
                ColorScheme q3 = brush;
                // Both end points use the same x argument, so the line runs straight at that x.
                p3.m(q3.separator, androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.geometry.Size.getWidth(p3.getSize()), 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.geometry.Size.getWidth(p3.getSize()), androidx.compose.ui.geometry.Size.getHeight(p3.getSize())), p3.toPx(1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.graphics.drawscope.DrawScope p4 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p4, "$this$drawBehind");
                ColorScheme q4 = brush;
                p4.m(q4.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, androidx.compose.ui.geometry.Size.getHeight(p4.getSize())), p4.toPx(1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.graphics.drawscope.DrawScope p5 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p5, "$this$drawBehind");
                ColorScheme q5 = brush;
                // The bar starts 8 units down and its second size is the same measure less 16
                // units, so it ends 8 units short. A measure under 16 units makes that size
                // negative.
                androidx.compose.ui.graphics.drawscope.DrawScope.drawRoundRect$default(p5, q5.accent, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, p5.toPx(8)), MailCodec.size(p5.toPx(3), androidx.compose.ui.geometry.Size.getHeight(p5.getSize()) - p5.toPx(16)), j2.f_2.a(p5.toPx(2), p5.toPx(2)), null, 240);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

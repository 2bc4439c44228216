/*
 * Supplies drawBehind blocks whose shape is picked by mode and whose colours come from the stored
 * ColorScheme. Modes 0 to 3 pass its separator colour with two offsets; the default passes its
 * accent colour with an offset, a size and a corner radius. Width and height are read through
 * getWidth and getHeight on every call, so the geometry follows the current drawing area. Each
 * branch first rejects a null scope through checkNotNullParameter.
 */
package app.ui;

import app.theme.ColorScheme;

/** drawBehind block: a thin separator line along the left, top or right edge, or a rounded accent bar. */
public final class EdgeGradientDrawBehind implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ColorScheme brush;

    public EdgeGradientDrawBehind(ColorScheme brush, int mode) {
        this.mode = mode;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object $this$drawBehind) {
        switch (mode) {
            // Points (0, 0) and (0, height) both lie on x = 0 and span the full height.
            case 0: {
                androidx.compose.ui.graphics.drawscope.DrawScope p = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "$this$drawBehind");
                ColorScheme q = brush;
                l0.d_2.m(p, q.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, i0.f_2.getHeight(l0.d_2.g(p))), l0.d_2.V(p, 1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            // Points (0, 0) and (width, 0) both lie on y = 0 and span the full width.
            case 1: {
                androidx.compose.ui.graphics.drawscope.DrawScope p2 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "$this$drawBehind");
                ColorScheme q2 = brush;
                l0.d_2.m(p2, q2.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(i0.f_2.getWidth(l0.d_2.g(p2)), 0.0f), l0.d_2.V(p2, 1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            // Points (width, 0) and (width, height) both lie on x = width and span the full
            // height.
            case 2: {
                androidx.compose.ui.graphics.drawscope.DrawScope p3 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p3, "$this$drawBehind");
                ColorScheme q3 = brush;
                l0.d_2.m(p3, q3.separator, androidx.compose.ui.geometry.OffsetKt.Offset(i0.f_2.getWidth(l0.d_2.g(p3)), 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(i0.f_2.getWidth(l0.d_2.g(p3)), i0.f_2.getHeight(l0.d_2.g(p3))), l0.d_2.V(p3, 1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            // Passes exactly the same arguments as mode 0.
            case 3: {
                androidx.compose.ui.graphics.drawscope.DrawScope p4 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p4, "$this$drawBehind");
                ColorScheme q4 = brush;
                l0.d_2.m(p4, q4.separator, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, i0.f_2.getHeight(l0.d_2.g(p4))), l0.d_2.V(p4, 1), 0, 1.0f, null, 3);
                return kotlin.Unit.INSTANCE;
            }
            // The offset sits V(p, 8) down at x = 0. The size is V(p, 3) wide and height minus
            // V(p, 16) tall, and both corner radii use V(p, 2). The tall term shrinks with the
            // area: with a height of 200, if V(p, 16) returned 40, it would be 160.
            default: {
                androidx.compose.ui.graphics.drawscope.DrawScope p5 = (androidx.compose.ui.graphics.drawscope.DrawScope) $this$drawBehind;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p5, "$this$drawBehind");
                ColorScheme q5 = brush;
                l0.d_2.q(p5, q5.accent, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, l0.d_2.V(p5, 8)), androidx.compose.ui.geometry.SizeKt.Size(l0.d_2.V(p5, 3), i0.f_2.getHeight(l0.d_2.g(p5)) - l0.d_2.V(p5, 16)), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(l0.d_2.V(p5, 2), l0.d_2.V(p5, 2)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

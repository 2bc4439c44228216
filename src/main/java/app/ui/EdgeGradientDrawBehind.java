package app.ui;

import app.codec.MailCodec;
import app.theme.ColorScheme;

/** drawBehind block: a thin separator line along the left, top or right edge, or a rounded accent bar. */
public final class EdgeGradientDrawBehind implements W2.c_2 {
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
    public final Object l(Object $this$drawBehind) {
        // Modes 0 and 3 make the identical call and draw the same line. Any mode outside 0 to 3,
        // negative included, falls to the default branch.
        switch (mode) {
            case 0: {
                l0.d_2 p = (l0.d_2) $this$drawBehind;
                X2.j_2.e(p, "$this$drawBehind");
                ColorScheme q = brush;
                p.m(q.separator, x3.a_2.e(0.0f, 0.0f), x3.a_2.e(0.0f, i0.f_2.b(p.g())), p.V(1), 0, 1.0f, null, 3);
                return J2.q_2.a;
            }
            case 1: {
                l0.d_2 p2 = (l0.d_2) $this$drawBehind;
                X2.j_2.e(p2, "$this$drawBehind");
                ColorScheme q2 = brush;
                p2.m(q2.separator, x3.a_2.e(0.0f, 0.0f), x3.a_2.e(i0.f_2.d(p2.g()), 0.0f), app.mail2.V(1), 0, 1.0f, null, 3);
                return J2.q_2.a;
            }
            case 2: {
                l0.d_2 p3 = (l0.d_2) $this$drawBehind;
                X2.j_2.e(p3, "$this$drawBehind");
                ColorScheme q3 = brush;
                // Both end points use the same x argument, so the line runs straight at that x.
                p3.m(q3.separator, x3.a_2.e(i0.f_2.d(p3.g()), 0.0f), x3.a_2.e(i0.f_2.d(p3.g()), i0.f_2.b(p3.g())), p3.V(1), 0, 1.0f, null, 3);
                return J2.q_2.a;
            }
            case 3: {
                l0.d_2 p4 = (l0.d_2) $this$drawBehind;
                X2.j_2.e(p4, "$this$drawBehind");
                ColorScheme q4 = brush;
                p4.m(q4.separator, x3.a_2.e(0.0f, 0.0f), x3.a_2.e(0.0f, i0.f_2.b(p4.g())), p4.V(1), 0, 1.0f, null, 3);
                return J2.q_2.a;
            }
            default: {
                l0.d_2 p5 = (l0.d_2) $this$drawBehind;
                X2.j_2.e(p5, "$this$drawBehind");
                ColorScheme q5 = brush;
                // The bar starts 8 units down and its second size is the same measure less 16
                // units, so it ends 8 units short. A measure under 16 units makes that size
                // negative.
                l0.d_2.q(p5, q5.accent, x3.a_2.e(0.0f, p5.V(8)), MailCodec.size(p5.V(3), i0.f_2.b(p5.g()) - p5.V(16)), j2.f_2.a(p5.V(2), p5.V(2)), null, 240);
                return J2.q_2.a;
            }
        }
    }
}

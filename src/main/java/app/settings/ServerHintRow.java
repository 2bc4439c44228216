package app.settings;

/**
 * Draws a 32-unit square clipped to 9-unit rounded corners and filled with color, with a centred
 * 18-unit icon.
 */
public final class ServerHintRow implements W2.e_2 {

    public final long color;
    public final String text;


    public ServerHintRow(String str, long j) {
        this.color = j;
        this.text = str;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.h(c0.l_2.a, 32);
            c0.o_2 clipped = a2.A_2.q(sized, F.e_2.a(9));
            D.e_2 shape = j0.n_2.a;
            c0.o_2 background = androidx.compose.foundation.a_2.b(clipped, this.color, shape);
            c0.b_2 alignment = c0.b_2.i;
            x0.D_2 measurePolicy = A.p_2.e(alignment, false);
            int compositeKey = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, background);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, measurePolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), compositeKey)) {
                n.F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            // The text is used only to choose the icon and is never drawn. The value "ox" selects
            // "dns", and anything else selects "alternate_email".
            app.ui.settings.ComposeComponents.Icon(X2.j_2.a(this.text, "ox") ? "dns" : "alternate_email", null, 18.0f, j0.s_2.d, true, false, composer, 28032, 34);
            composer.q(true);
        }
        return J2.q_2.a;
    }
}

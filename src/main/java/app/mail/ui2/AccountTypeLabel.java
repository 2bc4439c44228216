package app.mail.ui2;

/**
 * Draws a box of size 32 filled using timestamp, with the provider's icon inside it.
 */
public final class AccountTypeLabel implements W2.e_2 {
    public final long timestamp;
    public final String providerType;

    public AccountTypeLabel(String str, long j) {
        this.timestamp = j;
        this.providerType = str;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            c0.o_2 clipped = a2.A_2.x(androidx.compose.foundation.layout.c_2.h(c0.l_2.a, 32), F.e_2.a(9));
            D.e_2 shape = j0.n_2.a;
            c0.o_2 background = androidx.compose.foundation.a_2.b(clipped, this.timestamp, shape);
            x0.D_2 measurePolicy = A.p_2.e(c0.b_2.i, false);
            int i = composer.P;
            Q.m0_2 currentCompositionLocalMap = composer.m();
            c0.o_2 materializeModifier = c0.a_2.d(composer, background);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, measurePolicy);
            Q.d_2.V(composer, z0.j_2.e, currentCompositionLocalMap);
            z0.h_2 compositeKeyBlock = z0.j_2.g;
            // The key block runs on first insert or when the remembered value differs from P.
            if (composer.O || !X2.j_2.a(composer.N(), i)) {
                n.F0_2.o(i, composer, i, compositeKeyBlock);
            }
            Q.d_2.V(composer, z0.j_2.d, materializeModifier);
            // "ox" maps to dns, "icloud" to cloud, and any other provider type to alternate_email.
            String str = X2.j_2.a(this.providerType, "ox") ? "dns" : X2.j_2.a(this.providerType, "icloud") ? "cloud" : "alternate_email";
            app.ui.settings.AccountIcon.label(str, null, 18.0f, j0.s_2.d, true, false, composer, 28032, 34);
            composer.q(true);
        } else {
            composer.S();
        }
        return J2.q_2.a;
    }
}

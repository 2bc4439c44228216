package app.settings;

/**
 * Draws one of three bodies chosen by kind: 0 is a small drop-down arrow, 1 is the redirect setup
 * guide, and any other value is an add icon.
 */
public final class SetupGuideContent implements W2.e_2 {

    public final int kind;
    public final app.theme.ColorScheme colors;


    public SetupGuideContent(app.theme.ColorScheme colorScheme, int i) {
        this.kind = i;
        this.colors = colorScheme;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        J2.q_2 unit = J2.q_2.a;
        app.theme.ColorScheme colorScheme = this.colors;
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and C() holds, only S() runs and
                // nothing below is drawn. The same check opens every branch.
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    app.ui.settings.ComposeComponents.Icon("arrow_drop_down", null, 15.0f, colorScheme.textColor, false, false, composer, 390, 50);
                }
                return unit;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    c0.l_2 modifierCompanion = c0.l_2.a;
                    c0.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 16);
                    // Every text call from here down to q(true) is a child of this column. Moving
                    // a call after q(true) places it outside the padded column.
                    A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer2, 0);
                    int compositeKey = composer2.P;
                    Q.m0_2 locals = composer2.m();
                    c0.o_2 materialized = c0.a_2.d(composer2, padded);
                    z0.k_2.d.getClass();
                    z0.i_2 factory = z0.j_2.b;
                    composer2.c0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.l0();
                    }
                    Q.d_2.V(composer2, z0.j_2.f, columnPolicy);
                    Q.d_2.V(composer2, z0.j_2.e, locals);
                    z0.h_2 setCompositeKey = z0.j_2.g;
                    if (composer2.O || !X2.j_2.a(composer2.N(), compositeKey)) {
                        n.F0_2.o(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    Q.d_2.V(composer2, z0.j_2.d, materialized);
                    M.x_2.b("Microsoft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 600, colorScheme.textColor, 0L, null, composer2, 24), composer2, 6, 0, 65534);
                    app.mail3.Provider provider = app.mail3.Provider.Microsoft;
                    // The provider passed to redirectUri must be the same one checked here and
                    // named in the heading above.
                    X2.j_2.e(provider, "p");
                    // The displayed URI depends on the value taken from OAuthSetup.ports, so
                    // changing that list changes what users are told to register.
                    M.x_2.b(app.mail3.OAuthSetup.redirectUri(provider, ((Number) K2.m_2.n0(app.mail3.OAuthSetup.ports)).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(14.0f, 600, 0L, 0L, null, composer2, 28), composer2, 0, 0, 65534);
                    composer2.Y(-2076193172);
                    composer2.Y(-1794834665);
                    // The hint colour comes from LocalColors rather than the captured colorScheme,
                    // so the hint follows the current theme local.
                    app.theme.ColorScheme colorScheme2 = (app.theme.ColorScheme) composer2.k(app.theme.AppTheme.LocalColors);
                    composer2.q(false);
                    I0.J_2 hintStyle = app.theme.AppTheme.textStyle(12.5f, 400, colorScheme2.secondaryTextColor, 0L, 1.4f, composer2, 8);
                    composer2.q(false);
                    M.x_2.b("Add this under Mobile and desktop applications in the app registration.", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 54, 0, 65532);
                    M.x_2.b("Google", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 14, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 600, colorScheme.textColor, 0L, null, composer2, 24), composer2, 54, 0, 65532);
                    // The second provider gets only a note and no redirect URI, so nothing here
                    // reads ports.
                    M.x_2.b("Desktop app clients need no redirect URI.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(14.0f, 400, 0L, 0L, null, composer2, 28), composer2, 6, 0, 65534);
                    composer2.q(true);
                }
                return unit;
            default:
                Q.q_2 composer3 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                } else {
                    app.ui.settings.ComposeComponents.Icon("add", null, 0.0f, colorScheme.iconColor, false, false, composer3, 6, 54);
                }
                return unit;
        }
    }
}

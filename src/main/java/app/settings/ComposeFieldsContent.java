package app.settings;

/**
 * The body is chosen by kind: 0 is the Cc/Bcc button, 1 is a clickable close icon, and any other
 * value is the message source view.
 */
public final class ComposeFieldsContent implements W2.e_2 {

    public final int kind;
    public final app.theme.ColorScheme colors;
    public final Q.c0_2 state;


    /**
     * This constructor always builds the close-icon variant (kind 1).
     */
    public ComposeFieldsContent(Q.c0_2 mutableState, app.theme.ColorScheme colorScheme) {
        this.kind = 1;
        this.state = mutableState;
        this.colors = colorScheme;
    }

    public ComposeFieldsContent(app.theme.ColorScheme colorScheme, Q.c0_2 mutableState, int i) {
        this.kind = i;
        this.colors = colorScheme;
        this.state = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        J2.q_2 unit;
        Q.q_2 composer = (Q.q_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    Q.c0_2 mutableState = this.state;
                    // The Cc/Bcc button shows only while the state is false. Once the state turns
                    // true, the branch renders nothing.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.Y(735098481);
                        Object cached = composer.N();
                        Q.V_2 emptyMarker = Q.m_2.a;
                        // The action is built only when the slot is empty. It therefore keeps the
                        // state object from the first composition, even if a different state is
                        // passed later.
                        if (cached == emptyMarker) {
                            cached = new StateAction(mutableState, 4);
                            composer.i0(cached);
                        }
                        W2.a_2 onClick = (W2.a_2) cached;
                        composer.q(false);
                        app.ui.settings.ComposeComponents.IconTextButton("Cc/Bcc", onClick, null, this.colors.secondaryTextColor, null, 14.0f, 0.0f, composer, 196662, 84);
                    }
                }
                unit = J2.q_2.a;
                break;
            case 1:
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    c0.l_2 modifierCompanion = c0.l_2.a;
                    Q.c0_2 mutableState2 = this.state;
                    composer.Y(594136142);
                    Object cached2 = composer.N();
                    Q.V_2 emptyMarker2 = Q.m_2.a;
                    if (cached2 == emptyMarker2) {
                        // This cache follows the same rule as above: the close action is bound
                        // once to the first state it sees.
                        cached2 = new StateAction(mutableState2, 5);
                        composer.i0(cached2);
                    }
                    W2.a_2 onClose = (W2.a_2) cached2;
                    composer.q(false);
                    c0.o_2 clickable = app.ui.settings.ComposeComponents.clickable(modifierCompanion, null, false, onClose, 3);
                    c0.b_2 alignment = c0.b_2.e;
                    x0.D_2 measurePolicy = A.p_2.e(alignment, false);
                    int compositeKey = composer.P;
                    Q.m0_2 locals = composer.m();
                    c0.o_2 materialized = c0.a_2.d(composer, clickable);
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
                    app.ui.settings.ComposeComponents.Icon("close", null, 14.0f, this.colors.iconColor, false, false, composer, 390, 50);
                    composer.q(true);
                }
                unit = J2.q_2.a;
                break;
            default:
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    Q.S0_2 sourceState = this.state;
                    String str = (String) sourceState.getValue();
                    X2.j_2.b(str);
                    // The source text is read twice and the notice is added only when it is longer
                    // than 60000 characters. A 75000-character source shows the notice; a
                    // 60000-character source does not.
                    String truncated = f3.l_2.b1(60000, str);
                    String str2 = (String) sourceState.getValue();
                    X2.j_2.b(str2);
                    String concat = truncated.concat(str2.length() > 60000 ? "\n\n[Truncated. Use Share for the full source.]" : "");
                    app.theme.ColorScheme colorScheme = this.colors;
                    I0.J_2 textStyle = I0.J_2.a(app.theme.AppTheme.textStyle(11.5f, 400, colorScheme.textColor, 0L, 1.45f, composer, 8), 0L, 0L, null, N0.p_2.g, 0L, 0L, null, null, 16777183);
                    c0.l_2 modifierCompanion2 = c0.l_2.a;
                    c0.o_2 padded = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.g(modifierCompanion2, 16, 0.0f, 2), 1.0f);
                    // The same 12 is used both as the clip corner radius and as the inner padding.
                    float cornerRadius = 12;
                    c0.o_2 clipped = a2.A_2.q(padded, F.e_2.a(cornerRadius));
                    D.e_2 shape = j0.n_2.a;
                    M.x_2.b(concat, androidx.compose.foundation.layout.b_2.e(v.y0_2.d(androidx.compose.foundation.a_2.b(clipped, colorScheme.panelColor, shape), v.y0_2.e(composer)), cornerRadius), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                }
                unit = J2.q_2.a;
                break;
        }
        return unit;
    }
}

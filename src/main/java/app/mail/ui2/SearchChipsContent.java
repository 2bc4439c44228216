package app.mail.ui2;

import app.ui.settings.Controls;
import app.ui.theme.AppTheme;
import app.ui.theme.TextStyles;
import java.util.Iterator;
import java.util.List;

/**
 * Holds two bodies behind one callable, picked by kind. Kind 0 draws one clickable chip per search
 * operator inside a FlowRow. Any other value draws a single add icon button on a Page.
 */
public final class SearchChipsContent implements W2.f_2 {
    public final int kind;
    public final AppTheme theme;
    /**
     * Both bodies use this. Each chip passes it to SearchTextUpdater along with the chip's text,
     * and the add button passes it to ValueSetterAction.
     */
    public final Q.c0_2 onChipClick;

    public SearchChipsContent(AppTheme theme, Q.c0_2 mutableState, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.onChipClick = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                A.V_2 scope = (A.V_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(scope, "$this$FlowRow");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.C()) {
                    composer.S();
                    return J2.q_2.a;
                }
                // The operator list is fixed, and chips appear in this order. The before and after
                // chips carry literal values, so they never change at run time.
                Iterator it = ((List<String>) K2.o_2.a0(new String[]{"from:", "to:", "subject:", "has:attachment", "is:unread", "is:flagged", "before:2026-01-31", "after:2026-01-01", "folder:", "larger:5mb"})).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    c0.o_2 clipped = a2.A_2.x(androidx.compose.foundation.layout.c_2.d(c0.l_2.a, 28), F.e_2.a(6));
                    c0.o_2 background = androidx.compose.foundation.a_2.b(clipped, this.theme.surfaceColor, j0.n_2.a);
                    composer.Y(-834326226);
                    // A chip's click handler is rebuilt only when its text differs from the stored
                    // one or nothing has been stored yet. Otherwise the stored handler is reused.
                    // Each chip keeps its own slot, in loop order.
                    boolean textChanged = composer.f(str);
                    Object remembered = composer.N();
                    if (textChanged || remembered == Q.m_2.a) {
                        remembered = new SearchTextUpdater(str, this.onChipClick, 2);
                        composer.i0(remembered);
                    }
                    W2.a_2 onClick = (W2.a_2) remembered;
                    composer.q(false);
                    c0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.g(Controls.clickable(background, null, false, onClick, 3), 8, 0.0f, 2);
                    x0.D_2 measurePolicy = A.p_2.e(c0.b_2.i, false);
                    int hashKey = composer.P;
                    Q.m0_2 density = composer.m();
                    c0.o_2 content = c0.a_2.d(composer, chipModifier);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                    Q.d_2.V(composer, z0.j_2.e, density);
                    z0.h_2 setCompositeKey = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(hashKey))) {
                        n.F0_2.o(hashKey, composer, hashKey, setCompositeKey);
                    }
                    Q.d_2.V(composer, z0.j_2.d, content);
                    M.x_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J_2.a(TextStyles.style(12.0f, 500, this.theme.textColor, 0L, null, composer, 24), 0L, 0L, null, N0.p_2.g, 0L, 0L, null, null, 16777183), composer, 0, 0, 65534);
                    composer.q(true);
                }
                return J2.q_2.a;
            default:
                A.o0_2 pageScope = (A.o0_2) obj;
                Q.q_2 pageComposer = (Q.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                X2.j_2.e(pageScope, "$this$Page");
                if ((flags & 17) == 16 && pageComposer.C()) {
                    pageComposer.S();
                    return J2.q_2.a;
                }
                pageComposer.Y(-1130857779);
                Object addAction = pageComposer.N();
                // No inputs are compared here. The action is created on the first pass, and the
                // stored one is reused on every pass after that.
                if (addAction == Q.m_2.a) {
                    addAction = new ValueSetterAction(this.onChipClick, 13);
                    pageComposer.i0(addAction);
                }
                W2.a_2 onAdd = (W2.a_2) addAction;
                pageComposer.q(false);
                Controls.iconButton("add", onAdd, null, this.theme.iconColor, 0.0f, 0.0f, false, null, pageComposer, 54, 244);
                return J2.q_2.a;
        }
    }
}

package app.settings;

import app.ui.settings.ComposeComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import theme.AppThemeKt;

/**
 * Mode 0 draws a row of fixed search-operator chips, each bound to its own text and
 * onSuggestionClick. Any other mode draws a single add button. The composer arrives as the second
 * argument and change flags as the third.
 */
final public class SearchSuggestionsRow implements Function3 {
    final public int mode;
    final public AppColors accountState;
    final public Q.c0_2 onSuggestionClick;

    public SearchSuggestionsRow(AppColors accountState, Q.c0_2 onSuggestionClick, int mode) {
        this.mode = mode;
        this.accountState = accountState;
        this.onSuggestionClick = onSuggestionClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0: {
                Q.q_2 composer = (Q.q_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.S();
                } else {
                    // List order is display order. The dated entries are literal text and never
                    // change.
                    for (String suggestion : CollectionsKt.listOf("from:", "to:", "subject:", "has:attachment",
                            "is:unread", "is:flagged", "before:2026-01-31", "after:2026-01-01", "folder:",
                            "larger:5mb")) {
                        c0.o_2 clipped = a2.A_2.q(androidx.compose.foundation.layout.c_2.d(c0.l_2.a, 28),
                                F.e_2.a(6));
                        AppColors colors = this.accountState;
                        D.e_2 shape = j0.n_2.a;
                        c0.o_2 background = androidx.compose.foundation.a_2.b(clipped, colors.surface2, shape);
                        // A chip's action is reused until f(suggestion) reports a change or N()
                        // yields the Q.m_2.a marker, so a chip does not get a new action on every
                        // pass.
                        composer.Y(-834456242);
                        boolean suggestionChanged = composer.f(suggestion);
                        Object remembered = composer.N();
                        if (suggestionChanged || remembered == Q.m_2.a) {
                            remembered = new SuggestionAction(suggestion, onSuggestionClick, 2);
                            composer.i0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        c0.o_2 padded = androidx.compose.foundation.layout.b_2.g(
                                ComposeComponents.clickable(background, null, false, onClick, 3), 8, 0.0F, 2);
                        // Inlined Box layout node
                        x0.D_2 measurePolicy = A.p_2.e(c0.b_2.i, false);
                        // The key is read before the node is opened and written back only when O
                        // is set or the stored value differs.
                        int compositeKey = composer.P;
                        Q.m0_2 localMap = composer.m();
                        c0.o_2 modifier = c0.a_2.d(composer, padded);
                        z0.i_2 factory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                        Q.d_2.V(composer, z0.j_2.e, localMap);
                        z0.h_2 setCompositeKey = z0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compositeKey))) {
                            n.F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Q.d_2.V(composer, z0.j_2.d, modifier);
                        M.x_2.b(suggestion, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                I0.J_2.a(AppThemeKt.textStyle(12.0F, 500, colors.textSecondary, 0L, null, composer,
                                24), 0L, 0L, null, N0.p_2.g, 0L, 0L, null, null, 16777183), composer, 0, 0, 65534);
                        composer.q(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Q.q_2 composer = (Q.q_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.S();
                } else {
                    // Unlike the chips, this action is created once with no key check, so later
                    // changes to onSuggestionClick are not picked up.
                    composer.Y(-1130962995);
                    Object remembered = composer.N();
                    if (remembered == Q.m_2.a) {
                        remembered = new StateUpdateAction(onSuggestionClick, 13);
                        composer.i0(remembered);
                    }
                    Function0 onAdd = (Function0) remembered;
                    composer.q(false);
                    ComposeComponents.iconButton("add", onAdd, null, this.accountState.iconTint, 0.0F, 0.0F, false,
                            null, composer, 54, 244);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

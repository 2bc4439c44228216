package app.ui;

import A.l0_2;
import A.n0_2;

import Q.m0_2;

import n.F0_2;

import app.common.ScreenHelpers;
import app.settings.MailScreensKt;
import app.settings.SetupGuideContent;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;

/**
 * Holds four bodies chosen by variant. Variants 0, 1 and 2 have their own cases, and every other
 * value falls to the default case. All of them draw with the ColorScheme given at construction.
 */
public final class DownloadPanelContent implements W2.f_2 {
    public final int variant;
    public final ColorScheme theme;

    public DownloadPanelContent(ColorScheme colorScheme, int variant) {
        this.variant = variant;
        this.theme = colorScheme;
    }

    /**
     * The third argument is unboxed in every case, but only variant 2 and the default test it.
     * They skip their body through S() only when bit 0 is clear, bit 4 (value 16) is set and C()
     * returns true. Flag values such as 0 or 17 always run the body.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                t.u_2 animatedVisibilityScope = (t.u_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                ((Number) obj3).intValue();
                X2.j_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                c0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b,
                        0.0f, 380, 1), 0.86f);
                float f4 = 24;
                c0.o_2 clipped = ScreenHelpers.clip(sizeModifier, F.e_2.b(0.0f, f4, f4, 9));
                ColorScheme colorScheme = this.theme;
                D.e_2 rectangleShape = j0.n_2.a;
                c0.o_2 boxModifier = A.c_2.i(A.c_2.j(androidx.compose.foundation.a_2.b(clipped, colorScheme.surface, rectangleShape)));
                x0.D_2 measurePolicy = A.p_2.e(c0.b_2.e, false);
                // The hash is read before the node is opened, so the same value is compared with
                // N() and written by F0_2.o further down.
                int compositeKeyHash = composer.P;
                m0_2 localMap = composer.m();
                c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
                z0.k_2.d.getClass();
                z0.i_2 nodeFactory = z0.j_2.b;
                // From c0() to q(true) the steps keep a fixed order: create or reuse the node,
                // then the V writes with the hash check between them, then the child.
                // AccountSwitcher must stay between the last V call and q(true).
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                Q.d_2.V(composer, z0.j_2.e, localMap);
                z0.h_2 keyHashSetter = z0.j_2.g;
                // F0_2.o runs only when composer.O is set or the stored value differs from the
                // hash, so a repeat run with an unchanged hash writes nothing.
                if (composer.O || !X2.j_2.a(composer.N(), compositeKeyHash)) {
                    F0_2.o(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                Q.d_2.V(composer, z0.j_2.d, materialized);
                MailScreensKt.AccountSwitcher(composer, 0);
                composer.q(true);
                return J2.q_2.a;
            }
            case 1: {
                t.u_2 animatedVisibilityScope2 = (t.u_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                ((Number) obj3).intValue();
                X2.j_2.e(animatedVisibilityScope2, "$this$AnimatedVisibility");
                c0.l_2 modifierCompanion = c0.l_2.a;
                float f16 = 16;
                c0.o_2 b5 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(modifierCompanion, f16,
                        12, f16, 0.0f, 8), 1.0f);
                float f5 = 14;
                c0.o_2 x3 = ScreenHelpers.clip(b5, F.e_2.a(f5));
                ColorScheme colorScheme2 = this.theme;
                D.e_2 rectangleShape2 = j0.n_2.a;
                c0.o_2 b6 = androidx.compose.foundation.a_2.b(x3, colorScheme2.accentContainer, rectangleShape2);
                F.d_2 a2 = F.e_2.a(f5);
                // The accent colour is used for the outline here and again for the icon and label
                // below. Only the fill uses accentContainer, so a theme change has to keep these
                // two colours distinct for the drop hint to read.
                c0.o_2 j3 = androidx.compose.foundation.layout.b_2.e(v.s_2.j(b6, 2, colorScheme2.accent, a2), f5);
                c0.f_2 verticalAlignment = c0.b_2.o;
                n0_2 rowPolicy = l0_2.b(A.k_2.g(10), verticalAlignment, composer2, 54);
                int intValue2 = composer2.P;
                m0_2 m5 = composer2.m();
                c0.o_2 d5 = c0.a_2.d(composer2, j3);
                z0.k_2.d.getClass();
                z0.i_2 nodeFactory2 = z0.j_2.b;
                composer2.c0();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.l0();
                }
                Q.d_2.V(composer2, z0.j_2.f, rowPolicy);
                Q.d_2.V(composer2, z0.j_2.e, m5);
                z0.h_2 keyHashSetter2 = z0.j_2.g;
                if (composer2.O || !X2.j_2.a(composer2.N(), intValue2)) {
                    F0_2.o(intValue2, composer2, intValue2, keyHashSetter2);
                }
                Q.d_2.V(composer2, z0.j_2.d, d5);
                ComposeComponents.Icon("download", null, 0.0f, colorScheme2.accent, false, false, composer2, 6, 54);
                I0.J_2 textStyle = AppTheme.textStyle(14.0f, 600, colorScheme2.accent, 0L, null, composer2, 24);
                M.x_2.b("Drop to attach", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer2, 6, 0, 65534);
                composer2.q(true);
                return J2.q_2.a;
            }
            case 2: {
                B.c_2 lazyItemScope = (B.c_2) obj;
                Q.q_2 composer3 = (Q.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                X2.j_2.e(lazyItemScope, "$this$item");
                // Same skip rule as the default case: the divider is left untouched only when the
                // flag test and C() both allow it.
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.S();
                } else {
                    c0.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.f(c0.l_2.a,
                            26, 10), 1.0f), 1);
                    ColorScheme colorScheme3 = this.theme;
                    D.e_2 rectangleShape3 = j0.n_2.a;
                    A.p_2.a(androidx.compose.foundation.a_2.b(dividerModifier, colorScheme3.divider, rectangleShape3), composer3, 0);
                }
                return J2.q_2.a;
            }
            default: {
                A.A_2 columnScope = (A.A_2) obj;
                Q.q_2 composer4 = (Q.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                X2.j_2.e(columnScope, "$this$G");
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.S();
                } else {
                    // The nested section is SetupGuideContent variant 1 built from this object's
                    // theme, so it always shares the ColorScheme used by the other variants.
                    SettingsComponents.Section(Y.f_2.b(1333733640, new SetupGuideContent(this.theme, 1), composer4), composer4, 6);
                }
                return J2.q_2.a;
            }
        }
    }
}

package app.theme;

import I0.J_2;

import N0.C_2;
import N0.p_2;

import Q.T0_2;
import Q.q0_2;
import Q.q_2;
import Q.r0_2;

import U0.m_2;

import richtext.DimenSpec;

import app.settings.ConfigurableContent;

import app.ui.ComposeCallWrapper;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j0.n_2;
import j0.s_2;

public abstract class AppTheme {
    /**
     * In the light scheme, onAccent, sheet and segmentOn all take s_2.d, and separator and scrim
     * come from four-int n_2.c calls.
     */
    public static final ColorScheme lightColors = new ColorScheme(false, n_2.d(4294704122L), n_2.d(4294967295L), n_2.d(4294111984L), n_2.d(4293519846L), n_2.d(4279703322L), n_2.d(4284900973L), n_2.d(4288388001L), n_2.c(20, 20, 30, 23), n_2.c(10, 10, 14, 81), n_2.d(4280316629L), s_2.c(0.11f, n_2.d(4280316629L)), s_2.d, n_2.d(4292033084L), n_2.d(4281440081L), n_2.d(4293168678L), n_2.d(4293688334L), s_2.c(0.6f, n_2.d(4293973879L)), n_2.d(4280427046L), n_2.d(4294111987L), n_2.d(4286823167L), s_2.d, s_2.d);
    /**
     * In the dark scheme, separator, scrim, accentSoft and highlight are all derived through s_2.c
     * with a fraction.
     */
    public static final ColorScheme darkColors = new ColorScheme(true, n_2.d(4279111184L), n_2.d(4279834908L), n_2.d(4280427046L), n_2.d(4281084977L), n_2.d(4294046195L), n_2.d(4288914346L), n_2.d(4285427317L), s_2.c(0.08f, s_2.d), s_2.c(0.55f, s_2.b), n_2.d(4284983035L), s_2.c(0.16f, n_2.d(4284983035L)), n_2.d(4278913808L), n_2.d(4292033084L), n_2.d(4281440081L), n_2.d(4293168678L), n_2.d(4293688334L), s_2.c(0.45f, n_2.d(4288118285L)), n_2.d(4293717231L), n_2.d(4279637528L), n_2.d(4278280385L), n_2.d(4280427046L), n_2.d(4281084977L));
    /**
     * ApplyTheme provides these two locals, and textStyle reads them back through composer.k.
     */
    public static final T0_2 localColors = new T0_2(new DimenSpec(14));
    public static final T0_2 localFont = new T0_2(new DimenSpec(15));

    public static final void ApplyTheme(ErrorDetail errorDetail, FontSize fontSize, Y.a_2 composeContent, q_2 composer, int i) {
        composer.a0(362617383);
        // Change flags for the three parameters: 4/32/256 changed, 2/16/128 unchanged
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(errorDetail) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128. A result of 146 (2+16+128) means all three
        // parameters were unchanged and bit 1 was clear, so the body is skipped when composer.C()
        // allows it.
        if ((((i & 0x180) == 0 ? dirty | (composer.h(composeContent) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.S();
        } else {
            // This group is closed by q(false) at 311. Each Y/q pair must stay balanced.
            composer.Y(985048037);
            boolean dark;
            if (errorDetail == ErrorDetail.Light) {
                dark = false;
            } else if (errorDetail == ErrorDetail.Dark) {
                dark = true;
            } else if (errorDetail == ErrorDetail.System) {
                // Follow the system night mode
                dark = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32;
            } else {
                // Any other value, null included, reaches this throw.
                throw new J2.d_2();
            }
            composer.q(false);
            ColorScheme colorScheme = dark ? darkColors : lightColors;
            // The family is picked by ordinal: 0 gives weights800, 1 gives weightsTitle, 2 gives
            // weights700. Reordering FontSize constants changes the result, and any ordinal past 2
            // throws. A null fontSize fails at ordinal().
            int ordinal = fontSize.ordinal();
            N0.s_2 fontFamily;
            if (ordinal == 0) {
                fontFamily = FontVariations.weights800;
            } else if (ordinal == 1) {
                fontFamily = FontVariations.weightsTitle;
            } else if (ordinal == 2) {
                fontFamily = FontVariations.weights700;
            } else {
                throw new J2.d_2();
            }
            M.a_2 materialColors;
            // The dark path builds M.a_2 in full with P.a_2 entries, while the light path goes
            // through M.c_2.a with eight arguments. Both feed accent, onAccent, background, text,
            // surface and danger from the scheme.
            if (dark) {
                materialColors = new M.a_2(colorScheme.accent, colorScheme.onAccent, P.a_2.o, P.a_2.g, P.a_2.c, P.a_2.q, P.a_2.h, P.a_2.r, P.a_2.i, P.a_2.A, P.a_2.k, P.a_2.B, P.a_2.l, colorScheme.background, colorScheme.text, colorScheme.surface, colorScheme.text, P.a_2.z, P.a_2.j, colorScheme.accent, P.a_2.d, P.a_2.b, colorScheme.danger, P.a_2.e, P.a_2.a, P.a_2.f, P.a_2.m, P.a_2.n, P.a_2.p, P.a_2.s, P.a_2.y, P.a_2.t, P.a_2.u, P.a_2.v, P.a_2.w, P.a_2.x);
            } else {
                materialColors = M.c_2.a(colorScheme.accent, colorScheme.onAccent, colorScheme.background, colorScheme.text, colorScheme.surface, colorScheme.text, colorScheme.danger, -4317188);
            }
            Q.d_2.b(new q0_2[]{localColors.a(colorScheme), localFont.a(fontFamily)}, Y.f_2.b(-706146969, new ConfigurableContent(materialColors, 2, composeContent), composer), composer, 56);
        }
        // When a scope exists, it gets a ComposeCallWrapper holding the same four arguments and i.
        r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeCallWrapper(errorDetail, fontSize, composeContent, i, 4);
        }
    }

    /**
     * Bits in defaults replace arguments: 2 sets weight to 400, 4 uses the provided scheme's text
     * color, 8 sets letterSpacing to m_2.c, and 16 drops lineHeightScale. size never has a
     * default.
     */
    public static final J_2 textStyle(float size, int weight, long color, long letterSpacing, Float lineHeightScale, q_2 composer, int defaults) {
        // This group closes at 356. The nested groups at 344/346 and 352/354 must also stay
        // paired.
        composer.Y(1518438184);
        if ((defaults & 2) != 0) {
            weight = 400;
        }
        if ((defaults & 4) != 0) {
            composer.Y(-1794834665);
            color = ((ColorScheme) composer.k(localColors)).text;
            composer.q(false);
        }
        if ((defaults & 8) != 0) {
            letterSpacing = m_2.c;
        }
        Float lineHeight = (defaults & 16) != 0 ? null : lineHeightScale;
        composer.Y(-959357943);
        p_2 fontResolver = (p_2) composer.k(localFont);
        composer.q(false);
        // Line height is scale times size, so a scale of 1.4 with size 14 gives 19.6. A null scale
        // falls back to m_2.c.
        J_2 textStyle = new J_2(color, x3.a_2.c0(size, 4294967296L), new C_2(weight), fontResolver, letterSpacing, 0, lineHeight != null ? x3.a_2.c0(lineHeight.floatValue() * size, 4294967296L) : m_2.c, 16645976);
        composer.q(false);
        return textStyle;
    }
}

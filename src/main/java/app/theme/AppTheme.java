package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnit;

import richtext.DimenSpec;

import app.settings.ConfigurableContent;

import app.ui.ComposeCallWrapper;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;

public abstract class AppTheme {
    /**
     * In the light scheme, onAccent, sheet and segmentOn all take j0.s_2.getWhite(), and separator and scrim
     * come from four-int ColorKt.Color calls.
     */
    public static final ColorScheme lightColors = new ColorScheme(false, ColorKt.Color(4294704122L), ColorKt.Color(4294967295L), ColorKt.Color(4294111984L), ColorKt.Color(4293519846L), ColorKt.Color(4279703322L), ColorKt.Color(4284900973L), ColorKt.Color(4288388001L), ColorKt.Color(20, 20, 30, 23), ColorKt.Color(10, 10, 14, 81), ColorKt.Color(4280316629L), j0.s_2.copy(0.11f, ColorKt.Color(4280316629L)), j0.s_2.getWhite(), ColorKt.Color(4292033084L), ColorKt.Color(4281440081L), ColorKt.Color(4293168678L), ColorKt.Color(4293688334L), j0.s_2.copy(0.6f, ColorKt.Color(4293973879L)), ColorKt.Color(4280427046L), ColorKt.Color(4294111987L), ColorKt.Color(4286823167L), j0.s_2.getWhite(), j0.s_2.getWhite());
    /**
     * In the dark scheme, separator, scrim, accentSoft and highlight are all derived through Color.copy
     * with a fraction.
     */
    public static final ColorScheme darkColors = new ColorScheme(true, ColorKt.Color(4279111184L), ColorKt.Color(4279834908L), ColorKt.Color(4280427046L), ColorKt.Color(4281084977L), ColorKt.Color(4294046195L), ColorKt.Color(4288914346L), ColorKt.Color(4285427317L), j0.s_2.copy(0.08f, j0.s_2.getWhite()), j0.s_2.copy(0.55f, j0.s_2.getBlack()), ColorKt.Color(4284983035L), j0.s_2.copy(0.16f, ColorKt.Color(4284983035L)), ColorKt.Color(4278913808L), ColorKt.Color(4292033084L), ColorKt.Color(4281440081L), ColorKt.Color(4293168678L), ColorKt.Color(4293688334L), j0.s_2.copy(0.45f, ColorKt.Color(4288118285L)), ColorKt.Color(4293717231L), ColorKt.Color(4279637528L), ColorKt.Color(4278280385L), ColorKt.Color(4280427046L), ColorKt.Color(4281084977L));
    /**
     * ApplyTheme provides these two locals, and textStyle reads them back through composer.consume.
     */
    public static final StaticProvidableCompositionLocal localColors = new StaticProvidableCompositionLocal(new DimenSpec(14));
    public static final StaticProvidableCompositionLocal localFont = new StaticProvidableCompositionLocal(new DimenSpec(15));

    public static final void ApplyTheme(ErrorDetail errorDetail, FontSize fontSize, androidx.compose.runtime.internal.ComposableLambdaImpl composeContent, Composer composer, int i) {
        composer.startRestartGroup(362617383);
        // Change flags for the three parameters: 4/32/256 changed, 2/16/128 unchanged
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(errorDetail) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128. A result of 146 (2+16+128) means all three
        // parameters were unchanged and bit 1 was clear, so the body is skipped when composer.getSkipping()
        // allows it.
        if ((((i & 0x180) == 0 ? dirty | (composer.changedInstance(composeContent) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is closed by endReplaceGroup() at 311. Each startReplaceGroup/endReplaceGroup pair must stay balanced.
            composer.startReplaceGroup(985048037);
            boolean dark;
            if (errorDetail == ErrorDetail.Light) {
                dark = false;
            } else if (errorDetail == ErrorDetail.Dark) {
                dark = true;
            } else if (errorDetail == ErrorDetail.System) {
                // Follow the system night mode
                dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
            } else {
                // Any other value, null included, reaches this throw.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup();
            ColorScheme colorScheme = dark ? darkColors : lightColors;
            // The family is picked by ordinal: 0 gives weights800, 1 gives weightsTitle, 2 gives
            // weights700. Reordering FontSize constants changes the result, and any ordinal past 2
            // throws. A null fontSize fails at ordinal().
            int ordinal = fontSize.ordinal();
            androidx.compose.ui.text.font.FontListFontFamily fontFamily;
            if (ordinal == 0) {
                fontFamily = FontVariations.weights800;
            } else if (ordinal == 1) {
                fontFamily = FontVariations.weightsTitle;
            } else if (ordinal == 2) {
                fontFamily = FontVariations.weights700;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            androidx.compose.material3.ColorScheme materialColors;
            // darkColorScheme or lightColorScheme (through M.c_2), both fed accent, onAccent, background, text,
            // surface and danger from the scheme.
            if (dark) {
                materialColors = M.c_2.dark(colorScheme.accent, colorScheme.onAccent, colorScheme.background, colorScheme.text, colorScheme.surface, colorScheme.text, colorScheme.danger);
            } else {
                materialColors = M.c_2.a(colorScheme.accent, colorScheme.onAccent, colorScheme.background, colorScheme.text, colorScheme.surface, colorScheme.text, colorScheme.danger, -4317188);
            }
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{localColors.provides(colorScheme), localFont.provides(fontFamily)}, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-706146969, true, new ConfigurableContent(materialColors, 2, composeContent), composer, 0), composer, 56);
        }
        // When a scope exists, it gets a ComposeCallWrapper holding the same four arguments and i.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeCallWrapper(errorDetail, fontSize, composeContent, i, 4));
        }
    }

    /**
     * Bits in defaults replace arguments: 2 sets weight to 400, 4 uses the provided scheme's text
     * color, 8 sets letterSpacing to unspecified, and 16 drops lineHeightScale. size never has a
     * default.
     */
    public static final TextStyle textStyle(float size, int weight, long color, long letterSpacing, Float lineHeightScale, Composer composer, int defaults) {
        // This group closes at 356. The nested groups at 344/346 and 352/354 must also stay
        // paired.
        composer.startReplaceGroup(1518438184);
        if ((defaults & 2) != 0) {
            weight = 400;
        }
        if ((defaults & 4) != 0) {
            composer.startReplaceGroup(-1794834665);
            color = ((ColorScheme) composer.consume(localColors)).text;
            composer.endReplaceGroup();
        }
        if ((defaults & 8) != 0) {
            letterSpacing = x3.a_2.unspecified;
        }
        Float lineHeight = (defaults & 16) != 0 ? null : lineHeightScale;
        composer.startReplaceGroup(-959357943);
        FontFamily fontResolver = (FontFamily) composer.consume(localFont);
        composer.endReplaceGroup();
        // Line height is scale times size, so a scale of 1.4 with size 14 gives 19.6. A null scale
        // falls back to unspecified.
        TextStyle textStyle = x3.a_2.textStyle(color, x3.a_2.c0(size, 4294967296L), new FontWeight(weight), fontResolver, letterSpacing, lineHeight != null ? x3.a_2.c0(lineHeight.floatValue() * size, 4294967296L) : x3.a_2.unspecified);
        composer.endReplaceGroup();
        return textStyle;
    }
}

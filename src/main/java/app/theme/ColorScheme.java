/*
 * Holds one theme's colors: a dark flag plus 22 color longs, one per UI role, all fixed at
 * construction. AppTheme builds a light and a dark instance and provides one through a composition
 * local. equals and hashCode cover every field, so two schemes built from the same arguments are
 * equal. toString renders each color through j0.s_2.j under short keys.
 */
package app.theme;

import A0.Y_2;

import androidx.compose.ui.graphics.Color;

import n.F0_2;

public final class ColorScheme {
    /**
     * Set true only for darkColors in AppTheme; nothing in this class derives colors from it.
     */
    public final boolean dark;
    public final long background;
    public final long surface;
    public final long surface2;
    public final long surface3;
    public final long text;
    public final long textSecondary;
    public final long textTertiary;
    public final long separator;
    public final long scrim;
    public final long accent;
    public final long accentSoft;
    public final long onAccent;
    public final long danger;
    public final long ok;
    public final long warn;
    public final long flag;
    public final long highlight;
    /**
     * AppTheme does not read the toast colors. Only accent, onAccent, background, text, surface
     * and danger feed its Material scheme.
     */
    public final long toastBackground;
    public final long toastForeground;
    public final long toastAction;
    public final long sheet;
    public final long segmentOn;

    /**
     * All 22 colors are longs in a row, so a swapped pair still compiles. AppTheme's lightColors
     * and darkColors pass them by position, so their argument order must follow this signature
     * exactly.
     */
    public ColorScheme(boolean dark, long background, long surface, long surface2, long surface3, long text, long textSecondary, long textTertiary, long separator, long scrim, long accent, long accentSoft, long onAccent, long danger, long ok, long warn, long flag, long highlight, long toastBackground, long toastForeground, long toastAction, long sheet, long segmentOn) {
        this.dark = dark;
        this.background = background;
        this.surface = surface;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.text = text;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.separator = separator;
        this.scrim = scrim;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.onAccent = onAccent;
        this.danger = danger;
        this.ok = ok;
        this.warn = warn;
        this.flag = flag;
        this.highlight = highlight;
        this.toastBackground = toastBackground;
        this.toastForeground = toastForeground;
        this.toastAction = toastAction;
        this.sheet = sheet;
        this.segmentOn = segmentOn;
    }

    /**
     * Only five fields have getters. The rest are read directly as public final fields, as
     * AppTheme does with accent and text.
     */
    public final long getSeparator() {
        return this.separator;
    }

    public final long getAccent() {
        return this.accent;
    }

    public final long getTextTertiary() {
        return this.textTertiary;
    }

    public final long getDanger() {
        return this.danger;
    }

    public final long getTextSecondary() {
        return this.textSecondary;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips comparing all 23 fields when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // A null or a different type fails the pattern match and yields false. The match also
        // binds colorScheme for the field checks.
        if (!(obj instanceof ColorScheme colorScheme)) {
            return false;
        }
        // Checks stop at the first differing field. dark is compared as a plain boolean, and each
        // color goes through j0.s_2.d. A field added to the class must be added here, in hashCode
        // and in toString together.
        if (this.dark != colorScheme.dark || !j0.s_2.d(this.background, colorScheme.background) || !j0.s_2.d(this.surface, colorScheme.surface) || !j0.s_2.d(this.surface2, colorScheme.surface2) || !j0.s_2.d(this.surface3, colorScheme.surface3) || !j0.s_2.d(this.text, colorScheme.text) || !j0.s_2.d(this.textSecondary, colorScheme.textSecondary) || !j0.s_2.d(this.textTertiary, colorScheme.textTertiary) || !j0.s_2.d(this.separator, colorScheme.separator) || !j0.s_2.d(this.scrim, colorScheme.scrim) || !j0.s_2.d(this.accent, colorScheme.accent) || !j0.s_2.d(this.accentSoft, colorScheme.accentSoft) || !j0.s_2.d(this.onAccent, colorScheme.onAccent) || !j0.s_2.d(this.danger, colorScheme.danger) || !j0.s_2.d(this.ok, colorScheme.ok) || !j0.s_2.d(this.warn, colorScheme.warn) || !j0.s_2.d(this.flag, colorScheme.flag) || !j0.s_2.d(this.highlight, colorScheme.highlight) || !j0.s_2.d(this.toastBackground, colorScheme.toastBackground) || !j0.s_2.d(this.toastForeground, colorScheme.toastForeground) || !j0.s_2.d(this.toastAction, colorScheme.toastAction) || !j0.s_2.d(this.sheet, colorScheme.sheet) || !j0.s_2.d(this.segmentOn, colorScheme.segmentOn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(dark) times 31. Each F0_2.c call takes the running value,
        // the multiplier 31 and the next field. The innermost call folds in background, so fields
        // enter in declaration order, and segmentOn is added last outside the chain.
        return Long.hashCode(this.segmentOn) + F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(F0_2.c(Boolean.hashCode(this.dark) * 31, 31, this.background), 31, this.surface), 31, this.surface2), 31, this.surface3), 31, this.text), 31, this.textSecondary), 31, this.textTertiary), 31, this.separator), 31, this.scrim), 31, this.accent), 31, this.accentSoft), 31, this.onAccent), 31, this.danger), 31, this.ok), 31, this.warn), 31, this.flag), 31, this.highlight), 31, this.toastBackground), 31, this.toastForeground), 31, this.toastAction), 31, this.sheet);
    }

    @Override
    public final String toString() {
        // Each color is rendered through Color.j before it is appended.
        String backgroundStr = j0.s_2.j(this.background);
        String surfaceStr = j0.s_2.j(this.surface);
        String surface2Str = j0.s_2.j(this.surface2);
        String surface3Str = j0.s_2.j(this.surface3);
        String textStr = j0.s_2.j(this.text);
        String textSecondaryStr = j0.s_2.j(this.textSecondary);
        String textTertiaryStr = j0.s_2.j(this.textTertiary);
        String separatorStr = j0.s_2.j(this.separator);
        String scrimStr = j0.s_2.j(this.scrim);
        String accentStr = j0.s_2.j(this.accent);
        String accentSoftStr = j0.s_2.j(this.accentSoft);
        String onAccentStr = j0.s_2.j(this.onAccent);
        String dangerStr = j0.s_2.j(this.danger);
        String okStr = j0.s_2.j(this.ok);
        String warnStr = j0.s_2.j(this.warn);
        String flagStr = j0.s_2.j(this.flag);
        String highlightStr = j0.s_2.j(this.highlight);
        String toastBackgroundStr = j0.s_2.j(this.toastBackground);
        String toastForegroundStr = j0.s_2.j(this.toastForeground);
        String toastActionStr = j0.s_2.j(this.toastAction);
        String sheetStr = j0.s_2.j(this.sheet);
        String segmentOnStr = j0.s_2.j(this.segmentOn);
        // The label reads SndColors and the keys are shortened (bg, tx, tx2, sep, toastBg, segOn),
        // so the text does not match the field names. The builder, the final segOn text and the
        // closing parenthesis are handed to Y_2.k together.
        return Y_2.k(new StringBuilder("SndColors(dark=").append(this.dark).append(", bg=").append(backgroundStr).append(", surface=")
                .append(surfaceStr).append(", surface2=").append(surface2Str).append(", surface3=").append(surface3Str).append(", tx=").append(textStr)
                .append(", tx2=").append(textSecondaryStr).append(", tx3=").append(textTertiaryStr).append(", sep=").append(separatorStr).append(", scrim=")
                .append(scrimStr).append(", accent=").append(accentStr).append(", accentSoft=").append(accentSoftStr).append(", onAccent=")
                .append(onAccentStr).append(", danger=").append(dangerStr).append(", ok=").append(okStr).append(", warn=").append(warnStr)
                .append(", flag=").append(flagStr).append(", highlight=").append(highlightStr).append(", toastBg=").append(toastBackgroundStr)
                .append(", toastFg=").append(toastForegroundStr).append(", toastAction=").append(toastActionStr).append(", sheet=").append(sheetStr)
                .append(", segOn="), segmentOnStr, ")");
    }
}

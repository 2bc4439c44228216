package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Two fixed color longs, each computed once at class load through ColorKt.Color.
 */
public abstract class PaletteColors {
    public static final long brandPrimary = ColorKt.Color(4281720860L);
    public static final long brandSecondary = ColorKt.Color(4278913804L);
}

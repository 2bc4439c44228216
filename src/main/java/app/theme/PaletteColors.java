package app.theme;

import j0.n_2;

/**
 * Two fixed color longs, each computed once at class load through n_2.d.
 */
public abstract class PaletteColors {
    public static final long brandPrimary = n_2.d(4281720860L);
    public static final long brandSecondary = n_2.d(4278913804L);
}

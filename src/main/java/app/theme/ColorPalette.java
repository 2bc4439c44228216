package app.theme;

import j0.n_2;
import j0.s_2;

import java.util.List;

/**
 * Fixed color longs and an eight-entry swatch list, all computed once when the class loads.
 */
public abstract class ColorPalette {
    public static final long swatch01 = n_2.d(4280316629L);
    public static final long swatch02 = n_2.d(4280328270L);
    public static final long swatch03 = n_2.d(4292701987L);
    public static final long swatch04 = n_2.d(4281440081L);
    public static final long swatch05 = n_2.d(4292033084L);
    /**
     * swatch06 repeats swatch01's argument, and swatchAlt repeats swatch12's, so each pair holds
     * equal values.
     */
    public static final long swatch06 = n_2.d(4280316629L);
    public static final long swatch07 = n_2.d(4293688334L);
    public static final long swatch08 = n_2.d(4287588555L);
    public static final long swatch09 = n_2.d(4284576399L);
    public static final long swatch10 = n_2.d(4287137928L);
    public static final long swatch11 = n_2.d(4291772480L);
    public static final long swatch12 = n_2.d(4280911430L);
    public static final long swatch13 = n_2.d(4280510653L);
    public static final long swatch14 = n_2.d(4287458498L);
    public static final List swatches;
    public static final long defaultSwatch;
    public static final long swatchAlt;
    public static final long brandDanger;
    public static final long brandWarning;
    public static final long brandSuccess;

    static {
        // The array index order here is the order handed to K2.n_2.Y, so reordering entries
        // changes positions in swatches.
        s_2[] colorValueArr = new s_2[8];
        long d = n_2.d(4290927711L);
        colorValueArr[0] = new s_2(d);
        long d2 = n_2.d(4285362624L);
        colorValueArr[1] = new s_2(d2);
        long d3 = n_2.d(4278228380L);
        colorValueArr[2] = new s_2(d3);
        long d4 = n_2.d(4286353704L);
        colorValueArr[3] = new s_2(d4);
        long d5 = n_2.d(4289617576L);
        colorValueArr[4] = new s_2(d5);
        long d6 = n_2.d(4282090159L);
        colorValueArr[5] = new s_2(d6);
        long d7 = n_2.d(4290673692L);
        colorValueArr[6] = new s_2(d7);
        long d8 = n_2.d(4282679393L);
        colorValueArr[7] = new s_2(d8);
        // swatches is assigned only after all eight slots are filled, so no null slot can reach
        // K2.n_2.Y.
        swatches = K2.n_2.Y(colorValueArr);
        defaultSwatch = n_2.d(4280050358L);
        swatchAlt = n_2.d(4280911430L);
        brandDanger = n_2.d(4290664970L);
        brandWarning = n_2.d(4287643019L);
        brandSuccess = n_2.d(4280823352L);
    }

    public static long getDefaultSwatch() {
        return defaultSwatch;
    }
}

/*
 * Holds fixed palette colors as Compose color longs, each computed once when the class loads.
 * Fourteen swatch constants are set inline. The static block fills an eight-slot Color array,
 * turns it into the swatches list, and then assigns the default, alternate and brand colors. The
 * list entries are separate values, not the swatchNN fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;

import java.util.List;

public abstract class ColorPalette {
    /**
     * swatch06 is built from the same argument, so the two constants are equal.
     */
    public static final long swatch01 = ColorKt.Color(4280316629L);
    public static final long swatch02 = ColorKt.Color(4280328270L);
    public static final long swatch03 = ColorKt.Color(4292701987L);
    public static final long swatch04 = ColorKt.Color(4281440081L);
    public static final long swatch05 = ColorKt.Color(4292033084L);
    public static final long swatch06 = ColorKt.Color(4280316629L);
    public static final long swatch07 = ColorKt.Color(4293688334L);
    public static final long swatch08 = ColorKt.Color(4287588555L);
    public static final long swatch09 = ColorKt.Color(4284576399L);
    public static final long swatch10 = ColorKt.Color(4287137928L);
    public static final long swatch11 = ColorKt.Color(4291772480L);
    /**
     * Built from the same argument as swatchAlt, so both hold an equal color.
     */
    public static final long swatch12 = ColorKt.Color(4280911430L);
    public static final long swatch13 = ColorKt.Color(4280510653L);
    public static final long swatch14 = ColorKt.Color(4287458498L);
    public static final List swatches;
    public static final long defaultSwatch;
    public static final long swatchAlt;
    public static final long brandDanger;
    public static final long brandWarning;
    public static final long brandSuccess;

    static {
        // The array index order here is the order handed to kotlin.collections.CollectionsKt.listOf, so reordering entries
        // changes positions in swatches.
        Color[] colorValueArr = new Color[8];
        // Each long is boxed through j0.s_2.box because the array holds Color objects, not
        // primitive longs.
        long d = ColorKt.Color(4290927711L);
        colorValueArr[0] = j0.s_2.box(d);
        long d2 = ColorKt.Color(4285362624L);
        colorValueArr[1] = j0.s_2.box(d2);
        long d3 = ColorKt.Color(4278228380L);
        colorValueArr[2] = j0.s_2.box(d3);
        long d4 = ColorKt.Color(4286353704L);
        colorValueArr[3] = j0.s_2.box(d4);
        long d5 = ColorKt.Color(4289617576L);
        colorValueArr[4] = j0.s_2.box(d5);
        long d6 = ColorKt.Color(4282090159L);
        colorValueArr[5] = j0.s_2.box(d6);
        long d7 = ColorKt.Color(4290673692L);
        colorValueArr[6] = j0.s_2.box(d7);
        long d8 = ColorKt.Color(4282679393L);
        colorValueArr[7] = j0.s_2.box(d8);
        // swatches is assigned only after all eight slots are filled, so no null slot can reach
        // kotlin.collections.CollectionsKt.listOf.
        swatches = kotlin.collections.CollectionsKt.listOf(colorValueArr);
        // Every static final field assigned here must be set exactly once along the block, or the
        // class will not compile.
        defaultSwatch = ColorKt.Color(4280050358L);
        swatchAlt = ColorKt.Color(4280911430L);
        brandDanger = ColorKt.Color(4290664970L);
        brandWarning = ColorKt.Color(4287643019L);
        brandSuccess = ColorKt.Color(4280823352L);
    }

    /**
     * Reading this first runs class initialization, so the static block has already assigned
     * defaultSwatch.
     */
    public static long getDefaultSwatch() {
        return defaultSwatch;
    }
}

/*
 * Turns each packed Long back into a Color, asks Compose for the answer (equality, text, one
 * channel, an alpha copy or a named colour), and turns any colour that comes back into a Long
 * again. Callers only pass and receive Long or Any values.
 */
package j0

import androidx.compose.ui.graphics.Color

/** Java's way to androidx.compose.ui.graphics.Color, a value class kept as a packed Long. */
object s_2 {
    /** A class-initialisation marker in the decompiled code. */
    @JvmField val j: Int = 0

    @JvmStatic fun d(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun j(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())

    /**
     * Throws ClassCastException for anything that is not a Color.
     */
    @JvmStatic fun unbox(color: Any): Long = (color as Color).value.toLong()

    /**
     * Returns the packed bits of a new colour with only alpha replaced; the colour passed in as a
     * Long is left as it was.
     */
    @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic fun getRed(color: Long): Float = Color(color.toULong()).red

    @JvmStatic fun getGreen(color: Long): Float = Color(color.toULong()).green

    @JvmStatic fun getBlue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic fun getBlack(): Long = Color.Black.value.toLong()

    @JvmStatic fun getWhite(): Long = Color.White.value.toLong()

    @JvmStatic fun getTransparent(): Long = Color.Transparent.value.toLong()

    @JvmStatic fun getUnspecified(): Long = Color.Unspecified.value.toLong()
}

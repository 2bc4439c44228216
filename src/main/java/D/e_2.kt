/*
 * Builds Brushes for Java: a horizontal gradient from colours, and a linear gradient between two
 * packed points.
 */
package D

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Java's way to Brush's gradients (Offset as its packed Long). */
object e_2 {
    @JvmStatic fun m(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    /** LinearGradient's constructor, which Java can't reach: colours at their stops from start to end. */
    @JvmStatic fun linear(colors: List<Color>, stops: List<Float>, start: Long, end: Long): Brush {
        // Each half of the Long holds a Float's raw bits, x in the high half and y in the low
        // half.
        fun o(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        // zip pairs stops with colours and drops the extras from the longer list.
        return Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = o(start), end = o(end))
    }
}

/*
 * The width is in pixels; a width of zero draws a hairline.
 */
package l0

import androidx.compose.ui.graphics.drawscope.Stroke

/** Java's way to a Stroke of a width (miter, cap, join and path effect at their defaults). */
object g_2 {
    @JvmStatic fun width(width: Float) = Stroke(width)
}

/*
 * Appends one rounded rectangle to path. The four packed CornerRadius values go clockwise from the
 * top-left, and each carries its own x and y radii.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

/** Java's way to Path.addRoundRect (corner radii as packed Longs). */
object G_2 {
    @JvmStatic fun a(path: Path, left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) =
        path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft)))
}

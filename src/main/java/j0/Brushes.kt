/*
 * start and end unpack as Offsets and tileMode as a TileMode; stops, when given, need one entry
 * per colour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode

/** Java's way to LinearGradient's constructor (Offset as a packed Long, TileMode as Int) and Brush.verticalGradient. */
object Brushes {
    @JvmStatic fun linearGradient(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) =
        LinearGradient(colors, stops, Offset(start), Offset(end), TileMode(tileMode))

    /**
     * Runs from top to bottom over the full drawing height, with the colours evenly spaced.
     */
    @JvmStatic fun verticalGradient(colors: List<Color>) = Brush.verticalGradient(colors)
}

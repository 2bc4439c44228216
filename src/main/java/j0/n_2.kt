/*
 * toArgb converts the colour to a 32-bit sRGB ARGB int; luminance gives relative luminance from 0
 * to 1.
 */
package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Java's way to ColorKt's functions of a Color (kept as a packed Long). */
object n_2 {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}

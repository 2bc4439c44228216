/*
 * The Long's bits are reinterpreted as unsigned, not converted as a number.
 */
package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Java's way to SolidColor(Color) (the colour as a packed Long). */
object N_2 {
    @JvmStatic fun create(color: Long) = SolidColor(Color(color.toULong()))
}

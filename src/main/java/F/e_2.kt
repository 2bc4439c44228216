/*
 * Makes a RoundedCornerShape with every corner at the given radius, a Float turned into Dp.
 */
package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java's way to RoundedCornerShape(Dp) (Dp as Float). */
object e_2 {
    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
}

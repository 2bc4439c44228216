/*
 * Wraps Arrangement.spacedBy for Java callers by turning a Float into Dp; the second overload also
 * aligns the spaced children horizontally.
 */
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Java's way to Arrangement.spacedBy (Dp as Float). */
object k_2 {
    @JvmStatic fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal) = Arrangement.spacedBy(space.dp, alignment)
}

/*
 * Sizes a Modifier for Java from Float Dp values. In the min and max overloads, a masked bound
 * becomes Dp.Unspecified, which heightIn and widthIn treat as no limit on that side.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java's way to SizeKt's Dp functions (Dp as Float; `mask` marks defaulted arguments as in `$default`). */
object c_2 {
    @JvmStatic fun height(m: Modifier, height: Float) = m.height(height.dp)

    @JvmStatic fun width(m: Modifier, width: Float) = m.width(width.dp)

    @JvmStatic fun size(m: Modifier, size: Float) = m.size(size.dp)

    @JvmStatic fun size(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp)

    /**
     * For example, min 48 and max 0 with mask 2 give at least 48 dp and no maximum.
     */
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) = m.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int) = m.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else v.dp
}

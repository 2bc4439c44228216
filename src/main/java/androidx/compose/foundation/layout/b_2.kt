/*
 * Applies padding and offset for Java from Float Dp values. The masked padding overloads send each
 * argument through dp, so Java can mirror a Kotlin call that leaves some sides at their defaults.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java's way to PaddingKt's and OffsetKt's Dp functions (Dp as Float; `mask` marks defaulted arguments, which are 0). */
object b_2 {
    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(all.dp)

    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)

    /**
     * Bit 1 marks horizontal and bit 2 vertical.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        m.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * For example, (8, 4, 8, 4) with mask 0b0101 zeroes start and end, giving 0, 4, 0 and 4 dp.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        m.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    @JvmStatic fun offset(m: Modifier, x: Float, y: Float) = m.offset(x.dp, y.dp)

    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else v.dp
}

/*
 * Reads a packed TextRange's bounds and collapsed flag for Java.
 */
package I0

import androidx.compose.ui.text.TextRange

/** Java's way to TextRange, a value class kept as a packed Long (start in the high 32 bits, end in the low 32). */
object I_2 {
    private fun r(range: Long) = TextRange((range shr 32).toInt(), range.toInt())

    @JvmField val c: Long = 0L

    /**
     * Start 7 and end 3, packed as (7L shl 32) or 3, give min 3 and max 7.
     */
    @JvmStatic fun getMin(range: Long): Int = r(range).min

    @JvmStatic fun getMax(range: Long): Int = r(range).max

    @JvmStatic fun getCollapsed(range: Long): Boolean = r(range).collapsed
}

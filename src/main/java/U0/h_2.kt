/*
 * Boxes a packed Long as an IntOffset; for example, (3L shl 32) or 4 gives x 3 and y 4.
 */
package U0

import androidx.compose.ui.unit.IntOffset

/** Java's way to box an IntOffset from its packed value (x in the high 32 bits). */
object h_2 {
    @JvmStatic fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}

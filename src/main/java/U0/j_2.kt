/*
 * Unboxes an IntSize passed as Any; any other type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U0

import androidx.compose.ui.unit.IntSize

/** Java's way to a boxed IntSize's packed value (width in the high 32 bits, height in the low). */
object j_2 {
    @JvmStatic fun a(size: Any): Long = (size as IntSize).packedValue
}

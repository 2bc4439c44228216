/*
 * Reads and replaces the size that a DrawContext draws into; A unpacks the Long into a Size first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Java's way to DrawContext's size (a packed Size). */
object r_2 {
    @JvmStatic @JvmName("l") fun l(context: DrawContext): Size = context.size

    @JvmStatic fun A(context: DrawContext, size: Long) {
        context.size = Size(size)
    }
}

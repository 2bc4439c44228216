/*
 * Lets Java find the text offset nearest a point packed as an Offset Long, and read a layout's
 * width in pixels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/** Java's way to MultiParagraph's offset lookup and TextLayoutResult's width (Offset as a packed Long). */
object n_2 {
    @JvmStatic fun g(paragraph: MultiParagraph, position: Long): Int = paragraph.getOffsetForPosition(Offset(position))

    @JvmStatic fun width(result: TextLayoutResult): Int = result.size.width
}

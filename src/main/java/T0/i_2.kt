/*
 * Maps a 1-based Int code to a TextAlign by its position in TextAlign.values(); codes outside 1 to
 * 6 throw IndexOutOfBoundsException.
 */
package T0

import androidx.compose.ui.text.style.TextAlign

/** Java's way to a TextAlign (a value class) from its int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
object i_2 {
    @JvmStatic @JvmName("box") fun box(value: Int): TextAlign? = TextAlign.values()[value - 1]
}

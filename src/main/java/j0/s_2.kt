package j0

import androidx.compose.ui.graphics.Color

/** Java's way to androidx.compose.ui.graphics.Color, a value class kept as a packed Long. */
object s_2 {
    /** A class-initialisation marker in the decompiled code. */
    @JvmField val j: Int = 0

    @JvmStatic fun d(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun j(color: Long): String = Color(color.toULong()).toString()
}

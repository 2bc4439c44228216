@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.pack

/** Java's way to TextUnit's members (TextUnit as its packed Long). */
object f_2 {
    @JvmStatic fun I(unit: Long): Boolean = TextUnit(unit).isUnspecified

    @JvmStatic fun L(value: Float, type: Long): Long = pack(type, value).packedValue

    @JvmStatic fun getValue(unit: Long): Float = TextUnit(unit).value
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Java's way to TextUnit's packing (type | value bits) and to TextStyle's Color/TextUnit constructor (values as Long). */
object a_2 {
    @JvmStatic fun c0(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmField val unspecified: Long = c0(Float.NaN, 0L)

    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long) =
        TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = TextUnit(letterSpacing), lineHeight = TextUnit(lineHeight))

    @JvmStatic fun P(value: Int): Long = value.sp.packedValue
}

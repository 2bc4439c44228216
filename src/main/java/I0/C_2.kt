/*
 * Gives Java access to SpanStyle's value-class members by carrying each Color as its raw ULong
 * bits in a Long and each TextUnit as its packed Long. The getters and the factories use the same
 * encodings, so a colour read with getColor can be passed straight to create or color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Java's way to SpanStyle's Color, TextUnit and FontStyle members (value classes kept as Long). */
object C_2 {
    /**
     * A SpanStyle with every field unset, shared by all callers.
     */
    @JvmField val empty = SpanStyle()

    @JvmStatic fun getColor(style: SpanStyle): Long = style.color.value.toLong()

    @JvmStatic fun getBackground(style: SpanStyle): Long = style.background.value.toLong()

    @JvmStatic fun getFontSize(style: SpanStyle): Long = style.fontSize.packedValue

    @JvmStatic @JvmName("getFontStyle") fun getFontStyle(style: SpanStyle): FontStyle? = style.fontStyle

    @JvmStatic @JvmName("create") fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, background: Long, decoration: TextDecoration?) =
        SpanStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontStyle = fontStyle,
            background = Color(background.toULong()), textDecoration = decoration)

    /**
     * Every field other than colour and decoration keeps SpanStyle's defaults.
     */
    @JvmStatic @JvmName("color") fun color(color: Long, decoration: TextDecoration?) = SpanStyle(color = Color(color.toULong()), textDecoration = decoration)
}

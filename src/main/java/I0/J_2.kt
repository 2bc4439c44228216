/*
 * Copies a TextStyle for Java, letting each of six fields either keep the style's value or take
 * the matching argument, chosen per field by one mask bit. Each replaced colour is rebuilt from
 * the Long's bits as a ULong, and each TextUnit from its packed Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Java's way to TextStyle.copy (Color and TextUnit as Long). `mask` bit i set keeps the style's own value of copy's
 * parameter i: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight. The callers pass
 * null in the two slots before the mask.
 */
object J_2 {
    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): TextStyle {
        // For example, mask 0b11 keeps color and fontSize and replaces the other four fields; mask
        // 0 replaces all six.
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        // Fields outside these six always keep the style's values, because copy defaults them to
        // the source.
        return style.copy(
            color = if (keep(0)) style.color else Color(color.toULong()),
            fontSize = if (keep(1)) style.fontSize else TextUnit(fontSize),
            fontWeight = if (keep(2)) style.fontWeight else fontWeight,
            fontFamily = if (keep(5)) style.fontFamily else fontFamily,
            letterSpacing = if (keep(7)) style.letterSpacing else TextUnit(letterSpacing),
            lineHeight = if (keep(17)) style.lineHeight else TextUnit(lineHeight),
        )
    }

    /**
     * These packed forms match what a accepts, so a size read here can be passed back.
     */
    @JvmStatic fun getFontSize(style: TextStyle): Long = style.fontSize.packedValue

    @JvmStatic fun getLineHeight(style: TextStyle): Long = style.lineHeight.packedValue
}

/*
 * Both overloads rebuild Color and TextUnit from their Longs and the overflow code into a
 * TextOverflow. They then replace each argument whose mask bit is set with the value Text would
 * use by default. The AnnotatedString overload has one extra argument, inlineContent, at index 15,
 * which moves style's bit from 16 to 17.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Java's way to material3 Text (Color and TextUnit as Long, TextOverflow as Int; `mask` bit i: argument i takes its default). */
object x_2 {
    @JvmStatic @JvmName("Text") @Composable
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, mask: Int,
    ) {
        // Only bits 2, 3, 7, 10, 11, 12, 13, 14 and 16 are checked; a null modifier or style also
        // falls back, whatever its bit.
        fun d(bit: Int) = mask and (1 shl bit) != 0
        // Overflow codes map as 2 Ellipsis, 3 Visible and anything else Clip, so a masked
        // overflow, forced to 1, gives Clip. A masked softWrap is true, maxLines Int.MAX_VALUE and
        // minLines 1; for example, mask 1 shl 13 with maxLines 2 still lets the text use any
        // number of lines.
        Text(
            text, modifier ?: Modifier, if (d(2)) Color.Unspecified else Color(color.toULong()),
            if (d(3)) TextUnit.Unspecified else TextUnit(fontSize), fontStyle, fontWeight, fontFamily,
            if (d(7)) TextUnit.Unspecified else TextUnit(letterSpacing), textDecoration, textAlign,
            if (d(10)) TextUnit.Unspecified else TextUnit(lineHeight), when (if (d(11)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            d(12) || softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines, onTextLayout,
            if (d(16) || style == null) LocalTextStyle.current else style,
        )
    }

    @JvmStatic @JvmName("Text") @Composable
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int,
    ) {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        // Same mapping as the String overload; here a null inlineContent becomes an empty map and
        // a null onTextLayout a lambda that does nothing.
        Text(
            text, modifier ?: Modifier, if (d(2)) Color.Unspecified else Color(color.toULong()),
            if (d(3)) TextUnit.Unspecified else TextUnit(fontSize), fontStyle, fontWeight, fontFamily,
            if (d(7)) TextUnit.Unspecified else TextUnit(letterSpacing), textDecoration, textAlign,
            if (d(10)) TextUnit.Unspecified else TextUnit(lineHeight), when (if (d(11)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            d(12) || softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines, inlineContent ?: emptyMap(), onTextLayout ?: {},
            if (d(17) || style == null) LocalTextStyle.current else style,
        )
    }
}

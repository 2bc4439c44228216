/*
 * Lets Java build Compose text values from raw longs. It packs a float and a unit type into a
 * TextUnit, and it wraps longs back into Color and TextUnit for TextStyle and SpanStyle. The
 * file-level suppressions reach TextUnit's raw long constructor. In spanStyle, mask bits 1, 2, 128
 * and 2048 make colour, font size, letter spacing and background Unspecified whatever was passed;
 * for example, mask 3 ignores both color and fontSize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x3

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.BasicRichTextEditor
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Java's way to TextUnit's packing (type | value bits) and to TextStyle's Color/TextUnit constructor (values as Long). */
object a_2 {
    /**
     * The float's raw bits fill the low 32 bits and type fills the high ones. The mask stops a
     * negative float's sign extension from overwriting type, so c0(1f, 0L) is 0x3F800000.
     */
    @JvmStatic fun c0(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * NaN with type 0 marks an unset size for Java callers of textStyle and spanStyle.
     */
    @JvmField val unspecified: Long = c0(Float.NaN, 0L)

    /**
     * Unlike spanStyle, this takes no mask and wraps every long as given, so pass unspecified to
     * leave a size, spacing or height unset.
     */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long) =
        TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = TextUnit(letterSpacing), lineHeight = TextUnit(lineHeight))

    /** SpanStyle's Color/TextUnit constructor (values as Long; `mask` bit i: argument i takes its default). */
    @JvmStatic @JvmName("spanStyle") fun spanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
                             fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
                             localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int) =
        SpanStyle(if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            baselineShift, textGeometricTransform, localeList, if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()), textDecoration, shadow)

    /**
     * Example: P(14) returns the packed long of 14.sp.
     */
    @JvmStatic fun P(value: Int): Long = value.sp.packedValue

    /** A rich-text editor that shows placeholder while it is empty. */
    @JvmStatic @Composable
    fun f(state: RichTextState, modifier: Modifier, placeholder: String, style: TextStyle) =
        BasicRichTextEditor(state, modifier, textStyle = style, decorationBox = { field ->
            Box {
                // The placeholder is drawn first in the Box, so the field paints over it. It uses
                // the style's colour at alpha 0.5, or gray when that colour is unspecified, and it
                // disappears once any text exists.
                if (state.annotatedString.text.isEmpty()) Text(placeholder, color = style.color.takeOrElse { Color.Gray }.copy(alpha = 0.5f), style = style)
                // Called exactly once, as a decoration box must, or the editor would show no input
                // area.
                field()
            }
        })
}

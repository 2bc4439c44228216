/*
 * Lets Java drive a RichTextState through members it cannot reach directly, passing each TextRange
 * as one Long with start in the high 32 bits and end in the low 32. Range arguments are unpacked
 * by r before each call. getSelection packs the state's selection the same way, so a value read
 * there can be passed back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.RichTextState

/** Java's way to RichTextState's internal text field value and its TextRange setter (TextRange as Long). */
object t_2 {
    @JvmStatic fun getTextFieldValue(state: RichTextState): TextFieldValue = state.textFieldValue

    @JvmStatic fun setSelection(state: RichTextState, range: Long) {
        // Same unpacking as r: (5L shl 32) or 9 selects from start 5 to end 9.
        state.selection = TextRange((range shr 32).toInt(), range.toInt())
    }

    private fun r(range: Long) = TextRange((range shr 32).toInt(), range.toInt())

    @JvmStatic fun getSelection(state: RichTextState): Long = state.selection.packedValue

    @JvmStatic fun getSpanStyle(state: RichTextState, range: Long): SpanStyle = state.getSpanStyle(r(range))

    @JvmStatic fun getRichSpanStyle(state: RichTextState, range: Long) = state.getRichSpanStyle(r(range))

    @JvmStatic fun addSpanStyle(state: RichTextState, style: SpanStyle, range: Long) = state.addSpanStyle(style, r(range))

    @JvmStatic fun addLinkToTextRange(state: RichTextState, url: String, range: Long) = state.addLinkToTextRange(url, r(range))

    @JvmStatic fun clearSpanStyles(state: RichTextState, range: Long) = state.clearSpanStyles(r(range))

    /**
     * Replaces text and selection in a copy of the current value, which keeps its composition, and
     * hands that copy to the state's own change handler.
     */
    @JvmStatic fun onTextFieldValueChange(state: RichTextState, text: String, selection: Long) =
        state.onTextFieldValueChange(state.textFieldValue.copy(text, r(selection)))

    @JvmStatic fun getRichSpanByTextIndex(state: RichTextState, index: Int, ignoreCustomFiltering: Boolean): Any? =
        state.getRichSpanByTextIndex(index, ignoreCustomFiltering)

    @JvmStatic fun updateAnnotatedString(state: RichTextState, value: TextFieldValue) = state.updateAnnotatedString(value)

    @JvmStatic fun getTextLayoutResult(state: RichTextState): TextLayoutResult? = state.textLayoutResult

    /**
     * The position must be an Offset; any other type throws ClassCastException.
     */
    @JvmStatic fun getOffsetForPosition(layout: TextLayoutResult, position: Any): Int = layout.getOffsetForPosition(position as Offset)
}

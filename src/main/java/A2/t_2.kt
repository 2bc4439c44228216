@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.RichTextState

/** Java's way to RichTextState's internal text field value and its TextRange setter (TextRange as Long). */
object t_2 {
    @JvmStatic fun getTextFieldValue(state: RichTextState): TextFieldValue = state.textFieldValue

    @JvmStatic fun setSelection(state: RichTextState, range: Long) {
        state.selection = TextRange((range shr 32).toInt(), range.toInt())
    }
}

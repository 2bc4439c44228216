package settings

import androidx.compose.ui.text.TextRange
import com.mohamedrejeb.richeditor.model.RichTextState

/** The link dialog's answer: links the range captured when the dialog opened; at a bare caret the address goes in as its own link text. */
class InsertLinkCallback(val state: RichTextState, val range: Long) : (String) -> Unit {
    override fun invoke(url: String) {
        val selection = TextRange((range shr 32).toInt(), range.toInt())
        if (selection.collapsed) {
            state.selection = selection
            state.addLink(url, url)
        } else {
            state.addLinkToTextRange(url, selection)
        }
    }
}

/*
 * Every invoke reads the state's current text anew; kind is never read.
 */
package editor

import com.mohamedrejeb.richeditor.model.RichTextState

/** The editor's plain text, for derivedStateOf. */
class EditorText(private val state: RichTextState, kind: Int) : () -> String {
    override fun invoke(): String = state.toText()
}

/*
 * When invoked, stores its template in the editor state, which it casts to hold a Template or
 * null.
 */
package screens

import androidx.compose.runtime.MutableState
import app.mail3.Template

class TemplateAction(private val template: Template, private val editorState: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (editorState as MutableState<Template?>).value = template
    }
}

/*
 * Keeps the signature held in the state in step with the editor for as long as the coroutine runs.
 */
package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.mail3.Signature2
import com.mohamedrejeb.richeditor.model.RichTextState
import kotlinx.coroutines.CoroutineScope

/** Copies the editor's text and HTML into the edited signature as they change. */
class SyncSignatureText(private val richText: RichTextState, private val signature: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the text or HTML changes. collect suspends until the
        // coroutine is cancelled, and a state that does not hold a Signature2 throws at the cast.
        snapshotFlow { richText.annotatedString.text to richText.toHtml() }.collect { (text, html) ->
            signature.value = Signature2.copy(signature.value as Signature2, null, null, null, null, null, null, null, 0L, false, text, html, 1023)
        }
    }
}

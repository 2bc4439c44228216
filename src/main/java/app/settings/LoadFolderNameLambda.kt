/*
 * Captures the view model, a message id and the source and error states at construction, and hands
 * them to loadFolderNameTask each time the block is run.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The message-source sheet's load effect: loadFolderNameTask as the block LaunchedEffect runs. */
class LoadFolderNameTask(
    private val ui: ConversationViewModel,
    private val messageId: String,
    private val source: MutableState<String>,
    private val error: MutableState<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFolderNameTask(ui, messageId, source, error)
}

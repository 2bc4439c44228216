/*
 * Suspend block that loads one message's body through the repository. It writes the fetched body
 * into bodyState, or the failure text into errorState.
 */
package app.mail.ui2

import androidx.compose.runtime.MutableState
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.MessageBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The message card's LaunchedEffect: fetches a body not yet held into bodyState, or the failure text into errorState. */
class ThreadEffect(
    private val repository: MailRepository, private val message: MailMessage,
    private val bodyState: MutableState<MessageBody?>, private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A body that is already held ends the block at once, so a rerun never fetches again.
        if (bodyState.value != null) return
        // The old error is cleared before fetching, so a retry doesn't keep showing the previous
        // failure while the new fetch runs.
        errorState.value = null
        repository.fetchMessage(message)
            .onSuccess { bodyState.value = it }
            .onFailure { errorState.value = it.message ?: "Couldn't load this message." }
    }
}

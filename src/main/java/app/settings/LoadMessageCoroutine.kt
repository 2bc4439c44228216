/*
 * Fetches a message body once into refOf, or sets message to the error text, or a fallback, when
 * the fetch fails.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.MessageBody

private suspend fun LoadMessageCoroutine(
    emailRepository: MailRepository,
    target: MailMessage,
    refOf: MutableState<MessageBody?>,
    message: MutableState<String?>
) {
    // An already loaded body is kept and no fetch happens.
    if (refOf.value != null) return
    message.value = null
    val result = emailRepository.fetchMessage(target)
    result.onSuccess { refOf.value = it }
    result.onFailure { message.value = it.message ?: "Couldn't load this message." }
}

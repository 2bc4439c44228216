/*
 * Sends the outgoing message, then shows either its failure text, or a fallback, or a Sent status,
 * depending on the returned Result.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import app.mail3.OutgoingMessage

private suspend fun SendCoroutine(
    emailRepository: MailRepository,
    request: OutgoingMessage,
    messenger: ConversationViewModel
) {
    val result = emailRepository.sendMessage(request.id, false).result as Result<*>
    result.onFailure { messenger.showMessage(it.message ?: "Send failed") }
    result.onSuccess { messenger.showStatus("Sent", null, 0, 4000, null, "Undo") }
}

package app.settings

import app.mail3.MailRepository

private suspend fun SendCoroutine(
    emailRepository: MailRepository,
    request: OutgoingMessage,
    messenger: Messenger
) {
    val result = emailRepository.sendMessage(request.accountId)
    // Shows the error's own message, with a fallback when it has none.
    result.onFailure { messenger.showMessage(it.message ?: "Send failed") }
    result.onSuccess { messenger.showStatus("Sent", null, 0, 4000, null, "Undo") }
}

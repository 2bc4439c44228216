package app.settings

import app.mail3.MailRepository

private suspend fun LoadMessageCoroutine(
    emailRepository: MailRepository,
    target: Message,
    refOf: MutableState<MessageBody?>,
    message: MutableState<String?>
) {
    // Skips reloading once a body exists; any earlier error is cleared first.
    if (refOf.value != null) return
    message.value = null
    val result = emailRepository.loadMessage(target)
    result.onSuccess { refOf.value = it }
    result.onFailure { message.value = it.message ?: "Couldn't load this message." }
}

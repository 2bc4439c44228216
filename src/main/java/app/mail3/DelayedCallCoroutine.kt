package app.mail3

import kotlinx.coroutines.delay

suspend fun delayedCall(
    delayMs: Long,
    repository: MailRepository,
    record: OutgoingMessage,
): Unit {
    // If cancelled during this wait, sendMessage is never called.
    delay(delayMs)
    repository.sendMessage(record.id, skipUndo = true)
}

/*
 * Shows a Toast in holder.pendingMessage after an optional delay; a zero or negative delayMillis
 * shows it at once, then clears it to null after resetDelayMillis.
 */
package app.mail.ui

import kotlinx.coroutines.delay

suspend fun delayedStatusJob(
    delayMillis: Long,
    holder: ConversationViewModel,
    key: String,
    content: (() -> Unit)?,
    badge: Long?,
    message: String,
    resetDelayMillis: Long,
) {
    if (delayMillis > 0L) {
        delay(delayMillis)
    }
    holder.pendingMessage.value = Toast(key,
        content,
        badge,
        message)
    delay(resetDelayMillis)
    holder.pendingMessage.value = null
}

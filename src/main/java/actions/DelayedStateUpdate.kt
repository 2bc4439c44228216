/*
 * Waits delayMs if it is positive, publishes an undoable toast as the view model's pending
 * message, then clears it once undoWindowMs has passed.
 */
package actions

import app.mail.ui.ConversationViewModel

import kotlinx.coroutines.delay

suspend fun delayedStateUpdate(
    delayMs: Long,
    state: ConversationViewModel,
    name: String,
    undoAction: () -> Unit,
    messageId: Long?,
    toast: String,
    undoWindowMs: Long
) {
    if (delayMs > 0) delay(delayMs)
    state.pendingMessage.value = app.mail.ui.Toast(name, undoAction, messageId, toast)
    delay(undoWindowMs)
    // The clear runs whatever the message holds by then, so a toast posted by another call during
    // the window is cleared as well.
    state.pendingMessage.value = null
}

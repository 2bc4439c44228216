package actions

import kotlinx.coroutines.delay

suspend fun delayedStateUpdate(
    delayMs: Long,
    state: MailListModel,
    name: String,
    undoAction: () -> Unit,
    messageId: Long?,
    toast: String,
    undoWindowMs: Long
) {
    if (delayMs > 0) delay(delayMs)
    state.undoState.value = UndoState(name, undoAction, messageId, toast)
    // Undo stays offered for undoWindowMs, then is cleared.
    delay(undoWindowMs)
    state.undoState.value = null
}

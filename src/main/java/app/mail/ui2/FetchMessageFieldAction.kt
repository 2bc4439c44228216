/*
 * Finds the message by id and loads its source into result, or the failure text into error. An
 * unknown id leaves both states unchanged.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import androidx.compose.runtime.MutableState

suspend fun fetchMessageFieldAction(
    ui: ConversationViewModel,
    messageId: String,
    result: MutableState<String?>,
    error: MutableState<String?>,
) {
    val acct = ui.repository.findMessage(messageId) ?: return
    ui.repository.fetchMessageSource(acct)
        .onSuccess { result.value = it }
        .onFailure { error.value = it.message }
}

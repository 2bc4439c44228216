package app.mail.ui2

import actions.MailListModel
import androidx.compose.runtime.MutableState

suspend fun fetchMessageFieldAction(
    ui: MailListModel,
    messageId: String,
    result: MutableState<String?>,
    error: MutableState<String?>,
) {
    // An unknown id returns quietly and leaves both result and error untouched.
    val acct = ui.mailbox.findMessage(messageId) ?: return
    ui.mailbox.fetchMessageSource(acct)
        .onSuccess { result.value = it }
        .onFailure { error.value = it.message }
}

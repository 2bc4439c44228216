/*
 * Sends the quick-replies text through repository.changePassphrase after showing a saving status.
 * On success it shows a confirmation with the account's email, and on failure it shows the error.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailRepository

suspend fun saveSettingsTask(
    navigator: ConversationViewModel,
    repository: MailRepository,
    accountId: String,
    quickReplies: String
) {
    navigator.showStatus("Saving to your mailbox...", null, 0, 4000, null, "Undo")
    val result = repository.changePassphrase(accountId, quickReplies)
    result.onSuccess {
        val account = repository.findAccount(accountId)
        navigator.showStatus("Settings saved in ${account?.email}", null, 0, 4000, null, "Undo")
    }.onFailure {
        // Uses a generic text when the exception has no message.
        val message = it.message ?: "Couldn't save."
        navigator.showMessage(message)
    }
}

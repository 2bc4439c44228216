/*
 * Uses the same Result flow as the plain export, but the file goes to onForward instead of onMove.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import app.mail3.MailMessage

// Exports the message to an .eml file and shares it as message/rfc822; failures are shown as a message.
suspend fun exportSharedMessageJob(repository: MailRepository, message: MailMessage, viewModel: ConversationViewModel) {
    // An exception with no message text falls back to a fixed string.
    repository.exportMessage(message).onSuccess { file ->
        viewModel.onForward.invoke(file, "message/rfc822")
    }.onFailure { viewModel.showMessage(it.message ?: "Couldn't export") }
}

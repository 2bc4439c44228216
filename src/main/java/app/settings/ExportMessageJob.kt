/*
 * The repository returns a Result, so exactly one of the two branches runs for each export.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import app.mail3.MailMessage

// Exports the message to an .eml file and hands it on as message/rfc822; failures are shown as a message.
suspend fun exportMessageJob(repository: MailRepository, message: MailMessage, viewModel: ConversationViewModel) {
    // An exception with no message text falls back to a fixed string.
    repository.exportMessage(message).onSuccess { file ->
        viewModel.onMove.invoke(file, "message/rfc822")
    }.onFailure { viewModel.showMessage(it.message ?: "Couldn't export") }
}

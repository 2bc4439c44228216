/*
 * Same flow as ExportEmlCopy, except the exported result goes to presenter.onForward. A failure
 * shows its message or "Couldn't export".
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailMessage
import app.mail3.MailRepository

/** Exports the message as an .eml file and hands it to the share launcher. */
suspend fun ExportEmlFile(repository: MailRepository, message: MailMessage, presenter: ConversationViewModel) {
    val r = repository.exportMessage(message)
    r.onSuccess { presenter.onForward.invoke(it, "message/rfc822") }
    r.exceptionOrNull()?.let {
        presenter.showMessage(it.message ?: "Couldn't export")
    }
}

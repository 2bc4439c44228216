/*
 * Archives one message. On failure it shows the error's text, or a fixed fallback when there is
 * none.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailRepository

suspend fun archiveAction(service: MailRepository, messageId: String, ui: ConversationViewModel): Unit {
    service.archiveMessage(messageId)
        .onFailure { ui.showMessage(it.message ?: "Couldn't archive") }
}

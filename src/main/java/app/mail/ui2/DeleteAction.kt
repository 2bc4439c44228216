/*
 * Moves one message to trash. On failure it shows the error's text or a fixed fallback.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailRepository

suspend fun deleteAction(service: MailRepository, messageId: String, ui: ConversationViewModel) {
    service.moveToTrash(messageId)
        .onFailure { ui.showMessage(it.message ?: "Couldn't delete") }
}

package actions

import app.mail.ui.InboxRoute

import app.mail.ui.ComposeState

import app.mail.ui.ConversationViewModel

import app.mail3.MailMessage

internal class DraftOpenJob(
    private val controller: ConversationViewModel,
    private val draft: MailMessage,
) {
    suspend operator fun invoke() {
        // On success, opens ComposeState with the loaded message's id. On failure, shows a fallback
        // text when the error has no message.
        controller.repository.loadAccountMessages(draft)
            .onSuccess { msg ->
                controller.pushState(
                    ComposeState(null, null, msg.id, null, null, null, null, null, null, null, 1019),
                )
            }
            .onFailure { controller.showMessage(it.message ?: "Couldn't open this draft") }
    }
}

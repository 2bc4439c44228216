package actions

import app.mail3.MailMessage

internal class DraftOpenJob(
    private val controller: MailListModel,
    private val draft: MailMessage,
) {
    suspend operator fun invoke() {
        // On success, opens Compose with the loaded message's id. On failure, shows a fallback
        // text when the error has no message.
        controller.mailbox.loadAccountMessages(draft)
            .onSuccess { msg ->
                controller.pushScreen(
                    Compose(draft = msg.id),
                )
            }
            .onFailure { controller.showMessage(it.message ?: "Couldn't open this draft") }
    }
}

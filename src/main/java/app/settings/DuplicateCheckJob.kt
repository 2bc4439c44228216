/*
 * Calls repository.sendDraft only when the route has both an account id and a folder and no loaded
 * message already has that pair; a non-null result is shown as a message.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail3.MailRepository

internal suspend fun duplicateCheckJob(
    credentials: InboxRoute,
    repository: MailRepository,
    notifier: ConversationViewModel,
) {
    val id = credentials.accountId ?: return
    val folder = credentials.folder ?: return
    // Any loaded message with the same account and folder ends the job before the repository call.
    if (repository.messages.any { it.accountId == id && it.folder == folder }) return
    val error = repository.sendDraft(id, folder)
    if (error != null) notifier.showMessage(error)
}

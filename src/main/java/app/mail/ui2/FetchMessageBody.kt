/*
 * Without a menu folder it calls repository.refresh for the message and reports nothing. With a
 * folder it calls sendDraft and shows any non-null error string returned.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import actions.FolderMenu
import app.mail3.MailRepository

suspend fun FetchMessageBody(menu: FolderMenu, repository: MailRepository, messageId: String, presenter: ConversationViewModel) {
    val folder = menu.folder
    val error = if (folder == null) {
        repository.refresh(messageId)
        null
    } else {
        repository.sendDraft(messageId, folder)
    }
    if (error != null) {
        presenter.showMessage(error)
    }
}

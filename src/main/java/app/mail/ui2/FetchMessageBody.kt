package app.mail.ui2

import actions.FolderMenu
import actions.MailListModel
import app.mail3.MailRepository

suspend fun FetchMessageBody(menu: FolderMenu, repository: MailRepository, messageId: String, presenter: MailListModel) {
    val folder = menu.folder
    val error = if (folder == null) {
        repository.loadFolderMap(messageId)
        null
    } else {
        repository.sendDraft(messageId, folder)
    }
    if (error != null) {
        presenter.showMessage(error)
    }
}

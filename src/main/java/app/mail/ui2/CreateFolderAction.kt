package app.mail.ui2

import actions.MailListModel
import actions.MessageScreen
import actions.NewFolder
import androidx.compose.runtime.MutableState

suspend fun createFolderAction(
    host: MailListModel,
    request: NewFolder,
    folderName: MutableState<String>,
    busy: MutableState<Boolean>,
) {
    val repo = host.mailbox
    // Create the folder.
    repo.verifyCredentials(request.accountId, folderName.value.trim())
        .onSuccess { newFolderId ->
            host.detail = null
            val ids = request.moveIds
            if (ids.isNotEmpty()) {
                // Move the given messages straight into the new folder.
                host.showSnackbar(
                    "Moved to ${folderName.value.trim()}",
                    undo = repo.startMessageAction(ids, null, newFolderId, SettingCallback(29, host)),
                )
                // Pops only when a MessageScreen is on top, and only in the move branch.
                if (host.currentScreen is MessageScreen) host.popScreen()
            } else {
                host.showSnackbar("Folder created")
            }
        }
        .onFailure { host.showMessage(it.message ?: "Couldn't create the folder") }
    // busy is cleared after either outcome, because this line runs once onSuccess or onFailure has
    // finished.
    busy.value = false
}

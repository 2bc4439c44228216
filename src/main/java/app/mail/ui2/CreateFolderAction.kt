/*
 * Creates a folder from the trimmed name, then clears the pending state. If the request carries
 * message ids, it moves them into the new folder with an Undo status; otherwise it just reports
 * the folder. Failures show a message.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.MessageKey
import actions.NewFolder
import androidx.compose.runtime.MutableState

suspend fun createFolderAction(
    host: ConversationViewModel,
    request: NewFolder,
    folderName: MutableState<String>,
    busy: MutableState<Boolean>,
) {
    val repo = host.repository
    // Create the folder.
    repo.createFolder(request.accountId, folderName.value.trim())
        .onSuccess { newFolderId ->
            host.setPendingState(null)
            val ids = request.moveIds
            if (ids.isNotEmpty()) {
                // Move the given messages straight into the new folder.
                host.showStatus(
                    "Moved to ${folderName.value.trim()}",
                    repo.startMessageAction(ids as Collection<String>, null, newFolderId, app.settings.SettingChangeCallback(21, host) as (String) -> Unit), 0, 4000, null, "Undo",
                )
                // If the current screen state is a MessageKey, the view pops back after the move.
                if (host.currentState is MessageKey) host.popBack()
            } else {
                host.showStatus("Folder created", null, 0, 4000, null, "Undo")
            }
        }
        .onFailure { host.showMessage(it.message ?: "Couldn't create the folder") }
    // Runs after either the success or the failure handler, so the busy flag is cleared in both
    // cases.
    busy.value = false
}

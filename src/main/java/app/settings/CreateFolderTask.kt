/*
 * Creates a folder with the trimmed name. If the spec carries message ids, it then moves those
 * messages into the new folder and shows an Undo status tied to the returned operation; otherwise
 * it only announces the folder. Errors are shown as a message, and doneFlag is cleared afterwards
 * in either case.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail.ui.MessageKey
import app.mail.ui.NewFolderAction

internal suspend fun createFolderTask(
    ui: ConversationViewModel,
    folderSpec: NewFolderAction,
    nameField: MutableState<String>,
    doneFlag: MutableState<Boolean>,
) {
    ui.repository.createFolder(
        folderSpec.accountId,
        nameField.value.trim(),
    ).onSuccess { folderId ->
        ui.setPendingState(null)
        // A non-empty moveIds means the folder was created as the target of a move.
        val movedSet = folderSpec.moveIds
        if (movedSet.isNotEmpty()) {
            val operation = ui.repository.startMessageAction(
                movedSet as Collection<String>,
                null,
                folderId,
                SettingChangeCallback(21, ui) as (String) -> Unit,
            )
            ui.showStatus("Moved to ${nameField.value.trim()}", operation, 0, 4000, null, "Undo")
            // After a move started from a message screen, navigation returns from it.
            if (ui.currentState is MessageKey) ui.popBack()
        } else {
            ui.showStatus("Folder created", null, 0, 4000, null, "Undo")
        }
    }.onFailure { error ->
        ui.showMessage(error.message ?: "Couldn't create the folder")
    }
    doneFlag.value = false
}

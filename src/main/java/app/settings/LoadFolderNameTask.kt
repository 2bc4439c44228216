/*
 * Looks up folderId with findMessage, then fetches its source into nameField, or writes the error
 * into errorField.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel

internal suspend fun loadFolderNameTask(
    ui: ConversationViewModel,
    folderId: String,
    nameField: MutableState<String>,
    errorField: MutableState<String?>,
) {
    val repository = ui.repository
    // An unknown id returns at once and leaves both fields unchanged.
    val folder = repository.findMessage(folderId) ?: return
    repository.fetchMessageSource(folder).onSuccess { name ->
        nameField.value = name
    }.onFailure { error ->
        errorField.value = error.message
    }
}

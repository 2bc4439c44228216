/*
 * Starts an attachment download in the given scope and marks the attachment's part as busy in a
 * snapshot map. When the download ends it saves the file or shows an error, then clears the busy
 * mark.
 */
package app.mail.ui2

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.mail.ui.ConversationViewModel
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Downloads the attachment and hands it to the activity to save; [busy] marks its part while that runs. */
fun saveAttachment(model: ConversationViewModel, scope: CoroutineScope, message: MailMessage, info: AttachmentInfo, busy: SnapshotStateMap<String, Boolean>, flag: Boolean) {
    // Set before launch, so the part counts as busy even before the coroutine starts.
    busy[info.part] = true
    scope.launch {
        model.repository.downloadMessageFile(message, info)
            .onSuccess { model.saveFile.invoke(it, info.name, info.mime, flag) }
            .onFailure { model.showMessage(it.message ?: "Couldn't download ${info.name}") }
        // Cleared after success and failure alike; the failure text falls back to naming the file
        // when the error has no message.
        busy[info.part] = false
    }
}

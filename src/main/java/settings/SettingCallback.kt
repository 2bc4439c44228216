/*
 * Works through the list strictly one attachment at a time. Each download finishes and is either
 * saved or reported before the next one starts.
 */
package settings

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.mail.ui.ConversationViewModel
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import kotlinx.coroutines.CoroutineScope

/** Saves the attachments of message one by one through the view model's saveFile; busy marks each part while it downloads. */
class SettingCallback(
    private val attachments: List<AttachmentInfo>,
    private val model: ConversationViewModel,
    private val busy: SnapshotStateMap<String, Boolean>,
    private val message: MailMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (attachment in attachments) {
            busy[attachment.part] = true
            // A failure with no message shows "Couldn't download" followed by the name. A null
            // saveFile skips saving without any notice.
            model.repository.downloadMessageFile(message, attachment)
                .onSuccess { model.saveFile?.invoke(it, attachment.name, attachment.mime, false) }
                .onFailure { model.showMessage(it.message ?: "Couldn't download ${attachment.name}") }
            // Cleared after success and failure alike, since both outcomes arrive as a Result
            // value instead of being thrown.
            busy[attachment.part] = false
        }
    }
}

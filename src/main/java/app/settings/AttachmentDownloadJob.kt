/*
 * Downloads one attachment part through the repository. On success it passes the downloaded value
 * and the attachment's MIME type to the notifier's onSend callback. On failure it shows the error
 * message, or the attachment name when the error has no message.
 */
package app.settings

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.mail.ui.ConversationViewModel
import app.mail3.AttachmentInfo
import app.mail3.MailRepository
import app.mail3.MailMessage

internal suspend fun attachmentDownloadJob(
    repository: MailRepository,
    attachment: MailMessage,
    account: AttachmentInfo,
    downloadStatus: SnapshotStateMap<String, Boolean>,
    notifier: ConversationViewModel,
) {
    val result = repository.downloadMessageFile(attachment, account)
    if (result.isSuccess) {
        notifier.onSend.invoke(result.getOrThrow(), account.mime)
    }
    result.exceptionOrNull()?.let { notifier.showMessage(it.message ?: "Couldn't download ${account.name}") }
    // The part's entry is set to false after both outcomes.
    downloadStatus.put(account.part, false)
}

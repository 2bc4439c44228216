package app.ui

import androidx.compose.runtime.MutableState
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MailRepository
import java.io.File

// Exports the attachment of [message] to a file; on success the file is stored in [cachedFile].
internal suspend fun exportFileJob(
    source: MailRepository,
    message: MailMessage,
    pendingAttachment: AttachmentInfo,
    cachedFile: MutableState<File?>,
) {
    // Failures are ignored; cachedFile keeps its previous value and only a successful export
    // replaces it.
    source.downloadMessageFile(message, pendingAttachment)
        .onSuccess { cachedFile.value = it }
}

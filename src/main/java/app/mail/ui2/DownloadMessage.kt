/*
 * Downloads one attachment of a message and passes the result to resultSink. On failure it shows
 * the error, falling back to a message that names the file, and it always clears loading
 * afterward.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import androidx.compose.runtime.MutableState
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MailRepository

suspend fun DownloadMessage(repository: MailRepository, message: MailMessage, file: AttachmentInfo, resultSink: (Any?) -> Unit, presenter: ConversationViewModel, loading: MutableState<Boolean>) {
    val r = repository.downloadMessageFile(message, file)
    r.onSuccess { resultSink(it) }
    r.exceptionOrNull()?.let {
        presenter.showMessage(it.message ?: "Couldn't download ${file.name}")
    }
    loading.value = false
}

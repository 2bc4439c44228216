/*
 * Downloads each pending attachment one after another and appends every saved file to downloaded,
 * using its on-disk length. Then it reports how many downloads failed, empties the pending list
 * and clears the processing flag.
 */
package app.settings

import app.mail3.MailRepository
import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail3.Attachment
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.ThreadJsonParser
import util.SizeUtils

suspend fun AttachmentDownloadTask(
    repository: ConversationViewModel,
    emailRepository: MailRepository,
    account: MailMessage,
    attachments: MutableState<List<AttachmentInfo>>,
    downloaded: MutableList<Attachment>,
    isProcessing: MutableState<Boolean>
) {
    var failures = 0
    for (att in attachments.value) {
        emailRepository.downloadMessageFile(account, att)
            .onSuccess { dest ->
                val info = att
                downloaded.add(
                    Attachment(
                        info.name,
                        SizeUtils.formatSize(dest.length()),
                        ThreadJsonParser.attachmentType(info.name, info.mime),
                        dest.absolutePath,
                        info.mime,
                        dest.length()
                    )
                )
            }
            .onFailure { failures++ }
    }
    // Example: three pending attachments with one failed download leave two in downloaded and show
    // "1 attachment(s) couldn't be downloaded."
    if (failures > 0) repository.showMessage(
        "$failures attachment(s) couldn't be downloaded."
    )
    // Runs whatever the outcome, so the pending list empties even when some downloads failed.
    attachments.value = emptyList()
    isProcessing.value = false
}

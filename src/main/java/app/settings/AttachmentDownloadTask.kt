package app.settings

import app.mail3.MailRepository
import app.mail3.AttachmentInfo

private suspend fun AttachmentDownloadTask(
    repository: Messenger,
    emailRepository: MailRepository,
    account: Message,
    attachments: MutableState<List<AttachmentInfo>>,
    downloaded: MutableList<AttachmentInfo>,
    isProcessing: MutableState<Boolean>
) {
    // Failures are counted rather than thrown, so one bad attachment doesn't stop the rest.
    var failures = 0
    for (att in attachments.value) {
        emailRepository.dataSource(account, att)
            .onSuccess { dest ->
                val info = toAttachmentInfo(att)
                // Size and byte count come from the downloaded file, not the attachment's
                // metadata.
                downloaded.add(
                    AttachmentInfo(
                        name = info.name,
                        size = SizeUtils.format(dest.length()),
                        kind = info.kind,
                        uri = dest.absolutePath,
                        mime = info.mime,
                        bytes = dest.length()
                    )
                )
            }
            .onFailure { failures++ }
    }
    if (failures > 0) repository.showMessage(
        "$failures attachment(s) couldn't be downloaded."
    )
    // The list is cleared even when some downloads failed; failures are only reported.
    attachments.value = emptyList()
    isProcessing.value = false
}

package app.mail2

import app.mail3.MailClient

suspend fun ItemsFetchJob(service: MailClient, account: Account, folder: Message3, query: AttachmentInfo): Result<String> {
    // Fetches the MIME body of folder matching query as a string.
    return service.withStore(account) { it.fetchMimeBody(folder, query) }
}

/*
 * Fetches MIME body text for the given attachment info in a folder through the store.
 */
package app.mail2

import app.mail3.MailClient
import app.mail3.AttachmentInfo
import app.mail3.MailMessage

suspend fun ItemsFetchJob(service: MailClient, account: Account, folder: MailMessage, query: AttachmentInfo): Result<String> {
    return service.withStore(account) { it.fetchMimeBody(folder, query) }
}

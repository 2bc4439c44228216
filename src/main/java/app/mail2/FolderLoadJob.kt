/*
 * Lists one folder's messages through the account's store, returned as a Result.
 */
package app.mail2

import app.mail3.MailClient
import app.mail3.MailMessage

suspend fun FolderLoadJob(service: MailClient, account: Account, folder: MailMessage): Result<List<MailMessage>> {
    return service.withStore(account) { it.listMessages(folder) }
}

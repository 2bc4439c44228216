/*
 * Runs listFolders inside the client's store scope for the account and returns its Result.
 */
package app.mail2

import app.mail3.MailClient
import app.mail3.MailMessage

suspend fun AccountLoadJob(service: MailClient, account: Account): Result<List<MailMessage>> {
    return service.withStore(account) { it.listFolders() }

}

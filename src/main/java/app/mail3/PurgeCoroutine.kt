/*
 * Runs a FolderDeleter through the mail client's withStore for this account and returns whatever
 * withStore produces.
 */
package app.mail3

import app.cleanup.FolderDeleter
import app.autoconfig.MailClient

class PurgeCoroutine(private val mailClient: MailClient, private val account: Account, private val handler: MailMessage, private val callback: Attachment) {
    suspend operator fun invoke() = mailClient.withStore(account, FolderDeleter(handler, mailClient, account, callback, 2))
}

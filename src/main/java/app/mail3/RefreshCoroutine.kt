/*
 * Runs a FolderSync2 built from the handler and client through withStore for this account and
 * returns its result.
 */
package app.mail3

import app.mail.FolderSync2
import app.autoconfig.MailClient

class RefreshCoroutine(private val mailClient: MailClient, private val account: Account, private val handler: MailMessage) {
    suspend operator fun invoke() = mailClient.withStore(account, FolderSync2(handler, mailClient, 0))
}

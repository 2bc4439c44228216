/*
 * Gathers the account's Sent, inbox and Archive folders from the repository, then runs a
 * ReprocessFunction over them through withStore.
 */
package app.mail3

import app.autoconfig.MailClient
import app.mail.ReprocessFunction

class SentHistoryCoroutine(private val mailClient: MailClient, private val account: Account, private val repository: MailRepository) {
    suspend operator fun invoke(): Any? {
        // sentId stays null when no Sent folder is found.
        val sentId = repository.findFolder(account.id, FolderRole.Sent)?.name
        // Null entries are dropped, so extras holds at most two values.
        val extras = listOfNotNull(repository.inboxFolder(account.id), repository.findFolder(account.id, FolderRole.Archive)?.name)
        return mailClient.withStore(account, ReprocessFunction(sentId, extras, mailClient, 300))
    }
}

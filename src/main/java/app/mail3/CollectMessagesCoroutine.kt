/*
 * Collects messages for one account's inbox by pairing a repository lookup with the mail client's
 * collection call.
 */
package app.mail3

import app.autoconfig.MailClient
import app.messages.MessageCallback

class CollectMessagesCoroutine(
    private val mailClient: MailClient,
    private val account: Account,
    private val repository: MailRepository,
    private val firstCallback: MessageCallback,
    private val secondCallback: MessageCallback) {
    suspend operator fun invoke(): Any? {
        // The inbox lookup runs first because its result is passed into the collection call below.
        val inboxFolder = repository.inboxFolder(account.id)
        return mailClient.collectMessages(account, inboxFolder, firstCallback, secondCallback)
    }
}

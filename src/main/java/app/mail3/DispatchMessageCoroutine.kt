package app.mail3

import app.autoconfig.FolderSync
import app.autoconfig.MailClient

class DispatchMessageCoroutine(private val mailClient: MailClient, private val account: Account2, private val key: String, private val options: Map<*, *>, private val timestamp: Long, private val repository: MailRepository2) {
    /**
     * The folder count is read from repository state on each invoke, not at construction.
     */
    suspend operator fun invoke() = mailClient.withStore2(account, FolderSync(key, timestamp, options, mailClient, repository.getState().folderCount, account))
}

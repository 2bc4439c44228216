package app.mail2

import app.autoconfig.MailClient
import app.mail3.Account
import app.mail3.MailMessage

/**
 * The source is systemFolders.second; the first element is unused.
 */
internal suspend fun MessageFetchJob(service: MailClient, account: Account, systemFolders: Pair<String?, String>, selected: List<MailMessage>, target: String) {
    // Moves the whole selection in a single batch.
    service.withStore(account, MailTask(systemFolders.second, ArrayList(selected.map { it.uid }), target, service))
}

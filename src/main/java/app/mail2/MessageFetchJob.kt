package app.mail2

import app.mail3.MailClient
import app.mail3.MailMessage

/**
 * The source is systemFolders.second; the first element is unused.
 */
internal suspend fun MessageFetchJob(service: MailClient, account: Account, systemFolders: Pair<String?, String>, selected: List<MailMessage>, target: String) {
    // Moves the whole selection in a single batch.
    service.withStore(account) { store -> store.moveMessages(systemFolders.second, selected.map { it.uid }, target) }
}

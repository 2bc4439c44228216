/*
 * Runs the repository's new-message filter, discarding both its result and any thrown failure.
 */
package app.mail3

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PageListLoader(repo: MailRepository, account: Account, key: String) {
    kotlin.runCatching { repo.filterNewMessages(account, key) }.getOrNull()
}

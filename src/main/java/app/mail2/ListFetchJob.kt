/*
 * Asks the repository to collect items for the account and id.
 */
package app.mail2

import app.mail3.MailRepository

internal suspend fun ListFetchJob(cache: MailRepository, account: Account, accountId: String) {
    // Failures are ignored.
    runCatching {
        cache.collectItems(account, accountId)
    }
}

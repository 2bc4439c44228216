/*
 * Clears the repository's cached data for the given account id.
 */
package app.mail2

import app.mail3.MailRepository

suspend fun ClearCacheJob(cache: MailRepository, accountId: String) {
    cache.clearCache(accountId)
}

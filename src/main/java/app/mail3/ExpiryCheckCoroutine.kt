/*
 * Fetches an account's maximum send size on the IO dispatcher and saves it when positive.
 */
package app.mail3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.autoconfig.MailClient

suspend fun CoroutineScope.ExpiryCheckCoroutine(repo: MailRepository, key: String, loader: MailClient) {
    val account = repo.findAccount(key) ?: return
    val maxSize = runCatching {
        withContext(Dispatchers.IO) { loader.fetchMaxSize(account) }
    }.getOrDefault(0L)
    if (maxSize > 0L) {
        repo.findAccount(key)?.let { repo.updateAccount(it.copy(maxSend = maxSize)) }
    }
}

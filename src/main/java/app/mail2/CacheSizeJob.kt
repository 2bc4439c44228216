/*
 * Probes the account's maximum send size on the IO dispatcher. A failed probe counts as 0, and
 * only a positive size is saved.
 */
package app.mail2

import app.autoconfig.MailClient
import app.mail3.MailRepository
import app.mail3.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CacheSizeJob(cache: MailRepository, pending: String, service: MailClient) {
    val acct = cache.findAccount(pending) ?: return
    val probed = runCatching {
        withContext(Dispatchers.IO) { StateLoadJob(service, acct) }
    }.getOrDefault(0L)
    if (probed > 0L) {
        // Re-reads the account so the copy keeps its latest cached state.
        cache.findAccount(pending)?.let {
            cache.updateAccount(it.copy(maxSend = probed))
        }
    }
}

/*
 * For each folder group of the messages, finds the account by the key's first part and runs
 * uidFetch on the IO dispatcher.
 */
package app.mail2

import app.mail3.MailRepository
import app.autoconfig.MailClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail3.MailMessage

internal suspend fun syncAllFolders(cache: MailRepository, folders: ArrayList<MailMessage>, client: MailClient) {
        for ((key, value) in MailRepository.groupByFolder(folders)) {
            val inbox = cache.findAccount(key.first) ?: continue
            // Every Throwable is swallowed here, so later groups still run.
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            try { withContext(Dispatchers.IO) { uidFetch(client, inbox, key, value) } } catch (e: Throwable) {}
        }
    }

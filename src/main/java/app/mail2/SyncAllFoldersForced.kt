/*
 * Same loop as syncAllFolders, but each group goes through uidFetchForced on the IO dispatcher
 * instead.
 */
package app.mail2

import app.mail3.MailRepository
import app.autoconfig.MailClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail3.MailMessage

internal suspend fun syncAllFoldersForced(cache: MailRepository, folders: ArrayList<MailMessage>, client: MailClient) {
        for ((key, value) in MailRepository.groupByFolder(folders)) {
            // Groups whose account lookup returns null are skipped.
            val inbox = cache.findAccount(key.first) ?: continue
            // Every Throwable is swallowed, so one failing group does not stop the rest.
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            try {
                withContext(Dispatchers.IO) { uidFetchForced(client, inbox, key, value) }
            } catch (e: Throwable) {}
        }
    }

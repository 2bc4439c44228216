/*
 * After 4.2 seconds, clears the thread's folderCache entry, re-adds missing messages and calls
 * moveMessages; on failure it re-adds them and reports a friendly message through onError.
 */
package app.mail2

import app.mail3.MailRepository
import kotlinx.coroutines.delay
import app.mail3.FolderRole
import app.mail3.MailMessage

internal suspend fun threadLabelSync(
        cache: MailRepository,
        threadId: String,
        message: ArrayList<MailMessage>,
        inbox: String?,
        sent: FolderRole?,
        onError: (String) -> Unit) {
        delay(4_200)
        cache.folderCache.remove(threadId)
        // Adds only messages whose id is not found, so none are duplicated.
        for (msg in message) { if (cache.findMessage(msg.id) == null) cache.messages.add(msg) }
        runCatching {
            // When inbox is null, sent must be non-null, or the !! throws into onFailure.
            if (inbox != null) cache.moveMessages(message, null, inbox) else cache.moveMessages(message,
                sent!!, null)
        }.onFailure {
            for (msg in message) { if (cache.findMessage(msg.id) == null) cache.messages.add(msg) }
            val warn = app.mailutil.MailUtils.friendlyErrorMessage(it)
            onError(warn)
        }
    }

/*
 * Waits 2.5 seconds, then drops the message's draftJobs entry and syncs that draft.
 */
package app.mail2

import app.mail3.MailRepository
import kotlinx.coroutines.delay

internal suspend fun clearPendingJob(cache: MailRepository, messageId: String) {
        delay(2_500)
        cache.draftJobs.remove(messageId)
        cache.syncDraft(messageId)
    }

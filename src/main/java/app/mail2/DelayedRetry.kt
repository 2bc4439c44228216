/*
 * Waits delayMillis, then asks the repository to send the message by id.
 */
package app.mail2

import app.mail3.MailRepository
import kotlinx.coroutines.delay

internal suspend fun delayedRetry(delayMillis: Long, cache: MailRepository, item: OutgoingMessage) {
                delay(delayMillis)
                cache.send(item.id)
            }

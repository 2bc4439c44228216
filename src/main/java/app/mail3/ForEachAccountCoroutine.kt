/*
 * Groups the events by folder, then for each group whose header's first value resolves to an
 * account, uploads that batch on the IO dispatcher.
 */
package app.mail3

import app.autoconfig.MailClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun forEachAccount(
    repository: MailRepository,
    events: ArrayList<MailMessage>,
    client: MailClient,
): Unit {
    val flagUpdates = MailRepository.groupByFolder(events)
    flagUpdates.forEach { (header, batch) ->
        val acc = repository.findAccount(header.first) ?: return@forEach
        // A failed upload is caught here, so the remaining groups are still processed.
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                uploadRecords(client, acc, header, batch)
            }
        }
    }
}

/*
 * Waits, then passes each per-account batch to the repository and reports each batch's failure
 * through errorHandler. Whatever happens, the searchJobs entry for accountKey is removed and the
 * cache is handed to restoreRemoved.
 */
package app.mail3

import kotlin.jvm.functions.Function1
import app.mailutil.MailUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.util.LinkedHashMap

suspend fun syncRetry(
    repository: MailRepository,
    accountKey: String,
    perAccount: ArrayList<List<MailMessage>>,
    folder: FolderType,
    query: String,
    errorHandler: Function1<String, Unit>,
    messageCache: LinkedHashMap<String, MailMessage>,
): Unit {
    try {
        delay(4_200L)
        repository.searchJobs.remove(accountKey)
        perAccount.forEach { batch ->
            try {
                repository.processRecord(batch, folder, query, accountKey)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting it as an
                // error.
                throw e
            } catch (e: Exception) {
                val error = MailUtils.friendlyErrorMessage(e)
                errorHandler.invoke(error)
            }
        }
    } finally {
        repository.searchJobs.remove(accountKey)
        repository.restoreRemoved(messageCache, accountKey)
    }
}

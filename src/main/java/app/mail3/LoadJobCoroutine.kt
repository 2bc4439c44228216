package app.mail3

import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.LoadJobCoroutine(job: Job?, repo: MailRepository, key: String, block: () -> Unit): Unit =
    try {
        // Waits for the earlier job, if any, to finish before block runs.
        job?.join()
        withContext(Dispatchers.b) {
            block()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so this coroutine still cancels properly.
        throw e
    } catch (ignored: Exception) {
        /* Other errors are ignored. */
    } finally {
        // Only drop the entry if it still belongs to this coroutine.
        if (repo.activeSenders[key] === coroutineContext[Job.Key.Key()]) {
            repo.activeSenders.remove(key)
        }
    }

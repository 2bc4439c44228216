/*
 * Runs StorageSizeLoader's invokeSuspend on the IO dispatcher and stores the Long it returns in
 * counterParam.
 */
package app.settings

import androidx.compose.runtime.MutableLongState
import app.mail3.MailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchCounterJob(
    repository: MailRepository,
    counterParam: MutableLongState,
) {
    val total =
        withContext(Dispatchers.IO) {
            app.mail.ui2.StorageSizeLoader(repository, null).invokeSuspend(Unit) as Long
        }
    // The state is written back on the caller's context, after withContext returns.
    counterParam.longValue = total
}

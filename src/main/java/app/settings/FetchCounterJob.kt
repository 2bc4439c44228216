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
            storageSizeCollector(repository)
        }
    counterParam.longValue = total
}

package app.mail.ui2

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail3.MailRepository

/** Loads a value from the repository on the IO dispatcher and stores it in [timestampState]. */
internal class DelayedLoader(
    val repository: MailRepository,
    val timestampState: MutableLongState
) {
    suspend fun load(){
        val loaded = withContext(Dispatchers.IO) {
            StorageSizeLoader(repository, null).invokeSuspend(Unit) as Long
        }
        // Written after withContext returns, so on the caller's context, not on IO.
        timestampState.longValue = loaded.toLong()
    }
}

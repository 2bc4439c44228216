package app.lorlaro.mail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import extensions.mailApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = applicationContext.mailApp
        app.runInScope()
        return withContext(Dispatchers.Main) {
            // Reports success once syncAll returns, whatever it managed to sync.
            app.repository.syncAll()
            Result.success()
        }
    }
}

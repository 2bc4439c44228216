package app.lorlaro.mail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import extensions.mailApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendWorker(
    ctx: Context,
    p: WorkerParameters,
) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = applicationContext.mailApp
        app.runInScope()
        // A missing id fails without retry. A false result from send asks WorkManager to retry
        // later.
        val id = inputData.getString("id") ?: return Result.failure()
        return withContext(Dispatchers.Main) {
            if (app.repository.send(id)) Result.success() else Result.retry()
        }
    }
}

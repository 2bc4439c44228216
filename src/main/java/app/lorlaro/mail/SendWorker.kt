package app.lorlaro.mail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import actions.SendMailJob
import app.resume.MailUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendWorker(
    ctx: Context,
    p: WorkerParameters,
) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = MailUtils.getMailApp(applicationContext)
        app.scope.await()
        // A missing id fails without retry; the send attempt says whether WorkManager retries
        // later.
        val id = inputData.getString("id") ?: return Result.failure()
        return withContext(Dispatchers.Main) { SendMailJob(app, id, this@SendWorker)() }
    }
}

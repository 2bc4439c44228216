/*
 * Runs the app's scheduled update check as background work: it awaits app.scope, then calls
 * runScheduledCheck on the main dispatcher.
 */
package app.lorlaro.mail.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.resume.MailUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The periodic "updates" work that UpdateManager.schedule() enqueues. */
class UpdateWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = MailUtils.getMailApp(applicationContext)
        app.scope.await()
        withContext(Dispatchers.Main) { app.getUpdater().runScheduledCheck() }
        // Success is reported whenever the check returns normally, so WorkManager schedules no
        // retry for this run.
        return Result.success()
    }
}

/*
 * Runs a WorkManager job that waits for the app's startup scope, then refreshes widgets and syncs
 * on the main thread, returning refreshWidgetsAndSync's result.
 */
package app.lorlaro.mail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import actions.refreshWidgetsAndSync
import app.resume.MailUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = MailUtils.getMailApp(applicationContext)
        app.scope.await()
        return withContext(Dispatchers.Main) { refreshWidgetsAndSync(app) }
    }
}

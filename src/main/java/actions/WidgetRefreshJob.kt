/*
 * Syncs messages, flushes the outbox, and returns success with empty output data for the
 * background work system.
 */
package actions

import app.lorlaro.mail.MailApp
import android.content.pm.ApplicationInfo

suspend fun refreshWidgetsAndSync(app: MailApp): androidx.work.ListenableWorker.Result.Success {
    // The second argument is true only when the build is not debuggable.
    app.repo.syncMessages(null, (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0)
    app.repo.processOutbox()
    return androidx.work.ListenableWorker.Result.Success(androidx.work.Data.EMPTY)
}

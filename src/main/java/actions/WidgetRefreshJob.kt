package actions

import app.lorlaro.mail.MailApp
import b2.AppFlags

suspend fun refreshWidgetsAndSync(app: MailApp): androidx.work.ListenableWorker.Result.Success {
    // Notifications are suppressed while the debug flag is set.
    app.repo.syncMessages(showNotifications = !AppFlags.debug)
    app.repo.processOutbox()
    return androidx.work.ListenableWorker.Result.Success(androidx.work.Data.EMPTY)
}

package actions

import app.lorlaro.mail.MailApp
import b2.AppFlags

suspend fun refreshWidgetsAndSync(app: MailApp): a2.n_2 {
    // Notifications are suppressed while the debug flag is set.
    app.repo.syncMessages(showNotifications = !AppFlags.debug)
    app.repo.processQueuedMessages()
    return a2.n_2(a2.g_2.c)
}

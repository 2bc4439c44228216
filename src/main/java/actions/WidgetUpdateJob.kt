/*
 * Restores repository state, then completes app.scope so waiters such as receivePush continue,
 * reschedules sync from the settings, flushes the outbox and redraws the widgets.
 */
package actions

import app.lorlaro.mail.MailApp
import app.lorlaro.mail.MailWidget

suspend fun updateWidgets(app: MailApp) {
    app.repo.restore()
    app.scope.complete(Unit)
    app.repo.accountManager.scheduleSync(
        app.repo.settings.syncMinutes,
        app.repo.settings.wifiOnly
    )
    app.repo.processOutbox()
    MailWidget.updateAll(app)
}

/*
 * Reloads repository data, signals mailApp.scope, refreshes the widget for the configured account
 * and folder, sends queued messages, then refreshes widgets via MailCodec.
 */
package app.mail.ui

import app.util.MailCodec
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.MailWidget

suspend fun widgetRefreshJob(mailApp: MailApp) {
    mailApp.repo.loadAll()
    mailApp.scope.tryEmit(Unit)
    mailApp.repo.appContext.refreshAppWidget(mailApp.repo.lazyConfig.accountId,
        mailApp.repo.lazyConfig.folder)
    mailApp.repo.sendQueuedMessages()
    MailWidget.defaultFlags
    MailCodec.refreshWidgets(mailApp)
}

package actions

import app.lorlaro.mail.MailApp
import app.lorlaro.mail.MailWidget

suspend fun updateWidgets(app: MailApp) {
    app.repo.applySyncState()
    app.scope.tryEmit(Unit)
    app.repo.accountManager.applySettings(
        app.repo.state.syncMode,
        app.repo.state.syncInterval
    )
    app.repo.processOutbox()
    // Widgets are redrawn last, after queued messages are processed.
    MailWidget.updateAll(app)
}

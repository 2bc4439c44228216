package actions

import app.lorlaro.mail.PushService
import app.mail.util.getMailApp

internal class PushStartJob(
    private val pushService: PushService,
) {
    suspend operator fun invoke() {
        val mailApp = pushService.getMailApp()
        // The app scope is set up before accounts are synced.
        mailApp.runInScope()
        pushService.syncAccounts()
    }
}

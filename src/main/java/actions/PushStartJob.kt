/*
 * Waits for the app scope to complete, then has pushService sync all its accounts.
 */
package actions

import app.lorlaro.mail.PushService
import app.resume.MailUtils

internal class PushStartJob(
    private val pushService: PushService,
) {
    suspend operator fun invoke() {
        val mailApp = MailUtils.getMailApp(pushService)
        mailApp.scope.await()
        pushService.syncAccounts()
    }
}

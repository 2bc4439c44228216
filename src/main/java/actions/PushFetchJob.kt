/*
 * Suspends in pushService's idle loop for one account id.
 */
package actions

import app.lorlaro.mail.PushService

internal class PushFetchJob(
    private val pushService: PushService,
    private val accountId: String,
) {
    suspend operator fun invoke() {
        pushService.runIdleLoop(accountId)
    }
}

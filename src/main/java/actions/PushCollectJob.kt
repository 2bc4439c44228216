/*
 * Runs PushContextJob with maxItems inside the pushService.activeNetworks coroutine context.
 */
package actions

import app.lorlaro.mail.PushService
import kotlinx.coroutines.withContext

internal class PushCollectJob(
    private val pushService: PushService,
    private val maxItems: Int,
) {
    suspend operator fun invoke() = withContext(pushService.activeNetworks) {
        PushContextJob(maxItems)()
    }
}

/*
 * Handles a push broadcast: it waits for app.scope to complete, starts the push service, flushes
 * the outbox, and finishes the pending result even if a step throws.
 */
package actions

import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService

suspend fun receivePush(
    app: MailApp,
    context: android.content.Context,
    pendingResult: android.content.BroadcastReceiver.PendingResult
) {
    try {
        app.scope.await()
        PushService.start(context)
        app.repo.processOutbox()
    } finally {
        pendingResult.finish()
    }
}

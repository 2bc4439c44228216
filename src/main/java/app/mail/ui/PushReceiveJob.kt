/*
 * Awaits mailApp.scope, starts PushService and processes the outbox; finally still finishes the
 * broadcast if a step throws.
 */
package app.mail.ui

import android.content.BroadcastReceiver
import android.content.Context
import app.lorlaro.mail.PushService
import app.lorlaro.mail.MailApp

suspend fun pushReceiveJob(
    mailApp: MailApp,
    context: Context,
    pendingResult: BroadcastReceiver.PendingResult,
) {
    try {
        mailApp.scope.await()
        PushService.start(context)
        mailApp.repo.processOutbox()
    } finally {
        pendingResult.finish()
    }
}

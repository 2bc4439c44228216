/*
 * Carries out a notification button tap in the background: it waits for the app scope, takes the
 * shared repo, then branches on the intent action to archive, mark read, trash, reply to, or
 * cancel the send of one message id. Archive, read and delete failures post a separate error
 * notification, while reply and cancel-send put a status notification in the tapped one's place.
 * An action matching no branch does nothing. The broadcast's pendingResult is finished in finally,
 * so early returns and exceptions release it too.
 */
package actions

import app.lorlaro.mail.MainActivity
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.BroadcastReceiver.PendingResult
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.NotificationActionReceiver
import app.lorlaro.mail.R

// One-tap actions from a notification (archive / read / delete / reply / cancel send),
// performed on the app's shared repo without opening the UI.
internal class NotificationActionJob(
    private val mailApp: MailApp,
    private val intent: Intent,
    private val notifier: NotificationManagerCompat,
    private val notificationId: Int,
    private val messageId: String,
    private val notificationReceiver: NotificationActionReceiver,
    private val context: Context,
    private val pendingResult: PendingResult,
) {
    suspend operator fun invoke() {
        try {
            // Suspends until the app's scope has completed, so repo is read only after that.
            mailApp.scope.await()
            val repo = mailApp.repo
            when (intent.action) {
                "app.lorlaro.mail.ARCHIVE" -> {
                    // The tapped notification is removed before the operation runs, so it goes
                    // away even if the operation then fails and an error notification is posted
                    // instead.
                    notifier.cancel(notificationId)
                    repo.archiveMessage(messageId).onFailure {
                        notificationReceiver.postErrorNotification(context, "Couldn't archive", it.message)
                    }
                }

                "app.lorlaro.mail.READ" -> {
                    notifier.cancel(notificationId)
                    // markRead reports failure through this callback, whose argument is passed on
                    // as the error detail.
                    repo.markRead(listOf(messageId)) {
                        notificationReceiver.postErrorNotification(
                            context,
                            "Couldn't mark as read",
                            it,
                        )
                    }
                }

                "app.lorlaro.mail.DELETE" -> {
                    notifier.cancel(notificationId)
                    repo.moveToTrash(messageId).onFailure {
                        notificationReceiver.postErrorNotification(context, "Couldn't delete", it.message)
                    }
                }

                "app.lorlaro.mail.REPLY" -> {
                    // A missing RemoteInput bundle or missing "reply" key also ends up as an empty
                    // string here.
                    val input = RemoteInput.getResultsFromIntent(intent)
                        ?.getCharSequence("reply")
                        ?.toString()?.trim().orEmpty()
                    if (input.isEmpty()) return // a blank reply sends nothing
                    // A status notification with a Cancel button counts down the undo window.
                    val original = repo.findMessage(messageId)
                    // A null reply id means the original could not be used; the early return still
                    // reaches the finally block.
                    val replyId = repo.createReply(messageId, input) ?: run {
                        notificationReceiver.postErrorNotification(
                            context,
                            "Couldn't reply",
                            "The message is no longer on this phone.",
                        )
                        return
                    }
                    // undoSend is in seconds, so a setting of 10 gives a 10000 ms window, and 0 or
                    // less takes the immediate branch below.
                    val windowMs = repo.settings.undoSend * 1000L
                    // Falls back to the sender's email when from is blank, and to the word
                    // "sender" when the original message was not found.
                    val to = original?.from?.ifBlank { original.email } ?: "sender"
                    if (windowMs <= 0L) {
                        // Send-immediately mode: there is no window to count down.
                        notifier.cancel(notificationId)
                    } else {
                        // The reply id's hash as request code keeps each reply's Cancel
                        // PendingIntent distinct, since extras do not count when Android matches
                        // PendingIntents and FLAG_UPDATE_CURRENT would otherwise overwrite another
                        // pending reply's extras.
                        val cancelPi = PendingIntent.getBroadcast(
                            context,
                            replyId.hashCode(),
                            Intent(context, NotificationActionReceiver::class.java)
                                .setAction("app.lorlaro.mail.CANCEL_SEND")
                                .putExtra("id", replyId)
                                .putExtra("notif", notificationId),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        )
                        // With a 10000 ms window, the chronometer counts down from 0:10 to zero at
                        // now + 10000, and the notification times out 1500 ms after that, at 11500
                        // ms.
                        val sending = NotificationCompat.Builder(context, "mail")
                            .setSmallIcon(R.drawable.ic_stat_mail)
                            .setContentTitle("Reply to $to")
                            .setContentText("Sending in ${windowMs / 1000} seconds")
                            .setStyle(NotificationCompat.BigTextStyle().bigText(input))
                            .setUsesChronometer(true)
                            .setChronometerCountDown(true)
                            .setWhen(System.currentTimeMillis() + windowMs)
                            .setShowWhen(true)
                            .setTimeoutAfter(windowMs + 1500)
                            .setOnlyAlertOnce(true)
                            .setSilent(true)
                            .addAction(0, "Cancel", cancelPi)
                            .build()
                        // Posting under the tapped notification's id replaces it instead of adding
                        // a second one.
                        notifier.notify(notificationId, sending)
                    }
                }

                "app.lorlaro.mail.CANCEL_SEND" -> {
                    // A non-null result means the send was stopped in time; null is reported as
                    // already sent.
                    val restored = repo.cancelScheduledSend(messageId)
                    val notice = NotificationCompat.Builder(context, "mail")
                        .setSmallIcon(R.drawable.ic_stat_mail)
                        .setContentTitle(if (restored != null) "Reply not sent" else "Already sent")
                        .setContentText(
                            if (restored != null) "Saved in Outbox and local drafts"
                            else "It went out before you tapped Cancel",
                        )
                        .setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                7,
                                Intent(context, MainActivity::class.java).putExtra("outbox", true),
                                PendingIntent.FLAG_IMMUTABLE,
                            ),
                        )
                        .setAutoCancel(true)
                        .setSilent(true)
                        .build()
                    // Reuses the same notification id, so this notice takes the place of the
                    // countdown.
                    notifier.notify(notificationId, notice)
                }
            }
        } catch (e: SecurityException) {
            // A refused notification post ends the action quietly.
        } finally {
            pendingResult.finish()
        }
    }
}

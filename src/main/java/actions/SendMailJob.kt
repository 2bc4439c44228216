/*
 * Runs one send attempt for an account from a WorkManager worker, returning Retry when sendMessage
 * reports retry and Success with empty data otherwise.
 */
package actions

import app.lorlaro.mail.MailApp
import app.lorlaro.mail.SendWorker

internal class SendMailJob(private val app: MailApp, private val accountKey: String, private val worker: SendWorker) {
    /**
     * The flag is true only while worker.runAttemptCount is below 3.
     */
    suspend operator fun invoke() = if (app.repo.sendMessage(accountKey, worker.runAttemptCount < 3).retry) androidx.work.ListenableWorker.Result.Retry() else androidx.work.ListenableWorker.Result.Success(androidx.work.Data.EMPTY)
}

package actions

import app.lorlaro.mail.MailApp
import app.lorlaro.mail.SendWorker

internal class SendMailJob(private val app: MailApp, private val accountKey: String, private val worker: SendWorker) {
    /**
     * The flag is true only while worker.f.c is below 3.
     */
    suspend operator fun invoke() = if (app.repo.sendMessage(accountKey, worker.f.c < 3).retry) a2.m_2() else a2.n_2(a2.g_2.c)
}

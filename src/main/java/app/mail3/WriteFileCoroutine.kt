package app.mail3

import app.autoconfig.MailClient
import app.mail3.FolderMapper
import java.io.File

class WriteFileCoroutine(
    private val mailClient: MailClient,
    private val account: Account2,
    private val handler: MailMessage,
    private val folder: File,
    private val fileName: String,
) {
    suspend operator fun invoke(): Any? {
        val target = File(folder, fileName)
        // The mapper writes to fileName inside folder; the result is whatever withStore2 returns.
        return mailClient.withStore2(account, FolderMapper(handler, target, mailClient, 4))
    }
}

/*
 * Resolves a file under a directory, refuses names that escape it, then opens the attachment into
 * that file through the store.
 */
package app.mail2

import app.mail3.MailClient
import java.io.File
import app.mail3.Attachment
import app.mail3.MailMessage

suspend fun FileWriteJob(service: MailClient, account: Account, store: MailMessage, dir: File, fileName: String): Result<ByteArray> {
    val file = File(dir, fileName)
    val base = File(dir, ".").canonicalFile
    val target = file.canonicalFile
    // Canonical paths resolve "..", so "../a.pdf" lands outside and fails, and "." equals the
    // directory and fails.
    if (target == base || !target.toPath().startsWith(base.toPath())) {
        return Result.failure(IllegalArgumentException("Attachment name points outside the target folder: $fileName"))
    }
    return service.withStore(account) { it.openAttachment(store, file) }
}

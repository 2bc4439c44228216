package app.mail2

import app.autoconfig.MailClient
import app.mail3.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Failures are swallowed; the caller does not wait on the result.
internal suspend fun runMessageIdTagging(
  repository: MailClient,
  account: Account,
  folderName: String,
  messageId: String
) {
  runCatching {
    // Tagging runs on Dispatchers.IO whatever dispatcher the caller is on.
    withContext(Dispatchers.IO) { buildMessageIdTag(repository, account, folderName, messageId) }
  }
}

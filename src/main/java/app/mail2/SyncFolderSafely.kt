package app.mail2

import app.autoconfig.MailClient
import app.mail3.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail3.MailMessage

// Failures are swallowed; the caller does not wait on the result.
internal suspend fun syncFolderSafely(repository: MailClient, account: Account, message: MailMessage) {
  runCatching {
    // The flag update runs on Dispatchers.IO whatever dispatcher the caller is on.
    withContext(Dispatchers.IO) { markMessageAnswered(repository, account, message) }
  }
}

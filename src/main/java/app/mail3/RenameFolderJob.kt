package app.mail3

import app.autoconfig.MailClient
import app.mail.MailActionContinuation

/**
 * The rename runs inside withStore, and its result is returned unchanged.
 */
suspend fun MailClient.renameFolderJob(account: Account, from: String, to: String) =
    withStore(account, MailActionContinuation(from, to, this, account, 3))

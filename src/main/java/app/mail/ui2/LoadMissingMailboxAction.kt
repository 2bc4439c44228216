package app.mail.ui2

import app.mail3.Account
import app.mail3.MailRepository

// For iCloud accounts that have synced at least once, fetch a folder that isn't loaded yet.
suspend fun loadMissingMailboxAction(settings: Account, account: MailRepository, mailbox: String) {
    val isIcloud: Boolean = settings.isIcloud
    val lastSync: Long = settings.lastSync
    // A lastSync of 0 or less counts as never synced, so nothing is fetched.
    if (isIcloud && lastSync > 0L) {
        // A null entry sends, whether the key is absent or mapped to null.
        if (account.pendingMessages[mailbox] == null) account.sendAccountMessages(mailbox)
    }
}

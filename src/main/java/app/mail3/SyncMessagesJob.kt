package app.mail3

import app.autoconfig.MailClient
import app.mail2.MailActions
import app.mail2.MailTask

suspend fun syncMessagesJob(all: Boolean, client: MailClient, account: Account, folder: String, messages: ArrayList<MailMessage>, lastUid: String?) {
    if (all) {
        client.withStore(account, MailActions(folder, messages, client, 3))
    } else {
        // A partial sync needs lastUid, so a null value throws instead of syncing.
        client.withStore(account, MailTask(folder, messages, lastUid ?: throw IllegalStateException("Required value was null."), client))
    }
}

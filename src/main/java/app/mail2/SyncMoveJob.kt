/*
 * Looks up the account's cached inbox and starts the client's idle watch on it with both
 * callbacks, returning its result.
 */
package app.mail2

import app.mail3.MailRepository
import app.mail3.MailClient
import app.mail.ui.PushRegistrationTask

suspend fun SyncMoveJob(service: MailClient, account: Account, cache: MailRepository, onNewMail: PushRegistrationTask, onState: PushRegistrationTask): Any? {
    val inbox = cache.inboxFolder(account.accountId)
    return service.idleWatch(account, inbox, onNewMail, onState)
}

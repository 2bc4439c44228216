/*
 * Runs a MailActionHandler for one message in a folder on the account's store, returning
 * withStore's result.
 */
package app.mail2

import app.mail.actions.MailActionHandler
import app.mail3.MailClient

internal suspend fun fetchRemoteBody(
  repository: MailClient,
  account: Account,
  folderName: String,
  messageId: String
) = repository.withStore(account, MailActionHandler(folderName, messageId, repository, account, 2))

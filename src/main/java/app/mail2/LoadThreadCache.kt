/*
 * Runs a MailTaskLambda built from the message and attachment parser on the account's store,
 * returning withStore's result.
 */
package app.mail2

import app.mail.MailTaskLambda
import app.mail3.MailClient
import app.mail3.AttachmentInfo
import app.mail3.MailMessage

internal suspend fun loadThreadCache(
  repository: MailClient,
  account: Account,
  message: MailMessage,
  parser: AttachmentInfo
) = repository.withStore(account, MailTaskLambda(message, repository, parser, 2))

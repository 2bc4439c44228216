package app.mail2

import app.mail.MailTaskLambda
import app.mail3.MailClient

/**
 * Returns whatever withStore gives back for the MailTaskLambda run.
 */
internal suspend fun loadThreadCache(
  repository: MailClient,
  account: Account,
  message: Message3,
  parser: AttachmentInfo
) = repository.withStore(account, MailTaskLambda(message, repository, parser, 2))

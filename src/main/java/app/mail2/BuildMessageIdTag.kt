/*
 * Runs a DraftRemover on the account's store, wrapping the id in angle brackets: abc becomes
 * <abc>.
 */
package app.mail2

import app.autoconfig.DraftRemover
import app.autoconfig.MailClient
import app.mail3.Account

internal suspend fun buildMessageIdTag(
  repository: MailClient,
  account: Account,
  folderName: String,
  messageId: String
) {
  repository.withStore(
    account,
    DraftRemover("<$messageId>", folderName, repository)
  )
}

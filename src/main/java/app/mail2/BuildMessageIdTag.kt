package app.mail2

import app.mail3.MailClient
import app.mail3.MessageIdAction

internal suspend fun buildMessageIdTag(
  repository: MailClient,
  account: Account,
  folderName: String,
  messageId: String
) {
  repository.withStore(
    account,
    MessageIdAction(folderName, "<$messageId>", repository)
  )
}

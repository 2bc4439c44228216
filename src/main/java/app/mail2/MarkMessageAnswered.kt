/*
 * Sets ANSWERED to true on one message by running a MessageFlagSetter on the account's store,
 * using the message's own folder and a one-element list of its uid.
 */
package app.mail2

import app.autoconfig.MailClient
import app.autoconfig.MessageFlagSetter
import app.mail3.Account
import app.net.AppHelpers
import javax.mail.Flags
import app.mail3.MailMessage

internal suspend fun markMessageAnswered(
  repository: MailClient,
  account: Account,
  message: MailMessage
) {
  repository.withStore(
    account,
    MessageFlagSetter(
      message.folder,
      AppHelpers.toSingletonList(message.uid) as List<Long>,
      Flags.Flag.ANSWERED,
      true,
      repository
    )
  )
}

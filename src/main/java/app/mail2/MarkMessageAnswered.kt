package app.mail2

import app.mail3.FlagSetter
import app.mail3.MailClient
import app.net.AppHelpers
import javax.mail.Flags
import app.mail3.MailMessage

internal suspend fun markMessageAnswered(
  repository: MailClient,
  account: Account,
  message: MailMessage
) {
  // Sets the ANSWERED flag to true for this one uid in the message's own folder.
  repository.withStore(
    account,
    FlagSetter(
      message.folder,
      AppHelpers.toSingletonList(message.uid),
      Flags.Flag.ANSWERED,
      true,
      repository
    )
  )
}

package app.mail2

import app.mail3.MailRepository
import app.mail.util.MailUtils
import javax.mail.Flags
import app.mail3.MailMessage

internal suspend fun applyFlagsToMessages(
  store: MailRepository,
  messages: ArrayList<MailMessage>,
  flag: Flags.Flag,
  value: Boolean,
  callback: (String) -> Unit
) {
  val result: Result<Unit> =
    runCatching {
      store.applyFlagToMessages(messages, flag, value)
    }

  val e = result.exceptionOrNull()
  // On failure, each message is written back through updateMessage before the error text goes to
  // the callback. Success never calls the callback.
  if (e != null) {
    for (message in messages) {
      store.updateMessage(message)
    }

    val msg: String = MailUtils.describeSyncError(e)
    callback(msg)
  }
}

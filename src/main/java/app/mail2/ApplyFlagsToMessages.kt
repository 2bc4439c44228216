/*
 * Asks the repository to set one flag on a batch of messages, catching any thrown error instead of
 * letting it propagate.
 */
package app.mail2

import app.mail3.MailRepository
import app.mailutil.MailUtils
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
      store.updateFlags(messages, flag, value)
    }

  val e = result.exceptionOrNull()
  // On failure each message goes back through updateEmail and the callback receives MailUtils'
  // friendly error text; on success the callback is not called.
  if (e != null) {
    for (message in messages) {
      store.updateEmail(message)
    }

    val msg: String = MailUtils.friendlyErrorMessage(e)
    callback(msg)
  }
}

/*
 * Sets one flag to a value on several messages by running a MessageFlagSetter on the account's
 * store; the folder name is the pair's second element, cast to String.
 */
package app.mail2

import app.autoconfig.MailClient
import app.autoconfig.MessageFlagSetter
import app.mail3.Account
import javax.mail.Flags
import app.mail3.MailMessage

internal suspend fun updateMessageFlags(
  repository: MailClient,
  account: Account,
  pair: Pair<Any?, Any?>,
  messages: List<MailMessage>,
  flag: Flags.Flag,
  value: Boolean
) {
  val folderName: String = pair.component2() as String
  val uids: List<Long> = messages.map { it.uid }
  repository.withStore(account, MessageFlagSetter(folderName, uids, flag, value, repository))
}

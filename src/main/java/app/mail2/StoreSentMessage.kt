/*
 * Renders a draft into HTML and text, builds a MIME message, sends it with the account's Sent
 * folder path and returns the send call's Long. Two Ref holders hand back the cleaned Message-ID
 * and the rendered body.
 */
package app.mail2

import app.mail3.MailRepository
import app.mail3.MailClient
import javax.mail.internet.MimeMessage
import kotlin.jvm.internal.Ref
import x3.Device
import app.mail3.FolderRole
import app.mail3.MailFolder
import app.mail3.MessageBody

internal suspend fun storeSentMessage(
  folder: OutgoingMessage,
  serverFolder: SignatureData,
  store: MailRepository,
  repository: MailClient,
  account: Account,
  uidResult: Ref.ObjectRef<String?>,
  folderResult: Ref.ObjectRef<MessageBody?>
): Long {
  val plain: Boolean = folder.plain
  val lazyConfig: LazyConfig = store.getLazyConfig()
  val signatureOption: Boolean = lazyConfig.signatureOption
  val bodies: Pair<String?, String> = Device.renderBodies(folder, serverFolder, signatureOption)
  val html: String? = bodies.component1()
  val text: String = bodies.component2()
  val boundary: String?
  if (plain) {
    boundary = null
  } else {
    boundary = html
  }
  // For plain messages the HTML argument is null, so only the text body is passed on.
  val message: MimeMessage = MailClient.buildMimeMessage(account, folder, boundary, text)
  val folder2: FolderRole = FolderRole.Sent
  // The path is null when no Sent-role folder is stored for the account; null is passed to
  // sendMessage as is.
  val mailFolder: MailFolder? = store.findFolder(account.accountId, folder2)
  val sentFolderPath: String? = mailFolder?.path
  val longValue: Long = repository.sendMessage(account, message, sentFolderPath)

  // Message-ID without surrounding whitespace and angle brackets, or null if unavailable
  uidResult.element =
    runCatching {
        val header: Array<String>? = message.getHeader("Message-ID")
        val value: String?
        if (header == null) {
          value = null
        } else if (header.isEmpty()) {
          value = null
        } else {
          value = header[0]
        }
        value?.trim()?.trim('<', '>')
      }
      .getOrNull()

  // The returned body repeats the plain rule: HTML is dropped for plain messages.
  folderResult.element = MessageBody(if (plain) null else html, text)
  return longValue
}

/*
 * Loads a message body through a DraftLoader on the account's store, then caches it as one row of
 * the local bodies table keyed by the message id. Attachments are flattened into a JSON array
 * string, and the row is written with replace-on-conflict, so saving the same id again overwrites
 * the earlier row; the loaded body is returned.
 */
package app.mail2

import app.mail3.MailRepository
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.autoconfig.DraftLoader
import app.autoconfig.MailClient
import app.mail3.Account
import org.json.JSONArray
import org.json.JSONObject
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MessageBody

internal suspend fun saveBodyToDatabase(
  repository: MailClient,
  account: Account,
  message: MailMessage,
  store: MailRepository
): MessageBody {
  val body: MessageBody =
    repository.withStore(account, DraftLoader(message, repository, 2)) as MessageBody
  val messageId: String = message.id
  val writableDatabase: SQLiteDatabase = store.database.writableDatabase
  val values: ContentValues = ContentValues()
  values.put("id", messageId)
  values.put("html", body.html)
  values.put("text", body.text)
  val attachments: List<AttachmentInfo> = body.attachments as List<AttachmentInfo>
  val jsonData: JSONArray = JSONArray()
  val attachmentIterator: Iterator<AttachmentInfo> = attachments.iterator()

  // Each attachment becomes an object with name, size, mime and part; with no attachments the
  // stored string is [].
  while (attachmentIterator.hasNext()) {
    val attachment: AttachmentInfo = attachmentIterator.next()
    jsonData.put(
      JSONObject()
        .put("name", attachment.name)
        .put("size", attachment.size)
        .put("mime", attachment.mime)
        .put("part", attachment.part)
    )
  }

  values.put("atts", jsonData.toString())
  values.put("ics", body.ics)
  // 5 = SQLiteDatabase.CONFLICT_REPLACE
  writableDatabase.insertWithOnConflict("bodies", null, values, SQLiteDatabase.CONFLICT_REPLACE)
  return body
}

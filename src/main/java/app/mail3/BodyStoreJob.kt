/*
 * Loads a message body through withStore and stores it as one bodies row, returning the
 * MessageBody.
 */
package app.mail3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.autoconfig.MailClient
import app.autoconfig.DraftLoader
import org.json.JSONArray
import org.json.JSONObject

/**
 * A non-MessageBody result throws ClassCastException before any write; CONFLICT_REPLACE replaces a
 * row conflicting on a constraint.
 */
internal suspend fun MailClient.bodyStoreJob(account: Account, message: MailMessage, database: MailRepository) =
    (withStore(account, DraftLoader(message, this, 2)) as MessageBody).also { store ->
        database.database.writableDatabase.insertWithOnConflict("bodies", null, ContentValues().apply {
            put("id", message.id)
            put("html", store.html)
            put("text", store.text)
            // Attachments become one JSON array string of name, size, mime and part objects; none
            // gives [].
            put("atts", JSONArray().apply {
                (store.attachments as List<AttachmentInfo>).forEach { attachment ->
                    put(JSONObject().put("name", attachment.name).put("size", attachment.size).put("mime", attachment.mime).put("part", attachment.part))
                }
            }.toString())
            put("ics", store.ics)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

/*
 * Keeps the mail app's local state in SQLite: accounts in list order, folders per account, message
 * headers, message bodies, queued outgoing drafts as JSON text, and a string key-value table.
 * Batch writes of messages and folder lists each run inside one transaction, so an exception rolls
 * the whole batch back. saveSyncResult ties a folder sync together by calling deleteMessages, then
 * insertMessages, then updating that folder's row. Messages become rows through toContentValues
 * and come back through readMessage, and the two rely on the same column names. Every read closes
 * its cursor, including when reading throws.
 */
package app.mail3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import app.autoconfig.SyncResult;
import app.util2.MailCodec;
import kotlin.collections.builders.ListBuilder;

// App data stored in a local SQLite database - messages, message bodies, outgoing drafts
public final class MailDatabase extends SQLiteOpenHelper {

    /**
     * Hands name and version to SQLiteOpenHelper, which runs onCreate for a new file or onUpgrade
     * when the stored version is lower than version.
     */
    public MailDatabase(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // ord keeps the position an account had in the list given to saveAccounts; json holds the
        // whole account as text.
        db.execSQL("CREATE TABLE accounts(id TEXT PRIMARY KEY, ord INTEGER, json TEXT NOT NULL)");
        // A folder is keyed by account and path together, so the same path can exist under two
        // accounts. uidvalidity defaults to 0, the same value getUidValidity returns for a folder
        // that has no row.
        db.execSQL("CREATE TABLE folders(account TEXT, path TEXT, name TEXT, role TEXT, unread INTEGER, total INTEGER, depth INTEGER, uidvalidity INTEGER DEFAULT 0, PRIMARY KEY(account, path))");
        db.execSQL("CREATE TABLE messages(id TEXT PRIMARY KEY, account TEXT, folder TEXT, uid INTEGER, from_name TEXT, from_email TEXT, to_list TEXT, cc_list TEXT, reply_to TEXT, subject TEXT, preview TEXT, date INTEGER, unread INTEGER, flagged INTEGER, answered INTEGER, attachments INTEGER, message_id TEXT, in_reply_to TEXT, refs TEXT, bulk INTEGER, size INTEGER, snoozed INTEGER, follow_up INTEGER)");
        // Covers lookups by account and folder, such as the message delete in insertFolders, which
        // uses the first two columns of this index.
        db.execSQL("CREATE INDEX msg_folder ON messages(account, folder, uid)");
        // Body rows share their id with message rows, and deleteMessages removes both.
        db.execSQL("CREATE TABLE bodies(id TEXT PRIMARY KEY, html TEXT, text TEXT, atts TEXT, ics TEXT)");
        db.execSQL("CREATE TABLE outgoing(id TEXT PRIMARY KEY, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE kv(k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Only databases older than version 2 change here. The ics column is added and then every
        // cached body row is removed, so getBody returns null for bodies stored before the column
        // existed. New databases already get ics from onCreate.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE bodies ADD COLUMN ics TEXT");
            db.execSQL("DELETE FROM bodies");
        }
    }

    public final MessageBody getBody(String id) {
        // Returns null when no body row has this id.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT html, text, atts, ics FROM bodies WHERE id=?", new String[]{id});
        MessageBody messageBody;
        try {
            if (!cursor.moveToFirst()) {
                messageBody = null;
            } else {
                String html = cursor.getString(0);
                String text = cursor.getString(1);
                // The atts column holds attachment data as text that MailCodec turns into a list.
                List<AttachmentInfo> attachments = MailCodec.parseAttachments(cursor.getString(2));
                String ics = cursor.getString(3);
                // The constructor takes ics before attachments, which is a different order from
                // the selected columns.
                messageBody = new MessageBody(html, text, ics, attachments);
            }
        } catch (Throwable th) {
            // If reading throws, the cursor is closed with that throwable attached and the
            // throwable is rethrown. Otherwise the cursor is closed after the block and the result
            // is returned.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return messageBody;
    }

    public final void insertMessages(List<MailMessage> messages) {
        // An empty messages returns before the writable database is opened.
        if (messages.isEmpty()) {
            return;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            Iterator<MailMessage> it = messages.iterator();
            while (it.hasNext()) {
                // CONFLICT_REPLACE overwrites the whole row when a message id already exists, so a
                // message saved a second time replaces its stored flags and preview.
                writableDatabase.insertWithOnConflict("messages", null, toContentValues(it.next()), SQLiteDatabase.CONFLICT_REPLACE);
            }
            // If any insert throws, this line is never reached and endTransaction rolls back every
            // insert in the batch.
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    public final void deleteMessages(Collection<String> ids) {
        if (ids.isEmpty()) {
            return;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                // The same one-element argument array serves both deletes, because message and
                // body rows share the id.
                String[] idArgs = {it.next()};
                writableDatabase.delete("messages", "id=?", idArgs);
                writableDatabase.delete("bodies", "id=?", idArgs);
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    public final void insertOutgoing(OutgoingMessage outgoingMessage) {
        try {
            // A null draft throws inside the try and leaves through sneakyThrow unchanged.
            Intrinsics.checkNotNullParameter(outgoingMessage, "o");
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            String id = outgoingMessage.id;
            contentValues.put("id", id);
            // getOutgoing parses these rows back with MailCodec.parseDraft, so the keys written
            // here are the keys that parser receives. With org.json, putting a null value removes
            // the key, so null fields are left out of the JSON.
            JSONObject json = new JSONObject().put("id", id).put("accountId", outgoingMessage.accountId).put("to", new JSONArray(outgoingMessage.to)).put("cc", new JSONArray(outgoingMessage.cc)).put("bcc", new JSONArray(outgoingMessage.bcc)).put("subject", outgoingMessage.subject).put("body", outgoingMessage.body).put("bodyHtml", outgoingMessage.bodyHtml).put("quoted", outgoingMessage.quoted).put("signatureId", outgoingMessage.signatureId);
            JSONArray attachmentsJson = new JSONArray();
            for (Attachment attachment : (List<Attachment>) outgoingMessage.attachments) {
                // The attachment kind, like the draft state below, is stored by its enum name.
                attachmentsJson.put(new JSONObject().put("name", attachment.name).put("size", attachment.size).put("kind", attachment.kind.name()).put("path", attachment.path).put("mime", attachment.mime).put("bytes", attachment.bytes));
            }
            JSONObject fullJson = json.put("attachments", attachmentsJson).put("inReplyTo", outgoingMessage.inReplyTo).put("references", outgoingMessage.references).put("replyToId", outgoingMessage.replyToId).put("highPriority", outgoingMessage.highPriority).put("receipt", outgoingMessage.receipt).put("plain", outgoingMessage.plain).put("fromEmail", outgoingMessage.fromEmail).put("fromName", outgoingMessage.fromName).put("calendar", outgoingMessage.calendar).put("calendarMethod", outgoingMessage.calendarMethod).put("state", outgoingMessage.state.name()).put("sendAt", outgoingMessage.sendAt).put("error", outgoingMessage.error).put("updated", outgoingMessage.updated).put("draftMessageId", outgoingMessage.draftMessageId);
            Intrinsics.checkNotNullExpressionValue(fullJson, "put(...)");
            contentValues.put("json", fullJson.toString());
            // Saving a draft whose id already exists replaces the stored JSON.
            writableDatabase.insertWithOnConflict("outgoing", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Throwable th) {
            // The checked JSONException that put can throw escapes here without being declared.
            throw sneakyThrow(th);
        }
    }

    public final ListBuilder getOutgoing() {
        // The query has no ORDER BY, so it does not fix the order of the returned drafts.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM outgoing", null);
        ListBuilder result;
        try {
            ListBuilder drafts = (ListBuilder) CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                try {
                    drafts.add(MailCodec.parseDraft(new JSONObject(cursor.getString(0))));
                } catch (Throwable th) {
                    // Rows that fail to parse are skipped
                    ResultKt.createFailure(th);
                }
            }
            // Builds the list from the parsed drafts. If every row fails to parse, or the table is
            // empty, the list is empty.
            result = (ListBuilder) CollectionsKt.build(drafts);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return result;
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public final String getKeyValue(String key) {
        String value;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT v FROM kv WHERE k=?", new String[]{key});
        try {
            value = cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return value;
    }

    /**
     * Returns 0 when the account has no folder row for path.
     */
    public final long getUidValidity(Account account, String path) {
        String accountId = account.id;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT uidvalidity FROM folders WHERE account=? AND path=?", new String[]{accountId, path});
        long uidValidity;
        try {
            uidValidity = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return uidValidity;
    }

    /**
     * present ids are deleted first and fresh messages are inserted after, so a message id in both
     * lists ends up stored. The folder row is then updated with uidvalidity and counts. For
     * example, done.unread 3 and done.total 40 set unread=3 and total=40 on the row matching
     * account and path.
     */
    public final void saveSyncResult(Collection<String> present, List<MailMessage> fresh, Account account, String path, SyncResult done) {
        deleteMessages(present);
        insertMessages(fresh);
        String accountId = account.id;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues uidValues = new ContentValues();
        uidValues.put("uidvalidity", Long.valueOf(done.uidValidity));
        // This is an update only. If insertFolders has not stored this path, no row matches and
        // the values are not saved.
        writableDatabase.update("folders", uidValues, "account=? AND path=?", new String[]{accountId, path});
        ContentValues countValues = new ContentValues();
        countValues.put("unread", Integer.valueOf(done.unread));
        countValues.put("total", Integer.valueOf(done.total));
        writableDatabase.update("folders", countValues, "account=? AND path=?", new String[]{accountId, path});
    }

    /**
     * Makes the stored folders of account match folders: removes paths no longer listed, then
     * updates or inserts each listed folder.
     */
    public final void insertFolders(Account account, List<MailFolder> folders) {
        String accountId = account.id;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            ArrayList<String> paths = new ArrayList<>(folders.size());
            Iterator<MailFolder> it = folders.iterator();
            while (it.hasNext()) {
                paths.add(it.next().path);
            }
            // Paths from folders as a set for membership checks. Duplicate paths collapse to one.
            Set<String> currentPaths = new HashSet<>(paths);
            // The query runs on the writable handle inside the open transaction.
            Cursor cursor = writableDatabase.rawQuery("SELECT path FROM folders WHERE account=?", new String[]{accountId});
            ArrayList<String> stored = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    stored.add(cursor.getString(0));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
            // An empty folders list removes every stored folder of the account and all its
            // messages. For example, stored paths A and B with only A listed deletes B's folder
            // row and B's messages.
            for (String path : stored) {
                if (!currentPaths.contains(path)) {
                    writableDatabase.delete("folders", "account=? AND path=?", new String[]{accountId, path});
                    writableDatabase.delete("messages", "account=? AND folder=?", new String[]{accountId, path});
                }
            }
            // Rows are updated first and inserted only if missing, rather than replaced. The
            // content values leave out uidvalidity, and a replace would reset it to its default of
            // 0.
            for (MailFolder folderInfo : folders) {
                ContentValues contentValues = new ContentValues();
                String folderAccountId = folderInfo.accountId;
                String folderPath = folderInfo.path;
                contentValues.put("account", folderAccountId);
                contentValues.put("path", folderPath);
                contentValues.put("name", folderInfo.name);
                contentValues.put("role", folderInfo.role.name());
                contentValues.put("unread", Integer.valueOf(folderInfo.unreadCount));
                contentValues.put("total", Integer.valueOf(folderInfo.totalCount));
                contentValues.put("depth", Integer.valueOf(folderInfo.depth));
                // update returns the number of rows changed, and 0 means the folder is new. For
                // example, a stored Inbox is updated and keeps its uidvalidity, while a new
                // Archive is inserted with uidvalidity 0.
                if (writableDatabase.update("folders", contentValues, "account=? AND path=?", new String[]{accountId, folderPath}) == 0) {
                    writableDatabase.insert("folders", null, contentValues);
                }
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * ord is the list position, so the first account gets 0 and the second gets 1. Each insert
     * commits on its own, and stored accounts missing from accounts are kept.
     */
    public final void saveAccounts(List<Account> accounts) {
        int index = 0;
        for (Account account : accounts) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", account.id);
            contentValues.put("ord", Integer.valueOf(index));
            contentValues.put("json", MailCodec.accountToJson(account).toString());
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            writableDatabase.insertWithOnConflict("accounts", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            index++;
        }
    }

    /**
     * Deletes the outgoing row with outgoingId. An unknown id deletes nothing and is not reported.
     */
    public final void deleteOutboxItem(String outgoingId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("outgoing", "id=?", new String[]{outgoingId});
    }

    /**
     * An existing key is overwritten. A null value is stored as SQL NULL, which getKeyValue
     * returns as null, the same as a missing key.
     */
    public final void putKeyValue(String key, String value) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("k", key);
        contentValues.put("v", value);
        writableDatabase.insertWithOnConflict("kv", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final MailSnapshot load() {
        return new MailSnapshot(this);
    }

    /**
     * Booleans are stored as 1 or 0, and to and cc are stored as JSON array text. For example,
     * unread true becomes 1. A null snoozedUntil or followUp is stored as NULL. The column names
     * here must match the ones readMessage looks up.
     */
    public static ContentValues toContentValues(MailMessage mailMessage) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", mailMessage.id);
        contentValues.put("account", mailMessage.accountId);
        contentValues.put("folder", mailMessage.folder);
        contentValues.put("uid", Long.valueOf(mailMessage.uid));
        contentValues.put("from_name", mailMessage.from);
        contentValues.put("from_email", mailMessage.email);
        contentValues.put("to_list", new JSONArray(mailMessage.to).toString());
        contentValues.put("cc_list", new JSONArray(mailMessage.cc).toString());
        contentValues.put("reply_to", mailMessage.replyTo);
        contentValues.put("subject", mailMessage.subject);
        contentValues.put("preview", mailMessage.preview);
        contentValues.put("date", Long.valueOf(mailMessage.date));
        contentValues.put("unread", Integer.valueOf(mailMessage.unread ? 1 : 0));
        contentValues.put("flagged", Integer.valueOf(mailMessage.flagged ? 1 : 0));
        contentValues.put("answered", Integer.valueOf(mailMessage.answered ? 1 : 0));
        contentValues.put("attachments", Integer.valueOf(mailMessage.attachments));
        contentValues.put("message_id", mailMessage.messageId);
        contentValues.put("in_reply_to", mailMessage.inReplyTo);
        contentValues.put("refs", mailMessage.references);
        contentValues.put("bulk", Integer.valueOf(mailMessage.bulk ? 1 : 0));
        contentValues.put("size", Integer.valueOf(mailMessage.size));
        contentValues.put("snoozed", mailMessage.snoozedUntil);
        contentValues.put("follow_up", mailMessage.followUp);
        return contentValues;
    }

    /**
     * Columns are found by name, so any query that selects these columns works in any order. A
     * missing column makes getColumnIndexOrThrow throw IllegalArgumentException. A null id,
     * account or folder fails the non-null checks, while null sender, subject or preview text
     * becomes an empty string.
     */
    public static MailMessage readMessage(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        Intrinsics.checkNotNullExpressionValue(id, "msg$s(...)");
        String accountId = cursor.getString(cursor.getColumnIndexOrThrow("account"));
        Intrinsics.checkNotNullExpressionValue(accountId, "msg$s(...)");
        String folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
        Intrinsics.checkNotNullExpressionValue(folder, "msg$s(...)");
        long uid = cursor.getLong(cursor.getColumnIndexOrThrow("uid"));
        String from = cursor.getString(cursor.getColumnIndexOrThrow("from_name"));
        if (from == null) {
            from = "";
        }
        String email = cursor.getString(cursor.getColumnIndexOrThrow("from_email"));
        if (email == null) {
            email = "";
        }
        List<String> to = MailCodec.parseStringList(cursor.getString(cursor.getColumnIndexOrThrow("to_list")));
        List<String> cc = MailCodec.parseStringList(cursor.getString(cursor.getColumnIndexOrThrow("cc_list")));
        String replyTo = cursor.getString(cursor.getColumnIndexOrThrow("reply_to"));
        String subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
        if (subject == null) {
            subject = "";
        }
        String preview = cursor.getString(cursor.getColumnIndexOrThrow("preview"));
        if (preview == null) {
            preview = "";
        }
        long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        // Any non-zero stored value counts as true.
        boolean unread = cursor.getLong(cursor.getColumnIndexOrThrow("unread")) != 0;
        boolean flagged = cursor.getLong(cursor.getColumnIndexOrThrow("flagged")) != 0;
        boolean answered = cursor.getLong(cursor.getColumnIndexOrThrow("answered")) != 0;
        // attachments and size are read as long and narrowed to int.
        int attachments = (int) cursor.getLong(cursor.getColumnIndexOrThrow("attachments"));
        String messageId = cursor.getString(cursor.getColumnIndexOrThrow("message_id"));
        String inReplyTo = cursor.getString(cursor.getColumnIndexOrThrow("in_reply_to"));
        String references = cursor.getString(cursor.getColumnIndexOrThrow("refs"));
        boolean bulk = cursor.getLong(cursor.getColumnIndexOrThrow("bulk")) != 0;
        int size = (int) cursor.getLong(cursor.getColumnIndexOrThrow("size"));
        int snoozedColumn = cursor.getColumnIndexOrThrow("snoozed");
        // The isNull check is needed because getLong returns 0 for a NULL column, which would turn
        // an unset time into 0.
        Long snoozedUntil = cursor.isNull(snoozedColumn) ? null : Long.valueOf(cursor.getLong(snoozedColumn));
        int followUpColumn = cursor.getColumnIndexOrThrow("follow_up");
        return new MailMessage(id, accountId, folder, uid, from, email, to, cc, replyTo, subject, preview, date, unread, flagged, answered, attachments, messageId, inReplyTo, references, bulk, size, snoozedUntil, cursor.isNull(followUpColumn) ? null : Long.valueOf(cursor.getLong(followUpColumn)));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th); no value is
        // ever returned.
        throw (T) thrown;
    }
}

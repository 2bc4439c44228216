/*
 * SQLite helper that owns the local mail store: accounts, folders, message headers, message
 * bodies, outgoing items and a key-value table. onCreate builds the full schema and onUpgrade
 * patches older versions. toContentValues and readMessage translate MailMessage objects to and
 * from messages rows by column name, so both must stay in step with the CREATE TABLE statement.
 * insertMessages and deleteMessages each run their whole batch in one transaction. readSetting and
 * loadBody close their cursor before returning or rethrowing.
 */
package app.mail2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;
import app.util2.MailCodec;
import app.mail3.MailMessage;
import app.mail3.MessageBody;

public final class MailDatabase extends SQLiteOpenHelper {

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE accounts(id TEXT PRIMARY KEY, ord INTEGER, json TEXT NOT NULL)");
        // Folders are keyed by account and path together, so the same path can exist once per
        // account; uidvalidity is 0 when not given.
        db.execSQL("CREATE TABLE folders(account TEXT, path TEXT, name TEXT, role TEXT, unread INTEGER, total INTEGER, depth INTEGER, uidvalidity INTEGER DEFAULT 0, PRIMARY KEY(account, path))");
        db.execSQL("CREATE TABLE messages(id TEXT PRIMARY KEY, account TEXT, folder TEXT, uid INTEGER, from_name TEXT, from_email TEXT, to_list TEXT, cc_list TEXT, reply_to TEXT, subject TEXT, preview TEXT, date INTEGER, unread INTEGER, flagged INTEGER, answered INTEGER, attachments INTEGER, message_id TEXT, in_reply_to TEXT, refs TEXT, bulk INTEGER, size INTEGER, snoozed INTEGER, follow_up INTEGER)");
        db.execSQL("CREATE INDEX msg_folder ON messages(account, folder, uid)");
        // bodies rows share their id with messages rows, and deleteMessages removes both by that
        // id.
        db.execSQL("CREATE TABLE bodies(id TEXT PRIMARY KEY, html TEXT, text TEXT, atts TEXT, ics TEXT)");
        db.execSQL("CREATE TABLE outgoing(id TEXT PRIMARY KEY, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE kv(k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Only a move from version 1 or lower is handled: the ics column is added and all stored
        // bodies are deleted, so loadBody returns null for every id until bodies are written
        // again. Upgrades that start at 2 or above change nothing.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE bodies ADD COLUMN ics TEXT");
            db.execSQL("DELETE FROM bodies");
        }
    }

    public final void insertMessages(Collection list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (list.isEmpty()) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (MailMessage m : (Collection<MailMessage>) list) {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a message whose id
                // already exists replaces the old row instead of failing.
                db.insertWithOnConflict("messages", null, toContentValues(m), 5);
            }
            // The transaction is marked successful only after every row is written; if any insert
            // throws, endTransaction rolls back the whole batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final String readSetting(String k) {
        Cursor c = getReadableDatabase().rawQuery("SELECT v FROM kv WHERE k=?", new String[]{k});
        String value;
        try {
            // Returns null both when no row has key k and when that row's v is NULL.
            value = c.moveToFirst() ? c.getString(0) : null;
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(c, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(c, null);
        return value;
    }

    public final void deleteMessages(Collection ids) {
        // An empty collection returns without touching the database. Each id removes its header
        // row and its body row, and an id with no rows is a no-op.
        if (ids.isEmpty()) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                db.delete("messages", "id=?", new String[]{id});
                db.delete("bodies", "id=?", new String[]{id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Booleans become 1 or 0, and the to and cc lists become JSON array strings that readMessage
     * parses back with MailCodec.parseStringList. Every key here must name a column of the
     * messages table.
     */
    public static ContentValues toContentValues(MailMessage m) {
        ContentValues cv = new ContentValues();
        cv.put("id", m.id);
        cv.put("account", m.accountId);
        cv.put("folder", m.folder);
        cv.put("uid", m.uid);
        cv.put("from_name", m.from);
        cv.put("from_email", m.email);
        cv.put("to_list", new JSONArray(m.to).toString());
        cv.put("cc_list", new JSONArray(m.cc).toString());
        cv.put("reply_to", m.replyTo);
        cv.put("subject", m.subject);
        cv.put("preview", m.preview);
        cv.put("date", m.date);
        cv.put("unread", m.unread ? 1 : 0);
        cv.put("flagged", m.flagged ? 1 : 0);
        cv.put("answered", m.answered ? 1 : 0);
        cv.put("attachments", m.attachments);
        cv.put("message_id", m.messageId);
        cv.put("in_reply_to", m.inReplyTo);
        cv.put("refs", m.references);
        cv.put("bulk", m.bulk ? 1 : 0);
        cv.put("size", m.size);
        cv.put("snoozed", m.snoozedUntil);
        cv.put("follow_up", m.followUp);
        return cv;
    }

    public final MessageBody loadBody(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Cursor c = getReadableDatabase().rawQuery("SELECT html, text, atts, ics FROM bodies WHERE id=?", new String[]{id});
        MessageBody body;
        try {
            if (!c.moveToFirst()) {
                body = null;
            } else {
                String html = c.getString(0);
                String text = c.getString(1);
                List atts = MailCodec.parseAttachments(c.getString(2));
                String ics = c.getString(3);
                // MessageBody takes ics before atts, the reverse of their column order in the
                // query.
                body = new MessageBody(html, text, ics, atts);
            }
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(c, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(c, null);
        return body;
    }

    /**
     * Reads the row the cursor is currently on. Each column is looked up by name, so a missing
     * column throws IllegalArgumentException, and a NULL id, account or folder fails the not-null
     * checks.
     */
    public static MailMessage readMessage(Cursor c) {
        String id = c.getString(c.getColumnIndexOrThrow("id"));
        Intrinsics.checkNotNullExpressionValue(id, "msg$s(...)");
        String accountId = c.getString(c.getColumnIndexOrThrow("account"));
        Intrinsics.checkNotNullExpressionValue(accountId, "msg$s(...)");
        String folder = c.getString(c.getColumnIndexOrThrow("folder"));
        Intrinsics.checkNotNullExpressionValue(folder, "msg$s(...)");
        long uid = c.getLong(c.getColumnIndexOrThrow("uid"));
        String shaded = c.getString(c.getColumnIndexOrThrow("from_name"));
        // NULL from_name, from_email, subject and preview become empty strings, while reply_to,
        // message_id, in_reply_to and refs stay null.
        if (shaded == null) shaded = "";
        String from = shaded;
        String shaded2 = c.getString(c.getColumnIndexOrThrow("from_email"));
        if (shaded2 == null) shaded2 = "";
        String email = shaded2;
        List jsonToValue = MailCodec.parseStringList(c.getString(c.getColumnIndexOrThrow("to_list")));
        List cc = MailCodec.parseStringList(c.getString(c.getColumnIndexOrThrow("cc_list")));
        String replyTo = c.getString(c.getColumnIndexOrThrow("reply_to"));
        String shaded3 = c.getString(c.getColumnIndexOrThrow("subject"));
        if (shaded3 == null) shaded3 = "";
        String subject = shaded3;
        String shaded4 = c.getString(c.getColumnIndexOrThrow("preview"));
        if (shaded4 == null) shaded4 = "";
        String preview = shaded4;
        long date = c.getLong(c.getColumnIndexOrThrow("date"));
        boolean unread = c.getLong(c.getColumnIndexOrThrow("unread")) != 0;
        boolean flagged = c.getLong(c.getColumnIndexOrThrow("flagged")) != 0;
        boolean answered = c.getLong(c.getColumnIndexOrThrow("answered")) != 0;
        // attachments and size are read as long and narrowed to int.
        int attachments = (int) c.getLong(c.getColumnIndexOrThrow("attachments"));
        String messageId = c.getString(c.getColumnIndexOrThrow("message_id"));
        String inReplyTo = c.getString(c.getColumnIndexOrThrow("in_reply_to"));
        String references = c.getString(c.getColumnIndexOrThrow("refs"));
        boolean bulk = c.getLong(c.getColumnIndexOrThrow("bulk")) != 0;
        int size = (int) c.getLong(c.getColumnIndexOrThrow("size"));
        Long followUp = null;
        int snoozedIndex = c.getColumnIndexOrThrow("snoozed");
        // snoozed and follow_up are tested with isNull first, so a NULL column yields null rather
        // than a number and stays distinct from a stored 0.
        Long snoozedUntil = c.isNull(snoozedIndex) ? null : Long.valueOf(c.getLong(snoozedIndex));
        int followUpIndex = c.getColumnIndexOrThrow("follow_up");
        if (!c.isNull(followUpIndex)) {
            followUp = Long.valueOf(c.getLong(followUpIndex));
        }
        return new MailMessage(id, accountId, folder, uid, from, email, jsonToValue, cc, replyTo, subject, preview, date, unread, flagged, answered, attachments, messageId, inReplyTo, references, bulk, size, snoozedUntil, followUp);
    }

    /**
     * SQLiteOpenHelper compares version with the stored database version to choose between
     * onCreate and onUpgrade.
     */
    public MailDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}

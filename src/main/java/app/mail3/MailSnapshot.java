/*
 * Loads the stored mail state from a MailDatabase, all in the constructor. Accounts, folders,
 * messages and outgoing drafts are read row by row from four tables, and the remaining values come
 * from key-value entries, most of them parsed by MailCodec. Each cursor is closed through
 * CloseableKt.closeFinally whether its loop ends normally or throws. Account and outgoing rows
 * that fail to parse are dropped and unknown folder roles become FolderRole.Other, while an error
 * reading a message row propagates out of the constructor.
 */
package app.mail3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.json.JSONObject;

import app.util2.MailCodec;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MailSnapshot {

    public final List<MailFolder> folders;

    public final List<MailMessage> messages;

    public final List<OutgoingMessage> outgoing;

    public final String rsvps;

    public final String sentCopies;
    public final String theme;

    public final String density;

    public final String font;

    public final List<Template> templates;

    public final List<Signature2> signatures;

    public final MailSettings settings;
    public final List<String> quickReplies;
    public final List<String> recentSearches;
    public final List<String> vips;
    public final List<String> blockedSenders;
    public final List<Rule> rules;

    public MailSnapshot(MailDatabase mailDatabase) {
        SQLiteDatabase readableDatabase = mailDatabase.getReadableDatabase();
        // ORDER BY ord keeps accounts in their stored order; the other tables are read without
        // ORDER BY, so their lists follow whatever order SQLite returns.
        Cursor cursorRawQuery = readableDatabase.rawQuery("SELECT json FROM accounts ORDER BY ord", null);
        List accountList;
        try {
            List builder = new ArrayList();
            while (cursorRawQuery.moveToNext()) {
                try {
                    builder.add(MailCodec.parseAccount(new JSONObject(cursorRawQuery.getString(0))));
                } catch (Throwable th) {
                    // rows that fail to parse are skipped
                    ResultKt.createFailure(th);
                }
            }
            accountList = builder;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, th);
            }
        }
        CloseableKt.closeFinally(cursorRawQuery, (Throwable) null);
        this.accounts = accountList;
        // Column order in this SELECT fixes the indexes 0 to 6 read below.
        Cursor cursorRawQuery2 = mailDatabase.getReadableDatabase().rawQuery("SELECT account, path, name, role, unread, total, depth FROM folders", (String[]) null);
        List folderList;
        try {
            List listBuilder = new ArrayList();
            while (cursorRawQuery2.moveToNext()) {
                String string = cursorRawQuery2.getString(0);
                // A null account, path or name throws here and aborts the whole snapshot, unlike a
                // bad role.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = cursorRawQuery2.getString(1);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = cursorRawQuery2.getString(2);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Object objValueOf = null;
                try {
                    String string4 = cursorRawQuery2.getString(3);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // valueOf needs an exact constant name; a mismatched name, or a null role
                    // failing the check above, is caught and becomes a failure value.
                    objValueOf = FolderRole.valueOf(string4);
                } catch (Throwable th2) {
                    objValueOf = ResultKt.createFailure(th2);
                }
                // unknown roles fall back to Other
                if (objValueOf instanceof Result.Failure) {
                    objValueOf = FolderRole.Other;
                }
                listBuilder.add(new MailFolder(string, string2, string3, (FolderRole) objValueOf, cursorRawQuery2.getInt(4), cursorRawQuery2.getInt(5), cursorRawQuery2.getInt(6)));
            }
            folderList = listBuilder;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery2, th);
            }
        }
        CloseableKt.closeFinally(cursorRawQuery2, (Throwable) null);
        this.folders = folderList;
        // SELECT * leaves column mapping to MailDatabase.readMessage, and no per-row catch
        // surrounds it.
        Cursor cursorRawQuery3 = mailDatabase.getReadableDatabase().rawQuery("SELECT * FROM messages", (String[]) null);
        List messageList;
        try {
            List listBuilder2 = new ArrayList();
            while (cursorRawQuery3.moveToNext()) {
                listBuilder2.add(MailDatabase.readMessage(cursorRawQuery3));
            }
            messageList = listBuilder2;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery3, th);
            }
        }
        CloseableKt.closeFinally(cursorRawQuery3, (Throwable) null);
        this.messages = messageList;
        Cursor cursorRawQuery4 = mailDatabase.getReadableDatabase().rawQuery("SELECT json FROM outgoing", (String[]) null);
        List outgoingList;
        try {
            List listBuilder3 = new ArrayList();
            while (cursorRawQuery4.moveToNext()) {
                try {
                    // Outgoing rows are parsed like account rows; a row that fails is skipped and
                    // the loop goes on.
                    listBuilder3.add(MailCodec.parseDraft(new JSONObject(cursorRawQuery4.getString(0))));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
            }
            outgoingList = listBuilder3;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery4, th);
            }
        }
        CloseableKt.closeFinally(cursorRawQuery4, (Throwable) null);
        this.outgoing = outgoingList;
        this.signatures = MailCodec.parseSignatures(mailDatabase.getKeyValue("signatures"));
        this.templates = MailCodec.parseTemplates(mailDatabase.getKeyValue("templates"));
        // The parse runs first, and the result is then replaced with null when the key is absent,
        // so a missing key always yields null whatever parseStringList returns for it.
        List listStringListFromJson = MailCodec.parseStringList(mailDatabase.getKeyValue("quickReplies"));
        String settingQ = mailDatabase.getKeyValue("quickReplies");
        if (settingQ == null) {
            listStringListFromJson = null;
        }
        this.quickReplies = listStringListFromJson;
        this.rules = MailCodec.parseFilterRules(mailDatabase.getKeyValue("rules"));
        // These three lists get no such null mapping and hold whatever parseStringList returns for
        // a missing key.
        this.vips = MailCodec.parseStringList(mailDatabase.getKeyValue("vips"));
        this.blockedSenders = MailCodec.parseStringList(mailDatabase.getKeyValue("blockedSenders"));
        this.recentSearches = MailCodec.parseStringList(mailDatabase.getKeyValue("recentSearches"));
        this.settings = MailCodec.parseSettings(mailDatabase.getKeyValue("settings"));
        // These five values are kept as raw strings from getKeyValue and are not parsed.
        this.theme = mailDatabase.getKeyValue("theme");
        this.density = mailDatabase.getKeyValue("density");
        this.font = mailDatabase.getKeyValue("font");
        this.rsvps = mailDatabase.getKeyValue("rsvps");
        this.sentCopies = mailDatabase.getKeyValue("sentCopies");
    }

    /**
     * Declared last but assigned first in the constructor, from the accounts table in ord order.
     */
    public final List<Account> accounts;
}

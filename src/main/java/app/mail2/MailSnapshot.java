package app.mail2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.json.JSONObject;

import app.net.AppHelpers;
import codec.MailCodec;
import kotlin.Result;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.FolderRole;
import app.mail3.MailFolder;

/**
 * Point-in-time copy of accounts, folders, messages, outgoing drafts and stored settings, all read
 * once in the constructor from the readable database.
 */
public final class MailSnapshot {

    public final ListBuilder folders;

    public final ListBuilder messages;

    public final ListBuilder outgoing;

    public final String rsvps;

    public final String sentCopies;
    public final String theme;

    public final String density;

    public final String font;

    public final List templates;

    public final List signatures;

    public final MailSettings settings;
    public final List quickReplies;
    public final List recentSearches;
    public final List vips;
    public final List rules;

    /**
     * Each table is read through its own cursor. Every cursor is closed on both the success and
     * the failure path before the next query runs.
     */
    public MailSnapshot(MailRepository mailRepository) {
        SQLiteDatabase readableDatabase = mailRepository.store.getReadableDatabase();
        // Only accounts have a defined order (by ord); the other queries return rows in whatever
        // order SQLite gives.
        Cursor cursorRawQuery = readableDatabase.rawQuery("SELECT json FROM accounts ORDER BY ord", null);
        ListBuilder accountList;
        try {
            ListBuilder builder = AppHelpers.createDefaultBuilder();
            while (cursorRawQuery.moveToNext()) {
                try {
                    builder.add(MailCodec.accountFromJson(new JSONObject(cursorRawQuery.getString(0))));
                } catch (Throwable th) {
                    // rows that fail to parse are skipped
                    MailCodec.failureOf(th);
                }
            }
            accountList = AppHelpers.finishBuilder(builder);
        } catch (Throwable th) {
            // The cursor is closed with the error passed along, then the error leaves the
            // constructor, so no partly built snapshot escapes.
            try {
                throw th;
            } finally {
                MailCodec.closeFinally(cursorRawQuery, th);
            }
        }
        MailCodec.closeFinally(cursorRawQuery, (Throwable) null);
        this.accounts = accountList;
        MailDatabase mailDatabase = mailRepository.store;
        Cursor cursorRawQuery2 = mailDatabase.getReadableDatabase().rawQuery("SELECT account, path, name, role, unread, total, depth FROM folders", (String[]) null);
        ListBuilder folderList;
        try {
            ListBuilder listBuilder = AppHelpers.createDefaultBuilder();
            while (cursorRawQuery2.moveToNext()) {
                // Columns are read by their position in the SELECT list. A null account, path or
                // name throws here and fails the whole snapshot.
                String string = cursorRawQuery2.getString(0);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = cursorRawQuery2.getString(1);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = cursorRawQuery2.getString(2);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Object objValueOf = null;
                try {
                    String string4 = cursorRawQuery2.getString(3);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // A null role also throws inside this try, so both a null and an unrecognised
                    // name become Other.
                    objValueOf = FolderRole.valueOf(string4);
                } catch (Throwable th2) {
                    objValueOf = MailCodec.failureOf(th2);
                }
                // unknown roles fall back to Other
                if (objValueOf instanceof Result.Failure) {
                    objValueOf = FolderRole.Other;
                }
                listBuilder.add(new MailFolder(string, string2, string3, (FolderRole) objValueOf, cursorRawQuery2.getInt(4), cursorRawQuery2.getInt(5), cursorRawQuery2.getInt(6)));
            }
            folderList = AppHelpers.finishBuilder(listBuilder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                MailCodec.closeFinally(cursorRawQuery2, th);
            }
        }
        MailCodec.closeFinally(cursorRawQuery2, (Throwable) null);
        this.folders = folderList;
        Cursor cursorRawQuery3 = mailDatabase.getReadableDatabase().rawQuery("SELECT * FROM messages", (String[]) null);
        ListBuilder messageList;
        try {
            ListBuilder listBuilder2 = AppHelpers.createDefaultBuilder();
            while (cursorRawQuery3.moveToNext()) {
                // Messages have no per-row catch, unlike accounts and drafts: one unreadable row
                // fails the whole snapshot.
                listBuilder2.add(MailDatabase.readMessage(cursorRawQuery3));
            }
            messageList = AppHelpers.finishBuilder(listBuilder2);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                MailCodec.closeFinally(cursorRawQuery3, th);
            }
        }
        MailCodec.closeFinally(cursorRawQuery3, (Throwable) null);
        this.messages = messageList;
        Cursor cursorRawQuery4 = mailDatabase.getReadableDatabase().rawQuery("SELECT json FROM outgoing", (String[]) null);
        ListBuilder outgoingList;
        try {
            ListBuilder listBuilder3 = AppHelpers.createDefaultBuilder();
            while (cursorRawQuery4.moveToNext()) {
                try {
                    // Drafts whose JSON fails to parse are dropped, as accounts are.
                    listBuilder3.add(MailCodec.draftFromJson(new JSONObject(cursorRawQuery4.getString(0))));
                } catch (Throwable th3) {
                    MailCodec.failureOf(th3);
                }
            }
            outgoingList = AppHelpers.finishBuilder(listBuilder3);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                MailCodec.closeFinally(cursorRawQuery4, th);
            }
        }
        MailCodec.closeFinally(cursorRawQuery4, (Throwable) null);
        this.outgoing = outgoingList;
        this.signatures = MailCodec.signaturesFromJson(mailDatabase.readSetting("signatures"));
        this.templates = MailCodec.templatesFromJson(mailDatabase.readSetting("templates"));
        List listStringListFromJson = MailCodec.stringListFromJson(mailDatabase.readSetting("quickReplies"));
        // quickReplies stays null when the setting was never stored, which keeps "unset" apart
        // from an empty list. The setting is read a second time for this check.
        String settingQ = mailDatabase.readSetting("quickReplies");
        if (settingQ == null) {
            listStringListFromJson = null;
        }
        this.quickReplies = listStringListFromJson;
        this.rules = MailCodec.ruleListFromJson(mailDatabase.readSetting("rules"));
        this.vips = MailCodec.stringListFromJson(mailDatabase.readSetting("vips"));
        this.recentSearches = MailCodec.stringListFromJson(mailDatabase.readSetting("recentSearches"));
        this.settings = MailCodec.settingsFromJson(mailDatabase.readSetting("settings"));
        // These keep readSetting's result as is, so each may be null when nothing is stored.
        this.theme = mailDatabase.readSetting("theme");
        this.density = mailDatabase.readSetting("density");
        this.font = mailDatabase.readSetting("font");
        this.rsvps = mailDatabase.readSetting("rsvps");
        this.sentCopies = mailDatabase.readSetting("sentCopies");
    }

    public final ListBuilder accounts;
}

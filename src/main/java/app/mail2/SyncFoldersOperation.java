/*
 * Reconciles one account's stored folder list with the folders the server reported, as a
 * two-argument suspend lambda that runs synchronously inside a single database transaction. It
 * deletes each stored folder whose path is missing from the new list, together with its messages,
 * then updates or inserts a row for each reported folder. For example, stored INBOX and Old
 * against reported INBOX and Sent deletes Old and its messages, updates INBOX and inserts Sent.
 * invoke runs a copy made by create and always returns Unit.
 */
package app.mail2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.net.AppHelpers;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import helpers.MailCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import app.mail3.MailFolder;

public final class SyncFoldersOperation extends continuations.ContinuationImpl implements kotlin.jvm.functions.Function2 {
    public final MailDatabase database;
    public final Account account;
    public final ArrayList folders;

    public SyncFoldersOperation(MailDatabase database, Account account, ArrayList folders, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.account = account;
        this.folders = folders;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        SyncFoldersOperation operation = (SyncFoldersOperation) (this.create((kotlin.coroutines.Continuation) p2, (CoroutineScope) p1));
        operation.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object receiver) {
        return new SyncFoldersOperation(database, account, folders, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        Account account = this.account;
        MailDatabase database = this.database;
        String accountId = account.accountId;
        // A null account id throws here, before the transaction opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "account");
        ArrayList folders = this.folders;
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            // The set of reported paths collapses duplicates. An empty folder list makes every
            // stored folder stale, so all of them and their messages are deleted.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
            Iterator folderIterator = folders.iterator();
            while (folderIterator.hasNext()) {
                arrayList.add(((MailFolder) folderIterator.next()).path);
            }
            Set set = CollectionsKt.toSet(arrayList);
            Cursor cursor = writableDatabase.rawQuery("SELECT path FROM folders WHERE account=?", new String[]{accountId});
            ListBuilder existingPaths;
            try {
                ListBuilder listBuilder = AppHelpers.buildDefaultListFormat();
                while (cursor.moveToNext()) {
                    listBuilder.add(cursor.getString(0));
                }
                existingPaths = AppHelpers.finishBuilder(listBuilder);
            } catch (Throwable th) {
                // On a read error the cursor is closed with the error attached, then the error is
                // rethrown, which aborts the transaction.
                try {
                    throw th;
                } catch (Throwable th2) {
                    MailCodec.closeFinally(cursor, th);
                    throw th2;
                }
            }
            // On the normal path the cursor is closed before any writes.
            MailCodec.closeFinally(cursor, null);
            // folders stored locally that the server no longer reports
            ArrayList stalePaths = new ArrayList();
            ListIterator pathIterator = existingPaths.listIterator(0);
            while (pathIterator.hasNext()) {
                Object path = pathIterator.next();
                if (!set.contains(path)) {
                    stalePaths.add(path);
                }
            }
            Iterator staleIter = stalePaths.iterator();
            while (staleIter.hasNext()) {
                String path = (String) staleIter.next();
                // Messages are matched where their folder column equals the path, so they are
                // deleted along with the folder row.
                writableDatabase.delete("folders", "account=? AND path=?", new String[]{accountId, path});
                writableDatabase.delete("messages", "account=? AND folder=?", new String[]{accountId, path});
            }
            Iterator folderIter = folders.iterator();
            while (folderIter.hasNext()) {
                MailFolder folder = (MailFolder) folderIter.next();
                ContentValues values = new ContentValues();
                values.put("account", folder.accountId);
                values.put("path", folder.path);
                values.put("name", folder.name);
                // The role is stored by its enum constant name, and the counts are stored as
                // integers.
                values.put("role", folder.role.name());
                values.put("unread", Integer.valueOf(folder.unreadCount));
                values.put("total", Integer.valueOf(folder.totalCount));
                values.put("depth", Integer.valueOf(folder.depth));
                // Upsert: the update matches on this account's id and the folder path, and a new
                // row is inserted only when no row matched. A path listed twice therefore ends up
                // as one row holding the later values.
                if (writableDatabase.update("folders", values, "account=? AND path=?", new String[]{accountId, folder.path}) == 0) {
                    writableDatabase.insert("folders", null, values);
                }
            }
            // Without this call, endTransaction rolls back every delete and write above.
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}

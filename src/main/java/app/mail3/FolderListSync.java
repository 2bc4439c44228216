package app.mail3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import exceptions.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

// Coroutine continuation classes that model suspending calls
public final class FolderListSync extends SuspendLambda implements Function2 {
    /**
     * Makes the stored folders of $account match $folders: removes paths no longer listed, then
     * updates or inserts each listed folder.
     */
    public final Account $account;
    public final ArrayList<MailFolder> $folders;
    public final MailDatabase this$0;

    public FolderListSync(MailDatabase mailDatabase, Account account, ArrayList<MailFolder> arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mailDatabase;
        this.$account = account;
        this.$folders = arrayList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FolderListSync(this.this$0, this.$account, this.$folders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FolderListSync folderListSync = (FolderListSync) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        folderListSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        String str = this.$account.id;
        Intrinsics.checkNotNullParameter(str, "account");
        ArrayList<MailFolder> arrayList = this.$folders;
        SQLiteDatabase writableDatabase = this.this$0.getWritableDatabase();
        // Removals, updates and inserts commit together or not at all. Any exception leaves the
        // table as before.
        writableDatabase.beginTransaction();
        try {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator<MailFolder> it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(it.next().path);
            }
            // Paths from $folders as a set for membership checks. Duplicate paths collapse to one.
            Set currentPaths = CollectionsKt.toSet(arrayList2);
            // The query uses the writable handle inside the open transaction, so it reads the same
            // connection's state.
            Cursor cursorRawQuery = writableDatabase.rawQuery("SELECT path FROM folders WHERE account=?", new String[]{str});
            ListBuilder listBuilderMarkFinished;
            try {
                ListBuilder listBuilderNewSmallBuffer = AppHelpers.newSmallBuffer();
                while (cursorRawQuery.moveToNext()) {
                    listBuilderNewSmallBuffer.add(cursorRawQuery.getString(0));
                }
                listBuilderMarkFinished = AppHelpers.markFinished(listBuilderNewSmallBuffer);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AppHelpers.closeWithSuppressed(cursorRawQuery, th);
                }
            }
            AppHelpers.closeWithSuppressed(cursorRawQuery, null);
            // Stored folders that no longer exist on the server
            ArrayList arrayList3 = new ArrayList();
            ListIterator it2 = listBuilderMarkFinished.listIterator(0);
            while (it2.hasNext()) {
                Object next = it2.next();
                if (!currentPaths.contains((String) next)) {
                    arrayList3.add(next);
                }
            }
            // An empty $folders removes every stored folder of the account and all its messages.
            // For example, stored paths A and B with only A listed deletes B's folder row and B's
            // messages.
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                String str2 = (String) it3.next();
                writableDatabase.delete("folders", "account=? AND path=?", new String[]{str, str2});
                writableDatabase.delete("messages", "account=? AND folder=?", new String[]{str, str2});
            }
            for (MailFolder folderInfo : arrayList) {
                ContentValues contentValues = new ContentValues();
                String str3 = folderInfo.account;
                String str4 = folderInfo.path;
                contentValues.put("account", str3);
                contentValues.put("path", str4);
                contentValues.put("name", folderInfo.name);
                contentValues.put("role", folderInfo.role.name());
                contentValues.put("unread", Integer.valueOf(folderInfo.unread));
                contentValues.put("total", Integer.valueOf(folderInfo.total));
                contentValues.put("depth", Integer.valueOf(folderInfo.depth));
                // Update first, insert only when no row matched. uidvalidity is not in these
                // values, so an existing row keeps its value and a new row starts at the column
                // default of 0.
                if (writableDatabase.update("folders", contentValues, "account=? AND path=?", new String[]{str, str4}) == 0) {
                    writableDatabase.insert("folders", null, contentValues);
                }
            }
            writableDatabase.setTransactionSuccessful();
            // The return sits inside try. The finally still runs after setTransactionSuccessful,
            // so the transaction commits.
            return Unit.INSTANCE;
        } finally {
            writableDatabase.endTransaction();
        }
    }
}

/*
 * Applies one folder sync result to the MailDatabase as a two-argument suspend block. invoke
 * builds a copy through create and runs invokeSuspend with Unit, returning Unit. The body removes
 * the messages in the captured set, inserts the result's upserts, then writes two updates to the
 * folders row matched by account id and path: first uidvalidity, then the unread and total counts.
 * The steps run in that fixed order as separate database calls.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import codec.MailCodec;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.mail3.SyncResult;

import java.util.Collection;
import java.util.Set;

public final class FolderUpdateJob extends SuspendLambda implements Function2 {
    public final Account $accountId;
    public final MailDatabase $accounts;
    public final SyncResult $counts;
    /**
     * Collection handed to deleteMessages before any insert.
     */
    public final Set $path;
    /**
     * Folder path used with the account id to pick the folders row.
     */
    public final String $this_deleteMessage;

    public FolderUpdateJob(MailDatabase mailDatabase, Set set, SyncResult syncResult, Account account, String str, Continuation continuation) {
        super(2, continuation);
        this.$accounts = mailDatabase;
        this.$path = set;
        this.$counts = syncResult;
        this.$accountId = account;
        this.$this_deleteMessage = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FolderUpdateJob(this.$accounts, this.$path, this.$counts, this.$accountId, this.$this_deleteMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderUpdateJob folderUpdateJob = (FolderUpdateJob) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        folderUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(obj);
        MailDatabase mailDatabase = this.$accounts;
        mailDatabase.deleteMessages((Collection) this.$path);
        SyncResult syncResult = this.$counts;
        mailDatabase.insertMessages((Collection) syncResult.upserts);
        Account account = this.$accountId;
        String str = this.$this_deleteMessage;
        // A null account id throws here, after messages were already deleted and inserted but
        // before any folder row changes.
        Intrinsics.checkNotNullParameter(account.accountId, "account");
        Intrinsics.checkNotNullParameter(str, "path");
        SQLiteDatabase writableDatabase = mailDatabase.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uidvalidity", Long.valueOf(syncResult.uidValidity));
        // Positional arguments fill account=? and path=?; when no row matches, nothing is updated
        // and no row is created.
        writableDatabase.update("folders", contentValues, "account=? AND path=?", new String[]{account.accountId, str});
        Account account2 = this.$accountId;
        String str2 = this.$this_deleteMessage;
        // Only the account id is rechecked here; the path was checked before the first update.
        Intrinsics.checkNotNullParameter(account2.accountId, "account");
        SQLiteDatabase writableDatabase2 = mailDatabase.getWritableDatabase();
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("unread", Integer.valueOf(syncResult.unread));
        contentValues2.put("total", Integer.valueOf(syncResult.total));
        // Second update on the same row writes the unread and total counts from the sync result.
        writableDatabase2.update("folders", contentValues2, "account=? AND path=?", new String[]{account2.accountId, str2});
        return Unit.INSTANCE;
    }
}

package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.autoconfig.SyncResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import exceptions.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Set;

// Coroutine continuation classes that model suspending calls
public final class FolderCountsUpdate extends SuspendLambda implements Function2 {
    /**
     * Writes one folder's sync outcome: drops stale messages, stores new ones, then records
     * uidvalidity and counts.
     */
    public final Account $account;
    public final SyncResult $done;
    public final ArrayList<MailMessage> $fresh;
    public final String $path;
    public final Set<String> $present;
    public final MailDatabase this$0;

    public FolderCountsUpdate(MailDatabase database, Set<String> set, ArrayList<MailMessage> arrayList, Account account, String str, SyncResult syncResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = database;
        this.$present = set;
        this.$fresh = arrayList;
        this.$account = account;
        this.$path = str;
        this.$done = syncResult;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FolderCountsUpdate(this.this$0, this.$present, this.$fresh, this.$account, this.$path, this.$done, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FolderCountsUpdate folderCountsUpdate = (FolderCountsUpdate) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so invoke always yields Unit.
        folderCountsUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        // Deletes run before inserts, so an id present in both $present and $fresh ends up stored
        // rather than removed. Bodies of deleted ids go too.
        this.this$0.deleteMessages(this.$present);
        this.this$0.insertMessages(this.$fresh);
        String account = this.$account.id;
        // A null account id or path throws here, after the message changes are already committed.
        Intrinsics.checkNotNullParameter(account, "account");
        String path = this.$path;
        Intrinsics.checkNotNullParameter(path, "path");
        SQLiteDatabase writableDatabase = this.this$0.getWritableDatabase();
        ContentValues uidValues = new ContentValues();
        uidValues.put("uidvalidity", Long.valueOf(this.$done.uidValidity));
        // uidvalidity and the counts are two separate updates outside any transaction. If no
        // folder row exists yet, neither update writes anything.
        writableDatabase.update("folders", uidValues, "account=? AND path=?", new String[]{account, path});
        Intrinsics.checkNotNullParameter(account, "account");
        SQLiteDatabase writableDatabase2 = this.this$0.getWritableDatabase();
        ContentValues countValues = new ContentValues();
        countValues.put("unread", Integer.valueOf(this.$done.unread));
        countValues.put("total", Integer.valueOf(this.$done.total));
        writableDatabase2.update("folders", countValues, "account=? AND path=?", new String[]{account, path});
        return Unit.INSTANCE;
    }
}

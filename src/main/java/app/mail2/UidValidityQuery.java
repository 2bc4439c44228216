/*
 * Looks up the stored UIDVALIDITY of one folder of an account, as a two-argument suspend lambda.
 * invoke runs a copy from create and hands back its result directly, a boxed Long.
 */
package app.mail2;

import android.database.Cursor;

import kotlinx.coroutines.CoroutineScope;
import helpers.MailCodec;

public final class UidValidityQuery extends continuations.ContinuationImpl implements kotlin.jvm.functions.Function2 {
    public final MailDatabase database;
    public final Account account;
    public final String path;

    public UidValidityQuery(MailDatabase db, Account account, String path, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.database = db;
        this.account = account;
        this.path = path;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((UidValidityQuery) (this.create((kotlin.coroutines.Continuation) p2, (CoroutineScope) p1))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object receiver) {
        return new UidValidityQuery(database, account, path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        String accountId = account.accountId;
        MailDatabase db = database;
        // Uses the readable database with no transaction, because this only reads.
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT uidvalidity FROM folders WHERE account=? AND path=?", new String[]{accountId, path});
        long uidValidity;
        try {
            // Only the first matching row is read. When the folder has no row the answer is 0, the
            // same as a stored 0.
            uidValidity = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Throwable th) {
            // On failure the cursor is closed with the error attached before rethrowing, so it is
            // never left open.
            MailCodec.closeFinally(cursor, th);
            throw th;
        }
        MailCodec.closeFinally(cursor, null);
        return Long.valueOf(uidValidity);
    }
}

package app.mail3;

import android.database.Cursor;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import exceptions.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// Coroutine continuation classes that model suspending calls
public final class UidValidityQuery extends SuspendLambda implements Function2 {
    /**
     * Reads the stored uidvalidity of one folder of an account.
     */
    public final Account $account;
    public final String $path;
    public final MailDatabase this$0;

    public UidValidityQuery(MailDatabase mailDatabase, Account account, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mailDatabase;
        this.$account = account;
        this.$path = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UidValidityQuery(this.this$0, this.$account, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((UidValidityQuery) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        String account = this.$account.id;
        String path = this.$path;
        Intrinsics.checkNotNullParameter(account, "account");
        // A null account id or path throws before the query runs.
        Intrinsics.checkNotNullParameter(path, "path");
        Cursor cursor = this.this$0.getReadableDatabase().rawQuery("SELECT uidvalidity FROM folders WHERE account=? AND path=?", new String[]{account, path});
        long uidValidity;
        try {
            // A missing folder row yields 0, the same as the column default. A folder not yet
            // stored and one never given a uidvalidity therefore look alike.
            uidValidity = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppHelpers.closeWithSuppressed(cursor, th);
            }
        }
        AppHelpers.closeWithSuppressed(cursor, null);
        // The value is returned boxed as the coroutine's result.
        return new Long(uidValidity);
    }
}

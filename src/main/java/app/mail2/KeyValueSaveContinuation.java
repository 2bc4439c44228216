/*
 * Suspend block that writes one string key and its value into the kv table of MailDatabase. invoke
 * builds a fresh instance bound to the supplied continuation, runs its body at once and returns
 * Unit. The body has no suspension point, so the write is done before invoke returns.
 */
package app.mail2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyValueSaveContinuation extends SuspendLambda implements Function1 { 
    public final String v, k; public final MailDatabase db; 
    public KeyValueSaveContinuation(MailDatabase db, String k, String v, Continuation compl) { super(1, compl); this.db = db; this.k = k; this.v = v; } 
    /**
     * The result of invokeSuspend is discarded, so the caller always gets Unit.
     */
    @Override public final Object invoke(Object c) { KeyValueSaveContinuation continuation = new KeyValueSaveContinuation(db, k, v, (Continuation) c); Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; } 
    /**
     * The null checks on k and v run before getWritableDatabase, so a null key or value throws
     * without opening the database.
     */
    @Override public final Object invokeSuspend(Object res) { CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; kotlin.ResultKt.throwOnFailure(res); SQLiteOpenHelper helper = this.db; helper.getClass(); String k = this.k; Intrinsics.checkNotNullParameter(k, "k"); String v = this.v; Intrinsics.checkNotNullParameter(v, "v"); final SQLiteDatabase w = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("k", k);
        cv.put("v", v);
        // 5 = SQLiteDatabase.CONFLICT_REPLACE
        w.insertWithOnConflict("kv", null, cv, 5);
        return Unit.INSTANCE; } 
}

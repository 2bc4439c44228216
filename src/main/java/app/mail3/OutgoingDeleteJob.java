package app.mail3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Deletes the outgoing row with $outgoingId. An unknown id deletes nothing and is not reported.
 */
public final class OutgoingDeleteJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String $outgoingId;
    public final MailRepository store;

    public OutgoingDeleteJob(MailRepository repository, String outgoingId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = repository;
        this.$outgoingId = outgoingId;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // obj is ignored; only the new continuation changes.
        return new OutgoingDeleteJob(this.store, this.$outgoingId, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // obj must be a kotlinx.coroutines.CoroutineScope or the cast throws, even though a ignores it.
        OutgoingDeleteJob job = (OutgoingDeleteJob) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        z3.b_2.R(obj);
        MailRepository repository = this.store;
        SQLiteOpenHelper sqLiteOpenHelper = repository.database;
        String outgoingId = this.$outgoingId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outgoingId, "id");
        SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
        writableDatabase.delete("outgoing", "id=?", new String[]{outgoingId});
        return kotlin.Unit.INSTANCE;
    }
}

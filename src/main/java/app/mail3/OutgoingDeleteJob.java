package app.mail3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Deletes the outgoing row with $outgoingId. An unknown id deletes nothing and is not reported.
 */
public final class OutgoingDeleteJob extends P2.j_2 implements W2.e_2 {
    public final String $outgoingId;
    public final MailRepository store;

    public OutgoingDeleteJob(MailRepository repository, String outgoingId, N2.d_2 continuation) {
        super(2, continuation);
        this.store = repository;
        this.$outgoingId = outgoingId;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        // obj is ignored; only the new continuation changes.
        return new OutgoingDeleteJob(this.store, this.$outgoingId, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // obj must be a g3.w_2 or the cast throws, even though a ignores it.
        OutgoingDeleteJob job = (OutgoingDeleteJob) a((N2.d_2) obj2, (g3.w_2) obj);
        J2.q_2 unit = J2.q_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        z3.b_2.R(obj);
        MailRepository repository = this.store;
        SQLiteOpenHelper sqLiteOpenHelper = repository.database;
        String outgoingId = this.$outgoingId;
        X2.j_2.e(outgoingId, "id");
        SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
        writableDatabase.delete("outgoing", "id=?", new String[]{outgoingId});
        return J2.q_2.a;
    }
}

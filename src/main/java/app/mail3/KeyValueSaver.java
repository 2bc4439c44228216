package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores one key/value pair in the "kv" table on a later run.
 */
public final class KeyValueSaver extends P2.j_2 implements W2.c_2 {
    public final MailDatabase database;
    public final String key;
    public final String value;

    public KeyValueSaver(MailDatabase mailDatabase, String key, String value, N2.d_2 continuation) {
        super(1, continuation);
        this.database = mailDatabase;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object l(Object obj) {
        N2.d_2 continuation = (N2.d_2) obj;
        // Runs a fresh saver bound to the given continuation and returns unit without waiting on
        // its result.
        KeyValueSaver saver = new KeyValueSaver(this.database, this.key, this.value, continuation);
        J2.q_2 unit = J2.q_2.a;
        saver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        MailDatabase mailDatabase = this.database;
        mailDatabase.getClass();
        String key = this.key;
        X2.j_2.e(key, "k");
        String value = this.value;
        X2.j_2.e(value, "v");
        SQLiteDatabase writableDatabase = mailDatabase.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("k", key);
        contentValues.put("v", value);
        // Conflict mode 5 is CONFLICT_REPLACE, so an insert that hits a constraint replaces the
        // existing row instead of failing.
        writableDatabase.insertWithOnConflict("kv", null, contentValues, 5);
        return J2.q_2.a;
    }
}

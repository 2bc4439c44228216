package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores one key/value pair in the "kv" table on a later run.
 */
public final class KeyValueSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final MailDatabase database;
    public final String key;
    public final String value;

    public KeyValueSaver(MailDatabase mailDatabase, String key, String value, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.database = mailDatabase;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        // Runs a fresh saver bound to the given continuation and returns unit without waiting on
        // its result.
        KeyValueSaver saver = new KeyValueSaver(this.database, this.key, this.value, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        MailDatabase mailDatabase = this.database;
        mailDatabase.getClass();
        String key = this.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "k");
        String value = this.value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "v");
        SQLiteDatabase writableDatabase = mailDatabase.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("k", key);
        contentValues.put("v", value);
        // Conflict mode 5 is CONFLICT_REPLACE, so an insert that hits a constraint replaces the
        // existing row instead of failing.
        writableDatabase.insertWithOnConflict("kv", null, contentValues, 5);
        return kotlin.Unit.INSTANCE;
    }
}

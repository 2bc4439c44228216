/*
 * Deletes stored mail data by id, as a one-argument suspend lambda whose mode picks the target.
 * Mode 0 removes one row from the outgoing table; any other mode removes an account with its
 * folders, message bodies and messages. invoke builds a fresh instance with the same database, id
 * and mode, bound to the given continuation, and runs it at once. invokeSuspend does all the work
 * synchronously and never suspends.
 */
package app.mail2;

import android.database.sqlite.SQLiteDatabase;

import helpers.MailCodec;

public final class DeleteOperation extends continuations.ContinuationImpl implements kotlin.jvm.functions.Function1 {
    public final MailDatabase database;
    public final String id;
    // 0 deletes an outgoing message, anything else deletes a whole account
    public final int mode;

    public DeleteOperation(MailDatabase mailDatabase, String str, kotlin.coroutines.Continuation continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.database = mailDatabase;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The new instance's own result is discarded, so invoke reports Unit in both
                // modes.
                new DeleteOperation(this.database, this.id, (kotlin.coroutines.Continuation) obj, 0).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                new DeleteOperation(this.database, this.id, (kotlin.coroutines.Continuation) obj, 1).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.id;
        MailDatabase mailDatabase = this.database;
        switch (this.mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                MailCodec.throwIfFailure(obj);
                mailDatabase.getClass();
                // A null id throws here, before any row is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
                mailDatabase.getWritableDatabase().delete("outgoing", "id=?", new String[]{str});
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                MailCodec.throwIfFailure(obj);
                mailDatabase.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
                SQLiteDatabase writableDatabase = mailDatabase.getWritableDatabase();
                // All four deletes share one transaction. If any of them throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls them all back.
                writableDatabase.beginTransaction();
                try {
                    writableDatabase.delete("accounts", "id=?", new String[]{str});
                    writableDatabase.delete("folders", "account=?", new String[]{str});
                    // Bodies must be deleted before messages, because the subquery finds them
                    // through this account's messages rows. Swapping these two lines would leave
                    // orphaned bodies.
                    writableDatabase.execSQL("DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=?)", new String[]{str});
                    writableDatabase.delete("messages", "account=?", new String[]{str});
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
                return unit;
        }
    }
}

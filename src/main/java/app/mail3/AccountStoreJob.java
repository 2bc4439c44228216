/*
 * Runs one database job as a suspendable Kotlin lambda. invoke builds a fresh job bound to the
 * given continuation and calls its invokeSuspend body directly. That body saves a list of
 * accounts, deletes one account with its folders, bodies and messages in a single transaction, or
 * inserts one message. The owner field holds the MailDatabase, and the type of the input field
 * follows the mode.
 */
package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The mode selects the job. 0 saves the accounts in input, 1 deletes one account and its data, 2
 * or any other value inserts one message.
 */
public final class AccountStoreJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final int mode;
    public final Object input;
    public final Object owner;

    /**
     * Takes the database before the input; invoke uses this form for modes 1 and 2, the other
     * constructor for 0.
     */
    public AccountStoreJob(MailDatabase database, Object input, kotlin.coroutines.Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.owner = database;
        this.input = input;
    }

    public AccountStoreJob(Object input, Object owner, kotlin.coroutines.Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.input = input;
        this.owner = owner;
    }

    @Override
    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> obj) {
        switch (this.mode) {
            case 0:
                // The input-first constructor puts the list into input and the database into
                // owner. Both constructors fill the same three fields.
                AccountStoreJob job = new AccountStoreJob((java.util.List) this.input, (MailDatabase) this.owner, obj, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // invokeSuspend's return value is dropped, so invoke always returns Unit once the
                // work has run.
                job.invokeSuspend(unit);
                return unit;
            case 1:
                AccountStoreJob job2 = new AccountStoreJob((MailDatabase) this.owner, (String) this.input, obj, 1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
            default:
                AccountStoreJob job3 = new AccountStoreJob((MailDatabase) this.owner, (MailMessage) this.input, obj, 2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                job3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object input = this.input;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows a failed incoming result before any database work
                // starts.
                kotlin.ResultKt.throwOnFailure(obj);
                ((MailDatabase) owner).saveAccounts((java.util.List<Account>) input);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                MailDatabase mailDatabase2 = (MailDatabase) owner;
                mailDatabase2.getClass();
                String accountId = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "id");
                SQLiteDatabase writableDatabase2 = mailDatabase2.getWritableDatabase();
                // All four deletes share one transaction. If any of them throws,
                // setTransactionSuccessful is never reached and endTransaction rolls every delete
                // back.
                writableDatabase2.beginTransaction();
                try {
                    writableDatabase2.delete("accounts", "id=?", new String[]{accountId});
                    writableDatabase2.delete("folders", "account=?", new String[]{accountId});
                    // Bodies must go before messages because the subquery finds them through the
                    // messages table. Once those rows are deleted it would match nothing.
                    writableDatabase2.execSQL("DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=?)", new String[]{accountId});
                    writableDatabase2.delete("messages", "account=?", new String[]{accountId});
                    writableDatabase2.setTransactionSuccessful();
                    // Returning inside try still runs the finally block, so endTransaction commits
                    // after the success mark.
                    return unit;
                } finally {
                    writableDatabase2.endTransaction();
                }
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ((MailDatabase) owner).insertMessages(kotlin.collections.CollectionsKt.listOf((MailMessage) input));
                return unit;
        }
    }
}

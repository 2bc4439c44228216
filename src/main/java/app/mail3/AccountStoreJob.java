package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The mode selects the job. 0 saves the accounts in input, 1 deletes one account and its data, 2
 * inserts one message, and any other value writes a derived value into input.
 */
public final class AccountStoreJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object input;
    public final Object owner;

    /**
     * Takes the database before the input; l uses this form for modes 1 and 2, the other
     * constructor for 0 and 3.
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

    /**
     * Builds a fresh job with the same mode around continuation obj, runs its body at once and
     * returns unit.
     */
    @Override
    public final Object l(Object obj) {
        switch (this.mode) {
            case 0:
                AccountStoreJob job = new AccountStoreJob((U.c_2) this.input, (MailDatabase) this.owner, (kotlin.coroutines.Continuation) obj, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                job.m(unit);
                return unit;
            case 1:
                AccountStoreJob job2 = new AccountStoreJob((MailDatabase) this.owner, (String) this.input, (kotlin.coroutines.Continuation) obj, 1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                job2.m(unit2);
                return unit2;
            case 2:
                AccountStoreJob job3 = new AccountStoreJob((MailDatabase) this.owner, (MailMessage) this.input, (kotlin.coroutines.Continuation) obj, 2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                job3.m(unit3);
                return unit3;
            default:
                AccountStoreJob job4 = new AccountStoreJob((androidx.compose.animation.core.Animatable) this.input, this.owner, (kotlin.coroutines.Continuation) obj, 3);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                job4.m(unit4);
                return unit4;
        }
    }

    @Override
    public final Object m(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object input = this.input;
        switch (this.mode) {
            case 0:
                z3.b_2.R(obj);
                ((MailDatabase) owner).saveAccounts((java.util.List<Account>) input);
                return unit;
            case 1:
                z3.b_2.R(obj);
                MailDatabase mailDatabase2 = (MailDatabase) owner;
                mailDatabase2.getClass();
                String accountId = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "id");
                SQLiteDatabase writableDatabase2 = mailDatabase2.getWritableDatabase();
                // All four deletes share one transaction; if any throws, endTransaction runs
                // without success and every delete is rolled back.
                writableDatabase2.beginTransaction();
                try {
                    writableDatabase2.delete("accounts", "id=?", new String[]{accountId});
                    writableDatabase2.delete("folders", "account=?", new String[]{accountId});
                    // Bodies go before messages because the subquery reads ids from messages.
                    // Reversing the order would leave orphaned bodies.
                    writableDatabase2.execSQL("DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=?)", new String[]{accountId});
                    writableDatabase2.delete("messages", "account=?", new String[]{accountId});
                    writableDatabase2.setTransactionSuccessful();
                    // finally still runs after this return, so the transaction ends as successful.
                    return unit;
                } finally {
                    writableDatabase2.endTransaction();
                }
            case 2:
                z3.b_2.R(obj);
                ((MailDatabase) owner).insertMessages(z3.b_2.E((MailMessage) input));
                return unit;
            default:
                z3.b_2.R(obj);
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) input;
                androidx.compose.animation.core.Animatable.b(animatable);
                Object value = androidx.compose.animation.core.Animatable.internal(animatable, owner);
                // The same value goes to both holders so they never disagree.
                animatable.c.f.setValue(value);
                animatable.e.setValue(value);
                return unit;
        }
    }
}

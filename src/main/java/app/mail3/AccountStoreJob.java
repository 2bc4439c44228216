package app.mail3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.util2.AppUtils;

import java.util.Iterator;

/**
 * The mode selects the job. 0 saves the accounts in input, 1 deletes one account and its data, 2
 * inserts one message, and any other value writes a derived value into input.
 */
public final class AccountStoreJob extends P2.j_2 implements W2.c_2 {
    public final int mode;
    public final Object input;
    public final Object owner;

    /**
     * Takes the database before the input; l uses this form for modes 1 and 2, the other
     * constructor for 0 and 3.
     */
    public AccountStoreJob(MailDatabase database, Object input, N2.d_2 continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.owner = database;
        this.input = input;
    }

    public AccountStoreJob(Object input, Object owner, N2.d_2 continuation, int mode) {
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
                AccountStoreJob job = new AccountStoreJob((U.c_2) this.input, (MailDatabase) this.owner, (N2.d_2) obj, 0);
                J2.q_2 unit = J2.q_2.a;
                job.m(unit);
                return unit;
            case 1:
                AccountStoreJob job2 = new AccountStoreJob((MailDatabase) this.owner, (String) this.input, (N2.d_2) obj, 1);
                J2.q_2 unit2 = J2.q_2.a;
                job2.m(unit2);
                return unit2;
            case 2:
                AccountStoreJob job3 = new AccountStoreJob((MailDatabase) this.owner, (MailMessage) this.input, (N2.d_2) obj, 2);
                J2.q_2 unit3 = J2.q_2.a;
                job3.m(unit3);
                return unit3;
            default:
                AccountStoreJob job4 = new AccountStoreJob((u.b_2) this.input, this.owner, (N2.d_2) obj, 3);
                J2.q_2 unit4 = J2.q_2.a;
                job4.m(unit4);
                return unit4;
        }
    }

    @Override
    public final Object m(Object obj) {
        J2.q_2 unit = J2.q_2.a;
        Object owner = this.owner;
        Object input = this.input;
        switch (this.mode) {
            case 0:
                z3.b_2.R(obj);
                Iterator it = ((U.c_2) input).iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, and that path ends in a throw.
                    if (index < 0) {
                        K2.o_2.e0();
                        throw null;
                    }
                    Account account = (Account) next;
                    MailDatabase mailDatabase = (MailDatabase) owner;
                    X2.j_2.e(account, "a");
                    // Each row is its own insert with no enclosing transaction, so a failure
                    // midway keeps earlier rows. Accounts absent from input are not removed.
                    SQLiteDatabase writableDatabase = mailDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", account.id);
                    // ord records each account's position in iteration order, starting at 0.
                    contentValues.put("ord", Integer.valueOf(index));
                    contentValues.put("json", AppUtils.accountToJson(account).toString());
                    // 5 = SQLiteDatabase.CONFLICT_REPLACE
                    writableDatabase.insertWithOnConflict("accounts", null, contentValues, 5);
                    index = nextIndex;
                }
                return unit;
            case 1:
                z3.b_2.R(obj);
                MailDatabase mailDatabase2 = (MailDatabase) owner;
                mailDatabase2.getClass();
                String accountId = (String) input;
                X2.j_2.e(accountId, "id");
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
                u.b_2 animatable = (u.b_2) input;
                u.b_2.b(animatable);
                Object value = u.b_2.a(animatable, owner);
                // The same value goes to both holders so they never disagree.
                animatable.c.f.setValue(value);
                animatable.e.setValue(value);
                return unit;
        }
    }
}

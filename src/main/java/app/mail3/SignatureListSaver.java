package app.mail3;

import java.util.ArrayList;

/**
 * Writes a batch of items through MailDatabase.insertMessages.
 */
public final class SignatureListSaver extends P2.j_2 implements W2.e_2 {
    public final MailDatabase database;
    public final ArrayList items;

    public SignatureListSaver(MailDatabase mailDatabase, ArrayList arrayList, N2.d_2 continuation) {
        super(2, continuation);
        this.database = mailDatabase;
        this.items = arrayList;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completedGenerationContinuation, Object value) {
        return new SignatureListSaver(this.database, this.items, completedGenerationContinuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        g3.w_2 scope = (g3.w_2) obj;
        SignatureListSaver saver = (SignatureListSaver) a((N2.d_2) obj2, scope);
        J2.q_2 unit = J2.q_2.a;
        // The result of m is dropped and unit is always returned.
        saver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        // The whole list goes in one call. An empty list still reaches insertMessages.
        this.database.insertMessages(this.items);
        return J2.q_2.a;
    }
}

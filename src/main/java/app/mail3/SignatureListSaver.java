/*
 * Suspend lambda, run with a CoroutineScope receiver, that writes a list of items into a
 * MailDatabase with insertMessages. k makes a fresh copy bound to the given continuation through
 * a, runs its m, and returns Unit itself instead of m's result. m does the insert with no
 * suspension point and completes with Unit.
 */
package app.mail3;

import java.util.ArrayList;

public final class SignatureListSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailDatabase database;
    public final ArrayList items;

    public SignatureListSaver(MailDatabase mailDatabase, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.database = mailDatabase;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completedGenerationContinuation, Object value) {
        return new SignatureListSaver(this.database, this.items, completedGenerationContinuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        SignatureListSaver saver = (SignatureListSaver) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        // This object passes the very list reference it received in its constructor straight to
        // insertMessages.
        this.database.insertMessages(this.items);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that builds a MailSnapshot from a MailRepository inside a coroutine scope. invoke
 * uses a to make a fresh copy bound to the given continuation, then runs that copy's body with
 * Unit.
 */
package app.mail2;

import codec.MailCodec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnapshotLoader extends SuspendLambda implements Function2 {
    public final MailRepository store;

    public SnapshotLoader(MailRepository mailRepository, Continuation continuation) {
        super(2, continuation);
        this.store = mailRepository;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new SnapshotLoader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the coroutine scope and obj2 the continuation, in the order Function2 receives
        // them.
        SnapshotLoader snapshotLoader = (SnapshotLoader) a((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        return snapshotLoader.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption value is handed to MailCodec.throwIfFailure before any work is done.
        MailCodec.throwIfFailure(obj);
        // Building the snapshot is one synchronous step with no suspension point, so this body
        // never returns the suspension marker itself.
        return new MailSnapshot(this.store);
    }
}

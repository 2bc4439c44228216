/*
 * Suspend lambda, run with a CoroutineScope receiver, that reads one message's stored body from
 * the repository's database. k builds a fresh copy through a, bound to the given continuation, and
 * runs that copy's m with Unit. m returns the body looked up by message.id, or null when the
 * repository holds no database. The lookup in m has no suspension point, so the body comes back
 * directly rather than as the suspension marker.
 */
package app.mail3;

public final class CurrentSignatureLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailRepository repository;
    public final MailMessage message;

    public CurrentSignatureLoader(MailRepository mailRepository, MailMessage mailMessage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = mailRepository;
        this.message = mailMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completedGenerationContinuation, Object value) {
        return new CurrentSignatureLoader(this.repository, this.message, completedGenerationContinuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((CurrentSignatureLoader) a((kotlin.coroutines.Continuation) obj2, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        MailDatabase mailDatabase = this.repository.database;
        String body = null;
        // A null database yields a null result instead of throwing, so callers must accept null
        // for both "no database" and whatever getBody itself returns.
        if (mailDatabase != null) {
            body = mailDatabase.getBody(this.message.id);
        }
        return body;
    }
}

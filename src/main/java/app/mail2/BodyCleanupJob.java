/*
 * Looks up one message body as a two-argument suspend block bound to a MailRepository and a
 * MailMessage. invoke makes a fresh copy through create, tied to the continuation passed second,
 * and runs invokeSuspend at once with Unit. That call returns the result of loadBody on the
 * repository's store for the message id, or null when the store field is null.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import codec.MailCodec;
import app.mail3.MailMessage;

public final class BodyCleanupJob extends SuspendLambda implements Function2 {
    public final MailRepository $this_deleteMessage;
    public final MailMessage $this_with;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives; the scope itself is not
     * kept.
     */
    public BodyCleanupJob(MailRepository mailRepository, MailMessage message3, Continuation continuation) {
        super(2, continuation);
        this.$this_deleteMessage = mailRepository;
        this.$this_with = message3;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BodyCleanupJob(this.$this_deleteMessage, this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to satisfy create, so a non-scope
        // value fails here with ClassCastException.
        BodyCleanupJob bodyCleanupJob = (BodyCleanupJob) create((Continuation) obj2, (CoroutineScope) obj);
        return bodyCleanupJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(obj);
        MailDatabase mailDatabase = this.$this_deleteMessage.store;
        // A null store yields a null result rather than an exception, so the caller sees null both
        // here and when loadBody finds nothing.
        if (mailDatabase == null) {
            return null;
        }
        return mailDatabase.loadBody(this.$this_with.id);
    }
}

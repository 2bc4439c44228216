/*
 * Continuation state for a suspending MailRepository.loadSnapshot call: when resumed, it stores
 * the incoming value and calls loadSnapshot again, passing itself as the continuation.
 */
package app.mail2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSnapshot extends ContinuationImpl {

    public int labelBits;
    public final MailRepository store;

    public Object result;
    public MailRepository cachedStore;

    public ResumableSnapshot(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.store = mailRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        Object objLoadSnapshot = this.store.loadSnapshot(null, this);
        // The suspension marker goes back unchanged, so the caller suspends as well; any other
        // result is passed through J2.k_2.box first.
        if (objLoadSnapshot != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return J2.k_2.box(objLoadSnapshot);
        }
        return objLoadSnapshot;
    }
}

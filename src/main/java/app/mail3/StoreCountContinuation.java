/*
 * Continuation frame that lets MailRepository.countInStore resume. m stores the resumed value,
 * marks the frame as resumed and re-enters countInStore with this frame. A COROUTINE_SUSPENDED
 * answer is returned as is, and any other answer is wrapped in kotlin.Result.
 */
package app.mail3;

import java.io.Serializable;

public final class StoreCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public final MailRepository store;
    public int state;

    public StoreCountContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks a resume, the Kotlin coroutine convention that lets
        // the callee reuse this frame instead of building a new one.
        this.state |= Integer.MIN_VALUE;
        Serializable result = this.store.countInStore(null, this);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new kotlin.Result(result);
    }
}

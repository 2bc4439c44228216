/*
 * Continuation frame for MailRepository.updateStore. Its owner field survives suspension, and m
 * re-enters updateStore after recording the resumed value.
 */
package app.mail3;

public final class StoreUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository store;
    public MailRepository owner;
    public Object input;
    public int state;

    public StoreUpdateContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        // Without the sign bit in state, the callee would not treat this call as a resume of this
        // frame.
        this.state |= Integer.MIN_VALUE;
        Object result = this.store.updateStore(null, this);
        // A COROUTINE_SUSPENDED result passes through unchanged; any other result is wrapped in
        // kotlin.Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new kotlin.Result(result);
    }
}

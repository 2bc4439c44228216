/*
 * Continuation frame for MailRepository.insertIntoStore. m keeps the resumed value, flags the
 * resume and calls insertIntoStore again. The answer is passed through when it is
 * COROUTINE_SUSPENDED and is otherwise wrapped in kotlin.Result.
 */
package app.mail3;

public final class StoreInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public final MailRepository store;
    public int state;

    public StoreInsertContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    /**
     * Setting the sign bit of state flags a resume, and insertIntoStore is then re-entered with
     * this frame as its continuation.
     */
    @Override
    public final Object m(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        Object result = this.store.insertIntoStore(null, this);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new kotlin.Result(result);
    }
}

/*
 * Continuation object for MailRepository.fetchMessages that holds only the repository, the resumed
 * value and a label. Resuming re-enters the fetch with null arguments, false for its flag and
 * itself as the continuation, and passes the suspend marker up unchanged.
 */
package app.mail2;

public final class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public Object result;
    public int label;

    public FlagContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.fetchMessages(null, null, false, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return J2.k_2.box(result);
    }
}

/*
 * Continuation object for MailRepository.refreshEntries, keeping a repository and an account
 * across suspensions. Resuming re-enters the refresh with a null argument and returns its result
 * unboxed, the suspend marker included.
 */
package app.mail2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MailRepository savedRepository;
    public Account savedAccount;
    public Object result;
    public int label;

    public SuspendContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshEntries(null, this);
    }
}

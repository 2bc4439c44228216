/*
 * Continuation object for MailRepository.loginWithPassword, with slots for a repository, an
 * account and a string alongside the label and the resumed value.
 */
package app.mail2;

public final class MultiArgContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MailRepository savedRepository;
    public Account savedAccount;
    public String savedString;
    public Object result;
    public int label;

    public MultiArgContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null on re-entry; a result that is not the suspend marker goes
        // through J2.k_2.box.
        Object result = this.repository.loginWithPassword(null, null, null, null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return J2.k_2.box(result);
    }
}

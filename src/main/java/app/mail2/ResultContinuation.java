package app.mail2;

/**
 * Holds the resume state of a suspended trashMessage call.
 */
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MailRepository savedRepository;
    public Object result;
    public int label;

    public ResultContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.trashMessage(null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any value other than the suspend marker is wrapped in a kotlin.Result before
        // returning.
        return J2.k_2.box(result);
    }
}

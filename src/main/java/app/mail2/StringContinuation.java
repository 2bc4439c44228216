package app.mail2;

/**
 * Keeps the repository and a string of a suspended saveDraftRemote call.
 */
public final class StringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MailRepository savedRepository;
    public String savedString;
    public Object result;
    public int label;

    public StringContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.saveDraftRemote(null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any value other than the suspend marker is wrapped in a kotlin.Result.
        return J2.k_2.box(result);
    }
}

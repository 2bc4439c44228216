package app.mail2;

import java.io.Serializable;

/**
 * Holds the resume state of exportMessageToEml.
 */
public final class SerializingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public Object result;
    public int label;

    public SerializingContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Serializable result = this.repository.exportMessageToEml(null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any value other than the suspend marker is handed back wrapped in a kotlin.Result.
        return J2.k_2.box(result);
    }
}

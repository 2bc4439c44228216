package app.mail3;

import java.io.Serializable;

/**
 * Resumes a suspended repository account request through its m method.
 */
public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository owner;
    public Object result;
    public int label;

    public ResumableCall(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public final Object m(Object result) {
        this.result = result;
        // Flag the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        Serializable accountRequest = this.owner.runAccountRequest(null, this);
        // A suspension marker passes through unchanged; any other result is wrapped in a new
        // kotlin.Result before returning.
        return accountRequest == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? accountRequest : new kotlin.Result(accountRequest);
    }
}

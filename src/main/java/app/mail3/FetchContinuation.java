/*
 * Holds the suspended state of MailRepository.verifyCredentials: an untyped slot and the
 * repository kept between resumes, with result and label.
 */
package app.mail3;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public MailRepository L$1;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public FetchContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Serializable verifyCredentials = this.this$0.verifyCredentials(null, null, this);
        // The suspension marker passes through unchanged; any finished value is boxed in
        // kotlin.Result before it goes back up.
        return verifyCredentials == CoroutineSingletons.COROUTINE_SUSPENDED ? verifyCredentials : new Result(verifyCredentials);
    }
}

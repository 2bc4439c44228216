/*
 * Holds the suspended state of MailRepository.removeAccount, keeping the repository in L$0 across
 * a suspension.
 */
package app.mail3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public MailRepository L$0;
    public int label;
    public final MailRepository this$0;

    public RefreshContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object removeAccount = this.this$0.removeAccount(null, this);
        // The suspension marker passes through; any other value is boxed in kotlin.Result for the
        // resumed caller.
        return removeAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? removeAccount : new Result(removeAccount);
    }
}

package app.mail3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplySyncStateContinuation extends ContinuationImpl {
    public MailRepository L$0;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public ApplySyncStateContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object applySyncState;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value goes back unwrapped, COROUTINE_SUSPENDED included, unlike the frames here that
        // wrap a finished result in kotlin.Result.
        applySyncState = this.this$0.applySyncState(this);
        return applySyncState;
    }
}

package app.mail3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The value goes back unwrapped, COROUTINE_SUSPENDED included, unlike the frames here that wrap a
 * finished result in kotlin.Result.
 */
public final class ProcessQueuedMessagesContinuation extends ContinuationImpl {
    public MailRepository L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public ProcessQueuedMessagesContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object processed;
        this.result = obj;
        // The sign bit of label flags this call to processQueuedMessages as a resumption of this
        // frame.
        this.label |= Integer.MIN_VALUE;
        processed = this.this$0.processOutbox(this);
        return processed;
    }
}

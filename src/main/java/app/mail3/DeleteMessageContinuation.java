/*
 * Resume frame for MailRepository.deleteMessage that keeps only the last result and label. On
 * resumption it stores the result, sets the sign bit of label and re-enters deleteMessage with
 * null and this frame.
 */
package app.mail3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteMessageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MailRepository this$0;

    public DeleteMessageContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object deleteMessage;
        this.result = obj;
        // Only the sign bit changes; the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        deleteMessage = this.this$0.deleteMessage(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; only a finished value gets kotlin.Result.
        if (deleteMessage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteMessage;
        }
        return new kotlin.Result(deleteMessage);
    }
}

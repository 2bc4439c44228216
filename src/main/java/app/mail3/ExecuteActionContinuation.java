/*
 * Resume frame for MailRepository.executeAction. It records the incoming result, sets the sign bit
 * of label and calls executeAction again with null, null, false and this frame.
 */
package app.mail3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MailRepository this$0;

    public ExecuteActionContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object executed;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The stored result travels with this frame, which is the only argument here that is not a
        // constant.
        executed = this.this$0.executeAction(null, null, false, this);
        // The suspension marker passes through as is; only a finished value is wrapped in kotlin.Result.
        if (executed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executed;
        }
        return new kotlin.Result(executed);
    }
}

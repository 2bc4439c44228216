/*
 * Resume frame for MailRepository.connectAccount. Between suspensions it holds the repository, an
 * Account and a String in its L$ fields. On resumption it stores the incoming result, marks label
 * and calls connectAccount again with this frame.
 */
package app.mail3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectAccountContinuation extends ContinuationImpl {
    public MailRepository L$0;
    public Account L$1;
    public String L$2;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public ConnectAccountContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object connected;
        this.result = obj;
        // Only the sign bit of label is set; its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        // connectAccount gets null for all four of its value arguments, and this frame as the last
        // one.
        connected = this.this$0.connectAccount(null, null, null, null, this);
        // Only a finished value is wrapped in kotlin.Result; the suspension marker goes back as is.
        if (connected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connected;
        }
        return new kotlin.Result(connected);
    }
}

/*
 * Resume object for MailRepository.syncMessages. invokeSuspend stores the resume value, sets
 * label's top bit and calls syncMessages(null, this), boxing any result other than the suspension
 * marker with J2.k_2. It has one extra slot, of type MailRepository.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public StoreContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncMessages = this.coroutine.syncMessages(null, this);
        // A COROUTINE_SUSPENDED result passes through unchanged. Any other result of syncMessages
        // comes back wrapped in Result.
        return syncMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? syncMessages : J2.k_2.box(syncMessages);
    }
}

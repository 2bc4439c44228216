package app.mail2;

import continuation.BaseContinuation;
import core.Failure2;
import suspension.CoroutineSingletons;

public final class StoreContinuation extends BaseContinuation {
    public MailRepository I$0;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public StoreContinuation(MailRepository mailRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncMessages = this.coroutine.syncMessages(null, this);
        // A COROUTINE_SUSPENDED result passes through unchanged. Any other result of syncMessages
        // comes back wrapped in Failure2.
        return syncMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? syncMessages : new Failure2(syncMessages);
    }
}

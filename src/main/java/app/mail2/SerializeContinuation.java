package app.mail2;

import continuation.BaseContinuation;
import core.Failure2;
import suspension.CoroutineSingletons;

import java.io.Serializable;

public final class SerializeContinuation extends BaseContinuation {
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public SerializeContinuation(MailRepository mailRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable deleteAccount = this.coroutine.deleteAccount(null, null, this);
        // deleteAccount returns a Serializable. The suspension marker passes through unchanged,
        // and any other value is wrapped in Failure2.
        return deleteAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAccount : new Failure2(deleteAccount);
    }
}

package app.mail2;

import continuation.BaseContinuation;
import core.Failure2;
import suspension.CoroutineSingletons;

import java.io.Serializable;

public final class ReadContinuation extends BaseContinuation {
    public Object L$0;
    public MailRepository state;
    public Object input;
    public int label;
    public final MailRepository coroutine;

    public ReadContinuation(MailRepository mailRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable exportMessageToFile = this.coroutine.exportMessageToFile(null, null, this);
        // exportMessageToFile returns a Serializable. The suspension marker passes through
        // unchanged, and any other value is wrapped in Failure2.
        return exportMessageToFile == CoroutineSingletons.COROUTINE_SUSPENDED ? exportMessageToFile : new Failure2(exportMessageToFile);
    }
}

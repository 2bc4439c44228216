package app.mail2;

import continuation.BaseContinuation;
import core.Failure2;
import suspension.CoroutineSingletons;

public final class ResolveContinuation extends BaseContinuation {
    public MailRepository I$0;
    public Message3 L$0;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public ResolveContinuation(MailRepository mailRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyAccountRules = this.coroutine.applyAccountRules(null, this);
        // The suspension marker passes through unchanged. Any other result of applyAccountRules is
        // wrapped in Failure2 before being returned.
        return applyAccountRules == CoroutineSingletons.COROUTINE_SUSPENDED ? applyAccountRules : new Failure2(applyAccountRules);
    }
}

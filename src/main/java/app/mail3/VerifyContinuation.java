package app.mail3;

import suspension.CoroutineSingletons;
import core.Failure2;
import continuations.BaseContinuation;

public final class VerifyContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final MailServerDiscovery discovery;

    public VerifyContinuation(MailServerDiscovery discovery, BaseContinuation continuation) {
        super(continuation);
        this.discovery = discovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDiscoverSuspend = this.discovery.discoverSuspend(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (objDiscoverSuspend == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new Failure2(objDiscoverSuspend);
    }
}

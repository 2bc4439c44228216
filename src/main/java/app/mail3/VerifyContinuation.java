/*
 * Coroutine frame for MailServerDiscovery.discoverSuspend. On resume it stores the passed value,
 * sets the sign bit of label, and calls discoverSuspend again with null arguments and itself as
 * the continuation.
 */
package app.mail3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MailServerDiscovery discovery;

    public VerifyContinuation(MailServerDiscovery discovery, ContinuationImpl continuation) {
        super(continuation);
        this.discovery = discovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDiscoverSuspend = this.discovery.discoverSuspend(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker passes through unchanged; any other value is wrapped in a Result.
        if (objDiscoverSuspend == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new Result(objDiscoverSuspend);
    }
}

/*
 * Suspended state for AccountAutoconfig.fetch, holding the last resumed result and the label for
 * the owner instance.
 */
package app.autoconfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final AccountAutoconfig owner;

    public SyncContinuation(AccountAutoconfig owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters fetch with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object value = owner.fetch(null, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped. A finished value is wrapped in kotlin.Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new kotlin.Result(value);
    }
}

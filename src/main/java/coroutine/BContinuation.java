/*
 * Resumes ValueLookup.lookupValues. invokeSuspend records the result, sets the sign bit of label
 * while keeping its other bits, and calls lookupValues(0L, this) on the owner.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation extends ContinuationImpl {
    public final ValueLookup owner;
    public Object result;
    public int label;

    public BContinuation(ValueLookup owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.lookupValues(0L, this);
    }
}

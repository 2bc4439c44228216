/*
 * Resumes a suspended ValueLookup.lookupRange call. invokeSuspend stores the result, sets the sign
 * bit of label and calls lookupRange again with 0L, 0L and itself.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AContinuation extends ContinuationImpl {
    public final ValueLookup owner;
    public Object result;
    public int label;

    public AContinuation(ValueLookup owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.lookupRange(0L, 0L, this);
    }
}

/*
 * Resumes ValueSourceNode.collectValues. invokeSuspend keeps the result, ORs Integer.MIN_VALUE
 * into label and re-enters collectValues(0L, this). delegate and offset are not written here.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DContinuation extends ContinuationImpl {
    public final ValueSourceNode owner;
    public ValueSourceNode delegate;
    public long offset;
    public Object result;
    public int label;

    public DContinuation(ValueSourceNode owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.collectValues(0L, this);
    }
}

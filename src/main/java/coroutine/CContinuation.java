/*
 * Resumes ValueSourceNode.collectRange. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters collectRange with 0L, 0L and itself. delegate, startOffset and endOffset are
 * not written here.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CContinuation extends ContinuationImpl {
    public final ValueSourceNode owner;
    public ValueSourceNode delegate;
    public long startOffset;
    public long endOffset;
    public Object result;
    public int label;

    public CContinuation(ValueSourceNode owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.collectRange(0L, 0L, this);
    }
}

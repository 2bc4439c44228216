/*
 * Resumption state for AuthFlow.runStep: m stores the resumed value, flags label with its sign bit
 * and re-enters runStep with this continuation in place of the five usual arguments.
 */
package app.autoconfig;

public final class FlowContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthFlow flow;
    public Object value;
    public int label;
    public final AuthFlow owner;

    public FlowContinuationB(AuthFlow authFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authFlow;
    }

    @Override
    public final Object m(Object obj) throws T1.j_2 {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object runStep = this.owner.runStep(null, null, null, null, null, this);
        return runStep;
    }
}

/*
 * Resumption state for AuthFlow.runFinal, keeping the flow and the provider string across a
 * suspension; m stores the incoming value, sets the sign bit of label to mark a resumption and
 * calls runFinal again with this object.
 */
package app.autoconfig;

public final class FlowContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthFlow flow;
    public String provider;
    public Object value;
    public int label;
    public final AuthFlow owner;

    public FlowContinuationD(AuthFlow authFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authFlow;
    }

    @Override
    public final Object m(Object obj) throws T1.j_2 {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object runFinal = this.owner.runFinal(null, null, null, this);
        return runFinal;
    }
}

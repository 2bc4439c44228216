/*
 * Resumption state for OAuthClient.exchangeCode. m saves the resumed value, marks label with its
 * sign bit and calls exchangeCode again with five null arguments and itself, letting any T1.j_2
 * propagate.
 */
package app.mail3;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final OAuthClient owner;
    public Object result;
    public OAuthClient service;

    public ReadContinuation(OAuthClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) throws T1.j_2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exchangeCode(null, null, null, null, null, this);
    }
}

/*
 * Resumption state for OAuthClient.refreshToken. m stores the resumed value, flags label and calls
 * refreshToken again, passing nulls for its three ordinary arguments and this object last.
 */
package app.mail3;

public final class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final OAuthClient owner;
    public String name;
    public Object result;
    public OAuthClient service;

    public DeleteContinuation(OAuthClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) throws T1.j_2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshToken(null, null, null, this);
    }
}

/*
 * Resumption state for MailClient.getPassword: resuming stores the value in result, sets label's
 * high bit and re-enters getPassword with a null account and this object as the continuation.
 */
package app.mail3;

import app.mail2.Account;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Account session;
    public int label;
    public final MailClient owner;
    public Object result;

    public ConnectContinuation(MailClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPassword(null, this);
    }
}

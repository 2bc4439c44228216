/*
 * Resumption state for MailClient.getServerSizeLimit. m keeps the value it is resumed with in
 * result, ORs the sign bit into label and re-enters getServerSizeLimit with this object as
 * continuation.
 */
package app.mail3;

import app.mail2.Account;

public final class DisconnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MailClient owner;
    public Object result;
    public MailClient service;
    public Account session;

    public DisconnectContinuation(MailClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getServerSizeLimit(null, this);
    }
}

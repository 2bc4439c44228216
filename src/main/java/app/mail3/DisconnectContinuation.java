package app.mail3;

import app.mail2.Account;

public final class DisconnectContinuation extends P2.c_2 {
    public int label;
    public final MailClient owner;
    public Object result;
    public MailClient service;
    public Account session;

    public DisconnectContinuation(MailClient client, P2.c_2 continuation) {
        super(continuation);
        this.owner = client;
    }

    /**
     * Re-enters getServerSizeLimit with a null argument, so service and session carry the state
     * across the call.
     */
    @Override // P2.c_2
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getServerSizeLimit(null, this);
    }
}

package app.mail3;

import app.mail2.Account;

/**
 * m calls idleWatch again with all four arguments null, so the state must come from listener,
 * name, service, session and target.
 */
public final class LoginContinuation extends P2.c_2 {
    public W2.a_2 listener;
    public String name;
    public MailClient service;
    public Account session;
    public W2.a_2 target;
    public int label;
    public final MailClient owner;
    public Object result;

    public LoginContinuation(MailClient client, P2.c_2 continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // P2.c_2
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.idleWatch(null, null, null, null, this);
    }
}

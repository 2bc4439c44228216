/*
 * Holds the suspended state of MailClient.fetchMaxSize: a saved client and account, the last
 * resumed result and the label.
 */
package app.autoconfig;

import app.mail3.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftContinuation extends ContinuationImpl {
    public MailClient client;
    public Account account;

    public Object result;

    public int label;
    public final MailClient owner;

    public DraftContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label. It then re-enters owner.fetchMaxSize with null as the first
        // argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMaxSize(null, this);
    }
}

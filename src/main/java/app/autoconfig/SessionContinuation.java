/*
 * Suspended state for MailClient.getSession. It saves an Account in session, plus the last resumed
 * result and the label.
 */
package app.autoconfig;

import app.mail3.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Account session;

    public Object result;

    public int label;
    public final MailClient owner;

    public SessionContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters getSession with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSession(null, this);
    }
}

/*
 * Suspended state for MailClient.verifySender. It saves the repository, session and a server name
 * along with the last resumed result and the label.
 */
package app.autoconfig;

import app.mail3.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertContinuation extends ContinuationImpl {
    public MailClient repository;
    public Account session;
    public String serverName;

    public Object result;

    public int label;
    public final MailClient owner;

    public UpsertContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters verifySender with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifySender(null, null, this);
    }
}

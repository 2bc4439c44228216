/*
 * Suspended state for MailClient.idleFolder. It saves the repository, session, a name and two
 * callbacks alongside the last resumed result and the label.
 */
package app.autoconfig;

import app.mail3.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFoldersContinuation extends ContinuationImpl {
    public MailClient repository;
    public Account session;
    public String name;

    public kotlin.jvm.functions.Function0 first;
    public kotlin.jvm.functions.Function0 second;
    public Object result;

    public int label;
    public final MailClient owner;

    public SyncFoldersContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters idleFolder with four null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.idleFolder(null, null, null, null, this);
    }
}

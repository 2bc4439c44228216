/*
 * Suspended state for MailClient.listFolders, holding only the last resumed result and the label.
 */
package app.autoconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final MailClient owner;

    public RepositoryContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters listFolders with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.listFolders(null, null, this);
    }
}

/*
 * Holds the suspended state of MailClient.withStore2 so the call can resume after an await. The
 * public fields keep that method's locals across the suspension, and m re-enters the method with
 * this object as its continuation.
 */
package app.autoconfig;

import app.mail3.Account;
import app.mail3.ServerConfig;
import app.sync.SyncState;

public final class AuthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Account account;
    public ServerConfig server;
    public SyncState state;
    public MailClient client;
    public kotlin.jvm.functions.Function1 action;
    public MailClient fallback;
    public Object result;
    public int label;
    public final MailClient owner;

    public AuthStepContinuation(MailClient mailClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mailClient;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the following withStore2 call as a resumption of
        // this continuation, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        Object withStore2 = this.owner.withStore2(null, null, this);
        return withStore2;
    }
}

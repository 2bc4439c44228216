/*
 * Continuation state for PushService.runIdleLoop. Its fields keep the loop's local values while it
 * is suspended. Each resume stores the result and hands control back to runIdleLoop with this same
 * object.
 */
package actions;

import app.lorlaro.mail.PushService;
import app.mail3.Account;
import app.mail3.MailRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public String accountId;

    public long length;

    public long offset;

    public Object result;

    public MailRepository session;

    public PushService pushService;

    public final PushService service;

    public Account store;

    /**
     * Label state read by runIdleLoop to decide where to resume.
     */
    public int state;

    public ServiceContinuation(PushService pushService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = pushService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed with a result
        this.state |= Integer.MIN_VALUE;
        // Passes itself instead of a new continuation, so the loop finds its saved fields and
        // label.
        return PushService.runIdleLoop(this.service, null, this);
    }
}

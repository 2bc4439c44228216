/*
 * Continuation object for the suspending PushService.watchInbox. It holds that function's locals,
 * such as the service, key, repository, account and two long values, so the call can resume after
 * a suspension point.
 */
package app.mail.ui;

import app.lorlaro.mail.PushService;

import app.mail2.MailRepository;
import app.mail2.Account;

/**
 * Its fields keep watchInbox state between calls. invokeSuspend stores the result and re-enters watchInbox
 * with this same object.
 */
public final class PushServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushService currentService;
    public String key;
    public MailRepository repository;
    public Account account;
    public long timestamp;
    public long interval;
    public Object result;
    public int label;
    public final PushService service;

    public PushServiceContinuation(PushService service, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming rather than being a
        // fresh call. The lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return PushService.watchInbox(this.service, null, this);
    }
}

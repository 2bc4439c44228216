package app.mail.ui;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.SyncWorker;

/**
 * Keeps doWork state between calls. invokeSuspend stores the result and re-enters doWork with this object.
 */
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailApp app;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public SyncContinuation(SyncWorker worker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering doWork. The lower bits are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

/*
 * Suspension state for SyncWorker.doWork. On resume it stores the value in result, sets the flag
 * bit in label and re-enters doWork with itself as the continuation. app is a MailApp slot that is
 * not written here.
 */
package actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.SyncWorker;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public MailApp app;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public SyncWorkerContinuation(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the work call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

/*
 * Resumes SendWorker.doWork after a suspension: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls doWork again with this same object as its continuation.
 */
package actions;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.SendWorker;

public final class SendWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendWorker sendWorker;
    public MailApp app;
    public Object result;
    public int label;
    public final SendWorker worker;

    public SendWorkerContinuation(SendWorker sendWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.worker = sendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label, so any step number stored there survives.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

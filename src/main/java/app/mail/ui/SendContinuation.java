/*
 * Resumes worker.f: invokeSuspend stores the resumed value in result, sets the sign bit of label
 * while keeping its lower bits, and calls worker.f again with this same object, returning what
 * that call returns.
 */
package app.mail.ui;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.SendWorker;

/**
 * Suspension state of {@link SendWorker#f}.
 */
public final class SendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendWorker savedWorker;
    public MailApp mailApp;
    public int label;
    public Object result;
    public final SendWorker worker;

    public SendContinuation(SendWorker worker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }
}

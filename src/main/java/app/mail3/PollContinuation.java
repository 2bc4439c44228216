/*
 * Resumption state for MailClient.listFolder. m records the value it resumes with, sets the top
 * bit of label and calls listFolder again with two nulls and this continuation.
 */
package app.mail3;

public final class PollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MailClient owner;
    public Object result;

    public PollContinuation(MailClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listFolder(null, null, this);
    }
}

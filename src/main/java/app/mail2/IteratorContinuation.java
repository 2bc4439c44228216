/*
 * Continuation object for MailRepository.sendQueuedMessages, with slots to keep a repository and
 * an iterator across suspensions. Resuming records the value, marks the label and re-enters the
 * send, returning whatever it yields, the suspend marker included, without boxing.
 */
package app.mail2;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MailRepository savedRepository;
    public Iterator savedIterator;
    public Object result;
    public int label;

    public IteratorContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendQueuedMessages(this);
    }
}

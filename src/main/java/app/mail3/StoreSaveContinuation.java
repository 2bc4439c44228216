/*
 * Continuation frame for MailRepository.moveMessagesToFolder. The owner, accountId and iterator
 * fields keep its loop state between suspensions. m flags the resume and returns the answer
 * unwrapped.
 */
package app.mail3;

import java.util.Iterator;

public final class StoreSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository owner;
    public String accountId;
    public Iterator iterator;
    public final MailRepository store;
    public Object input;
    public int state;

    public StoreSaveContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.moveMessagesToFolder(null, null, this);
    }
}

/*
 * Continuation frame for MailRepository.refreshMessages. The iterator, list and owner fields keep
 * its loop state across suspensions. m records the resumed value, flags the resume and returns
 * refreshMessages' answer without wrapping it.
 */
package app.mail3;

import java.util.Iterator;
import java.util.List;

public final class StoreListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public final MailRepository store;
    public Object input;
    public List list;
    public MailRepository owner;
    public int state;

    public StoreListContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.refreshMessages(null, null, this);
    }
}

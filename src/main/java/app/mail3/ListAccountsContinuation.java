/*
 * Holds the suspended state of MailRepository.syncMessages. An Account, the repository, an
 * iterator, a list, two untyped slots and a boolean survive each suspension.
 */
package app.mail3;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListAccountsContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public Account L$1;
    public MailRepository L$2;
    public Object L$3;
    public Iterator L$4;
    public List L$5;
    public int label;
    public final MailRepository this$0;
    public Object result;

    public ListAccountsContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncMessages with null arguments and this continuation, passing its result
        // back unwrapped.
        return this.this$0.syncMessages(null, false, this);
    }
}

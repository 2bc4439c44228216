package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public List L$0;
    public Iterator L$1;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public FetchContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets label's sign bit, then re-enters fetch with null arguments and this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.fetch(null, null, this);
    }
}

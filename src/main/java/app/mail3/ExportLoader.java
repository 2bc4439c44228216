/*
 * Continuation object through which MailRepository.syncMessages is re-entered. invokeSuspend
 * forwards to m, which stores the resumed value in result and sets the high bit of label. It then
 * calls syncMessages again with null arguments and this object, so the call can recognise and
 * continue from this continuation.
 */
package app.mail3;

import app.autoconfig.MailClient;
import java.io.Serializable;
import java.util.Iterator;

public final class ExportLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository savedRepository;
    public String savedArgument;
    public MailClient savedClient;
    public X2.s_2 firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public X2.q_2 thirdRef;
    public Iterator savedIterator;
    public Account savedAccount;
    public Object savedValue;
    public Object savedItem;
    public Object savedExtra;
    public o3.a_2 savedLock;
    public Object result;
    public int label;
    public final MailRepository repository;

    public ExportLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public final Object m(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE turns on only the top bit, so whatever the lower bits of
        // label already hold is kept.
        this.label |= Integer.MIN_VALUE;
        Serializable syncMessages = this.repository.syncMessages(null, null, this);
        // The suspension marker is passed through unchanged. Anything else is wrapped in kotlin.Result.
        if (syncMessages == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncMessages;
        }
        return new kotlin.Result(syncMessages);
    }
}

/*
 * Continuation holding the state of a suspended MailRepository.sendAccountMessages call. When
 * resumed, it stores the value it receives and calls that method again with itself.
 */
package app.mail3;

import continuations.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

// Coroutine continuation classes that model suspending calls
public final class SuspendedBodyCall extends ContinuationImpl {
    public Account account;
    public int label;
    public MailRepository owner;
    public final MailRepository repository;
    public MailRepository store;
    public Object value;
    public String id;

    public SuspendedBodyCall(MailRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label before re-entering sendAccountMessages with a null first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        Serializable objSendAccountMessages = this.repository.sendAccountMessages(null, this);
        // A suspension marker is passed up unchanged, and any other return value is wrapped in
        // Result.
        return objSendAccountMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendAccountMessages : new Result(objSendAccountMessages);
    }
}

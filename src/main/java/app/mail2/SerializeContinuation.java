/*
 * Resume object for MailRepository.deleteAccount with no slots of its own beyond input and label.
 * invokeSuspend saves the resume value, sets the top bit of label and calls deleteAccount(null,
 * null, this), then hands the result back through J2.k_2.box unless it is the suspension marker.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class SerializeContinuation extends ContinuationImpl {
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public SerializeContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable deleteAccount = this.coroutine.deleteAccount(null, null, this);
        // deleteAccount returns a Serializable. The suspension marker passes through unchanged,
        // and any other value is wrapped in Result.
        return deleteAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAccount : J2.k_2.box(deleteAccount);
    }
}

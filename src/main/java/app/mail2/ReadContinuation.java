/*
 * Resume object for MailRepository.exportMessageToFile. invokeSuspend records the resume value in
 * input, sets the top bit of label and calls exportMessageToFile(null, null, this), passing the
 * suspension marker through and boxing any other result with J2.k_2. It exposes an Object slot and
 * a MailRepository slot named state.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class ReadContinuation extends ContinuationImpl {
    public Object L$0;
    public MailRepository state;
    public Object input;
    public int label;
    public final MailRepository coroutine;

    public ReadContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable exportMessageToFile = this.coroutine.exportMessageToFile(null, null, this);
        // exportMessageToFile returns a Serializable. The suspension marker passes through
        // unchanged, and any other value is wrapped in Result.
        return exportMessageToFile == CoroutineSingletons.COROUTINE_SUSPENDED ? exportMessageToFile : J2.k_2.box(exportMessageToFile);
    }
}

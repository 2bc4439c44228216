/*
 * Resume object for MailRepository.countMessages. On resume it records the incoming value in
 * input, flags label and calls countMessages again with itself, passing null for the other two
 * arguments. It exposes public slots typed Object, Account and MailRepository.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public Object L$0;
    public Account L$1;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public CountContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed call;
        // the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.countMessages(null, null, this);
    }
}

/*
 * Resume object for MailRepository.saveState: invokeSuspend stores the resume value, sets the top
 * bit of label and calls saveState(null, null, this). It exposes slots for two Objects, an
 * Account, a LinkedHashMap, a long and a String.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class SaveContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Account L$2;
    public LinkedHashMap L$3;
    public long L$4;
    public String L$5;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public SaveContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.saveState(null, null, this);
    }
}

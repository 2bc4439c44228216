/*
 * Resume object for MailRepository.applyAccountRules. invokeSuspend saves the resume value, sets
 * the top bit of label and calls applyAccountRules(null, this), returning the suspension marker
 * untouched or the result boxed by J2.k_2. Its slots hold a MailMessage and a MailRepository.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mail3.MailMessage;

public final class ResolveContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public MailMessage L$0;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public ResolveContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyAccountRules = this.coroutine.applyAccountRules(null, this);
        // The suspension marker passes through unchanged. Any other result of applyAccountRules is
        // wrapped in Result before being returned.
        return applyAccountRules == CoroutineSingletons.COROUTINE_SUSPENDED ? applyAccountRules : J2.k_2.box(applyAccountRules);
    }
}

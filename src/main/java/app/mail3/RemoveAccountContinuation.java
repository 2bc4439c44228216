/*
 * Holds the suspended state of MailRepository.sendDraft. An Account, an untyped value and the
 * repository are kept between resumes.
 */
package app.mail3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveAccountContinuation extends ContinuationImpl {
    public Account L$0;
    public Object L$1;
    public MailRepository L$2;
    public int label;
    public final MailRepository this$0;
    public Object result;

    public RemoveAccountContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendDraft with null arguments and this continuation, returning its value
        // unchanged.
        return this.this$0.sendDraft(null, null, this);
    }
}

/*
 * Resume frame for MailRepository.syncDraft that keeps the repository and a String across
 * suspensions. On resumption it records the result, sets the sign bit of label and calls syncDraft
 * with null and this frame.
 */
package app.mail3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDraftContinuation extends ContinuationImpl {
    public MailRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public SyncDraftContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncDraft;
        this.result = obj;
        // The sign bit is ORed in, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        syncDraft = this.this$0.syncDraft(null, this);
        // The suspension marker passes through as is; only a finished value is wrapped in kotlin.Result.
        if (syncDraft == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncDraft;
        }
        return new kotlin.Result(syncDraft);
    }
}

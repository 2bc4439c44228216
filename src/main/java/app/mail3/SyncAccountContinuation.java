/*
 * Holds the suspended state of MailRepository.deleteMessages. Two strings, a FolderType, a list, a
 * coroutine mutex, an untyped slot and a boolean are kept across resumes.
 */
package app.mail3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAccountContinuation extends ContinuationImpl {
    public boolean Z$0;
    public String L$0;
    public String L$1;
    public FolderType L$2;
    public List L$3;
    public kotlinx.coroutines.sync.MutexImpl L$4;
    public Object L$5;
    public int label;
    public final MailRepository this$0;
    public Object result;

    public SyncAccountContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters deleteMessages with null arguments and this continuation, returning its value
        // unwrapped.
        return this.this$0.deleteMessages(null, null, null, null, false, this);
    }
}

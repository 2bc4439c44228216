/*
 * Continuation for MailRepository.fetchRemoteId: invokeSuspend forwards to m, which stores the
 * resumed value, sets the high bit of label and calls fetchRemoteId with null arguments and this
 * object. The suspension marker is returned as is, and any other result is wrapped in
 * kotlin.Result.
 */
package app.mail3;

import java.io.Serializable;

public final class SyncLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MailRepository repository;

    public SyncLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable fetchRemoteId = this.repository.fetchRemoteId(null, null, this);
        if (fetchRemoteId == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRemoteId;
        }
        return new kotlin.Result(fetchRemoteId);
    }
}

/*
 * Continuation object for MailRepository.createDraft. It keeps the repository, a resume label and
 * the last resumed value, plus slots for a draft, an account, a client, a remote draft and an
 * entry iteration. Resuming re-enters createDraft with this object as the continuation.
 */
package app.mail2;

import app.mail3.MailClient;
import app.mail3.RemoteDraft;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MailRepository repository;
    public MessageDraft savedDraft;
    public MailRepository savedRepository;
    public MailClient savedClient;
    public Account savedAccount;
    public RemoteDraft savedRemoteDraft;
    public Collection savedEntries;
    public Iterator savedEntryIterator;
    public DraftEntry savedEntry;
    public Object result;
    public int label;

    public CollectionContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null draft and this object as the continuation; the COROUTINE_SUSPENDED
        // marker is passed straight back up.
        Object result = this.repository.createDraft(null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any value other than the suspend marker is wrapped in a kotlin.Result.
        return J2.k_2.box(result);
    }
}

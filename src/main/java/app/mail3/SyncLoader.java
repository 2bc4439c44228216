package app.mail3;

import java.io.Serializable;

/**
 * Resumes a suspended fetchRemoteId call.
 */
public final class SyncLoader extends P2.c_2 {
    public Object result;
    public int label;
    public final MailRepository repository;

    public SyncLoader(MailRepository mailRepository, P2.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering.
        this.label |= Integer.MIN_VALUE;
        Serializable fetchRemoteId = this.repository.fetchRemoteId(null, null, this);
        if (fetchRemoteId == O2.a_2.COROUTINE_SUSPENDED) {
            return fetchRemoteId;
        }
        return new J2.k_2(fetchRemoteId);
    }
}

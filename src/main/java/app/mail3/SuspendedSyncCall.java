/*
 * Continuation for a suspended MailRepository.filterNewMessages call. Its public fields hold
 * values kept between suspension points, and on resume it calls filterNewMessages again with
 * itself.
 */
package app.mail3;

import app.sync.SyncSession;
import continuations.ContinuationImpl;

import java.util.Map;

// Coroutine continuation classes that model suspending calls
public final class SuspendedSyncCall extends ContinuationImpl {
    public int label;
    public Object result;
    public final MailRepository owner;
    // Locals kept across suspension points
    public MailRepository repository;
    public Object firstArg;
    public Object secondArg;
    public Object localValue;
    public Map entries;
    public SyncSession session;
    public long longValue;

    public SuspendedSyncCall(MailRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry, and the return value, including a
        // suspension marker, is passed back unchanged.
        Object withContext = this.owner.filterNewMessages(null, null, this);
        return withContext;
    }
}

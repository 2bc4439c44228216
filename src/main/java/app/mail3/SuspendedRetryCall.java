/*
 * Continuation for a suspended MailRepository.refreshLocalDrafts call. On resume it records the
 * incoming value and re-enters that method with itself.
 */
package app.mail3;

import continuations.ContinuationImpl;

// Coroutine continuation classes that model suspending calls
public final class SuspendedRetryCall extends ContinuationImpl {
    public Account account;
    public int label;
    public MailRepository owner;
    public Object result;
    public final MailRepository store;

    public SuspendedRetryCall(MailRepository store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument. Whatever comes back, suspension marker or value,
        // is returned without a Result wrapper.
        Object objClearOutgoingError = this.store.refreshLocalDrafts(null, this);
        return objClearOutgoingError;
    }
}

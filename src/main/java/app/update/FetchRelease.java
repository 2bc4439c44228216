/*
 * Loads the release feed through the manager's feedConfig as a coroutine task. A load error never
 * escapes m: whatever load returns becomes the outcome, any throwable becomes a failure value
 * through createFailure, and either is wrapped in J2.k_2. a binds a new instance to the given
 * continuation and scope, and k runs it at once.
 */
package app.update;

public final class FetchRelease extends P2.j_2 implements W2.e_2 {
    public Object scope;
    public final UpdateManager owner;

    public FetchRelease(UpdateManager updateManager, N2.d_2 continuation) {
        super(2, continuation);
        this.owner = updateManager;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        UpdateManager updateManager = this.owner;
        FetchRelease fetchRelease = new FetchRelease(updateManager, continuation);
        fetchRelease.scope = obj;
        return fetchRelease;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((FetchRelease) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object outcome;
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        g3.w_2 coroutineScope = (g3.w_2) this.scope;
        UpdateManager updateManager = this.owner;
        try {
            outcome = updateManager.feedConfig.load();
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        return new J2.k_2(outcome);
    }
}

/*
 * Runs UpdateManager.commitInstall for a file and its pending APK as a coroutine task. m turns the
 * result into a value instead of throwing. On success the outcome is J2.q_2.a; on any throwable it
 * is a failure built by createFailure. Both are wrapped in J2.k_2. a rebuilds the task with the
 * same file, pending APK and manager, the new continuation and the given scope.
 */
package app.update;

import java.io.File;

public final class RecordUpdate extends P2.j_2 implements W2.e_2 {
    public Object scope;
    public final UpdateManager owner;
    public final File file;
    public final PendingApk pending;

    /**
     * Unlike the other tasks here, this constructor takes the continuation as its first argument.
     */
    public RecordUpdate(N2.d_2 continuation, File file, PendingApk pendingApk, UpdateManager updateManager) {
        super(2, continuation);
        this.owner = updateManager;
        this.file = file;
        this.pending = pendingApk;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        RecordUpdate recordUpdate = new RecordUpdate(continuation, this.file, this.pending, this.owner);
        recordUpdate.scope = obj;
        return recordUpdate;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((RecordUpdate) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object outcome;
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UpdateManager updateManager = this.owner;
        File file = this.file;
        PendingApk pendingApk = this.pending;
        try {
            UpdateManager.commitInstall(updateManager, file, pendingApk);
            outcome = J2.q_2.a;
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        return new J2.k_2(outcome);
    }
}

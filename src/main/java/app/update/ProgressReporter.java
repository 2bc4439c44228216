package app.update;

import app.mail3.Downloading;

/**
 * Posts one progress sample into the manager's status. Each sample gets its own instance built
 * from the captured byte counts.
 */
public final class ProgressReporter extends P2.j_2 implements W2.e_2 {
    public final UpdateManager owner;
    public final Release release;
    public final long bytesDone;
    public final long bytesTotal;

    public ProgressReporter(UpdateManager updateManager, Release release, long bytesDone, long bytesTotal, N2.d_2 continuation) {
        super(2, continuation);
        this.owner = updateManager;
        this.release = release;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        UpdateManager updateManager = this.owner;
        Release release = this.release;
        long done = this.bytesDone;
        long total = this.bytesTotal;
        return new ProgressReporter(updateManager, release, done, total, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ProgressReporter) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UpdateManager updateManager = this.owner;
        // Updates only while the status is still Downloading. A late sample arriving after the
        // download has moved on cannot overwrite the newer status.
        if (updateManager.getStatus() instanceof Downloading) {
            updateManager.setStatus(new Downloading(release.version, bytesDone, bytesTotal));
        }
        return J2.q_2.a;
    }
}

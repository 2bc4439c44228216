package app.update;

/**
 * Publishes download progress at most every 250 ms, and always once all bytes have arrived.
 */
public final class ProgressThrottle implements W2.e_2 {
    public final X2.t_2 throttle;
    public final UpdateManager owner;
    public final Release release;

    public ProgressThrottle(X2.t_2 longRef, UpdateManager updateManager, Release release) {
        this.throttle = longRef;
        this.owner = updateManager;
        this.release = release;
    }

    @Override
    public final Object k(Object bytesDone, Object bytesTotal) {
        long done = ((Long) bytesDone).longValue();
        long total = ((Long) bytesTotal).longValue();
        long currentTimeMillis = System.currentTimeMillis();
        UpdateManager updateManager = this.owner;
        // Example: last publish at 1,000 ms. A callback at 1,200 ms is dropped and one at 1,251 ms
        // publishes. The final chunk (done == total) always publishes, so the last reading is
        // complete.
        if (currentTimeMillis - throttle.e > 250 || done == total) {
            throttle.e = currentTimeMillis;
            g3.y_2.s(updateManager.scope, null, null, new ProgressReporter(updateManager, this.release, done, total, null), 3);
        }
        return J2.q_2.a;
    }
}

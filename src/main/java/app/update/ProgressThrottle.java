/*
 * Callback given to Downloader.download that turns byte counts into ProgressReporter coroutines on
 * the manager's scope. The LongRef it is given holds the time of the last published report.
 */
package app.update;

/**
 * Publishes download progress at most every 250 ms, and always once all bytes have arrived.
 */
public final class ProgressThrottle implements kotlin.jvm.functions.Function2<Long, Long, kotlin.Unit> {
    public final kotlin.jvm.internal.Ref.LongRef throttle;
    public final UpdateManager owner;
    public final Release release;

    public ProgressThrottle(kotlin.jvm.internal.Ref.LongRef longRef, UpdateManager updateManager, Release release) {
        this.throttle = longRef;
        this.owner = updateManager;
        this.release = release;
    }

    @Override
    public final kotlin.Unit invoke(Long bytesDone, Long bytesTotal) {
        long done = ((Long) bytesDone).longValue();
        long total = ((Long) bytesTotal).longValue();
        long currentTimeMillis = System.currentTimeMillis();
        UpdateManager updateManager = this.owner;
        // With the last report at 10,000 ms, a call at 10,200 is skipped and a call at 10,251 is
        // published. done == total forces the final report even within 250 ms.
        if (currentTimeMillis - throttle.element > 250 || done == total) {
            // The time is stored before the launch, so calls that arrive before the reporter runs
            // are still measured against it.
            throttle.element = currentTimeMillis;
            kotlinx.coroutines.BuildersKt.launch(updateManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressReporter(updateManager, this.release, done, total, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A short coroutine that pushes one download progress figure into the status of an UpdateManager.
 * ProgressThrottle launches one for each report it lets through, and each carries the release and
 * the byte counts captured at that moment. invokeSuspend replaces the status only while it is
 * still a Downloading one, so a late report cannot overwrite a status that was set after the
 * download stopped reporting.
 */
package app.update;

import app.mail3.Downloading;

public final class ProgressReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final UpdateManager owner;
    public final Release release;
    public final long bytesDone;
    public final long bytesTotal;

    public ProgressReporter(UpdateManager updateManager, Release release, long bytesDone, long bytesTotal, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = updateManager;
        this.release = release;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateManager updateManager = this.owner;
        Release release = this.release;
        long done = this.bytesDone;
        long total = this.bytesTotal;
        return new ProgressReporter(updateManager, release, done, total, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // invoke makes a fresh instance through create and runs its body at once with Unit.
        return ((ProgressReporter) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UpdateManager updateManager = this.owner;
        // Reports launched before the download ended may run after the status has changed; this
        // instanceof check drops them instead of switching back to Downloading.
        if (updateManager.getStatus() instanceof Downloading) {
            // A new Downloading object is built each time, for example done 3,000,000 of total
            // 10,000,000 for this release's version.
            updateManager.setStatus(new Downloading(release.version, bytesDone, bytesTotal));
        }
        return kotlin.Unit.INSTANCE;
    }
}

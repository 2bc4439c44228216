/*
 * Downloads the APK of a release and checks it, as one coroutine task. m calls Downloader.download
 * with the manager's feed config and updates folder, passing a ProgressThrottle built on the
 * shared progress counter. It then runs verifyApk on the file against the pending APK. On success
 * the outcome is the file; any throwable from download or verification becomes a failure value
 * through createFailure. Either outcome is wrapped in J2.k_2 rather than thrown.
 */
package app.update;

import download.Downloader;

import java.io.File;

public final class DownloadRelease extends P2.j_2 implements W2.e_2 {
    public Object scope;
    public final UpdateManager owner;
    public final Release release;
    public final PendingApk pending;
    public final X2.t_2 progress;

    public DownloadRelease(UpdateManager updateManager, Release release, PendingApk pendingApk, X2.t_2 longRef, N2.d_2 continuation) {
        super(2, continuation);
        this.owner = updateManager;
        this.release = release;
        this.pending = pendingApk;
        this.progress = longRef;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        UpdateManager updateManager = this.owner;
        Release release = this.release;
        PendingApk pendingApk = this.pending;
        X2.t_2 longRef = this.progress;
        DownloadRelease downloadRelease = new DownloadRelease(updateManager, release, pendingApk, longRef, continuation);
        // The scope given to a is kept on the new instance so that m can read it.
        downloadRelease.scope = obj;
        return downloadRelease;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((DownloadRelease) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object outcome;
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        g3.w_2 coroutineScope = (g3.w_2) this.scope;
        UpdateManager updateManager = this.owner;
        Release release = this.release;
        PendingApk pendingApk = this.pending;
        X2.t_2 longRef = this.progress;
        try {
            File file = Downloader.download(updateManager.feedConfig, release, updateManager.updatesDir, new ProgressThrottle(longRef, updateManager, release));
            outcome = file;
            // outcome is set before verifyApk runs, but a throw from verifyApk replaces it with a
            // failure, so a file that fails verification is not returned as a success.
            updateManager.verifyApk(file, pendingApk);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        return new J2.k_2(outcome);
    }
}

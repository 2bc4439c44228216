/*
 * Copies an already fetched update APK into the updates folder of the app cache and checks the
 * copy there. m first prunes old copies from that folder. It then streams the source into a new
 * temporary file through UpdateFiles.copyVerified, which enforces the pending size and SHA-256; if
 * anything fails, the temporary file is deleted and the error is rethrown. After a good copy, the
 * file is stored in the e field of fileRef and passed to UpdateManager.verifyApk, then returned. a
 * builds a fresh instance of the task bound to a new continuation, and k runs that instance at
 * once.
 */
package app.update;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CopyUpdateToCache extends P2.j_2 implements W2.e_2 {
    public final UpdateManager owner;
    public final File source;
    public final PendingApk pending;
    public final X2.u_2 result;

    public CopyUpdateToCache(UpdateManager updateManager, File file, PendingApk pendingApk, X2.u_2 fileRef, N2.d_2 continuation) {
        super(2, continuation);
        this.owner = updateManager;
        this.source = file;
        this.pending = pendingApk;
        this.result = fileRef;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        UpdateManager updateManager = this.owner;
        File file = this.source;
        PendingApk pendingApk = this.pending;
        X2.u_2 fileRef = this.result;
        return new CopyUpdateToCache(updateManager, file, pendingApk, fileRef, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((CopyUpdateToCache) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        try {
            O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            UpdateManager updateManager = this.owner;
            File updatesDir = new File(updateManager.context.getCacheDir(), "updates");
            // The cutoff is one day before now. With now at 200,000,000 ms, the cutoff is
            // 200,000,000 − 86,400,000 = 113,600,000, so a temporary copy last modified at
            // 100,000,000 is deleted.
            long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L);
            // listFiles returns null when updatesDir is not a directory or can't be read, and then
            // nothing is pruned.
            File[] files = updatesDir.listFiles();
            if (files != null) {
                // The fixed-name copy always goes; temporary copies only once they are older than a day.
                ArrayList<File> stale = new ArrayList<>();
                for (File file : files) {
                    if (!X2.j_2.a(file.getName(), "Mailquill-update.apk")) {
                        String name = file.getName();
                        if (!name.startsWith("Mailquill-update-") || file.lastModified() >= cutoff) {
                            continue;
                        }
                    }
                    stale.add(file);
                }
                // Files are deleted only after the scan has finished. The result of delete isn't
                // checked, so a file that can't be removed just stays.
                for (File file : stale) {
                    file.delete();
                }
            }
            List trusted = UpdateFiles.trustedKeys;
            PendingApk pendingApk = this.pending;
            long size = pendingApk.size;
            String sha = pendingApk.sha;
            File source = this.source;
            // mkdirs runs after pruning, so createTempFile has a folder to write into even when
            // listFiles found none.
            updatesDir.mkdirs();
            // createTempFile inserts a unique middle part, so the name keeps the prefix that the
            // pruning step matches on later runs.
            File target = File.createTempFile("Mailquill-update-", ".apk", updatesDir);
            try {
                FileOutputStream stream = new FileOutputStream(target);
                try {
                    // copyVerified hashes while it writes. It throws CachedUpdateException if the
                    // source runs past size bytes, ends short, or hashes to anything other than
                    // sha.
                    UpdateFiles.copyVerified(source, stream, size, sha);
                } catch (Throwable th) {
                    // On a copy failure, the stream is closed with that failure attached, and the
                    // rethrow then reaches the outer catch.
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(stream, th);
                    }
                }
                // On the normal path the stream is closed here; a close error propagates and is
                // handled by the outer catch.
                kotlin.io.CloseableKt.closeFinally(stream, null);
            } catch (Throwable th) {
                target.delete();
                throw th;
            }
            // The target is recorded in fileRef before verifyApk runs, so fileRef holds the path
            // even if verifyApk then throws.
            this.result.e = target;
            updateManager.verifyApk(target, pendingApk);
            return target;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Lets checked exceptions pass through a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks whether an update file that is already in place can be reused, as a coroutine task. m
 * compares the file's length with expectedSize first and hashes the file only when the lengths
 * match. It then requires the SHA-256 text to equal expectedSha before passing the file to
 * verifyApk. The outcome is true when all checks pass and false on a size or hash mismatch. A
 * throw from hashing or from verifyApk is caught and becomes a failure value through
 * createFailure.
 */
package app.update;

import java.io.File;

public final class VerifyCachedUpdate extends P2.j_2 implements W2.e_2 {
    public Object scope;
    public final File file;
    public final long expectedSize;
    public final String expectedSha;
    public final UpdateManager owner;
    public final PendingApk pending;

    public VerifyCachedUpdate(File file, long expectedSize, String expectedSha, UpdateManager updateManager, PendingApk pendingApk, N2.d_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.expectedSize = expectedSize;
        this.expectedSha = expectedSha;
        this.owner = updateManager;
        this.pending = pendingApk;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        File file = this.file;
        long size = this.expectedSize;
        String sha = this.expectedSha;
        UpdateManager updateManager = this.owner;
        PendingApk pendingApk = this.pending;
        VerifyCachedUpdate verifyCachedUpdate = new VerifyCachedUpdate(file, size, sha, updateManager, pendingApk, continuation);
        // The scope given to a is kept on the new instance so that m can read it.
        verifyCachedUpdate.scope = obj;
        return verifyCachedUpdate;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((VerifyCachedUpdate) a((N2.d_2) continuation, (g3.w_2) scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object outcome;
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        g3.w_2 coroutineScope = (g3.w_2) this.scope;
        File file = this.file;
        String sha = this.expectedSha;
        UpdateManager updateManager = this.owner;
        PendingApk pendingApk = this.pending;
        try {
            boolean matches = true;
            // Checking length first avoids reading a file that cannot match: a 5,000,000-byte file
            // against expectedSize 5,200,000 is rejected without hashing. A missing file has
            // length 0.
            if (file.length() == this.expectedSize && UpdateFiles.fileSha256(file).equals(sha)) {
                // verifyApk runs only after both checks pass, and matches stays true only if it
                // returns normally.
                updateManager.verifyApk(file, pendingApk);
            } else {
                matches = false;
            }
            outcome = Boolean.valueOf(matches);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        return outcome instanceof J2.j_2 ? Boolean.FALSE : outcome;
    }
}

/*
 * Value object for the APK an update is expected to produce: its version code, byte size, SHA-256
 * text and signing certificate data. equals compares all five fields. sha, cert and certs are
 * compared by value through Intrinsics.areEqual, which accepts nulls, so two instances built from
 * the same data are interchangeable as map or set keys.
 */
package app.update;

import A0.Y_2;
import n.F0_2;

import java.util.Set;

public final class PendingApk {
    public final int code;
    public final long size;
    public final String sha;
    public final String cert;
    public final Set<String> certs;

    /**
     * Only certs is rejected when null; sha and cert may be null.
     */
    public PendingApk(int code, long size, String sha, String cert, Set<String> certs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certs, "certs");
        this.code = code;
        this.size = size;
        this.sha = sha;
        this.cert = cert;
        this.certs = certs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingApk)) return false;
        PendingApk p = (PendingApk) other;
        if (this.code != p.code) return false;
        if (this.size != p.size) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha, p.sha)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cert, p.cert)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.certs, p.certs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode starts from code times 31, folds in size, sha and cert through helper calls
        // that use 31, and then adds certs.hashCode(). The constructor's null check on certs keeps
        // that last call from failing.
        int codeHash = this.code * 31;
        long size = this.size;
        int combined = Y_2.b(Y_2.b(F0_2.c(codeHash, 31, size), 31, this.sha), 31, this.cert);
        int certsHash = this.certs.hashCode();
        return certsHash + combined;
    }

    @Override
    public final String toString() {
        return "PendingApk(code=" + this.code + ", size=" + this.size + ", sha=" + this.sha + ", cert=" + this.cert + ", certs=" + this.certs + ")";
    }
}

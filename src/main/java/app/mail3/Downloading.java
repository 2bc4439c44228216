/*
 * Immutable UpdateState variant recording progress for one version, with done and total held as
 * longs so counts beyond the int range fit. equals requires the version string and both counters
 * to match, and hashCode and toString use the same three fields in that order.
 */
package app.mail3;

import n.F0_2;

public final class Downloading implements UpdateState {
    public final String version;
    public final long done;
    public final long total;

    public Downloading(String version, long done, long total) {
        this.version = version;
        this.done = done;
        this.total = total;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, downloading.version)) {
            return false;
        }
        if (this.done != downloading.done) {
            return false;
        }
        if (this.total == downloading.total) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode folds each long's upper and lower 32 bits together with XOR; total's
        // folded value is added after version and done have gone through F0_2.c.
        return Long.hashCode(this.total) + F0_2.c(this.version.hashCode() * 31, 31, this.done);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(version=");
        sb.append(this.version);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}

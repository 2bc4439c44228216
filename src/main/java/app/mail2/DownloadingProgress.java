/*
 * Immutable snapshot of a download in progress for one version, carried as a CacheState with done
 * and total counts held as longs. equals compares all three fields, and toString prints them in
 * the Downloading(...) form.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingProgress implements CacheState {
    public final String version;
    public final long done, total;
    public DownloadingProgress(String version, long done, long total) {
        this.version = version;
        this.done = done;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingProgress)) {
            return false;
        }
        DownloadingProgress downloadingProgress = (DownloadingProgress) other;
        return Intrinsics.areEqual(this.version, downloadingProgress.version) && this.done == downloadingProgress.done && this.total == downloadingProgress.total;
    }

    public final int hashCode() {
        String str = this.version;
        // The hash folds version first, then done through n.F0_2.c, and finally adds Long.hashCode
        // of total; version is dereferenced, so it must be non-null here even though equals
        // tolerates null.
        return Long.hashCode(this.total) + n.F0_2.c(str.hashCode() * 31, 31, this.done);
    }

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

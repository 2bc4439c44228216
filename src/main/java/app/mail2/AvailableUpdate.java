/*
 * Immutable description of an available update, one of the CacheState shapes: a version string,
 * release notes and a download size in megabytes. equals compares all three fields and accepts
 * nulls, and toString prints them under the label Available.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableUpdate implements CacheState {
    public final String version;
    public final String notes;
    public final int downloadMb;
    public AvailableUpdate(String version, String notes, int downloadMb) {
        this.version = version;
        this.notes = notes;
        this.downloadMb = downloadMb;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableUpdate)) {
            return false;
        }
        AvailableUpdate availableUpdate = (AvailableUpdate) other;
        return Intrinsics.areEqual(this.version, availableUpdate.version) && Intrinsics.areEqual(this.notes, availableUpdate.notes) && this.downloadMb == availableUpdate.downloadMb;
    }

    public final int hashCode() {
        // version is dereferenced directly, so hashCode needs a non-null version even though
        // equals accepts a null one.
        return Integer.hashCode(this.downloadMb) + A0.Y_2.b(this.version.hashCode() * 31, 31, this.notes);
    }

    public final String toString() {
        return "Available(version=" + this.version + ", notes=" + this.notes + ", downloadMb=" + this.downloadMb + ")";
    }
}

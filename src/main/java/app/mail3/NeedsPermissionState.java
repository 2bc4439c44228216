/*
 * Update state pairing a required version with optional notes. Unlike ReadyState, notes may be
 * null here, and equals compares both fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class NeedsPermissionState implements UpdateState {
    public final String notes;
    public final String version;

    public NeedsPermissionState(String version, String notes) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsPermissionState)) {
            return false;
        }
        NeedsPermissionState needsPermissionState = (NeedsPermissionState) obj;
        return Intrinsics.areEqual(this.version, needsPermissionState.version) && Intrinsics.areEqual(this.notes, needsPermissionState.notes);
    }

    public final int hashCode() {
        // Computed as 31 times version's hash plus the notes hash, with 0 for null notes. For
        // example, null notes give exactly 31 × version.hashCode(), which stays consistent with
        // equals over both fields.
        return (this.notes == null ? 0 : this.notes.hashCode()) + (this.version.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsPermission(version=");
        sb.append(this.version);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }
}

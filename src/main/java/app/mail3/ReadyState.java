/*
 * Update state pairing a version with notes. The constructor checks both for null, and equality
 * compares both fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements UpdateState {
    public final String notes;
    public final String version;

    public ReadyState(String version, String notes) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.version = version;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        return Intrinsics.areEqual(this.version, readyState.version) && Intrinsics.areEqual(this.notes, readyState.notes);
    }

    public final int hashCode() {
        // Computed as 31 times version's hash plus notes' hash. No null case is needed, because
        // the constructor rejects null notes.
        return this.notes.hashCode() + (this.version.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(version=");
        sb.append(this.version);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }
}

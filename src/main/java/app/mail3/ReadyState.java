package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements UpdateState {
    public final String notes;
    public final String version;

    public ReadyState(String str, String str2) {
        // Both version and notes are null-checked here, so hashCode can call both without null
        // checks. Equality needs both fields to match.
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "notes");
        this.version = str;
        this.notes = str2;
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

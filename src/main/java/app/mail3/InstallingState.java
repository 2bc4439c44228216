/*
 * Update state naming a version. The constructor rejects a null version, and equality, hash and
 * text all derive from version alone, so hashCode can dereference it without a check.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class InstallingState implements UpdateState {
    public final String version;

    public InstallingState(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallingState)) {
            return false;
        }
        InstallingState installingState = (InstallingState) obj;
        return Intrinsics.areEqual(this.version, installingState.version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "Installing(version=" + this.version + ")";
    }
}

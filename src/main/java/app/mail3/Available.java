/*
 * Immutable UpdateState variant carrying a version string, notes text and a download size as an
 * int. equals compares all three fields: the two strings through Intrinsics.areEqual and
 * downloadMb with !=. hashCode and toString draw on the same three fields in the same order.
 */
package app.mail3;

public final class Available implements UpdateState {
    public final String version;
    public final String notes;
    public final int downloadMb;

    public Available(String version, String notes, int downloadMb) {
        this.version = version;
        this.notes = notes;
        this.downloadMb = downloadMb;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Available)) {
            return false;
        }
        Available available = (Available) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, available.version)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notes, available.notes)) {
            return false;
        }
        if (this.downloadMb != available.downloadMb) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // version's hash is scaled by 31 and handed with notes to A0.Y_2.b, and
        // Integer.hashCode(downloadMb), which is just downloadMb itself, is added last.
        return Integer.hashCode(this.downloadMb) + A0.Y_2.b(this.version.hashCode() * 31, 31, this.notes);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Available(version=" + this.version + ", notes=" + this.notes + ", downloadMb=" + this.downloadMb + ")";
    }
}

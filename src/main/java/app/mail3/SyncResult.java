/*
 * Immutable result of a folder sync: upserts, removed and new UIDs, a UID validity value, and
 * unread and total counts, with value equality over all six fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;
import n.F0_2;
import u.h_2;

import java.util.List;
import java.util.Set;

public final class SyncResult {
    public final Set newUids;
    public final Set removedUids;
    public final long uidValidity;
    public final int unread;
    /**
     * Declared as Object although the constructor takes a List; equals and hashCode still dispatch
     * to the list's own methods.
     */
    public final Object upserts;
    public final int total;

    /**
     * Only removedUids is checked for null; upserts and newUids must also be non-null, because
     * equals and hashCode call methods on them.
     */
    public SyncResult(List upserts, Set removedUids, long uidValidity, int unread, int total, Set newUids) {
        Intrinsics.checkNotNullParameter(removedUids, "removedUids");
        this.upserts = upserts;
        this.removedUids = removedUids;
        this.uidValidity = uidValidity;
        this.unread = unread;
        this.total = total;
        this.newUids = newUids;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult other = (SyncResult) obj;
        return this.upserts.equals(other.upserts) && Intrinsics.areEqual(this.removedUids, other.removedUids) && this.uidValidity == other.uidValidity && this.unread == other.unread && this.total == other.total && this.newUids.equals(other.newUids);
    }

    public final int hashCode() {
        // Combines fields in constructor order with multiplier 31. uidValidity is folded in by
        // F0_2.c, then unread and total by h_2.a, and newUids is added last without a further
        // multiply.
        int validityHash = F0_2.c((this.removedUids.hashCode() + (this.upserts.hashCode() * 31)) * 31, 31, this.uidValidity);
        int unreadHash = h_2.a(this.unread, validityHash, 31);
        int totalHash = h_2.a(this.total, unreadHash, 31);
        return this.newUids.hashCode() + totalHash;
    }

    public final String toString() {
        return "SyncResult(upserts=" + this.upserts + ", removedUids=" + this.removedUids + ", uidValidity=" + this.uidValidity + ", unread=" + this.unread + ", total=" + this.total + ", newUids=" + this.newUids + ')';
    }
}

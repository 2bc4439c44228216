/*
 * Value holder for a sync outcome: upserted entries, removed and new uid sets, a uidValidity
 * value, and unread and total counts. equals, hashCode and toString all cover the same six fields.
 */
package app.autoconfig;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SyncResult {
    /**
     * Typed Object, though the constructor only accepts a List.
     */
    public final Object upserts;
    public final Set removedUids;
    public final long uidValidity;
    public final int unread;
    public final int total;
    public final Set newUids;

    public SyncResult(List upserts, Set removedUids, long uidValidity, int unread, int total, Set newUids) {
        this.upserts = upserts;
        this.removedUids = removedUids;
        this.uidValidity = uidValidity;
        this.unread = unread;
        this.total = total;
        this.newUids = newUids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncResult)) {
            return false;
        } else {
            SyncResult result = (SyncResult) other;
            // upserts and newUids must be non-null for equals. removedUids is compared with
            // Objects.equals.
            if (!this.upserts.equals(result.upserts)) {
                return false;
            } else if (!Objects.equals(this.removedUids, result.removedUids)) {
                return false;
            } else {
                return this.uidValidity != result.uidValidity ? false : (this.unread != result.unread ? false : (this.total != result.total ? false : this.newUids.equals(result.newUids)));
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Long.hashCode XORs the high
        // and low halves, so uidValidity 2^32 + 1 contributes 0.
        int hash = this.upserts.hashCode() * 31;
        hash = (this.removedUids.hashCode() + hash) * 31;
        hash = (hash + Long.hashCode(this.uidValidity)) * 31;
        hash = (hash + this.unread) * 31;
        hash = (hash + this.total) * 31;
        return this.newUids.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SyncResult(upserts=" + this.upserts + ", removedUids=" + this.removedUids + ", uidValidity=" + this.uidValidity + ", unread=" + this.unread + ", total=" + this.total + ", newUids=" + this.newUids + ")";
    }
}

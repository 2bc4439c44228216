/*
 * Immutable record of an address seen in mail: how many times it was seen, when last, the email
 * and name, and a how string of flags. AddressFilter.filterOwnAddresses reads email, how and count
 * from it to decide whether to offer the address.
 */
package app.autoconfig;

public final class OwnAddress {
    public final int count;
    public final String email;
    public final String how;
    public final long lastSeen;
    public final String name;

    /**
     * Arguments come in the order count, lastSeen, email, name, how, which differs from the order
     * that equals and toString use.
     */
    public OwnAddress(int count, long lastSeen, String email, String name, String how) {
        this.email = email;
        this.name = name;
        this.how = how;
        this.lastSeen = lastSeen;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnAddress)) {
            return false;
        }
        OwnAddress ownAddress = (OwnAddress) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.email, ownAddress.email) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, ownAddress.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.how, ownAddress.how) && this.lastSeen == ownAddress.lastSeen && this.count == ownAddress.count;
    }

    @Override
    public final int hashCode() {
        // email, name and how are hashed without null checks, so hashCode needs all three
        // non-null; lastSeen is folded by XORing its 32-bit halves before count is added last.
        int hash = ((((this.email.hashCode() * 31) + this.name.hashCode()) * 31) + this.how.hashCode()) * 31;
        long seen = this.lastSeen;
        return Integer.hashCode(this.count) + ((hash + ((int) (seen ^ (seen >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OwnAddress(email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", how=");
        sb.append(this.how);
        sb.append(", lastSeen=");
        sb.append(this.lastSeen);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}

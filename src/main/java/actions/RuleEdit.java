/*
 * A screen for editing a rule. It carries an optional rule id and an optional source message, and
 * either may be null. Equality and hashing treat null as an ordinary value.
 */
package actions;

public final class RuleEdit implements UiAction {

    public final String id;
    public final String fromMessage;

    // Set bits in defaults mark the arguments that fall back to null.
    public RuleEdit(String id, String fromMessage, int defaults) {
        // Example: defaults 3 sets both bits, so new RuleEdit(x, y, 3) equals new RuleEdit(null,
        // null, 0).
        id = (defaults & 1) != 0 ? null : id;
        fromMessage = (defaults & 2) != 0 ? null : fromMessage;
        this.id = id;
        this.fromMessage = fromMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleEdit)) {
            return false;
        }
        RuleEdit other = (RuleEdit) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.fromMessage, other.fromMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null field adds 0 to the hash.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fromMessage;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuleEdit(id=");
        sb.append(this.id);
        sb.append(", fromMessage=");
        return A0.Y_2.k(sb, this.fromMessage, ")");
    }
}

/*
 * Value object around one non-null PaneRole. Equality, hash and text all follow the role alone, so
 * two instances with the same role are interchangeable.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaneInfo {
    public final PaneRole role;

    public PaneInfo(PaneRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaneInfo)) {
            return false;
        }
        return this.role == ((PaneInfo) other).role;
    }

    @Override
    public final int hashCode() {
        return this.role.hashCode();
    }

    @Override
    public final String toString() {
        return "PaneInfo(role=" + this.role + ")";
    }
}

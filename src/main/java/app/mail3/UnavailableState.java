/*
 * Update state carrying a reason; equality, hash and toString use only that reason.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;

public final class UnavailableState implements UpdateState {
    public final String reason;

    public UnavailableState(String reason) {
        // Construction fails on a null reason, so hashCode and equals can rely on it being
        // present.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableState)) {
            return false;
        }
        UnavailableState unavailableState = (UnavailableState) obj;
        return Intrinsics.areEqual(this.reason, unavailableState.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}

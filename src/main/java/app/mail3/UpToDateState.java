/*
 * Update state carrying only a lastCheck time, with hashCode from Long.hashCode. It never equals
 * an IdleState with the same lastCheck, because equals requires the same class.
 */
package app.mail3;

public final class UpToDateState implements UpdateState {
    public final long lastCheck;

    public UpToDateState(long lastCheck) {
        this.lastCheck = lastCheck;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDateState)) {
            return false;
        }
        UpToDateState upToDateState = (UpToDateState) obj;
        return this.lastCheck == upToDateState.lastCheck;
    }

    public final int hashCode() {
        return Long.hashCode(this.lastCheck);
    }

    public final String toString() {
        return "UpToDate(lastCheck=" + this.lastCheck + ")";
    }
}

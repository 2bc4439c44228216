/*
 * Idle update state carrying the time of the last check. Two instances are equal exactly when
 * lastCheck matches, and hashCode is Long.hashCode of that value.
 */
package app.mail3;

public final class IdleState implements UpdateState {
    public final long lastCheck;

    public IdleState(long lastCheck) {
        this.lastCheck = lastCheck;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        return this.lastCheck == idleState.lastCheck;
    }

    public final int hashCode() {
        return Long.hashCode(this.lastCheck);
    }

    public final String toString() {
        return "Idle(lastCheck=" + this.lastCheck + ")";
    }
}

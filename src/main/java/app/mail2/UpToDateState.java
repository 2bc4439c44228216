/*
 * CacheState value recording the time of the last check as a long. Equality and hash depend only
 * on lastCheck, so two instances with the same value are interchangeable in comparisons and as map
 * keys, and toString prints UpToDate(lastCheck=…).
 */
package app.mail2;

public final class UpToDateState implements CacheState {
    public final long lastCheck;

    public UpToDateState(long j) {
        this.lastCheck = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof UpToDateState)) {
            return false;
        }
        return this.lastCheck == ((UpToDateState) obj).lastCheck;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastCheck);
    }

    @Override
    public final String toString() {
        return "UpToDate(lastCheck=" + this.lastCheck + ")";
    }
}

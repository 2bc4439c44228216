/*
 * Immutable UpdateState variant holding an error message and a lastCheck long. The constructor
 * rejects a null message, so hashCode's message.hashCode() call never meets null on instances
 * built through it. equals and toString cover the same two fields.
 */
package app.mail3;

/**
 * message goes through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. lastCheck is a plain long.
 */
public final class Failed implements UpdateState {
    public final String message;
    public final long lastCheck;

    public Failed(String message, long lastCheck) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.lastCheck = lastCheck;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, failed.message)) {
            return false;
        }
        if (this.lastCheck == failed.lastCheck) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode XORs the long's two 32-bit halves; for example, lastCheck 1 contributes 1,
        // which is added to 31 times the message hash.
        return Long.hashCode(this.lastCheck) + (this.message.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(message=");
        sb.append(this.message);
        sb.append(", lastCheck=");
        sb.append(this.lastCheck);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value pairing a string key with a MailMessage. Equality, hashing and printing use both fields.
 */
package app.mail3;

public final class PendingMove {
    public final String key;
    public final MailMessage message;

    public PendingMove(String key, MailMessage message) {
        // Only message is checked for null on construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.key = key;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMove)) {
            return false;
        }
        PendingMove other = (PendingMove) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // The hash is the message hash plus 31 times the key hash.
        return this.message.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingMove(key=" + this.key + ", message=" + this.message + ")";
    }
}

package app.mail3;

public final class PendingMove {
    public final String key;
    public final MailMessage message;

    public PendingMove(String key, MailMessage message) {
        // Only message is null-checked, but key must also be non-null because hashCode calls
        // key.hashCode().
        X2.j_2.e(message, "message");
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
        return X2.j_2.a(this.key, other.key) && X2.j_2.a(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingMove(key=" + this.key + ", message=" + this.message + ")";
    }
}

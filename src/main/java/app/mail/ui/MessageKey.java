/*
 * A MailKey that identifies a single message by a required id string. Equality, hashing and the
 * printed form all depend on that id alone.
 */
package app.mail.ui;

public final class MessageKey implements MailKey {
   public final String messageId;

    public MessageKey(String id) {
        // Rejecting null here is what lets hashCode call messageId.hashCode without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.messageId = id;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey messageKey = (MessageKey) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, messageKey.messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("Message(id="), this.messageId, ")");
    }
}

/*
 * Action carrying one id, null-checked in the constructor. equals, hashCode and toString depend
 * only on that id, so two requests for the same id compare equal and hash alike. The instanceof
 * check keeps it unequal to a SourceAction that holds the same id.
 */
package app.mail.ui;

public final class MessageActions implements Action {
    public final String id;

    public MessageActions(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageActions)) {
            return false;
        } else {
            MessageActions that = (MessageActions) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return A0.Y_2.k(new StringBuilder("MessageActions(id="), this.id, ")");
    }
}

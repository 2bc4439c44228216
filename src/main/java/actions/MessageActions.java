package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

/**
 * Value type for a UI action on one message id. Equality, hashing and the text form depend only on
 * that id, so equal ids make interchangeable instances.
 */
public final class MessageActions implements app.mail.ui.Action {
    public final String id;

    public MessageActions(String id) {
        // A null id fails here, which lets hashCode call id.hashCode directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        MessageActions messageActions;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageActions)) {
            return false;
        }
        messageActions = (MessageActions) other;
        if (!Intrinsics.areEqual(this.id, messageActions.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("MessageActions(id=");
        return Formats.appendTail(stringBuilder, this.id, ")");
    }
}

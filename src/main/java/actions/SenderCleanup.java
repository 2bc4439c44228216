/*
 * Value type for a sender-cleanup action that names a sender by email and display name. Equality
 * needs both to match, and the hash combines them in the same order.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class SenderCleanup implements app.mail.ui.Action {
    public final String email;
    public final String name;

    public SenderCleanup(String email, String name) {
        // Both fields are required, so equals and hashCode never meet null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        this.email = email;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        SenderCleanup senderCleanup;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderCleanup)) {
            return false;
        }
        senderCleanup = (SenderCleanup) other;
        if (!Intrinsics.areEqual(this.email, senderCleanup.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, senderCleanup.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email.hashCode() * 31 + name.hashCode(); swapping the two values generally gives a
        // different hash.
        return this.name.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("SenderCleanup(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", name=");
        return Formats.appendTail(stringBuilder, this.name, ")");
    }
}

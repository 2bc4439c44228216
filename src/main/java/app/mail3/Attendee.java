/*
 * Immutable value type for one attendee, holding an email, name, status and raw string, with
 * equality and hashing over all four fields.
 */
package app.mail3;

import app.auth.MessageText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attendee entry. email must be non-null; name, status and raw are stored unchecked.
 */
public final class Attendee {

    public final String email;

    public final String name;

    public final String raw;

    public final String status;

    public Attendee(String email, String name, String status, String raw) {
        // Only email is checked, before any field is set; a null email throws, and hashCode
        // depends on this since it calls email.hashCode() directly.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.name = name;
        this.status = status;
        this.raw = raw;
    }

    /**
     * Uses the same four fields as equals, so equal attendees hash alike.
     */
    @Override
    public final int hashCode() {
        // The raw hash is added outside the mixed chain rather than fed into it, and a null raw
        // counts as 0.
        return (this.raw == null ? 0 : this.raw.hashCode()) + MessageText.mix(MessageText.mix(this.email.hashCode() * 31, 31, this.name), 31, this.status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attendee)) {
            return false;
        }
        Attendee attendee = (Attendee) obj;
        // Email is compared first and short-circuits; a null name, status or raw matches only
        // another null.
        if (Intrinsics.areEqual(this.email, attendee.email)) {
            return Intrinsics.areEqual(this.name, attendee.name) && Intrinsics.areEqual(this.status, attendee.status) && Intrinsics.areEqual(this.raw, attendee.raw);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Attendee(email=" + this.email + ", name=" + this.name + ", status=" + this.status + ", raw=" + this.raw + ")";
    }
}

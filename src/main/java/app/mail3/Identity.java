/*
 * Immutable sender identity with a required name and email and two optional signatures.
 * copy$default builds a changed copy but always keeps the email. equals, hashCode and toString
 * cover all four fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;
import outline.TextOutlines;

/**
 * A sender identity: display name + email address.
 */
public final class Identity {
    public final String name;
    public final String email;
    /** Optional per-identity signature for new emails. */
    public final String sigNew;
    /** Optional per-identity signature for replies. */
    public final String sigReply;

    public Identity(String name, String email, String sigNew, String sigReply) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.email = email;
        this.sigNew = sigNew;
        this.sigReply = sigReply;
    }

    /** Copies the identity; bits 1, 4 and 8 of the mask keep the current name, sigNew and sigReply. */
    public static Identity copy$default(Identity identity, String name, String sigNew, String sigReply, int mask) {
        // Example: mask 9 (bits 1 and 8) with sigNew "x" keeps the name, email and sigReply and
        // sets sigNew to "x". A clear bit 4 or 8 means the passed value, null included, replaces
        // that signature.
        if ((mask & 1) != 0) {
            name = identity.name;
        }
        // No mask bit can change the email; it is taken from the source identity every time.
        String email = identity.email;
        String newSignature = (mask & 4) != 0 ? identity.sigNew : sigNew;
        String replySignature = (mask & 8) != 0 ? identity.sigReply : sigReply;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        return new Identity(name, email, newSignature, replySignature);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) other;
        // areEqual treats two nulls as equal, so two identities that both lack signatures can
        // still match.
        if (!Intrinsics.areEqual(this.name, identity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, identity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(sigNew, identity.sigNew)) {
            return false;
        }
        if (!Intrinsics.areEqual(sigReply, identity.sigReply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with a multiplier of 31 in the order name, email, sigNew,
        // sigReply, and a null signature counts as 0.
        int hash = TextOutlines.hashStep(name.hashCode() * 31, 31, this.email);
        String sigNew = this.sigNew;
        int withNew = (hash + (sigNew == null ? 0 : sigNew.hashCode())) * 31;
        String sigReply = this.sigReply;
        return withNew + (sigReply != null ? sigReply.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextOutlines.appendLast(new StringBuilder("Identity(name=").append(name).append(", email=").append(email)
                .append(", sigNew=").append(sigNew).append(", sigReply="), sigReply, ")");
    }
}

/*
 * Pairs an IMAP and an SMTP server configuration as a value object, with equality and hash over
 * both. hashCode dereferences both, so neither may be null.
 */
package app.mail3;

import app.mail2.ServerConfig;

import kotlin.jvm.internal.Intrinsics;

public final class VerifiedServers {
    public final ServerConfig imap;
    public final ServerConfig smtp;

    public VerifiedServers(ServerConfig imap, ServerConfig smtp) {
        this.imap = imap;
        this.smtp = smtp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedServers)) {
            return false;
        }
        VerifiedServers VServers = (VerifiedServers) obj;
        if (!Intrinsics.areEqual(this.imap, VServers.imap)) {
            return false;
        }
        return Intrinsics.areEqual(this.smtp, VServers.smtp);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as smtp + 31 × imap.
        return this.smtp.hashCode() + (this.imap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Verified(imap=" + this.imap + "" + this.smtp + ")";
    }
}

/*
 * Immutable pair of IMAP and SMTP server settings with value equality. equals accepts null
 * members, but hashCode calls hashCode on both directly, so for hashCode both must be non-null.
 */
package app.autoconfig;

import app.mail3.ServerConfig;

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
        VerifiedServers verifiedServers = (VerifiedServers) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imap, verifiedServers.imap) && kotlin.jvm.internal.Intrinsics.areEqual(this.smtp, verifiedServers.smtp);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the imap hash plus the smtp hash, the usual way to combine two fields.
        return this.smtp.hashCode() + (this.imap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Verified(imap=");
        sb.append(this.imap);
        sb.append("");
        sb.append(this.smtp);
        sb.append(")");
        return sb.toString();
    }
}

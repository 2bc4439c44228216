/*
 * Immutable value holding discovered IMAP and SMTP settings, their provider and source, and
 * alternative IMAP and SMTP lists. The mask constructor and copy$default fill in defaults chosen
 * by bits. equals, hashCode and toString cover all seven fields.
 */
package app.mail3;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.auth.MessageText;
import app.mail2.ServerConfig;
import java.util.List;

/** Auto-discovered server settings, with fallback candidates to try. */
public final class DiscoveredConfig {
    public final ServerConfig imap;
    public final ServerConfig smtp;
    public final String provider;
    public final String source;
    public final String altImapUser;

    /**
     * Lists of alternative settings; the mask constructor replaces either one with an empty list
     * when its bit is set.
     */
    public final List altImap;
    public final List altSmtp;

    /**
     * Rejects a null imap, smtp, source, altImap or altSmtp; provider and altImapUser may be null.
     */
    public DiscoveredConfig(ServerConfig imap, ServerConfig smtp, String provider, String source, String altImapUser, List altImap, List altSmtp) {
        Intrinsics.checkNotNullParameter(imap, "imap");
        Intrinsics.checkNotNullParameter(smtp, "smtp");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(altImap, "altImap");
        Intrinsics.checkNotNullParameter(altSmtp, "altSmtp");
        this.imap = imap;
        this.smtp = smtp;
        this.provider = provider;
        this.source = source;
        this.altImapUser = altImapUser;
        this.altImap = altImap;
        this.altSmtp = altSmtp;
    }

    // Bits 16, 32 and 64 of mask select the defaults for altImapUser, altImap and altSmtp.
    public DiscoveredConfig(ServerConfig imap, ServerConfig smtp, String provider, String source, String altImapUser, List altImap, List altSmtp, int mask) {
        this(imap, smtp, provider, source, (mask & 16) != 0 ? null : altImapUser, (mask & 32) != 0 ? EmptyList.INSTANCE : altImap, (mask & 64) != 0 ? EmptyList.INSTANCE : altSmtp);
    }

    /**
     * Bits 1, 2 and 8 of mask keep the existing imap, smtp and source; a clear bit uses the
     * argument given instead. For example, mask 9 keeps imap and source and takes the new smtp.
     * provider and the three alternative fields are always taken from config.
     */
    public static DiscoveredConfig copy$default(DiscoveredConfig config, ServerConfig imap, ServerConfig smtp, String source, int mask) {
        if ((mask & 1) != 0) {
            imap = config.imap;
        }
        if ((mask & 2) != 0) {
            smtp = config.smtp;
        }
        String provider = config.provider;
        if ((mask & 8) != 0) {
            source = config.source;
        }
        config.getClass();
        // When a bit is clear and its argument is null, the call fails here, since the chosen
        // value must not be null.
        Intrinsics.checkNotNullParameter(imap, "imap");
        Intrinsics.checkNotNullParameter(smtp, "smtp");
        Intrinsics.checkNotNullParameter(source, "source");
        return new DiscoveredConfig(imap, smtp, provider, source, config.altImapUser, config.altImap, config.altSmtp);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredConfig)) {
            return false;
        }
        DiscoveredConfig other = (DiscoveredConfig) obj;
        // Compares field by field; Intrinsics.areEqual treats two nulls as equal, so a null
        // provider or altImapUser on both sides matches.
        if (!Intrinsics.areEqual(this.imap, other.imap) || !Intrinsics.areEqual(this.smtp, other.smtp) || !Intrinsics.areEqual(this.provider, other.provider) || !Intrinsics.areEqual(this.source, other.source) || !Intrinsics.areEqual(this.altImapUser, other.altImapUser) || !Intrinsics.areEqual(this.altImap, other.altImap) || !Intrinsics.areEqual(this.altSmtp, other.altSmtp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the field hashes in declaration order, multiplying by 31 at each step; a null
        // provider or altImapUser contributes 0. MessageText.hashStep folds source into the
        // running total.
        int result = (this.smtp.hashCode() + (this.imap.hashCode() * 31)) * 31;
        String provider = this.provider;
        int sourceHash = MessageText.hashStep((result + (provider == null ? 0 : provider.hashCode())) * 31, 31, this.source);
        String altImapUser = this.altImapUser;
        return this.altSmtp.hashCode() + ((this.altImap.hashCode() + ((sourceHash + (altImapUser != null ? altImapUser.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Discovered(imap=");
        sb.append(this.imap);
        sb.append(", smtp=");
        sb.append(this.smtp);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", altImapUser=");
        sb.append(this.altImapUser);
        sb.append(", altImap=");
        sb.append(this.altImap);
        sb.append(", altSmtp=");
        sb.append(this.altSmtp);
        sb.append(')');
        return sb.toString();
    }
}

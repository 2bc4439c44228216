/*
 * Holds one discovered mail setup: primary IMAP and SMTP servers, provider and source labels, an
 * alternative IMAP user name, and lists of alternative servers. The mask constructor fills in
 * defaults, and copy builds a changed copy chosen by mask bits. equals and hashCode both cover all
 * seven fields, so instances with equal values behave alike as map keys or set members.
 */
package app.autoconfig;

import java.util.List;
import java.util.Objects;

import app.mail3.ServerConfig;
import kotlin.collections.EmptyList;

public final class DiscoveredConfig {
    public final ServerConfig imap;
    public final ServerConfig smtp;
    public final String provider;
    public final String source;
    public final String altImapUser;
    public final List<ServerConfig> altImap;
    public final List<ServerConfig> altSmtp;

    public DiscoveredConfig(ServerConfig imap, ServerConfig smtp, String provider, String source, String altImapUser, List<ServerConfig> altImap, List<ServerConfig> altSmtp) {
        this.imap = imap;
        this.smtp = smtp;
        this.provider = provider;
        this.source = source;
        this.altImapUser = altImapUser;
        this.altImap = altImap;
        this.altSmtp = altSmtp;
    }

    // bits of mask select the defaults: 0x10 altImapUser, 0x20 altImap, 0x40 altSmtp
    public DiscoveredConfig(ServerConfig imap, ServerConfig smtp, String provider, String source, String altImapUser, List altImap, List altSmtp, int mask) {
        // Example: mask 0x60 with altImapUser "x" keeps "x" but replaces both lists with the empty
        // list, ignoring the list arguments.
        this(imap, smtp, provider, source,
                (mask & 16) != 0 ? null : altImapUser,
                (mask & 32) != 0 ? EmptyList.INSTANCE : altImap,
                (mask & 64) != 0 ? EmptyList.INSTANCE : altSmtp);
    }

    /**
     * A set mask bit keeps that field from config and ignores the argument: 1 imap, 2 smtp, 8
     * source, 16 altImapUser, 32 altImap, 64 altSmtp. Provider has no parameter and always comes
     * from config. Example: mask 121 (1+8+16+32+64) takes only the new smtp.
     */
    public static DiscoveredConfig copy(DiscoveredConfig config, ServerConfig imap, ServerConfig smtp, String source, String altImapUser, List altImap, List altSmtp, int mask) {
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

        if ((mask & 16) != 0) {
            altImapUser = config.altImapUser;
        }

        if ((mask & 32) != 0) {
            altImap = config.altImap;
        }

        if ((mask & 64) != 0) {
            altSmtp = config.altSmtp;
        }

        return new DiscoveredConfig(imap, smtp, provider, source, altImapUser, altImap, altSmtp);
    }

    @Override
    public final String toString() {
        return "Discovered(imap=" + imap + ", smtp=" + smtp + ", provider=" + provider + ", source=" + source + ", altImapUser=" + altImapUser + ", altImap=" + altImap + ", altSmtp=" + altSmtp + ")";
    }

    @Override
    public final int hashCode() {
        // imap, smtp, source, altImap and altSmtp are dereferenced directly, so they must be
        // non-null here. A null provider or altImapUser counts as 0.
        int hash = imap.hashCode();
        hash = (hash * 31 + smtp.hashCode()) * 31;
        String value = provider;
        int altImapUserHash = 0;
        int providerHash;
        if (value == null) {
            providerHash = 0;
        } else {
            providerHash = value.hashCode();
        }

        hash = ((hash + providerHash) * 31 + source.hashCode()) * 31;
        value = altImapUser;
        if (value != null) {
            altImapUserHash = value.hashCode();
        }

        return ((hash + altImapUserHash) * 31 + altImap.hashCode()) * 31 + altSmtp.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same seven fields that hashCode folds, so equal instances always hash
        // alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscoveredConfig)) {
            return false;
        } else {
            DiscoveredConfig config = (DiscoveredConfig) other;
            if (!Objects.equals(imap, config.imap)) {
                return false;
            } else if (!Objects.equals(smtp, config.smtp)) {
                return false;
            } else if (!Objects.equals(provider, config.provider)) {
                return false;
            } else if (!Objects.equals(source, config.source)) {
                return false;
            } else if (!Objects.equals(altImapUser, config.altImapUser)) {
                return false;
            } else if (!Objects.equals(altImap, config.altImap)) {
                return false;
            } else {
                return Objects.equals(altSmtp, config.altSmtp);
            }
        }
    }
}

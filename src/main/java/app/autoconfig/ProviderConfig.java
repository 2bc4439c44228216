/*
 * Immutable description of a mail provider: identifier, label, matching domains, two server
 * triples, help text and several flags. The constructor takes a defaults bitmask that replaces
 * selected arguments with fixed values before the fields are set. equals and hashCode cover every
 * field.
 */
package app.autoconfig;

import app.mail3.SecurityType;
import java.util.Set;

public final class ProviderConfig {
    public final String providerId;
    public final String label;
    public final Set<String> domains;
    /**
     * Each server entry is a triple of String, Integer and SecurityType and may be null; equals
     * and hashCode both accept null here.
     */
    public final kotlin.Triple<String, Integer, SecurityType> imap;
    public final kotlin.Triple<String, Integer, SecurityType> smtp;
    public final String help;
    public final String passwordLabel;
    public final boolean localPartUser;
    public final boolean oauthOnly;
    public final String oauthProvider;
    public final boolean discover;
    public final boolean comingSoon;

    public ProviderConfig(String providerId, String label, Set<String> domains, kotlin.Triple<String, Integer, SecurityType> imap, kotlin.Triple<String, Integer, SecurityType> smtp, String help, String passwordLabel, boolean localPartUser, boolean oauthOnly, String oauthProvider, boolean discover, boolean comingSoon, int defaults) {
        // Bits in defaults select the default value for the matching parameter
        if ((defaults & 64) != 0) {
            passwordLabel = "Password";
        }
        localPartUser = (defaults & 128) != 0 ? false : localPartUser;
        oauthOnly = (defaults & 256) != 0 ? false : oauthOnly;
        oauthProvider = (defaults & 512) != 0 ? null : oauthProvider;
        discover = (defaults & 1024) != 0 ? false : discover;
        comingSoon = (defaults & 2048) != 0 ? false : comingSoon;
        this.providerId = providerId;
        this.label = label;
        this.domains = domains;
        this.imap = imap;
        this.smtp = smtp;
        this.help = help;
        this.passwordLabel = passwordLabel;
        this.localPartUser = localPartUser;
        this.oauthOnly = oauthOnly;
        this.oauthProvider = oauthProvider;
        this.discover = discover;
        this.comingSoon = comingSoon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderConfig)) {
            return false;
        }
        ProviderConfig providerConfig = (ProviderConfig) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.providerId, providerConfig.providerId) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, providerConfig.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.domains, providerConfig.domains) && kotlin.jvm.internal.Intrinsics.areEqual(this.imap, providerConfig.imap) && kotlin.jvm.internal.Intrinsics.areEqual(this.smtp, providerConfig.smtp) && kotlin.jvm.internal.Intrinsics.areEqual(this.help, providerConfig.help) && kotlin.jvm.internal.Intrinsics.areEqual(this.passwordLabel, providerConfig.passwordLabel) && this.localPartUser == providerConfig.localPartUser && this.oauthOnly == providerConfig.oauthOnly && kotlin.jvm.internal.Intrinsics.areEqual(this.oauthProvider, providerConfig.oauthProvider) && this.discover == providerConfig.discover && this.comingSoon == providerConfig.comingSoon;
    }

    @Override
    public final int hashCode() {
        // providerId, domains, help and passwordLabel are hashed without null checks, so they must
        // be non-null; label, imap, smtp and oauthProvider may be null and then count as 0.
        int hashCode = this.providerId.hashCode() * 31;
        String str = this.label;
        int iHashCode = (this.domains.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        kotlin.Triple imapConfig = this.imap;
        int iHashCode2 = (iHashCode + (imapConfig == null ? 0 : imapConfig.hashCode())) * 31;
        kotlin.Triple smtpConfig = this.smtp;
        int base = (iHashCode2 + (smtpConfig == null ? 0 : smtpConfig.hashCode())) * 31;
        int hash = ((((((base + this.help.hashCode()) * 31) + this.passwordLabel.hashCode()) * 31 + Boolean.hashCode(this.localPartUser)) * 31) + Boolean.hashCode(this.oauthOnly)) * 31;
        String provider = this.oauthProvider;
        // Fields enter the 31-based sum in declaration order, with comingSoon last, the same order
        // that equals checks them in.
        return Boolean.hashCode(this.comingSoon) + ((((hash + (provider != null ? provider.hashCode() : 0)) * 31) + Boolean.hashCode(this.discover)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Provider(id=");
        sb.append(this.providerId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", domains=");
        sb.append(this.domains);
        sb.append(", imap=");
        sb.append(this.imap);
        sb.append("");
        sb.append(this.smtp);
        sb.append(", help=");
        sb.append(this.help);
        sb.append(", passwordLabel=");
        sb.append(this.passwordLabel);
        sb.append(", localPartUser=");
        sb.append(this.localPartUser);
        sb.append(", oauthOnly=");
        sb.append(this.oauthOnly);
        sb.append(", oauthProvider=");
        sb.append(this.oauthProvider);
        sb.append(", discover=");
        sb.append(this.discover);
        sb.append(", comingSoon=");
        sb.append(this.comingSoon);
        sb.append(")");
        return sb.toString();
    }
}

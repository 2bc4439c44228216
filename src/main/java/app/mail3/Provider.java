/*
 * Describes one mail provider entry: an identifier and label, the set of domains it covers,
 * optional IMAP and SMTP server triples, help text, and flags and a name governing password or
 * OAuth sign-in. A bit mask passed to the constructor selects which arguments are replaced by
 * fixed defaults. equals, hashCode and toString each cover all twelve fields.
 */
package app.mail3;

import app.auth.MessageText;

import java.util.Set;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import views.ComposerUtilsKt;

public final class Provider {
    public final String id;
    public final String label;
    /**
     * Must not be null; the constructor checks it and hashCode dereferences it.
     */
    public final Set domains;
    /**
     * May be null, like smtp; equals and hashCode both allow null here.
     */
    public final Triple imap;
    public final Triple smtp;
    public final String help;
    public final String passwordLabel;
    public final boolean localPartUser;
    public final boolean oauthOnly;
    public final String oauthProvider;
    public final boolean discover;
    public final boolean comingSoon;

    // The bits of i mark the arguments that take their default value.
    public Provider(String id, String label, Set domains, Triple imap, Triple smtp, String help, String passwordLabel, boolean localPartUser, boolean oauthOnly, String str, boolean discover, boolean comingSoon, int i) {
        // Bit 64 replaces passwordLabel with "Password" before the null check, so a null passed
        // with this bit set is accepted.
        if ((i & 64) != 0) {
            passwordLabel = "Password";
        }
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(passwordLabel, "passwordLabel");
        // Bits 128, 256, 1024 and 2048 force their flag to false, and bit 512 forces oauthProvider
        // to null. Bits below 64 have no effect, so id, label, imap, smtp and help are always
        // taken as passed. For example, i = 576 (64 | 512) gives "Password" and a null
        // oauthProvider and leaves the other flags as passed.
        boolean z = (i & 128) == 0 ? localPartUser : false;
        boolean z2 = (i & 256) == 0 ? oauthOnly : false;
        String str2 = (i & 512) != 0 ? null : str;
        boolean z3 = (i & 1024) != 0 ? false : discover;
        boolean z4 = (i & 2048) == 0 ? comingSoon : false;
        this.id = id;
        this.label = label;
        this.domains = domains;
        this.imap = imap;
        this.smtp = smtp;
        this.help = help;
        this.passwordLabel = passwordLabel;
        this.localPartUser = z;
        this.oauthOnly = z2;
        this.oauthProvider = str2;
        this.discover = z3;
        this.comingSoon = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provider)) {
            return false;
        }
        Provider provider = (Provider) obj;
        // Checks every field in declaration order and stops at the first difference.
        if (!Intrinsics.areEqual(this.id, provider.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, provider.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, provider.domains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imap, provider.imap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smtp, provider.smtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.help, provider.help)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordLabel, provider.passwordLabel)) {
            return false;
        }
        if (this.localPartUser != provider.localPartUser) {
            return false;
        }
        if (this.oauthOnly != provider.oauthOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oauthProvider, provider.oauthProvider)) {
            return false;
        }
        if (this.discover != provider.discover) {
            return false;
        }
        return this.comingSoon == provider.comingSoon;
    }

    @Override
    public final int hashCode() {
        // id and label enter the hash first; id is dereferenced here, so it must not be null.
        int iHashCode = (this.domains.hashCode() + MessageText.hashString(this.id.hashCode() * 31, 31, this.label)) * 31;
        Triple serverEntry = this.imap;
        // Null server triples and a null oauthProvider each count as 0.
        int iHashCode2 = (iHashCode + (serverEntry == null ? 0 : serverEntry.hashCode())) * 31;
        Triple serverEntry2 = this.smtp;
        int iHashCode3 = ComposerUtilsKt.hashBoolean(ComposerUtilsKt.hashBoolean(MessageText.hashString(MessageText.hashString((iHashCode2 + (serverEntry2 == null ? 0 : serverEntry2.hashCode())) * 31, 31, this.help), 31, this.passwordLabel), 31, this.localPartUser), 31, this.oauthOnly);
        String str = this.oauthProvider;
        return Boolean.hashCode(this.comingSoon) + ComposerUtilsKt.hashBoolean((iHashCode3 + (str != null ? str.hashCode() : 0)) * 31, 31, this.discover);
    }

    @Override
    public final String toString() {
        return "Provider(id=" + this.id + ", label=" + this.label + ", domains=" + this.domains + ", imap=" + this.imap + "" + this.smtp + ", help=" + this.help + ", passwordLabel=" + this.passwordLabel + ", localPartUser=" + this.localPartUser + ", oauthOnly=" + this.oauthOnly + ", oauthProvider=" + this.oauthProvider + ", discover=" + this.discover + ", comingSoon=" + this.comingSoon + ")";
    }
}

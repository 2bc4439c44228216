/*
 * Immutable mail account record holding identity, colour, IMAP and SMTP settings, auth kind,
 * signatures, sync status, aliases and two more lists. Two mask-driven helpers build instances:
 * the masked constructor fills defaults where a bit is set, and copy$default rebuilds an account,
 * keeping its own value where a bit is set. getAddresses yields the primary identity followed by
 * aliases with a different email, and hasAddress searches that list; getSignature searches only
 * the aliases. Address matching trims the probe and ignores case. equals, hashCode and toString
 * cover all twenty fields in the same order.
 */
package app.mail3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Account {
    /**
     * Elements are cast to Identity by getAddresses and getSignature. hashCode dereferences email,
     * id, displayName, name, imap, smtp, auth, aliases and notMine, so each must be non-null.
     * provider, oauthProvider, sigNew, sigReply and syncError may be null.
     */
    public final List aliases;
    public final AuthType auth;
    public final int colorArgb;
    public final String displayName;
    public final String email;
    public final ServerConfig imap;
    public final boolean includeInAll;
    public final long lastSync;
    public final long maxSend;
    public final String name;
    public final boolean notify;
    public final List notMine;
    public final String oauthProvider;
    public final String provider;
    public final boolean saveSent;
    public final ServerConfig smtp;
    public final String syncError;
    public final String id;
    public final String sigNew;
    public final String sigReply;

    // Each set bit of mask replaces the matching parameter with its default value
    public Account(String id, String email, String displayName, String name, int colorArgb, ServerConfig imap, ServerConfig smtp, String provider, AuthType auth, String oauthProvider, boolean includeInAll, boolean notify, boolean saveSent, String sigNew, String sigReply, long lastSync, int mask) {
        // Only bits 256 through 32768 are tested, covering auth through lastSync, so the leading
        // eight parameters are always taken as passed. The defaults are Password auth, a null
        // oauthProvider, true for the three flags, null for both signatures and 0 for lastSync.
        // Example: mask 8448 (256 | 8192) yields Password auth and a null sigNew, with all else as
        // given. Whatever mask holds, syncError is null, maxSend is 0, and aliases and notMine are
        // the empty list.
        this(id, email, displayName, name, colorArgb, imap, smtp, provider,
                (mask & 256) != 0 ? AuthType.Password : auth,
                (mask & 512) != 0 ? null : oauthProvider,
                (mask & 1024) != 0 ? true : includeInAll,
                (mask & 2048) != 0 ? true : notify,
                (mask & 4096) != 0 ? true : saveSent,
                (mask & 8192) != 0 ? null : sigNew,
                (mask & 16384) != 0 ? null : sigReply,
                (mask & 32768) != 0 ? 0L : lastSync,
                null, EmptyList.INSTANCE, 0L, EmptyList.INSTANCE);
    }

    /**
     * Stores each argument as is, with no null checks and no copying of the lists.
     */
    public Account(String id, String email, String displayName, String name, int colorArgb, ServerConfig imap, ServerConfig smtp, String provider, AuthType auth, String oauthProvider, boolean includeInAll, boolean notify, boolean saveSent, String sigNew, String sigReply, long lastSync, String syncError, List aliases, long maxSend, List notMine) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.name = name;
        this.colorArgb = colorArgb;
        this.imap = imap;
        this.smtp = smtp;
        this.provider = provider;
        this.auth = auth;
        this.oauthProvider = oauthProvider;
        this.includeInAll = includeInAll;
        this.notify = notify;
        this.saveSent = saveSent;
        this.sigNew = sigNew;
        this.sigReply = sigReply;
        this.lastSync = lastSync;
        this.syncError = syncError;
        this.aliases = aliases;
        this.maxSend = maxSend;
        this.notMine = notMine;
    }

    /**
     * A set bit in mask keeps the account's own value instead of the argument. For example mask = 4 |
     * 2048 keeps displayName and notify and takes every other masked field from the arguments.
     * email, provider, auth and oauthProvider are always copied from the account, whatever mask
     * holds.
     */
    public static Account copy$default(Account account, String id, String displayName, String name, int colorArgb, ServerConfig imap, ServerConfig smtp, boolean includeInAll, boolean notify, boolean saveSent, String sigNew, String sigReply, long lastSync, String syncError, ArrayList aliases, long maxSend, List notMine, int mask) {
        // Bit 1 keeps the id. Bits 2, 128, 256 and 512 are never tested, and they line up with the
        // four fields that are taken from the account unconditionally.
        String newId = (mask & 1) != 0 ? account.id : id;
        String newEmail = account.email;
        String newDisplayName = (mask & 4) != 0 ? account.displayName : displayName;
        String newName = (mask & 8) != 0 ? account.name : name;
        int newColorArgb = (mask & 16) != 0 ? account.colorArgb : colorArgb;
        ServerConfig newImap = (mask & 32) != 0 ? account.imap : imap;
        ServerConfig newSmtp = (mask & 64) != 0 ? account.smtp : smtp;
        String newProvider = account.provider;
        AuthType newAuth = account.auth;
        String newOauthProvider = account.oauthProvider;
        boolean newIncludeInAll = (mask & 1024) != 0 ? account.includeInAll : includeInAll;
        boolean newNotify = (mask & 2048) != 0 ? account.notify : notify;
        // The last eight fields follow the same pattern with bits 4096 to 524288. For example,
        // mask 65536 alone keeps syncError and takes every other masked value from the arguments,
        // aliases and notMine included, so a null aliases argument with bit 131072 clear is stored
        // as null.
        return new Account(newId, newEmail, newDisplayName, newName, newColorArgb, newImap, newSmtp, newProvider, newAuth, newOauthProvider, newIncludeInAll, newNotify, (mask & 4096) != 0 ? account.saveSent : saveSent, (mask & 8192) != 0 ? account.sigNew : sigNew, (mask & 16384) != 0 ? account.sigReply : sigReply, (32768 & mask) != 0 ? account.lastSync : lastSync, (mask & 65536) != 0 ? account.syncError : syncError, (mask & 131072) != 0 ? account.aliases : aliases, (mask & 262144) != 0 ? account.maxSend : maxSend, (mask & 524288) != 0 ? account.notMine : notMine);
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList getAddresses() {
        List listOf = CollectionsKt.listOf(new Identity(this.displayName, this.email, null, null));
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.aliases) {
            if (!StringsKt.equals(((Identity) obj).email, this.email, true)) {
                arrayList.add(obj);
            }
        }
        ArrayList addresses = new ArrayList(listOf.size() + arrayList.size());
        addresses.addAll(listOf);
        addresses.addAll(arrayList);
        return addresses;
    }

    /**
     * An exact "google" or "microsoft" maps to its display label; any other value, null included,
     * gives "OAuth". The auth field is not consulted.
     */
    public final String getProviderLabel() {
        String str = this.oauthProvider;
        return Intrinsics.areEqual(str, "google") ? "Google" : Intrinsics.areEqual(str, "microsoft") ? "Microsoft" : "OAuth";
    }

    /**
     * True when the IMAP host equals imap.mail.me.com ignoring case. The host is not trimmed, so
     * surrounding spaces make the result false.
     */
    public final boolean isIcloud() {
        return StringsKt.equals(this.imap.host, "imap.mail.me.com", true);
    }

    public final boolean isOAuth() {
        return this.auth == AuthType.OAuth;
    }

    public final boolean hasAddress(String addr) {
        boolean found = false;
        Intrinsics.checkNotNullParameter(addr, "addr");
        ArrayList<Identity> addresses = getAddresses();
        if (!addresses.isEmpty()) {
            for (Identity identity : addresses) {
                if (StringsKt.equals(identity.email, StringsKt.trim((CharSequence) addr).toString(), true)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        // Compares every field. Lists use their own equals, so the same aliases in a different
        // order make two accounts unequal.
        return Intrinsics.areEqual(this.id, account.id) && Intrinsics.areEqual(this.email, account.email) && Intrinsics.areEqual(this.displayName, account.displayName) && Intrinsics.areEqual(this.name, account.name) && this.colorArgb == account.colorArgb && Intrinsics.areEqual(this.imap, account.imap) && Intrinsics.areEqual(this.smtp, account.smtp) && Intrinsics.areEqual(this.provider, account.provider) && this.auth == account.auth && Intrinsics.areEqual(this.oauthProvider, account.oauthProvider) && this.includeInAll == account.includeInAll && this.notify == account.notify && this.saveSent == account.saveSent && Intrinsics.areEqual(this.sigNew, account.sigNew) && Intrinsics.areEqual(this.sigReply, account.sigReply) && this.lastSync == account.lastSync && Intrinsics.areEqual(this.syncError, account.syncError) && Intrinsics.areEqual(this.aliases, account.aliases) && this.maxSend == account.maxSend && Intrinsics.areEqual(this.notMine, account.notMine);
    }

    public final int hashCode() {
        // Folds the fields in equals' order with the factor 31, and a nullable field adds 0 when
        // null. This keeps hashes equal for accounts that equals treats as equal.
        int i = (this.email.hashCode() + (this.id.hashCode() * 31)) * 31;
        i = (this.displayName.hashCode() + i) * 31;
        i = (this.name.hashCode() + i) * 31;
        i = (Integer.hashCode(this.colorArgb) + i) * 31;
        i = (this.imap.hashCode() + i) * 31;
        i = (this.smtp.hashCode() + i) * 31;
        String str = this.provider;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        i = (this.auth.hashCode() + i) * 31;
        String str2 = this.oauthProvider;
        i = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        i = (Boolean.hashCode(this.includeInAll) + i) * 31;
        i = (Boolean.hashCode(this.notify) + i) * 31;
        i = (Boolean.hashCode(this.saveSent) + i) * 31;
        String str3 = this.sigNew;
        i = (i + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sigReply;
        i = (i + (str4 == null ? 0 : str4.hashCode())) * 31;
        i = (Long.hashCode(this.lastSync) + i) * 31;
        String str5 = this.syncError;
        i = (i + (str5 == null ? 0 : str5.hashCode())) * 31;
        i = (this.aliases.hashCode() + i) * 31;
        i = (Long.hashCode(this.maxSend) + i) * 31;
        return this.notMine.hashCode() + i;
    }

    /**
     * Prints every field, signatures and syncError included, in the order of the full constructor.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Account(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", imap=");
        sb.append(this.imap);
        sb.append(", smtp=");
        sb.append(this.smtp);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", auth=");
        sb.append(this.auth);
        sb.append(", oauthProvider=");
        sb.append(this.oauthProvider);
        sb.append(", includeInAll=");
        sb.append(this.includeInAll);
        sb.append(", notify=");
        sb.append(this.notify);
        sb.append(", saveSent=");
        sb.append(this.saveSent);
        sb.append(", sigNew=");
        sb.append(this.sigNew);
        sb.append(", sigReply=");
        sb.append(this.sigReply);
        sb.append(", lastSync=");
        sb.append(this.lastSync);
        sb.append(", syncError=");
        sb.append(this.syncError);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(", maxSend=");
        sb.append(this.maxSend);
        sb.append(", notMine=");
        sb.append(this.notMine);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Uses the first alias whose email matches the trimmed address, ignoring case. reply picks the reply
     * signature over the new-message one. An alias signature wins; a missing alias or null alias
     * signature falls back to the account's.
     */
    public final String getSignature(String address, boolean reply) {
        Object alias;
        // Scans aliases in order and stops at the first match, leaving it in alias; running off
        // the end sets alias to null. The account's own email is not searched, so passing it
        // selects the account signature unless an alias carries the same email.
        Iterator it = this.aliases.iterator();
        while (true) {
            if (!it.hasNext()) {
                alias = null;
                break;
            }
            alias = it.next();
            Identity identity = (Identity) alias;
            // A null address matches no alias, so the loop ends with alias null and the account
            // signature is used.
            if (address != null) {
                if (StringsKt.equals(identity.email, StringsKt.trim((CharSequence) address).toString(), true)) {
                    break;
                }
            }
        }
        Identity matched = (Identity) alias;
        String aliasSignature = null;
        if (reply) {
            if (matched != null) {
                aliasSignature = matched.sigReply;
            }
            // Example: a matching alias with a null sigReply and reply true returns the account's
            // sigReply, which may itself be null.
            return aliasSignature == null ? this.sigReply : aliasSignature;
        }
        if (matched != null) {
            aliasSignature = matched.sigNew;
        }
        return aliasSignature == null ? this.sigNew : aliasSignature;
    }
}

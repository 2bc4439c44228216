package app.mail3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Account value type; equals and hashCode cover all twenty fields in the same order.
 */
public final class Account {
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

    // Each set bit of i2 replaces the matching parameter with its default value
    public Account(String str, String str2, String str3, String str4, int i, ServerConfig serverConfig, ServerConfig serverConfig2, String str5, AuthType authType, String str6, boolean z, boolean z2, boolean z3, String str7, String str8, long j, int i2) {
        // Bits 1 to 128 are never tested, so the first eight arguments are always used as given.
        // syncError is always null, aliases and notMine always empty, and maxSend always 0.
        this(str, str2, str3, str4, i, serverConfig, serverConfig2, str5,
                (i2 & 256) != 0 ? AuthType.Password : authType,
                (i2 & 512) != 0 ? null : str6,
                (i2 & 1024) != 0 ? true : z,
                (i2 & 2048) != 0 ? true : z2,
                (i2 & 4096) != 0 ? true : z3,
                (i2 & 8192) != 0 ? null : str7,
                (i2 & 16384) != 0 ? null : str8,
                (i2 & 32768) != 0 ? 0L : j,
                null, EmptyList.INSTANCE, 0L, EmptyList.INSTANCE);
    }

    public Account(String str, String str2, String str3, String str4, int i, ServerConfig serverConfig, ServerConfig serverConfig2, String str5, AuthType authType, String str6, boolean z, boolean z2, boolean z3, String str7, String str8, long j, String str9, List list, long j2, List list2) {
        this.id = str;
        this.email = str2;
        this.displayName = str3;
        this.name = str4;
        this.colorArgb = i;
        this.imap = serverConfig;
        this.smtp = serverConfig2;
        this.provider = str5;
        this.auth = authType;
        this.oauthProvider = str6;
        this.includeInAll = z;
        this.notify = z2;
        this.saveSent = z3;
        this.sigNew = str7;
        this.sigReply = str8;
        this.lastSync = j;
        this.syncError = str9;
        this.aliases = list;
        this.maxSend = j2;
        this.notMine = list2;
    }

    /**
     * A set bit in i2 keeps the account's own value instead of the argument. For example i2 = 4 |
     * 2048 keeps displayName and notify and takes every other masked field from the arguments.
     * email, provider, auth and oauthProvider are always copied from the account, whatever i2
     * holds.
     */
    public static Account copy$default(Account account, String str, String str2, String str3, int i, ServerConfig serverConfig, ServerConfig serverConfig2, boolean z, boolean z2, boolean z3, String str4, String str5, long j, String str6, ArrayList arrayList, long j2, List list, int i2) {
        String str9 = (i2 & 1) != 0 ? account.id : str;
        String str10 = account.email;
        String str8 = (i2 & 4) != 0 ? account.displayName : str2;
        String str11 = (i2 & 8) != 0 ? account.name : str3;
        int i3 = (i2 & 16) != 0 ? account.colorArgb : i;
        ServerConfig serverConfig3 = (i2 & 32) != 0 ? account.imap : serverConfig;
        ServerConfig serverConfig4 = (i2 & 64) != 0 ? account.smtp : serverConfig2;
        String str12 = account.provider;
        AuthType authType = account.auth;
        String str13 = account.oauthProvider;
        boolean z4 = (i2 & 1024) != 0 ? account.includeInAll : z;
        boolean z5 = (i2 & 2048) != 0 ? account.notify : z2;
        return new Account(str9, str10, str8, str11, i3, serverConfig3, serverConfig4, str12, authType, str13, z4, z5, (i2 & 4096) != 0 ? account.saveSent : z3, (i2 & 8192) != 0 ? account.sigNew : str4, (i2 & 16384) != 0 ? account.sigReply : str5, (32768 & i2) != 0 ? account.lastSync : j, (i2 & 65536) != 0 ? account.syncError : str6, (i2 & 131072) != 0 ? account.aliases : arrayList, (i2 & 262144) != 0 ? account.maxSend : j2, (i2 & 524288) != 0 ? account.notMine : list);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The primary identity always comes first, so the list is never empty. Aliases whose email
     * equals the account email, ignoring case, are dropped. Other aliases keep their order,
     * including duplicates among themselves.
     */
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

    public final String getProviderLabel() {
        String str = this.oauthProvider;
        // A null or unrecognised oauthProvider yields the generic "OAuth" label.
        return Intrinsics.areEqual(str, "google") ? "Google" : Intrinsics.areEqual(str, "microsoft") ? "Microsoft" : "OAuth";
    }

    public final boolean isIcloud() {
        // The host match ignores case; imap must not be null.
        return StringsKt.equals(this.imap.host, "imap.mail.me.com", true);
    }

    public final boolean isOAuth() {
        return this.auth == AuthType.OAuth;
    }

    /**
     * addr is trimmed and compared ignoring case against the primary address and every alias. A
     * null addr throws.
     */
    public final boolean hasAddress(String str) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(str, "addr");
        ArrayList<Identity> addresses = getAddresses();
        if (!addresses.isEmpty()) {
            for (Identity identity : addresses) {
                if (StringsKt.equals(identity.email, StringsKt.trim((CharSequence) str).toString(), true)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        return Intrinsics.areEqual(this.id, account.id) && Intrinsics.areEqual(this.email, account.email) && Intrinsics.areEqual(this.displayName, account.displayName) && Intrinsics.areEqual(this.name, account.name) && this.colorArgb == account.colorArgb && Intrinsics.areEqual(this.imap, account.imap) && Intrinsics.areEqual(this.smtp, account.smtp) && Intrinsics.areEqual(this.provider, account.provider) && this.auth == account.auth && Intrinsics.areEqual(this.oauthProvider, account.oauthProvider) && this.includeInAll == account.includeInAll && this.notify == account.notify && this.saveSent == account.saveSent && Intrinsics.areEqual(this.sigNew, account.sigNew) && Intrinsics.areEqual(this.sigReply, account.sigReply) && this.lastSync == account.lastSync && Intrinsics.areEqual(this.syncError, account.syncError) && Intrinsics.areEqual(this.aliases, account.aliases) && this.maxSend == account.maxSend && Intrinsics.areEqual(this.notMine, account.notMine);
    }

    /**
     * Uses the 31-multiplier chain in equals order. Only provider, oauthProvider, sigNew, sigReply
     * and syncError may be null; they add 0. Any other null field throws.
     */
    public final int hashCode() {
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
     * Uses the first alias whose email matches the trimmed str, ignoring case. z picks the reply
     * signature over the new-message one. An alias signature wins; a missing alias or null alias
     * signature falls back to the account's.
     */
    public final String getSignature(String str, boolean z) {
        Object obj;
        Iterator it = this.aliases.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Identity identity = (Identity) obj;
            // A null str matches no alias, so the loop ends with obj null and the account
            // signature is used.
            if (str != null) {
                if (StringsKt.equals(identity.email, StringsKt.trim((CharSequence) str).toString(), true)) {
                    break;
                }
            }
        }
        Identity identity2 = (Identity) obj;
        String str3 = null;
        if (z) {
            if (identity2 != null) {
                str3 = identity2.sigReply;
            }
            return str3 == null ? this.sigReply : str3;
        }
        if (identity2 != null) {
            str3 = identity2.sigNew;
        }
        return str3 == null ? this.sigNew : str3;
    }
}

/*
 * Holds one mail account as an immutable value: address and names, colour, IMAP and SMTP server
 * configs, sign-in type, per-account flags, signatures, sync status, aliases and a send-size
 * limit. The full constructor rejects null for email, displayName, accountName, both servers,
 * authType and aliases. The mask constructor fills defaults for the later arguments, and
 * copy$default builds a changed copy that takes the source's value wherever its mask bit is set.
 * allAddresses joins the primary identity with the aliases, and containsAddress searches that
 * joined list. equals, hashCode and toString each cover every field.
 */
package app.mail2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import hashing.StringHash;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import numbers.IntHash;
import primitives.ValueHash;
import kotlin.text.StringsKt;
import app.mail3.AuthType;

public final class Account {
   /**
    * May be null: neither constructor checks it, and hashCode maps null to 0.
    */
   public final String accountId;
   public final String email;
   public final String displayName;
   public final String accountName;
   public final int colorArgb;
   public final ServerConfig imapServer;
   public final ServerConfig smtpServer;
   public final String provider;
   public final AuthType authType;
   /**
    * May be null; providerLabel compares it only against "google" and "microsoft".
    */
   public final String oauthProvider;
   public final boolean includeInAll;
   public final boolean notify;
   public final boolean saveSent;
   public final String signatureNew;
   public final String signatureReply;
   /**
    * The mask constructor sets it to 0 when bit 0x8000 is set.
    */
   public final long lastSyncTime;
   public final String syncError;
   /**
    * allAddresses casts each element to MailIdentity, so any other element type throws
    * ClassCastException there. The list's own equals and hashCode are used, so element order
    * matters for both.
    */
   public final List aliases;
   public final long maxSendSize;

   /**
    * accountId, provider, oauthProvider, both signatures and syncError may be null. The checks run
    * before any field is assigned, so a null required argument throws before an object is set up.
    * The aliases list is stored by reference, not copied here.
    */
   public Account(String accountId, String email, String displayName, String accountName, int colorArgb, ServerConfig imapServer, ServerConfig smtpServer, String provider, AuthType authType, String oauthProvider, boolean includeInAll, boolean notify, boolean saveSent, String signatureNew, String signatureReply, long lastSyncTime, String syncError, List aliases, long maxSendSize) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(accountName, "name");
      Intrinsics.checkNotNullParameter(imapServer, "imap");
      Intrinsics.checkNotNullParameter(smtpServer, "smtp");
      Intrinsics.checkNotNullParameter(authType, "auth");
      Intrinsics.checkNotNullParameter(aliases, "aliases");
      this.accountId = accountId;
      this.email = email;
      this.displayName = displayName;
      this.accountName = accountName;
      this.colorArgb = colorArgb;
      this.imapServer = imapServer;
      this.smtpServer = smtpServer;
      this.provider = provider;
      this.authType = authType;
      this.oauthProvider = oauthProvider;
      this.includeInAll = includeInAll;
      this.notify = notify;
      this.saveSent = saveSent;
      this.signatureNew = signatureNew;
      this.signatureReply = signatureReply;
      this.lastSyncTime = lastSyncTime;
      this.syncError = syncError;
      this.aliases = aliases;
      this.maxSendSize = maxSendSize;
   }

   // Each bit set in mask replaces the matching argument with its default value
   public Account(String accountId, String email, String displayName, String accountName, int colorArgb, ServerConfig imapServer, ServerConfig smtpServer, String provider, AuthType authType, String oauthProvider, boolean includeInAll, boolean notify, boolean saveSent, String signatureNew, String signatureReply, long lastSyncTime, int mask) {
      // Mask bits below 0x100 have no effect. syncError, aliases and maxSendSize always become
      // null, an empty list and 0, whatever the mask. Example: mask 0x2100 yields
      // AuthType.Password and a null signatureNew, and the other arguments pass through.
      this(accountId, email, displayName, accountName, colorArgb, imapServer, smtpServer, provider,
            (mask & 0x100) != 0 ? AuthType.Password : authType, (mask & 0x200) != 0 ? null : oauthProvider,
            (mask & 0x400) != 0 ? true : includeInAll, (mask & 0x800) != 0 ? true : notify,
            (mask & 0x1000) != 0 ? true : saveSent, (mask & 0x2000) != 0 ? null : signatureNew,
            (mask & 0x4000) != 0 ? null : signatureReply, (mask & 0x8000) != 0 ? 0L : lastSyncTime, null,
            EmptyList.INSTANCE, 0L);
   }

   /**
    * Each set bit keeps the source's value and each clear bit uses the argument: 0x1 accountId,
    * 0x4 displayName, 0x8 accountName, 0x10 colorArgb, 0x20 imap, 0x40 smtp, 0x400 includeInAll,
    * 0x800 notify, 0x1000 saveSent, 0x2000 signatureNew, 0x4000 signatureReply, 0x8000
    * lastSyncTime, 0x10000 syncError, 0x20000 aliases and 0x40000 maxSendSize. Example: pass
    * syncError "timeout" with all of those bits set except 0x10000, and the result equals the
    * source except for syncError.
    */
   public static Account copy$default(Account account, String accountId, String displayName, String accountName, int colorArgb, ServerConfig imapServer, ServerConfig smtpServer, boolean includeInAll, boolean notify, boolean saveSent, String signatureNew, String signatureReply, long lastSyncTime, String syncError, ArrayList aliases, long maxSendSize, int mask) {
      if ((mask & 1) != 0) {
         accountId = account.accountId;
      }

      // email has no parameter, so every copy keeps the source's address.
      String email = account.email;
      if ((mask & 0x4) != 0) {
         displayName = account.displayName;
      }

      if ((mask & 0x8) != 0) {
         accountName = account.accountName;
      }

      if ((mask & 0x10) != 0) {
         colorArgb = account.colorArgb;
      }

      if ((mask & 0x20) != 0) {
         imapServer = account.imapServer;
      }

      if ((mask & 0x40) != 0) {
         smtpServer = account.smtpServer;
      }

      // In the same way, provider, authType and oauthProvider always come from the source.
      String provider = account.provider;
      AuthType authType = account.authType;
      String oauthProvider = account.oauthProvider;
      if ((mask & 0x400) != 0) {
         includeInAll = account.includeInAll;
      }

      if ((mask & 0x800) != 0) {
         notify = account.notify;
      }

      if ((mask & 0x1000) != 0) {
         saveSent = account.saveSent;
      }

      if ((mask & 0x2000) != 0) {
         signatureNew = account.signatureNew;
      }

      if ((mask & 0x4000) != 0) {
         signatureReply = account.signatureReply;
      }

      if ((mask & 0x8000) != 0) {
         lastSyncTime = account.lastSyncTime;
      }

      if ((mask & 0x10000) != 0) {
         syncError = account.syncError;
      }

      // The aliases argument is an ArrayList, but the source's list, kept when bit 0x20000 is set,
      // can be any List.
      List newAliases;
      if ((mask & 0x20000) != 0) {
         newAliases = account.aliases;
      } else {
         newAliases = aliases;
      }

      if ((mask & 0x40000) != 0) {
         maxSendSize = account.maxSendSize;
      }

      account.getClass();
      // A null argument whose bit is clear, such as displayName null with 0x4 unset, fails here
      // with the field's label before the constructor runs.
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(accountName, "name");
      Intrinsics.checkNotNullParameter(imapServer, "imap");
      Intrinsics.checkNotNullParameter(smtpServer, "smtp");
      Intrinsics.checkNotNullParameter(authType, "auth");
      Intrinsics.checkNotNullParameter(newAliases, "aliases");
      return new Account(accountId, email, displayName, accountName, colorArgb, imapServer, smtpServer, provider, authType, oauthProvider, includeInAll, notify, saveSent, signatureNew, signatureReply, lastSyncTime, syncError, newAliases, maxSendSize);
   }

   /**
    * This is the only getter; the other fields are public and read directly. It may return null.
    */
   public final String getAccountId() {
      return this.accountId;
   }

   /**
    * The primary identity comes first, then each alias whose email does not match the primary's by
    * email, ignoring case. The primary is always present, so the result is never empty. Example: email a@x
    * with aliases [a@x, b@x] gives [primary, b@x]. Aliases that repeat one another are all kept.
    */
   public final ArrayList allAddresses() {
      String email = this.email;
      List primary = CollectionsKt.listOf(new MailIdentity(this.displayName, email));
      ArrayList others = new ArrayList();
      Iterator iterator = this.aliases.iterator();

      // Aliases repeating the primary address are left out
      while (iterator.hasNext()) {
         Object alias = iterator.next();
         // The cast requires each alias to be a MailIdentity. The comparison ignores case but not
         // surrounding whitespace, so an alias " a@x" is kept next to a primary a@x.
         if (!StringsKt.equals(((MailIdentity)alias).email, email, true)) {
            others.add(alias);
         }
      }

      // plus builds a new list, so changes to the result leave aliases untouched.
      return (ArrayList) CollectionsKt.plus(primary, others);
   }

   /**
    * Reads only oauthProvider, not authType. "google" gives "Google" and "microsoft" gives
    * "Microsoft". null or any other value gives "OAuth", and that includes "Google", because the
    * match is case-sensitive.
    */
   public final String providerLabel() {
      String oauthProvider = this.oauthProvider;
      String label;
      if (Intrinsics.areEqual((Object)oauthProvider, (Object)"google")) {
         label = "Google";
      } else if (Intrinsics.areEqual((Object)oauthProvider, (Object)"microsoft")) {
         label = "Microsoft";
      } else {
         label = "OAuth";
      }

      return label;
   }

   /**
    * True only for AuthType.OAuth. Every other auth type, including the mask constructor's default
    * Password, gives false.
    */
   public final boolean isOAuth() {
      boolean oauth;
      if (this.authType == AuthType.OAuth) {
         oauth = true;
      } else {
         oauth = false;
      }

      return oauth;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference, so two
    * accounts that differ only in lastSyncTime or syncError are unequal. Strings go through
    * areEqual, which treats two nulls as equal, and authType is compared by identity.
    */
   @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Account)) {
         return false;
      } else {
         other = (Account)other;
         if (!Intrinsics.areEqual(this.accountId, ((Account)other).accountId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, ((Account)other).email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, ((Account)other).displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountName, ((Account)other).accountName)) {
            return false;
         } else if (this.colorArgb != ((Account)other).colorArgb) {
            return false;
         } else if (!Intrinsics.areEqual(this.imapServer, ((Account)other).imapServer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.smtpServer, ((Account)other).smtpServer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provider, ((Account)other).provider)) {
            return false;
         } else if (this.authType != ((Account)other).authType) {
            return false;
         } else if (!Intrinsics.areEqual(this.oauthProvider, ((Account)other).oauthProvider)) {
            return false;
         } else if (this.includeInAll != ((Account)other).includeInAll) {
            return false;
         } else if (this.notify != ((Account)other).notify) {
            return false;
         } else if (this.saveSent != ((Account)other).saveSent) {
            return false;
         } else if (!Intrinsics.areEqual(this.signatureNew, ((Account)other).signatureNew)) {
            return false;
         } else if (!Intrinsics.areEqual(this.signatureReply, ((Account)other).signatureReply)) {
            return false;
         } else if (this.lastSyncTime != ((Account)other).lastSyncTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.syncError, ((Account)other).syncError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.aliases, ((Account)other).aliases)) {
            return false;
         } else {
            return this.maxSendSize == ((Account)other).maxSendSize;
         }
      }
   }

   /**
    * Trims addr, then compares it, ignoring case, with the primary email and each alias email from
    * allAddresses. Example: " A@X " matches an account whose email is a@x.
    */
   public final boolean containsAddress(String addr) {
      Intrinsics.checkNotNullParameter(addr, "addr");
      ArrayList addresses = this.allAddresses();
      boolean empty = addresses.isEmpty();
      boolean found = false;
      if (!empty) {
         Iterator iterator = addresses.iterator();

         while(true) {
            if (iterator.hasNext()) {
               // The trim is repeated for each identity, and the loop stops at the first match.
               if (!StringsKt.equals(((MailIdentity)iterator.next()).email, StringsKt.trim(addr).toString(), true)) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }
      }

      return found;
   }

   @Override
    public final int hashCode() {
      // A null accountId contributes 0 to the hash. The other
      // nullable fields contribute 0 when null.
      int result = StringHash.combineString(StringHash.combineString(StringHash.combineString((this.accountId == null ? 0 : this.accountId.hashCode()) * 31, 31, this.email), 31, this.displayName), 31, this.accountName);
      result = IntHash.combineInt(this.colorArgb, result, 31);
      // The constructor guarantees both servers are non-null, so no null guard is needed.
      result = (this.imapServer.hashCode() + result) * 31;
      result = (this.smtpServer.hashCode() + result) * 31;
      String provider = this.provider;
      result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
      // authType is an enum, and Enum.hashCode is identity-based, so this result can differ from
      // one JVM run to the next.
      result = (this.authType.hashCode() + result) * 31;
      String oauthProvider = this.oauthProvider;
      result = ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean((result + (oauthProvider == null ? 0 : oauthProvider.hashCode())) * 31, 31, this.includeInAll), 31, this.notify), 31, this.saveSent);
      String signatureNew = this.signatureNew;
      result = (result + (signatureNew == null ? 0 : signatureNew.hashCode())) * 31;
      String signatureReply = this.signatureReply;
      result = ValueHash.combineLong((result + (signatureReply == null ? 0 : signatureReply.hashCode())) * 31, 31, this.lastSyncTime);
      String syncError = this.syncError;
      result = (result + (syncError != null ? syncError.hashCode() : 0)) * 31;
      // A List hash depends on order, which keeps it consistent with the order-sensitive list
      // comparison in equals.
      result = (this.aliases.hashCode() + result) * 31;
      // Long.hashCode folds the upper and lower 32 bits of maxSendSize together, and it is added
      // last with no further multiply.
      return Long.hashCode(this.maxSendSize) + result;
   }

   /**
    * Some labels differ from the field names: id, name, imap, smtp, auth, sigNew, sigReply,
    * lastSync and maxSend. Every field is printed, including the signatures and syncError, and a
    * null value appends as "null".
    */
   @Override
    public final String toString() {
      String accountId = this.accountId;
      String email = this.email;
      String displayName = this.displayName;
      String accountName = this.accountName;
      int colorArgb = this.colorArgb;
      ServerConfig imapServer = this.imapServer;
      ServerConfig smtpServer = this.smtpServer;
      String provider = this.provider;
      AuthType authType = this.authType;
      String oauthProvider = this.oauthProvider;
      boolean includeInAll = this.includeInAll;
      boolean notify = this.notify;
      boolean saveSent = this.saveSent;
      String signatureNew = this.signatureNew;
      String signatureReply = this.signatureReply;
      long lastSyncTime = this.lastSyncTime;
      String syncError = this.syncError;
      List aliases = this.aliases;
      long maxSendSize = this.maxSendSize;
      StringBuilder builder = new StringBuilder("Account(id=");
      builder.append(accountId);
      builder.append(", email=");
      builder.append(email);
      builder.append(", displayName=");
      builder.append(displayName);
      builder.append(", name=");
      builder.append(accountName);
      builder.append(", colorArgb=");
      builder.append(colorArgb);
      builder.append(", imap=");
      builder.append(imapServer);
      builder.append(", smtp=");
      builder.append(smtpServer);
      builder.append(", provider=");
      builder.append(provider);
      builder.append(", auth=");
      builder.append(authType);
      builder.append(", oauthProvider=");
      builder.append(oauthProvider);
      builder.append(", includeInAll=");
      builder.append(includeInAll);
      builder.append(", notify=");
      builder.append(notify);
      builder.append(", saveSent=");
      builder.append(saveSent);
      builder.append(", sigNew=");
      builder.append(signatureNew);
      builder.append(", sigReply=");
      builder.append(signatureReply);
      builder.append(", lastSync=");
      builder.append(lastSyncTime);
      builder.append(", syncError=");
      builder.append(syncError);
      builder.append(", aliases=");
      builder.append(aliases);
      builder.append(", maxSend=");
      builder.append(maxSendSize);
      builder.append(")");
      return builder.toString();
   }
}

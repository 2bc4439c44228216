/*
 * Holds the app-wide mail preferences as an immutable value: list display, swipe actions, reading
 * and compose options, notifications, sync, app lock and layout flags. The primary constructor
 * rejects null for each reference-typed field, and the no-argument constructor supplies the
 * defaults. copy$default builds a changed copy driven by two bit masks, because the fields
 * outnumber the 32 bits of one int. equals, hashCode and toString each cover every field, and the
 * two getters expose plainText and sigDash.
 */
package app.mail2;

import kotlin.collections.EmptySet;
import hashing.StringHash;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import numbers.IntHash;
import primitives.ValueHash;
import app.mail3.NotificationLevel;
import app.mail3.SortOrder;
import app.mail3.SwipeAction;

public final class MailSettings {
   /**
    * Default true. The fields are read directly as public finals.
    */
   public final boolean focusedInbox;
   public final boolean showAvatars;
   /**
    * Default 2. It is stored without a range check, so zero or negative values pass through.
    */
   public final int previewLines;
   public final boolean threading;
   public final boolean markReadOnOpen;
   /**
    * Default Read. This field, swipeLeft and swipeLeftLong are compared by identity in equals.
    */
   public final SwipeAction swipeRight;
   /**
    * Default Archive.
    */
   public final SwipeAction swipeLeft;
   /**
    * Default Delete.
    */
   public final SwipeAction swipeLeftLong;
   /**
    * Default false, like loadRemote.
    */
   public final boolean confirmDelete;
   public final boolean loadRemote;
   public final boolean darkMessages;
   /**
    * Default 10, with no range check.
    */
   public final int undoSend;
   /**
    * Default NotificationLevel.Vip.
    */
   public final NotificationLevel notifMode;
   /**
    * Default false.
    */
   public final boolean quietHours;
   public final boolean notifPreview;
   /**
    * Never null. Its default is the empty string, and notifSoundName follows the same rule.
    */
   public final String notifSound;
   public final String notifSoundName;
   /**
    * Never null; defaults to the empty string.
    */
   public final String defaultAccount;
   public final boolean quoteReply;
   public final boolean quickReplies;
   public final boolean bccSelf;
   public final boolean warnAttachment;
   public final boolean plainText;
   /**
    * Default SortOrder.Newest.
    */
   public final SortOrder sort;
   public final boolean sigDash;
   /**
    * Default 15, with no range check.
    */
   public final int syncMinutes;
   public final boolean wifiOnly;
   /**
    * Default 300, with no range check.
    */
   public final int perFolder;
   public final boolean appLock;
   /**
    * Default 60, with no range check.
    */
   public final int lockAfterSec;
   public final boolean secureScreen;
   /**
    * The default is the shared EmptySet instance. copy$default keeps the source's set by reference
    * when bit 0x80000000 is set. Set equality ignores element order.
    */
   public final Set hiddenSmart;
   public final boolean twoPane;
   public final boolean foldAnimation;
   public final boolean syncDrafts;
   public final boolean push;
   /**
    * twoPane, foldAnimation, syncDrafts, push and this field are the five covered by mask2 in
    * copy$default.
    */
   public final boolean phoneContacts;

   /**
    * Checks the nine reference-typed arguments for null before assigning anything, so a failure
    * throws before any field is set. The labels used for the swipe arguments are swipeR, swipeL
    * and swipeLLong. The hiddenSmart set is stored by reference, not copied.
    */
   public MailSettings(boolean focusedInbox, boolean showAvatars, int previewLines, boolean threading, boolean markReadOnOpen, SwipeAction swipeRight, SwipeAction swipeLeft, SwipeAction swipeLeftLong, boolean confirmDelete, boolean loadRemote, boolean darkMessages, int undoSend, NotificationLevel notifMode, boolean quietHours, boolean notifPreview, String notifSound, String notifSoundName, String defaultAccount, boolean quoteReply, boolean quickReplies, boolean bccSelf, boolean warnAttachment, boolean plainText, SortOrder sort, boolean sigDash, int syncMinutes, boolean wifiOnly, int perFolder, boolean appLock, int lockAfterSec, boolean secureScreen, Set hiddenSmart, boolean twoPane, boolean foldAnimation, boolean syncDrafts, boolean push, boolean phoneContacts) {
      Intrinsics.checkNotNullParameter(swipeRight, "swipeR");
      Intrinsics.checkNotNullParameter(swipeLeft, "swipeL");
      Intrinsics.checkNotNullParameter(swipeLeftLong, "swipeLLong");
      Intrinsics.checkNotNullParameter(notifMode, "notifMode");
      Intrinsics.checkNotNullParameter(notifSound, "notifSound");
      Intrinsics.checkNotNullParameter(notifSoundName, "notifSoundName");
      Intrinsics.checkNotNullParameter(defaultAccount, "defaultAccount");
      Intrinsics.checkNotNullParameter(sort, "sort");
      Intrinsics.checkNotNullParameter(hiddenSmart, "hiddenSmart");
      this.focusedInbox = focusedInbox;
      this.showAvatars = showAvatars;
      this.previewLines = previewLines;
      this.threading = threading;
      this.markReadOnOpen = markReadOnOpen;
      this.swipeRight = swipeRight;
      this.swipeLeft = swipeLeft;
      this.swipeLeftLong = swipeLeftLong;
      this.confirmDelete = confirmDelete;
      this.loadRemote = loadRemote;
      this.darkMessages = darkMessages;
      this.undoSend = undoSend;
      this.notifMode = notifMode;
      this.quietHours = quietHours;
      this.notifPreview = notifPreview;
      this.notifSound = notifSound;
      this.notifSoundName = notifSoundName;
      this.defaultAccount = defaultAccount;
      this.quoteReply = quoteReply;
      this.quickReplies = quickReplies;
      this.bccSelf = bccSelf;
      this.warnAttachment = warnAttachment;
      this.plainText = plainText;
      this.sort = sort;
      this.sigDash = sigDash;
      this.syncMinutes = syncMinutes;
      this.wifiOnly = wifiOnly;
      this.perFolder = perFolder;
      this.appLock = appLock;
      this.lockAfterSec = lockAfterSec;
      this.secureScreen = secureScreen;
      this.hiddenSmart = hiddenSmart;
      this.twoPane = twoPane;
      this.foldAnimation = foldAnimation;
      this.syncDrafts = syncDrafts;
      this.push = push;
      this.phoneContacts = phoneContacts;
   }

   /**
    * Default values: previewLines 2; swipe Read to the right, Archive to the left and Delete on a
    * long left swipe; undoSend 10; NotificationLevel.Vip; SortOrder.Newest; syncMinutes 15; perFolder
    * 300; lockAfterSec 60; no hidden smart entries. notifSound, notifSoundName and defaultAccount
    * start as empty strings because the primary constructor rejects null for them.
    */
   public MailSettings() {
      // Defaults to true: focusedInbox, showAvatars, threading, markReadOnOpen, darkMessages,
      // notifPreview, quoteReply, quickReplies, warnAttachment, twoPane, foldAnimation, syncDrafts
      // and push. Defaults to false: confirmDelete, loadRemote, quietHours, bccSelf, plainText,
      // sigDash, wifiOnly, appLock, secureScreen and phoneContacts.
      this(true, true, 2, true, true, SwipeAction.Read, SwipeAction.Archive, SwipeAction.Delete, false, false, true, 10, NotificationLevel.Vip, false,
            true, "", "", "", true, true, false, true, false, SortOrder.Newest, false, 15, false, 300, false, 60, false,
            EmptySet.INSTANCE, true, true, true, true, false);
   }

   /**
    * The bits of mask follow the parameter order of the first 32 fields, from 0x1 for focusedInbox
    * to 0x80000000 for hiddenSmart. mask2 bits 0x1 to 0x10 cover twoPane, foldAnimation,
    * syncDrafts, push and phoneContacts. A set bit keeps the source's value and a clear bit takes
    * the argument. Example: to change only syncMinutes (bit 0x2000000) to 30, pass 30 with mask
    * 0xFDFFFFFF and mask2 0x1F.
    */
   public static MailSettings copy$default(MailSettings settings, boolean focusedInbox, boolean showAvatars, int previewLines, boolean threading, boolean markReadOnOpen, SwipeAction swipeRight, SwipeAction swipeLeft, SwipeAction swipeLeftLong, boolean confirmDelete, boolean loadRemote, boolean darkMessages, int undoSend, NotificationLevel notifMode, boolean quietHours, boolean notifPreview, String notifSound, String notifSoundName, String defaultAccount, boolean quoteReply, boolean quickReplies, boolean bccSelf, boolean warnAttachment, boolean plainText, SortOrder sort, boolean sigDash, int syncMinutes, boolean wifiOnly, int perFolder, boolean appLock, int lockAfterSec, boolean secureScreen, LinkedHashSet hiddenSmart, boolean twoPane, boolean foldAnimation, boolean syncDrafts, boolean push, boolean phoneContacts, int mask, int mask2) {
      if ((mask & 1) != 0) {
         focusedInbox = settings.focusedInbox;
      }

      if ((mask & 0x2) != 0) {
         showAvatars = settings.showAvatars;
      }

      if ((mask & 0x4) != 0) {
         previewLines = settings.previewLines;
      }

      if ((mask & 0x8) != 0) {
         threading = settings.threading;
      }

      if ((mask & 0x10) != 0) {
         markReadOnOpen = settings.markReadOnOpen;
      }

      // When its bit is clear, an enum argument must be non-null; the checks below reject a null
      // one.
      if ((mask & 0x20) != 0) {
         swipeRight = settings.swipeRight;
      }

      if ((mask & 0x40) != 0) {
         swipeLeft = settings.swipeLeft;
      }

      if ((mask & 0x80) != 0) {
         swipeLeftLong = settings.swipeLeftLong;
      }

      if ((mask & 0x100) != 0) {
         confirmDelete = settings.confirmDelete;
      }

      if ((mask & 0x200) != 0) {
         loadRemote = settings.loadRemote;
      }

      if ((mask & 0x400) != 0) {
         darkMessages = settings.darkMessages;
      }

      if ((mask & 0x800) != 0) {
         undoSend = settings.undoSend;
      }

      if ((mask & 0x1000) != 0) {
         notifMode = settings.notifMode;
      }

      if ((mask & 0x2000) != 0) {
         quietHours = settings.quietHours;
      }

      if ((mask & 0x4000) != 0) {
         notifPreview = settings.notifPreview;
      }

      // When their bits are clear, notifSound, notifSoundName and defaultAccount must likewise be
      // non-null.
      if ((mask & 0x8000) != 0) {
         notifSound = settings.notifSound;
      }

      if ((mask & 0x10000) != 0) {
         notifSoundName = settings.notifSoundName;
      }

      if ((mask & 0x20000) != 0) {
         defaultAccount = settings.defaultAccount;
      }

      if ((mask & 0x40000) != 0) {
         quoteReply = settings.quoteReply;
      }

      if ((mask & 0x80000) != 0) {
         quickReplies = settings.quickReplies;
      }

      if ((mask & 0x100000) != 0) {
         bccSelf = settings.bccSelf;
      }

      if ((mask & 0x200000) != 0) {
         warnAttachment = settings.warnAttachment;
      }

      if ((mask & 0x400000) != 0) {
         plainText = settings.plainText;
      }

      if ((mask & 0x800000) != 0) {
         sort = settings.sort;
      }

      if ((mask & 0x1000000) != 0) {
         sigDash = settings.sigDash;
      }

      // syncMinutes, perFolder and lockAfterSec are copied with no range check.
      if ((mask & 0x2000000) != 0) {
         syncMinutes = settings.syncMinutes;
      }

      if ((mask & 0x4000000) != 0) {
         wifiOnly = settings.wifiOnly;
      }

      if ((mask & 0x8000000) != 0) {
         perFolder = settings.perFolder;
      }

      if ((mask & 0x10000000) != 0) {
         appLock = settings.appLock;
      }

      if ((mask & 0x20000000) != 0) {
         lockAfterSec = settings.lockAfterSec;
      }

      if ((mask & 0x40000000) != 0) {
         secureScreen = settings.secureScreen;
      }

      // The argument is typed LinkedHashSet, but the source's set, kept when bit 0x80000000 is
      // set, may be any Set, so the local is widened.
      Set newHiddenSmart;
      // 0x80000000 is the int sign bit (Integer.MIN_VALUE), and the != 0 test still detects it.
      if ((mask & 0x80000000) != 0) {
         newHiddenSmart = settings.hiddenSmart;
      } else {
         newHiddenSmart = hiddenSmart;
      }

      // mask2 carries the fields past the 32nd and starts again at bit 0x1.
      if ((mask2 & 1) != 0) {
         twoPane = settings.twoPane;
      }

      if ((mask2 & 0x2) != 0) {
         foldAnimation = settings.foldAnimation;
      }

      if ((mask2 & 0x4) != 0) {
         syncDrafts = settings.syncDrafts;
      }

      if ((mask2 & 0x8) != 0) {
         push = settings.push;
      }

      if ((mask2 & 0x10) != 0) {
         phoneContacts = settings.phoneContacts;
      }

      settings.getClass();
      // A null reference argument whose bit was clear fails here, for example sort null with
      // 0x800000 unset.
      Intrinsics.checkNotNullParameter(swipeRight, "swipeR");
      Intrinsics.checkNotNullParameter(swipeLeft, "swipeL");
      Intrinsics.checkNotNullParameter(swipeLeftLong, "swipeLLong");
      Intrinsics.checkNotNullParameter(notifMode, "notifMode");
      Intrinsics.checkNotNullParameter(notifSound, "notifSound");
      Intrinsics.checkNotNullParameter(notifSoundName, "notifSoundName");
      Intrinsics.checkNotNullParameter(defaultAccount, "defaultAccount");
      Intrinsics.checkNotNullParameter(sort, "sort");
      Intrinsics.checkNotNullParameter(newHiddenSmart, "hiddenSmart");
      // Returns a new instance and leaves the source unchanged. Kept reference fields are shared,
      // not duplicated.
      return new MailSettings(focusedInbox, showAvatars, previewLines, threading, markReadOnOpen, swipeRight, swipeLeft, swipeLeftLong, confirmDelete, loadRemote, darkMessages, undoSend, notifMode, quietHours, notifPreview, notifSound, notifSoundName, defaultAccount, quoteReply, quickReplies, bccSelf, warnAttachment, plainText, sort, sigDash, syncMinutes, wifiOnly, perFolder, appLock, lockAfterSec, secureScreen, newHiddenSmart, twoPane, foldAnimation, syncDrafts, push, phoneContacts);
   }

   /**
    * Only plainText and sigDash have getters.
    */
   public final boolean getPlainText() {
      return this.plainText;
   }

   public final boolean getSigDash() {
      return this.sigDash;
   }

   /**
    * Compares every field in declaration order and stops at the first difference. Enums are
    * compared by identity, while the three strings and hiddenSmart go through areEqual. Because
    * Set equality is content-based, an empty LinkedHashSet equals the default empty set.
    */
   @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MailSettings)) {
         return false;
      } else {
         other = (MailSettings)other;
         if (this.focusedInbox != ((MailSettings)other).focusedInbox) {
            return false;
         } else if (this.showAvatars != ((MailSettings)other).showAvatars) {
            return false;
         } else if (this.previewLines != ((MailSettings)other).previewLines) {
            return false;
         } else if (this.threading != ((MailSettings)other).threading) {
            return false;
         } else if (this.markReadOnOpen != ((MailSettings)other).markReadOnOpen) {
            return false;
         } else if (this.swipeRight != ((MailSettings)other).swipeRight) {
            return false;
         } else if (this.swipeLeft != ((MailSettings)other).swipeLeft) {
            return false;
         } else if (this.swipeLeftLong != ((MailSettings)other).swipeLeftLong) {
            return false;
         } else if (this.confirmDelete != ((MailSettings)other).confirmDelete) {
            return false;
         } else if (this.loadRemote != ((MailSettings)other).loadRemote) {
            return false;
         } else if (this.darkMessages != ((MailSettings)other).darkMessages) {
            return false;
         } else if (this.undoSend != ((MailSettings)other).undoSend) {
            return false;
         } else if (this.notifMode != ((MailSettings)other).notifMode) {
            return false;
         } else if (this.quietHours != ((MailSettings)other).quietHours) {
            return false;
         } else if (this.notifPreview != ((MailSettings)other).notifPreview) {
            return false;
         } else if (!Intrinsics.areEqual(this.notifSound, ((MailSettings)other).notifSound)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notifSoundName, ((MailSettings)other).notifSoundName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultAccount, ((MailSettings)other).defaultAccount)) {
            return false;
         } else if (this.quoteReply != ((MailSettings)other).quoteReply) {
            return false;
         } else if (this.quickReplies != ((MailSettings)other).quickReplies) {
            return false;
         } else if (this.bccSelf != ((MailSettings)other).bccSelf) {
            return false;
         } else if (this.warnAttachment != ((MailSettings)other).warnAttachment) {
            return false;
         } else if (this.plainText != ((MailSettings)other).plainText) {
            return false;
         } else if (this.sort != ((MailSettings)other).sort) {
            return false;
         } else if (this.sigDash != ((MailSettings)other).sigDash) {
            return false;
         } else if (this.syncMinutes != ((MailSettings)other).syncMinutes) {
            return false;
         } else if (this.wifiOnly != ((MailSettings)other).wifiOnly) {
            return false;
         } else if (this.perFolder != ((MailSettings)other).perFolder) {
            return false;
         } else if (this.appLock != ((MailSettings)other).appLock) {
            return false;
         } else if (this.lockAfterSec != ((MailSettings)other).lockAfterSec) {
            return false;
         } else if (this.secureScreen != ((MailSettings)other).secureScreen) {
            return false;
         } else if (!Intrinsics.areEqual(this.hiddenSmart, ((MailSettings)other).hiddenSmart)) {
            return false;
         } else if (this.twoPane != ((MailSettings)other).twoPane) {
            return false;
         } else if (this.foldAnimation != ((MailSettings)other).foldAnimation) {
            return false;
         } else if (this.syncDrafts != ((MailSettings)other).syncDrafts) {
            return false;
         } else if (this.push != ((MailSettings)other).push) {
            return false;
         } else {
            return this.phoneContacts == ((MailSettings)other).phoneContacts;
         }
      }
   }

   /**
    * Folds every field into result in declaration order, using 31 as the multiplier at each step,
    * either inline or passed to the IntHash, ValueHash and StringHash helpers. Every field that
    * equals compares therefore feeds the hash.
    */
   @Override
    public final int hashCode() {
      // Starts from focusedInbox: Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = ValueHash.combineBoolean(Boolean.hashCode(this.focusedInbox) * 31, 31, this.showAvatars);
      result = ValueHash.combineBoolean(ValueHash.combineBoolean(IntHash.combineInt(this.previewLines, result, 31), 31, this.threading), 31, this.markReadOnOpen);
      // The swipe enums use identity-based Enum.hashCode, so the result can differ from one JVM
      // run to the next.
      result = (this.swipeRight.hashCode() + result) * 31;
      result = (this.swipeLeft.hashCode() + result) * 31;
      result = ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean((this.swipeLeftLong.hashCode() + result) * 31, 31, this.confirmDelete), 31, this.loadRemote), 31, this.darkMessages);
      result = IntHash.combineInt(this.undoSend, result, 31);
      // A single nested call covers notifMode through plainText. The innermost call runs first, so
      // reading it from the inside out follows field order.
      result = ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean(StringHash.combineString(StringHash.combineString(StringHash.combineString(ValueHash.combineBoolean(ValueHash.combineBoolean((this.notifMode.hashCode()
            + result) * 31, 31, this.quietHours), 31, this.notifPreview), 31, this.notifSound), 31, this.notifSoundName), 31, this.defaultAccount), 31, this.quoteReply), 31, this.quickReplies), 31, this.bccSelf), 31, this.warnAttachment), 31, this.plainText);
      result = ValueHash.combineBoolean((this.sort.hashCode() + result) * 31, 31, this.sigDash);
      result = ValueHash.combineBoolean(IntHash.combineInt(this.syncMinutes, result, 31), 31, this.wifiOnly);
      result = ValueHash.combineBoolean(IntHash.combineInt(this.perFolder, result, 31), 31, this.appLock);
      result = ValueHash.combineBoolean(IntHash.combineInt(this.lockAfterSec, result, 31), 31, this.secureScreen);
      // By the Set contract, hiddenSmart's hash is the sum of its elements' hashes, so element
      // order does not change it.
      result = ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean(ValueHash.combineBoolean((this.hiddenSmart.hashCode() + result) * 31, 31, this.twoPane), 31, this.foldAnimation), 31, this.syncDrafts), 31, this.push);
      // phoneContacts is added last with no further multiply.
      return Boolean.hashCode(this.phoneContacts) + result;
   }

   /**
    * Prints every field in declaration order. The swipe labels are shortened to swipeR, swipeL and
    * swipeLLong, and hiddenSmart prints through the set's own toString.
    */
   @Override
    public final String toString() {
      boolean focusedInbox = this.focusedInbox;
      boolean showAvatars = this.showAvatars;
      int previewLines = this.previewLines;
      boolean threading = this.threading;
      boolean markReadOnOpen = this.markReadOnOpen;
      SwipeAction swipeRight = this.swipeRight;
      SwipeAction swipeLeft = this.swipeLeft;
      SwipeAction swipeLeftLong = this.swipeLeftLong;
      boolean confirmDelete = this.confirmDelete;
      boolean loadRemote = this.loadRemote;
      boolean darkMessages = this.darkMessages;
      int undoSend = this.undoSend;
      NotificationLevel notifMode = this.notifMode;
      boolean quietHours = this.quietHours;
      boolean notifPreview = this.notifPreview;
      String notifSound = this.notifSound;
      String notifSoundName = this.notifSoundName;
      String defaultAccount = this.defaultAccount;
      boolean quoteReply = this.quoteReply;
      boolean quickReplies = this.quickReplies;
      boolean bccSelf = this.bccSelf;
      boolean warnAttachment = this.warnAttachment;
      boolean plainText = this.plainText;
      SortOrder sort = this.sort;
      boolean sigDash = this.sigDash;
      int syncMinutes = this.syncMinutes;
      boolean wifiOnly = this.wifiOnly;
      int perFolder = this.perFolder;
      boolean appLock = this.appLock;
      int lockAfterSec = this.lockAfterSec;
      boolean secureScreen = this.secureScreen;
      Set hiddenSmart = this.hiddenSmart;
      boolean twoPane = this.twoPane;
      boolean foldAnimation = this.foldAnimation;
      boolean syncDrafts = this.syncDrafts;
      boolean push = this.push;
      boolean phoneContacts = this.phoneContacts;
      StringBuilder builder = new StringBuilder("MailSettings(focusedInbox=");
      builder.append(focusedInbox);
      builder.append(", showAvatars=");
      builder.append(showAvatars);
      builder.append(", previewLines=");
      builder.append(previewLines);
      builder.append(", threading=");
      builder.append(threading);
      builder.append(", markReadOnOpen=");
      builder.append(markReadOnOpen);
      builder.append(", swipeR=");
      builder.append(swipeRight);
      builder.append(", swipeL=");
      builder.append(swipeLeft);
      builder.append(", swipeLLong=");
      builder.append(swipeLeftLong);
      builder.append(", confirmDelete=");
      builder.append(confirmDelete);
      builder.append(", loadRemote=");
      builder.append(loadRemote);
      builder.append(", darkMessages=");
      builder.append(darkMessages);
      builder.append(", undoSend=");
      builder.append(undoSend);
      builder.append(", notifMode=");
      builder.append(notifMode);
      builder.append(", quietHours=");
      builder.append(quietHours);
      builder.append(", notifPreview=");
      builder.append(notifPreview);
      builder.append(", notifSound=");
      builder.append(notifSound);
      builder.append(", notifSoundName=");
      builder.append(notifSoundName);
      builder.append(", defaultAccount=");
      builder.append(defaultAccount);
      builder.append(", quoteReply=");
      builder.append(quoteReply);
      builder.append(", quickReplies=");
      builder.append(quickReplies);
      builder.append(", bccSelf=");
      builder.append(bccSelf);
      builder.append(", warnAttachment=");
      builder.append(warnAttachment);
      builder.append(", plainText=");
      builder.append(plainText);
      builder.append(", sort=");
      builder.append(sort);
      builder.append(", sigDash=");
      builder.append(sigDash);
      builder.append(", syncMinutes=");
      builder.append(syncMinutes);
      builder.append(", wifiOnly=");
      builder.append(wifiOnly);
      builder.append(", perFolder=");
      builder.append(perFolder);
      builder.append(", appLock=");
      builder.append(appLock);
      builder.append(", lockAfterSec=");
      builder.append(lockAfterSec);
      builder.append(", secureScreen=");
      builder.append(secureScreen);
      builder.append(", hiddenSmart=");
      builder.append(hiddenSmart);
      builder.append(", twoPane=");
      builder.append(twoPane);
      builder.append(", foldAnimation=");
      builder.append(foldAnimation);
      builder.append(", syncDrafts=");
      builder.append(syncDrafts);
      builder.append(", push=");
      builder.append(push);
      builder.append(", phoneContacts=");
      builder.append(phoneContacts);
      builder.append(")");
      return builder.toString();
   }
}

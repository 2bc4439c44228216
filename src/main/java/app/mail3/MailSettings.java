/*
 * Holds one immutable snapshot of mail preferences. The full constructor sets every final field
 * once, the no-argument constructor chains to it with defaults, and copy$default builds a new
 * instance from an existing one plus two bit masks. equals, hashCode and toString all walk the
 * constructor-set fields in the same order, so two snapshots built from equal arguments compare
 * and hash alike. refreshOnReturn and refreshIntervalSeconds are fixed initializers outside the
 * constructor, and none of those three methods reads them.
 */
package app.mail3;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Final, and no field can be reassigned after construction, so a different setting always means a
 * new object from copy$default. The Set held in hiddenSmart is whatever object the caller passed,
 * so its contents are not frozen by this class.
 */
public final class MailSettings {
    public final boolean focusedInbox;
    public final boolean showAvatars;
    /**
     * Plain int with no range check anywhere in this class; the no-argument constructor sets 2.
     */
    public final int previewLines;
    public final boolean threading;
    public final boolean markReadOnOpen;
    /**
     * The constructor accepts null for these enum fields, but hashCode calls hashCode() on them
     * directly, so a null swipe action makes hashCode throw NullPointerException.
     */
    public final SwipeAction swipeRight;
    public final SwipeAction swipeLeft;
    public final SwipeAction swipeLeftLong;
    public final boolean confirmDelete;
    public final boolean loadRemote;
    public final boolean darkMessages;
    /**
     * Defaults to 10; MailSettingsMatcher kind 16 replaces it with Integer.parseInt of its string.
     */
    public final int undoSend;
    public final NotificationLevel notifMode;
    public final boolean quietHours;
    public final boolean notifPreview;
    /**
     * equals tolerates null here through Intrinsics.areEqual, but hashCode dereferences every
     * String field. A snapshot with a null String therefore compares without error and fails on
     * hashCode; the no-argument constructor avoids that by passing empty strings.
     */
    public final String notifSound;
    public final String notifSoundName;
    public final String defaultAccount;
    public final boolean quoteReply;
    public final boolean replyGreeting;
    /**
     * Defaults to "Hey {first},"; the braced token is stored as-is and nothing in this class
     * substitutes it. MailSettingsMatcher kinds 18 and 19 replace the whole string.
     */
    public final String greeting;
    public final String attachDir;
    public final boolean replyWindow;
    public final boolean quickReplies;
    public final boolean bccSelf;
    public final boolean warnAttachment;
    public final boolean plainText;
    public final SortOrder sort;
    public final boolean sigDash;
    public final int syncMinutes;
    public final boolean wifiOnly;
    /**
     * Defaults to 300 and is the one field controlled by the sign bit of mask1 in copy$default.
     */
    public final int perFolder;
    public final boolean appLock;
    /**
     * Defaults to 60; MailSettingsMatcher kind 14 sets it from a parsed string.
     */
    public final int lockAfterSec;
    public final boolean secureScreen;
    /**
     * Raw Set type. The default is Kotlin's shared empty set, while copy$default's parameter is
     * declared as LinkedHashSet, so the held object may be either kind.
     */
    public final Set hiddenSmart;
    public final boolean twoPane;
    public final boolean foldAnimation;
    public final boolean syncDrafts;
    public final boolean push;
    public final boolean phoneContacts;
    public final boolean spellCheck;
    public final boolean grammarCheck;
    /**
     * Defaults to "auto".
     */
    public final String spellLang;
    public final String mailboxCopyAccount;
    /**
     * Defaults to 0L; hashCode folds it with Long.hashCode, which XORs its high and low 32 bits.
     */
    public final long mailboxCopyAt;
    // MainActivity's refresh when the app comes back; no settings page or saved value sets it, so it stays off.
    public final boolean refreshOnReturn = false;
    /**
     * Fixed at 300 for every instance, independent of the constructor. equals, hashCode and
     * toString ignore it, like refreshOnReturn.
     */
    public final int refreshIntervalSeconds = 300;

    /**
     * Stores each argument unchanged, with no validation and no copying. The short parameter names
     * swipeR, swipeL and swipeLLong land in swipeRight, swipeLeft and swipeLeftLong, and toString
     * prints them under the short names.
     */
    public MailSettings(boolean focusedInbox, boolean showAvatars, int previewLines, boolean threading, boolean markReadOnOpen, SwipeAction swipeR, SwipeAction swipeL, SwipeAction swipeLLong, boolean confirmDelete, boolean loadRemote, boolean darkMessages, int undoSend, NotificationLevel notifMode, boolean quietHours, boolean notifPreview, String notifSound, String notifSoundName, String defaultAccount, boolean quoteReply, boolean replyGreeting, String greeting, String attachDir, boolean replyWindow, boolean quickReplies, boolean bccSelf, boolean warnAttachment, boolean plainText, SortOrder sort, boolean sigDash, int syncMinutes, boolean wifiOnly, int perFolder, boolean appLock, int lockAfterSec, boolean secureScreen, Set hiddenSmart, boolean twoPane, boolean foldAnimation, boolean syncDrafts, boolean push, boolean phoneContacts, boolean spellCheck, boolean grammarCheck, String spellLang, String mailboxCopyAccount, long mailboxCopyAt) {
        this.focusedInbox = focusedInbox;
        this.showAvatars = showAvatars;
        this.previewLines = previewLines;
        this.threading = threading;
        this.markReadOnOpen = markReadOnOpen;
        this.swipeRight = swipeR;
        this.swipeLeft = swipeL;
        this.swipeLeftLong = swipeLLong;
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
        this.replyGreeting = replyGreeting;
        this.greeting = greeting;
        this.attachDir = attachDir;
        this.replyWindow = replyWindow;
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
        this.spellCheck = spellCheck;
        this.grammarCheck = grammarCheck;
        this.spellLang = spellLang;
        this.mailboxCopyAccount = mailboxCopyAccount;
        this.mailboxCopyAt = mailboxCopyAt;
    }

    /**
     * Chains to the full constructor, so the defaults pass through the same assignments. Some
     * worked values: previewLines 2, undoSend 10, notifMode Vip, sort Newest, syncMinutes 15,
     * perFolder 300, lockAfterSec 60, spellLang "auto", mailboxCopyAt 0 and an empty hiddenSmart.
     */
    public MailSettings() {
        this(true, true, 2, true, true, SwipeAction.Read, SwipeAction.Archive, SwipeAction.Delete, false, false, true, 10, NotificationLevel.Vip, false, true, "", "", "", true, false, "Hey {first},", "", false, true, false, true, false, SortOrder.Newest, false, 15, false, 300, false, 60, false, kotlin.collections.EmptySet.INSTANCE, true, true, true, true, false, true, true, "auto", "", 0L);
    }

    // A set bit in mask1/mask2 keeps the current field value instead of the argument.
    // attachDir is always kept; replyWindow, spellCheck and grammarCheck become false when their bit is clear.
    public static MailSettings copy$default(MailSettings settings, boolean focusedInbox, boolean showAvatars, int previewLines, boolean threading, boolean markReadOnOpen, SwipeAction swipeR, SwipeAction swipeL, SwipeAction swipeLLong, boolean confirmDelete, boolean loadRemote, boolean darkMessages, int undoSend, NotificationLevel notifMode, boolean quietHours, boolean notifPreview, String notifSound, String notifSoundName, String defaultAccount, boolean quoteReply, boolean replyGreeting, String greeting, boolean quickReplies, boolean bccSelf, boolean warnAttachment, boolean plainText, SortOrder sort, boolean sigDash, int syncMinutes, boolean wifiOnly, int perFolder, boolean appLock, int lockAfterSec, boolean secureScreen, LinkedHashSet hiddenSmart, boolean twoPane, boolean foldAnimation, boolean syncDrafts, boolean push, boolean phoneContacts, String spellLang, String mailboxCopyAccount, long mailboxCopyAt, int mask1, int mask2) {
        // mask1 bits follow parameter order, from 0x1 for focusedInbox to 0x80000000 for
        // perFolder, and bit 0x200000 is never tested. mask2 restarts at 0x1 for appLock and ends
        // at 0x2000 for mailboxCopyAt. Example: mask1 -131073, which is every bit but 0x20000,
        // with mask2 16383 (0x3FFF) yields a copy that differs only in defaultAccount.
        if ((mask1 & 0x1) != 0) {
            focusedInbox = settings.focusedInbox;
        }
        if ((mask1 & 0x2) != 0) {
            showAvatars = settings.showAvatars;
        }
        if ((mask1 & 0x4) != 0) {
            previewLines = settings.previewLines;
        }
        if ((mask1 & 0x8) != 0) {
            threading = settings.threading;
        }
        if ((mask1 & 0x10) != 0) {
            markReadOnOpen = settings.markReadOnOpen;
        }
        if ((mask1 & 0x20) != 0) {
            swipeR = settings.swipeRight;
        }
        if ((mask1 & 0x40) != 0) {
            swipeL = settings.swipeLeft;
        }
        if ((mask1 & 0x80) != 0) {
            swipeLLong = settings.swipeLeftLong;
        }
        if ((mask1 & 0x100) != 0) {
            confirmDelete = settings.confirmDelete;
        }
        if ((mask1 & 0x200) != 0) {
            loadRemote = settings.loadRemote;
        }
        if ((mask1 & 0x400) != 0) {
            darkMessages = settings.darkMessages;
        }
        if ((mask1 & 0x800) != 0) {
            undoSend = settings.undoSend;
        }
        if ((mask1 & 0x1000) != 0) {
            notifMode = settings.notifMode;
        }
        if ((mask1 & 0x2000) != 0) {
            quietHours = settings.quietHours;
        }
        if ((mask1 & 0x4000) != 0) {
            notifPreview = settings.notifPreview;
        }
        if ((mask1 & 0x8000) != 0) {
            notifSound = settings.notifSound;
        }
        if ((mask1 & 0x10000) != 0) {
            notifSoundName = settings.notifSoundName;
        }
        if ((mask1 & 0x20000) != 0) {
            defaultAccount = settings.defaultAccount;
        }
        if ((mask1 & 0x40000) != 0) {
            quoteReply = settings.quoteReply;
        }
        if ((mask1 & 0x80000) != 0) {
            replyGreeting = settings.replyGreeting;
        }
        if ((mask1 & 0x100000) != 0) {
            greeting = settings.greeting;
        }
        String attachDir = settings.attachDir;
        // With mask1 0, a source whose replyWindow is true comes back false. A caller that means
        // to keep it must set 0x400000 even when changing other fields.
        boolean replyWindow = (mask1 & 0x400000) != 0 ? settings.replyWindow : false;
        if ((mask1 & 0x800000) != 0) {
            quickReplies = settings.quickReplies;
        }
        if ((mask1 & 0x1000000) != 0) {
            bccSelf = settings.bccSelf;
        }
        if ((mask1 & 0x2000000) != 0) {
            warnAttachment = settings.warnAttachment;
        }
        if ((mask1 & 0x4000000) != 0) {
            plainText = settings.plainText;
        }
        if ((mask1 & 0x8000000) != 0) {
            sort = settings.sort;
        }
        if ((mask1 & 0x10000000) != 0) {
            sigDash = settings.sigDash;
        }
        if ((mask1 & 0x20000000) != 0) {
            syncMinutes = settings.syncMinutes;
        }
        if ((mask1 & 0x40000000) != 0) {
            wifiOnly = settings.wifiOnly;
        }
        // 0x80000000 is the int sign bit, so any negative mask1 keeps perFolder. Integer.MAX_VALUE
        // keeps every other mask1 field and lets only perFolder take the argument.
        if ((mask1 & 0x80000000) != 0) {
            perFolder = settings.perFolder;
        }
        // From here mask2 decides each field. With 16383 (0x3FFF) every mask2 field is kept, which
        // is how the matcher keeps all of them while changing one mask1 field.
        if ((mask2 & 0x1) != 0) {
            appLock = settings.appLock;
        }
        if ((mask2 & 0x2) != 0) {
            lockAfterSec = settings.lockAfterSec;
        }
        if ((mask2 & 0x4) != 0) {
            secureScreen = settings.secureScreen;
        }
        // The kept value is the source's own Set object, not a duplicate. When bit 0x8 is clear,
        // the LinkedHashSet argument is used instead, and a null argument would then make hashCode
        // on the result throw.
        Set hidden = (mask2 & 0x8) != 0 ? settings.hiddenSmart : hiddenSmart;
        if ((mask2 & 0x10) != 0) {
            twoPane = settings.twoPane;
        }
        if ((mask2 & 0x20) != 0) {
            foldAnimation = settings.foldAnimation;
        }
        if ((mask2 & 0x40) != 0) {
            syncDrafts = settings.syncDrafts;
        }
        if ((mask2 & 0x80) != 0) {
            push = settings.push;
        }
        if ((mask2 & 0x100) != 0) {
            phoneContacts = settings.phoneContacts;
        }
        // Both flags depend on their own bits: mask2 16381 (0x3FFD) keeps spellCheck and
        // grammarCheck because 0x200 and 0x400 are set, while mask2 0 turns both off.
        boolean spellCheck = (mask2 & 0x200) != 0 ? settings.spellCheck : false;
        boolean grammarCheck = (mask2 & 0x400) != 0 ? settings.grammarCheck : false;
        if ((mask2 & 0x800) != 0) {
            spellLang = settings.spellLang;
        }
        if ((mask2 & 0x1000) != 0) {
            mailboxCopyAccount = settings.mailboxCopyAccount;
        }
        if ((mask2 & 0x2000) != 0) {
            mailboxCopyAt = settings.mailboxCopyAt;
        }
        // Goes through the full constructor, so the result is a new instance and the source
        // snapshot is left as it was.
        return new MailSettings(focusedInbox, showAvatars, previewLines, threading, markReadOnOpen, swipeR, swipeL, swipeLLong, confirmDelete, loadRemote, darkMessages, undoSend, notifMode, quietHours, notifPreview, notifSound, notifSoundName, defaultAccount, quoteReply, replyGreeting, greeting, attachDir, replyWindow, quickReplies, bccSelf, warnAttachment, plainText, sort, sigDash, syncMinutes, wifiOnly, perFolder, appLock, lockAfterSec, secureScreen, hidden, twoPane, foldAnimation, syncDrafts, push, phoneContacts, spellCheck, grammarCheck, spellLang, mailboxCopyAccount, mailboxCopyAt);
    }

    /**
     * Returns the same value as the public plainText field.
     */
    public final boolean getPlainText() {
        return this.plainText;
    }

    /**
     * Returns the same value as the public sigDash field.
     */
    public final boolean getSigDash() {
        return this.sigDash;
    }

    /**
     * Takes the identity shortcut first, then compares fields in declaration order and returns at
     * the first difference. Enums use ==, while Strings and hiddenSmart go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. hiddenSmart
     * therefore compares by Set content rather than by implementation class.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field.
        if (!(other instanceof MailSettings)) {
            return false;
        }
        MailSettings that = (MailSettings) other;
        if (focusedInbox != that.focusedInbox) {
            return false;
        }
        if (showAvatars != that.showAvatars) {
            return false;
        }
        if (previewLines != that.previewLines) {
            return false;
        }
        if (threading != that.threading) {
            return false;
        }
        if (markReadOnOpen != that.markReadOnOpen) {
            return false;
        }
        if (swipeRight != that.swipeRight) {
            return false;
        }
        if (swipeLeft != that.swipeLeft) {
            return false;
        }
        if (swipeLeftLong != that.swipeLeftLong) {
            return false;
        }
        if (confirmDelete != that.confirmDelete) {
            return false;
        }
        if (loadRemote != that.loadRemote) {
            return false;
        }
        if (darkMessages != that.darkMessages) {
            return false;
        }
        if (undoSend != that.undoSend) {
            return false;
        }
        if (notifMode != that.notifMode) {
            return false;
        }
        if (quietHours != that.quietHours) {
            return false;
        }
        if (notifPreview != that.notifPreview) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notifSound, that.notifSound)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notifSoundName, that.notifSoundName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(defaultAccount, that.defaultAccount)) {
            return false;
        }
        if (quoteReply != that.quoteReply) {
            return false;
        }
        if (replyGreeting != that.replyGreeting) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(greeting, that.greeting)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(attachDir, that.attachDir)) {
            return false;
        }
        if (replyWindow != that.replyWindow) {
            return false;
        }
        if (quickReplies != that.quickReplies) {
            return false;
        }
        if (bccSelf != that.bccSelf) {
            return false;
        }
        if (warnAttachment != that.warnAttachment) {
            return false;
        }
        if (plainText != that.plainText) {
            return false;
        }
        if (sort != that.sort) {
            return false;
        }
        if (sigDash != that.sigDash) {
            return false;
        }
        if (syncMinutes != that.syncMinutes) {
            return false;
        }
        if (wifiOnly != that.wifiOnly) {
            return false;
        }
        if (perFolder != that.perFolder) {
            return false;
        }
        if (appLock != that.appLock) {
            return false;
        }
        if (lockAfterSec != that.lockAfterSec) {
            return false;
        }
        if (secureScreen != that.secureScreen) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(hiddenSmart, that.hiddenSmart)) {
            return false;
        }
        if (twoPane != that.twoPane) {
            return false;
        }
        if (foldAnimation != that.foldAnimation) {
            return false;
        }
        if (syncDrafts != that.syncDrafts) {
            return false;
        }
        if (push != that.push) {
            return false;
        }
        if (phoneContacts != that.phoneContacts) {
            return false;
        }
        if (spellCheck != that.spellCheck) {
            return false;
        }
        if (grammarCheck != that.grammarCheck) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(spellLang, that.spellLang)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mailboxCopyAccount, that.mailboxCopyAccount)) {
            return false;
        }
        // The last field is compared as a primitive long, so the result is true only if every
        // earlier check passed and the timestamps match exactly.
        return mailboxCopyAt == that.mailboxCopyAt;
    }

    /**
     * Folds each field into result with the multiplier 31 in the same order as equals, so
     * snapshots that equals accepts also hash alike. Overflow simply wraps in int arithmetic, and
     * Boolean.hashCode contributes 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(focusedInbox);
        result = result * 31 + Boolean.hashCode(showAvatars);
        result = result * 31 + Integer.hashCode(previewLines);
        result = result * 31 + Boolean.hashCode(threading);
        result = result * 31 + Boolean.hashCode(markReadOnOpen);
        result = result * 31 + swipeRight.hashCode();
        result = result * 31 + swipeLeft.hashCode();
        result = result * 31 + swipeLeftLong.hashCode();
        result = result * 31 + Boolean.hashCode(confirmDelete);
        result = result * 31 + Boolean.hashCode(loadRemote);
        result = result * 31 + Boolean.hashCode(darkMessages);
        result = result * 31 + Integer.hashCode(undoSend);
        result = result * 31 + notifMode.hashCode();
        result = result * 31 + Boolean.hashCode(quietHours);
        result = result * 31 + Boolean.hashCode(notifPreview);
        result = result * 31 + notifSound.hashCode();
        result = result * 31 + notifSoundName.hashCode();
        result = result * 31 + defaultAccount.hashCode();
        result = result * 31 + Boolean.hashCode(quoteReply);
        result = result * 31 + Boolean.hashCode(replyGreeting);
        result = result * 31 + greeting.hashCode();
        result = result * 31 + attachDir.hashCode();
        result = result * 31 + Boolean.hashCode(replyWindow);
        result = result * 31 + Boolean.hashCode(quickReplies);
        result = result * 31 + Boolean.hashCode(bccSelf);
        result = result * 31 + Boolean.hashCode(warnAttachment);
        result = result * 31 + Boolean.hashCode(plainText);
        result = result * 31 + sort.hashCode();
        result = result * 31 + Boolean.hashCode(sigDash);
        result = result * 31 + Integer.hashCode(syncMinutes);
        result = result * 31 + Boolean.hashCode(wifiOnly);
        result = result * 31 + Integer.hashCode(perFolder);
        result = result * 31 + Boolean.hashCode(appLock);
        result = result * 31 + Integer.hashCode(lockAfterSec);
        result = result * 31 + Boolean.hashCode(secureScreen);
        // Set.hashCode is the sum of its element hashes, so two sets with the same elements in
        // different orders give the same contribution, consistent with equals.
        result = result * 31 + hiddenSmart.hashCode();
        result = result * 31 + Boolean.hashCode(twoPane);
        result = result * 31 + Boolean.hashCode(foldAnimation);
        result = result * 31 + Boolean.hashCode(syncDrafts);
        result = result * 31 + Boolean.hashCode(push);
        result = result * 31 + Boolean.hashCode(phoneContacts);
        result = result * 31 + Boolean.hashCode(spellCheck);
        result = result * 31 + Boolean.hashCode(grammarCheck);
        result = result * 31 + spellLang.hashCode();
        result = result * 31 + mailboxCopyAccount.hashCode();
        return result * 31 + Long.hashCode(mailboxCopyAt);
    }

    /**
     * Prints the constructor-set fields in declaration order but labels the swipe fields swipeR,
     * swipeL and swipeLLong rather than by their field names. refreshOnReturn and
     * refreshIntervalSeconds are not printed, and hiddenSmart appears through the Set's own
     * toString.
     */
    @Override
    public final String toString() {
        return "MailSettings(focusedInbox=" + focusedInbox + ", showAvatars=" + showAvatars + ", previewLines=" + previewLines + ", threading=" + threading
                + ", markReadOnOpen=" + markReadOnOpen + ", swipeR=" + swipeRight + ", swipeL=" + swipeLeft + ", swipeLLong=" + swipeLeftLong + ", confirmDelete="
                + confirmDelete + ", loadRemote=" + loadRemote + ", darkMessages=" + darkMessages + ", undoSend=" + undoSend + ", notifMode=" + notifMode
                + ", quietHours=" + quietHours + ", notifPreview=" + notifPreview + ", notifSound=" + notifSound + ", notifSoundName=" + notifSoundName
                + ", defaultAccount=" + defaultAccount + ", quoteReply=" + quoteReply + ", replyGreeting=" + replyGreeting + ", greeting=" + greeting
                + ", attachDir=" + attachDir + ", replyWindow=" + replyWindow + ", quickReplies=" + quickReplies + ", bccSelf=" + bccSelf
                + ", warnAttachment=" + warnAttachment + ", plainText=" + plainText + ", sort=" + sort + ", sigDash=" + sigDash + ", syncMinutes=" + syncMinutes
                + ", wifiOnly=" + wifiOnly + ", perFolder=" + perFolder + ", appLock=" + appLock + ", lockAfterSec=" + lockAfterSec + ", secureScreen="
                + secureScreen + ", hiddenSmart=" + hiddenSmart + ", twoPane=" + twoPane + ", foldAnimation=" + foldAnimation + ", syncDrafts=" + syncDrafts + ", push="
                + push + ", phoneContacts=" + phoneContacts + ", spellCheck=" + spellCheck + ", grammarCheck=" + grammarCheck + ", spellLang=" + spellLang
                + ", mailboxCopyAccount=" + mailboxCopyAccount + ", mailboxCopyAt=" + mailboxCopyAt + ")";
    }
}

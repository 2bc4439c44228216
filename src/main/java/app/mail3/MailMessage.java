/*
 * Holds one mail message in 23 final fields, and the main constructor rejects nulls in eight of
 * them. A shorter constructor sets the snooze and follow-up values to null. copy$default builds a
 * copy in which seven fields can change, chosen by a bitmask. equals, hashCode and toString each
 * cover every field, so a copy with one flag changed compares unequal to the message it came from.
 * getSortKey picks an address to sort by, and referenceIds pulls normalised message ids out of the
 * two threading headers.
 */
package app.mail3;

import java.util.List;

import app.auth.MessageText;
import compose.ComposerUtilsKt;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import util.SizeUtils;

public final class MailMessage {

    public final String accountId;

    public final String id;

    public final boolean answered;

    public final boolean bulk;

    /**
     * Raw List with no element type, stored by reference rather than copied; equality and hashing
     * go through the list's own equals and hashCode, so they follow its current contents.
     */
    public final List cc;

    public final long date;

    public final String email;

    public final String from;

    /**
     * Nullable header text; referenceIds splits it on whitespace and reads it before references.
     */
    public final String inReplyTo;

    public final boolean flagged;
    public final String folder;
    public final String messageId;
    public final String preview;
    public final String replyTo;
    public final int attachments;
    /**
     * Nullable header text that may hold several whitespace-separated ids; referenceIds reads it
     * after inReplyTo.
     */
    public final String references;
    public final String subject;
    public final boolean unread;
    public final long uid;
    public final List to;

    /**
     * id, accountId, folder, from, email, to, cc and subject throw at once if null; replyTo,
     * preview, messageId, inReplyTo, references, snoozedUntil and followUp may be null.
     */
    public MailMessage(String id, String accountId, String folder, long uid, String from, String email, List to, List cc, String replyTo, String subject, String preview, long date, boolean unread, boolean flagged, boolean answered, int attachments, String messageId, String inReplyTo, String references, boolean bulk, int size, Long snoozedUntil, Long followUp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.id = id;
        this.accountId = accountId;
        this.folder = folder;
        this.uid = uid;
        this.from = from;
        this.email = email;
        this.to = to;
        this.cc = cc;
        this.replyTo = replyTo;
        this.subject = subject;
        this.preview = preview;
        this.date = date;
        this.unread = unread;
        this.flagged = flagged;
        this.answered = answered;
        this.attachments = attachments;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.bulk = bulk;
        this.size = size;
        this.snoozedUntil = snoozedUntil;
        this.followUp = followUp;
    }

    /**
     * Lists every field in constructor order, including the three declared after hashCode; the
     * label reads Message, not MailMessage.
     */
    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", accountId=" + this.accountId + ", folder=" + this.folder + ", uid=" + this.uid
                + ", from=" + this.from + ", email=" + this.email + ", to=" + this.to + ", cc=" + this.cc
                + ", replyTo=" + this.replyTo + ", subject=" + this.subject + ", preview=" + this.preview
                + ", date=" + this.date + ", unread=" + this.unread + ", flagged=" + this.flagged
                + ", answered=" + this.answered + ", attachments=" + this.attachments + ", messageId=" + this.messageId
                + ", inReplyTo=" + this.inReplyTo + ", references=" + this.references + ", bulk=" + this.bulk
                + ", size=" + this.size + ", snoozedUntil=" + this.snoozedUntil + ", followUp=" + this.followUp + ")";
    }

    /**
     * For callers with no snooze or follow-up value; it delegates with both set to null.
     */
    public MailMessage(String id, String accountId, String folder, long uid, String from, String email, List to, List cc, String replyTo, String subject, String preview, long date, boolean unread, boolean flagged, boolean answered, int attachments, String messageId, String inReplyTo, String references, boolean bulk, int size) {
        this(id, accountId, folder, uid, from, email, to, cc, replyTo, subject, preview, date, unread, flagged, answered, attachments, messageId, inReplyTo, references, bulk, size, null, null);
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static MailMessage copy$default(MailMessage message, String newPreview, boolean newUnread, boolean newFlagged, boolean newAnswered, int newAttachments, Long newSnoozedUntil, Long newFollowUp, int mask) {
        // Only preview (bit 1024), unread (4096), flagged (8192), answered (16384), attachments
        // (32768), snoozedUntil (2097152) and followUp (4194304) can change; all other fields are
        // always taken from message. Example: with mask 1024|4096 and newFlagged true, the copy
        // keeps the old preview and unread, sets flagged to true, and takes the given answered,
        // attachments, snoozedUntil and followUp.
        String preview = newPreview;
        boolean unread = newUnread;
        boolean flagged = newFlagged;
        boolean answered = newAnswered;
        int attachments = newAttachments;
        Long snoozedUntil = newSnoozedUntil;
        Long followUp = newFollowUp;

        // message is dereferenced here first, so a null message throws before any of the checks
        // below.
        String id = message.id;
        String accountId = message.accountId;
        String folder = message.folder;
        long uid = message.uid;
        String from = message.from;
        String email = message.email;
        List to = message.to;
        List cc = message.cc;
        String replyTo = message.replyTo;
        String subject = message.subject;
        String childPreview = message.preview;
        if ((mask & 1024) != 0) {
            preview = childPreview;
        }
        long date = message.date;
        if ((mask & 4096) != 0) {
            unread = message.unread;
        }
        if ((mask & 8192) != 0) {
            flagged = message.flagged;
        }
        if ((mask & 16384) != 0) {
            answered = message.answered;
        }
        if ((mask & 32768) != 0) {
            attachments = message.attachments;
        }
        String messageId = message.messageId;
        String inReplyTo = message.inReplyTo;
        String references = message.references;
        boolean bulk = message.bulk;
        int size = message.size;
        if ((mask & 2097152) != 0) {
            snoozedUntil = message.snoozedUntil;
        }
        if ((mask & 4194304) != 0) {
            followUp = message.followUp;
        }

        message.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(subject, "subject");
        return new MailMessage(id, accountId, folder, uid, from, email, to, cc, replyTo, subject, preview, date, unread, flagged, answered, attachments, messageId, inReplyTo, references, bulk, size, snoozedUntil, followUp);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * When email is empty (length 0), from is used instead, so a message with no address still
     * sorts by its sender text; email is never null, because the constructor rejects null.
     */
    public final long getSortKey() {
        if (this.email.length() == 0) {
            return SizeUtils.sortKeyOf(this.from);
        }
        return SizeUtils.sortKeyOf(this.email);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFrom() {
        return this.from;
    }
    public final String getSubject() {
        return this.subject;
    }

    /**
     * Compares all 23 fields in declaration order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailMessage)) {
            return false;
        }
        MailMessage other = (MailMessage) obj;
        // Intrinsics.areEqual counts two nulls as equal, which covers the nullable fields such as
        // replyTo and snoozedUntil.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, other.folder)) {
            return false;
        }
        if (this.uid != other.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, other.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cc, other.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTo, other.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, other.preview)) {
            return false;
        }
        if (this.date != other.date) {
            return false;
        }
        if (this.unread != other.unread) {
            return false;
        }
        if (this.flagged != other.flagged) {
            return false;
        }
        if (this.answered != other.answered) {
            return false;
        }
        if (this.attachments != other.attachments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inReplyTo, other.inReplyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.references, other.references)) {
            return false;
        }
        if (this.bulk != other.bulk) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snoozedUntil, other.snoozedUntil)) {
            return false;
        }
        return Intrinsics.areEqual(this.followUp, other.followUp);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, in the same order, with multiplier 31, so
        // two messages that are equal get the same hash.
        int hash = MessageText.mix(MessageText.mix(ComposerUtilsKt.mixLong(MessageText.mix(MessageText.mix(this.id.hashCode() * 31, 31, this.accountId), 31, this.folder), 31, this.uid), 31, this.from), 31, this.email);
        hash = (this.to.hashCode() + hash) * 31;
        hash = (this.cc.hashCode() + hash) * 31;
        hash = ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixLong(MessageText.mix(MessageText.mix((hash + (this.replyTo == null ? 0 : this.replyTo.hashCode())) * 31, 31, this.subject), 31, this.preview), 31, this.date), 31, this.unread), 31, this.flagged), 31, this.answered);
        hash = HashUtils.mixInt(this.attachments, hash, 31);
        // Fields handled inline add 0 when null, the same as a field whose hash is zero.
        hash = (hash + (this.messageId == null ? 0 : this.messageId.hashCode())) * 31;
        hash = (hash + (this.inReplyTo == null ? 0 : this.inReplyTo.hashCode())) * 31;
        hash = ComposerUtilsKt.mixBoolean((hash + (this.references == null ? 0 : this.references.hashCode())) * 31, 31, this.bulk);
        hash = HashUtils.mixInt(this.size, hash, 31);
        hash = (hash + (this.snoozedUntil == null ? 0 : this.snoozedUntil.hashCode())) * 31;
        // The last field is added without a final multiply by 31, which ends the fold.
        return hash + (this.followUp == null ? 0 : this.followUp.hashCode());
    }

    public final int size;

    /**
     * Nullable; the shorter constructor sets it to null, and copy$default keeps the current value
     * when bit 2097152 is set.
     */
    public final Long snoozedUntil;

    /**
     * Nullable; the shorter constructor sets it to null, and copy$default keeps the current value
     * when bit 4194304 is set.
     */
    public final Long followUp;

    /** The ids named by In-Reply-To and References, without angle brackets, lower-cased. */
    public final java.util.ArrayList<String> referenceIds() {
        // Reads In-Reply-To ids first, then References, keeping order and duplicates, so an id
        // named in both headers appears twice.
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (String header : new String[]{inReplyTo, references}) {
            // A blank header trims to an empty string, which splits into a single empty token that
            // the isEmpty check then drops.
            if (header == null) continue;
            for (String id : header.trim().split("\\s+")) {
                // Example: "<A@x> <b@y>" splits into "<A@x>" and "<b@y>", which become "a@x" and
                // "b@y". The regex strips any run of leading < and trailing >, so "<<c>>" gives
                // "c". Locale.ROOT keeps lower-casing the same whatever the device locale.
                if (!id.isEmpty()) ids.add(id.replaceAll("^<+|>+$", "").toLowerCase(java.util.Locale.ROOT));
            }
        }
        return ids;
    }
}

/*
 * An immutable value holding the search text plus optional from, to and subject strings, four
 * boolean flags, nullable Long filters before, after and larger, and a folder. copy builds a new
 * query in which each mask bit chooses between the old field and the supplied argument. isEmpty
 * tells whether nothing would narrow a search. equals and hashCode cover the same twelve fields,
 * so equal queries hash alike.
 */
package app.settings;

import compose.ComposerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/** A search query: free text plus optional filters. */

public final class SearchQuery {
    public final String text;
    public final String from;
    public final String to;
    public final String subject;
    /**
     * The four flags have no unset state other than false, and isEmpty reads false as not
     * filtering.
     */
    public final boolean hasAttachment;
    public final boolean unread;
    public final boolean flagged;
    public final boolean vip;
    /**
     * before, after and larger are nullable, and null means the filter is not set, as isEmpty
     * treats it.
     */
    public final Long before;
    public final Long after;
    public final String folder;
    public final Long larger;

    /**
     * A set bit in mask keeps searchQuery's value and a clear bit takes the argument. The bits run
     * in field order, from 1 for text up to 0x800 for larger. For example, mask 0xFFE keeps every
     * field except text, so only the text changes to the passed value.
     */
    public static SearchQuery copy(SearchQuery searchQuery,
                                   String text,
                                   String from,
                                   String to,
                                   String subject,
                                   boolean hasAttachment,
                                   boolean unread,
                                   boolean flagged,
                                   boolean vip,
                                   Long before,
                                   Long after,
                                   String folder,
                                   Long larger,
                                   int mask) {
        String text1;
        // With mask 1 and text "x" passed, the original text is kept and "x" is ignored.
        if ((mask & 1) != 0) {
            text1 = searchQuery.text;
        } else {
            text1 = text;
        }

        String from1;
        if ((mask & 2) != 0) {
            from1 = searchQuery.from;
        } else {
            from1 = from;
        }

        String to1;
        if ((mask & 4) != 0) {
            to1 = searchQuery.to;
        } else {
            to1 = to;
        }

        String subject1;
        if ((mask & 8) != 0) {
            subject1 = searchQuery.subject;
        } else {
            subject1 = subject;
        }

        boolean hasAttachment1;
        if ((mask & 0x10) != 0) {
            hasAttachment1 = searchQuery.hasAttachment;
        } else {
            hasAttachment1 = hasAttachment;
        }

        boolean unread1;
        if ((mask & 0x20) != 0) {
            unread1 = searchQuery.unread;
        } else {
            unread1 = unread;
        }

        boolean flagged1;
        if ((mask & 0x40) != 0) {
            flagged1 = searchQuery.flagged;
        } else {
            flagged1 = flagged;
        }

        boolean vip1;
        if ((mask & 0x80) != 0) {
            vip1 = searchQuery.vip;
        } else {
            vip1 = vip;
        }

        Long before1;
        if ((mask & 0x100) != 0) {
            before1 = searchQuery.before;
        } else {
            before1 = before;
        }

        Long after1;
        if ((mask & 0x200) != 0) {
            after1 = searchQuery.after;
        } else {
            after1 = after;
        }

        String folder1;
        if ((mask & 0x400) != 0) {
            folder1 = searchQuery.folder;
        } else {
            folder1 = folder;
        }

        Long larger1;
        if ((mask & 0x800) != 0) {
            larger1 = searchQuery.larger;
        } else {
            larger1 = larger;
        }

        // Only text is null-checked, and only after the mask has resolved it, so copying from a
        // query whose text is null with bit 1 set still throws.
        Intrinsics.checkNotNullParameter(text1, "text");
        return new SearchQuery(text1, from1, to1, subject1, hasAttachment1, unread1, flagged1, vip1, before1, after1, folder1, larger1);
    }

    /**
     * A query is empty when kotlin.text.StringsKt.isBlank holds for text and no filter is set; false flags count as
     * unset, and a non-null folder counts as set even if it is blank.
     */
    public final boolean isEmpty() {
        return kotlin.text.StringsKt.isBlank(this.text) && this.from == null && this.to == null && this.subject == null && !this.hasAttachment && !this.unread && !this.flagged && !this.vip && this.before == null && this.after == null && this.folder == null && this.larger == null;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declared order and the first mismatch returns false; nullable
        // fields go through Intrinsics.areEqual, so two nulls count as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchQuery)) {
            return false;
        } else {
            SearchQuery searchQuery = (SearchQuery) other;
            String string = searchQuery.text;
            if (!Intrinsics.areEqual(this.text, string)) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, searchQuery.from)) {
                return false;
            } else if (!Intrinsics.areEqual(this.to, searchQuery.to)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, searchQuery.subject)) {
                return false;
            } else if (this.hasAttachment != searchQuery.hasAttachment) {
                return false;
            } else if (this.unread != searchQuery.unread) {
                return false;
            } else if (this.flagged != searchQuery.flagged) {
                return false;
            } else if (this.vip != searchQuery.vip) {
                return false;
            } else if (!Intrinsics.areEqual(this.before, searchQuery.before)) {
                return false;
            } else if (!Intrinsics.areEqual(this.after, searchQuery.after)) {
                return false;
            } else if (!Intrinsics.areEqual(this.folder, searchQuery.folder)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.larger, searchQuery.larger);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Holds 0, which is what a null larger contributes in the final step.
        int hashCode = 0;
        // Starts at 31 times the text hash, so a null text throws NullPointerException here; for
        // example, text "a" (hash 97) starts result at 3007.
        int result = 31 * this.text.hashCode();
        String _result;
        _result = this.from;
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field; the four flags are folded in by ComposerUtilsKt.mixBoolean.
        result = 31 * (result + (_result == null ? 0 : _result.hashCode()));
        String to = this.to;
        result = 31 * (result + (to == null ? 0 : to.hashCode()));
        String subject = this.subject;
        result = ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixBoolean(ComposerUtilsKt.mixBoolean(31 * (result + (subject == null ? 0 : subject.hashCode())), 31, this.hasAttachment), 31, this.unread), 31, this.flagged), 31, this.vip);
        Long before = this.before;
        result = 31 * (result + (before == null ? 0 : before.hashCode()));
        Long after = this.after;
        result = 31 * (result + (after == null ? 0 : after.hashCode()));
        String folder = this.folder;
        result = 31 * (result + (folder == null ? 0 : folder.hashCode()));
        Long larger = this.larger;
        // larger is added without a final multiply, so it only shifts the result by its own hash.
        return result + (larger != null ? larger.hashCode() : hashCode);
    }

    @Override
    public final String toString() {
        String string = this.text;
        String _string = this.from;
        String _to = this.to;
        String _subject = this.subject;
        boolean bl = this.hasAttachment;
        boolean bl2 = this.unread;
        boolean bl3 = this.flagged;
        boolean bl4 = this.vip;
        Long _before = this.before;
        Long _after = this.after;
        String _folder = this.folder;
        Long _larger = this.larger;
        // The labels are shortened from the field names: the class prints as Query and
        // hasAttachment as hasAtt.
        return "Query(text=" + string + ", from=" + _string + ", to=" + _to + ", subject=" + _subject + ", hasAtt=" + bl + ", unread=" + bl2 + ", flagged=" + bl3 + ", vip=" + bl4 + ", before=" + _before + ", after=" + _after + ", folder=" + _folder + ", larger=" + _larger + ")";
    }

    /**
     * Stores the arguments as given with no null check, unlike copy, which rejects a null text.
     */
    public SearchQuery(String text, String from, String to, String subject, boolean hasAttachment, boolean unread, boolean flagged, boolean vip, Long before, Long after, String folder, Long larger) {
        this.text = text;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.hasAttachment = hasAttachment;
        this.unread = unread;
        this.flagged = flagged;
        this.vip = vip;
        this.before = before;
        this.after = after;
        this.folder = folder;
        this.larger = larger;
    }
}

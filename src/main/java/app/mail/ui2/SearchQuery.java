/*
 * An immutable search filter made of free text, optional from, to, subject and folder strings,
 * optional before, after and larger numbers, and four boolean switches. parse builds one from
 * typed text word by word, using day and size to read date and size values. copy derives a variant
 * and uses a bitmask to pick which fields come from the base. isEmpty tells whether any filter is
 * set. equals compares all twelve fields.
 */
package app.mail.ui2;

public final class SearchQuery {
    /**
     * parse always supplies a non-null string here, and hashCode calls text.hashCode() directly.
     */
    public final String text;

    public final String from;

    public final String to;

    public final String subject;

    public final boolean hasAtt;

    public final boolean unread;

    public final boolean flagged;

    public final boolean vip;

    /**
     * Epoch milliseconds from day(): midnight of the given date in the default time zone.
     */
    public final Long before;

    public final Long after;

    public final String folder;

    /**
     * A byte count from size(), which is the number shifted left by 10, 20 or 30 bits for kb, mb
     * or gb.
     */
    public final Long larger;

    public SearchQuery(String text, String from, String to, String subject, boolean hasAtt, boolean unread, boolean flagged, boolean vip, Long before, Long after, String folder, Long larger) {
        this.text = text;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.hasAtt = hasAtt;
        this.unread = unread;
        this.flagged = flagged;
        this.vip = vip;
        this.before = before;
        this.after = after;
        this.folder = folder;
        this.larger = larger;
    }

    /**
     * A set mask bit takes that field from base and ignores the argument; a clear bit takes the
     * argument. The bits follow constructor order, from 1 for text up to 2048 for larger. Mask
     * 4094 (every bit but 1) keeps all of base except text, which comes from the argument.
     */
    public static SearchQuery copy(SearchQuery base, String text, String from,
                                                 String to, String subject, boolean hasAtt,
                                                 boolean unread, boolean flagged, boolean vip,
                                                 Long before, Long after, String folder,
                                                 Long larger, int mask) {
        String t = (mask & 1) != 0 ? base.text : text;
        String fr = (mask & 2) != 0 ? base.from : from;
        String to2 = (mask & 4) != 0 ? base.to : to;
        String subj = (mask & 8) != 0 ? base.subject : subject;
        boolean att = (mask & 16) != 0 ? base.hasAtt : hasAtt;
        boolean un = (mask & 32) != 0 ? base.unread : unread;
        boolean fl = (mask & 64) != 0 ? base.flagged : flagged;
        boolean vp = (mask & 128) != 0 ? base.vip : vip;
        Long bf = (mask & 256) != 0 ? base.before : before;
        Long af = (mask & 512) != 0 ? base.after : after;
        String fo = (mask & 1024) != 0 ? base.folder : folder;
        Long lr = (mask & 2048) != 0 ? base.larger : larger;
        return new SearchQuery(t, fr, to2, subj, att, un, fl, vp, bf, af, fo, lr);
    }

    /**
     * text is tested only through kotlin.text.StringsKt.isBlank. Every other field must be null or false for the query
     * to count as empty.
     */
    public final boolean isEmpty() {
        return kotlin.text.StringsKt.isBlank(this.text) && this.from == null && this.to == null && this.subject == null
                && !this.hasAtt && !this.unread && !this.flagged && !this.vip
                && this.before == null && this.after == null && this.folder == null && this.larger == null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only SearchQuery instances can be equal. The boxed Long fields are compared by value
        // through areEqual.
        if (!(o instanceof SearchQuery)) return false;
        SearchQuery q = (SearchQuery) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, q.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, q.from)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, q.to)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, q.subject)) return false;
        if (this.hasAtt != q.hasAtt) return false;
        if (this.unread != q.unread) return false;
        if (this.flagged != q.flagged) return false;
        if (this.vip != q.vip) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.before, q.before)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.after, q.after)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folder, q.folder)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.larger, q.larger);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        // Each nullable field adds 0 when null.
        result = result * 31 + (this.from == null ? 0 : this.from.hashCode());
        result = result * 31 + (this.to == null ? 0 : this.to.hashCode());
        result = result * 31 + (this.subject == null ? 0 : this.subject.hashCode());
        result = n.F0_2.d(result * 31, 31, this.hasAtt);
        result = n.F0_2.d(result, 31, this.unread);
        result = n.F0_2.d(result, 31, this.flagged);
        result = n.F0_2.d(result, 31, this.vip);
        result = result + (this.before == null ? 0 : Long.hashCode(this.before));
        result = result * 31 + (this.after == null ? 0 : Long.hashCode(this.after));
        result = result * 31 + (this.folder == null ? 0 : this.folder.hashCode());
        return result * 31 + (this.larger == null ? 0 : Long.hashCode(this.larger));
    }

    @Override
    public final String toString() {
        return "Query(text=" + this.text + ", from=" + this.from + ", to=" + this.to + ", subject=" + this.subject
                + ", hasAtt=" + this.hasAtt + ", unread=" + this.unread + ", flagged=" + this.flagged
                + ", vip=" + this.vip + ", before=" + this.before + ", after=" + this.after
                + ", folder=" + this.folder + ", larger=" + this.larger + ")";
    }

    /** Splits typed text into operators (from:, to:, subject:, folder:, before:/after: yyyy-MM-dd, larger:5mb, has:attachment, is:unread|flagged|vip) and free text. */
    public static SearchQuery parse(String query) {
        StringBuilder text = new StringBuilder();
        String from = null, to = null, subject = null, folder = null;
        boolean hasAtt = false, unread = false, flagged = false, vip = false;
        Long before = null, after = null, larger = null;
        // Splits on runs of whitespace after trimming. A blank query yields one empty word, which
        // the last branch skips, so the text is empty.
        for (String word : query.trim().split("\\s+")) {
            // Operators match in lower case, so "FROM:Ann" stores "ann". Operator values are
            // stored lower-cased, while free text keeps the original word.
            String lower = word.toLowerCase(java.util.Locale.ROOT);
            // value is everything after the first colon. A word with no colon gives indexOf -1, so
            // value is the whole word.
            String value = lower.substring(lower.indexOf(':') + 1);
            if (lower.equals("has:attachment")) hasAtt = true;
            else if (lower.equals("is:unread")) unread = true;
            else if (lower.equals("is:flagged")) flagged = true;
            else if (lower.equals("is:vip")) vip = true;
            else if (lower.startsWith("from:") && !value.isEmpty()) from = value;
            else if (lower.startsWith("to:") && !value.isEmpty()) to = value;
            else if (lower.startsWith("subject:") && !value.isEmpty()) subject = value;
            else if (lower.startsWith("folder:") && !value.isEmpty()) folder = value;
            else if (lower.startsWith("before:") && day(value) != null) before = day(value);
            else if (lower.startsWith("after:") && day(value) != null) after = day(value);
            else if (lower.startsWith("larger:") && size(value) != null) larger = size(value);
            else if (!word.isEmpty()) text.append(text.length() > 0 ? " " : "").append(word);
        }
        return new SearchQuery(text.toString(), from, to, subject, hasAtt, unread, flagged, vip, before, after, folder, larger);
    }

    private static Long day(String value) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month instead of failing. Trailing characters after a valid date are ignored.
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(value).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static Long size(String value) {
        // The whole value must be digits with an optional kb, mb or gb. "5mb" gives 5 << 20 =
        // 5242880, and "300" gives 300 bytes.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)(kb|mb|gb)?").matcher(value);
        if (!m.matches()) return null;
        String unit = m.group(2);
        return Long.parseLong(m.group(1)) << (unit == null ? 0 : unit.equals("kb") ? 10 : unit.equals("mb") ? 20 : 30);
    }
}

/*
 * An immutable value describing an outgoing message: recipients, body variants, threading headers,
 * sender, calendar data, draft state, send time, error and update time. The mask constructor fills
 * defaults for omitted arguments, chosen by bits of an int. copy rebuilds an instance from a
 * source and can replace only six fields. Every instance passes through the full constructor, so
 * its nine null checks hold for all of them. equals, hashCode and toString cover all 26 fields.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.List;
import app.mail3.DraftState;

public final class OutgoingMessage {

    public final String id;
    public final String accountId;
    public final List to;
    public final List cc;
    public final List bcc;
    public final String subject;
    public final String body;
    public final String bodyHtml;
    public final String quoted;
    public final String signatureId;
    /**
     * Never null; the mask constructor substitutes kotlin.collections.EmptyList.INSTANCE when bit
     * 1024 is set.
     */
    public final List attachments;
    public final String inReplyTo;
    public final String references;
    public final String replyToId;
    public final boolean highPriority;
    public final boolean receipt;
    /**
     * Unlike the fields around it, plain has no default bit in the mask constructor and is always
     * taken from the argument.
     */
    public final boolean plain;
    public final String fromEmail;
    public final String fromName;
    public final String calendar;
    public final String calendarMethod;
    /**
     * Never null; it defaults to DraftState.Draft when bit 2097152 is set in the mask constructor,
     * and copy keeps the source's state under the same bit.
     */
    public final DraftState state;
    /**
     * The mask constructor always sets this to 0L; only the full constructor or copy can give it
     * another value.
     */
    public final long sendAt;
    /**
     * Null when built by the mask constructor; copy replaces it with its error argument unless bit
     * 8388608 is set.
     */
    public final String error;
    /**
     * Set to System.currentTimeMillis() by the mask constructor, so two otherwise identical
     * messages built that way can differ here and then are not equal.
     */
    public final long updated;
    public final String draftMessageId;

    public OutgoingMessage(
            String id,
            String accountId,
            List to,
            List cc,
            List bcc,
            String subject,
            String body,
            String bodyHtml,
            String quoted,
            String signatureId,
            List attachments,
            String inReplyTo,
            String references,
            String replyToId,
            boolean highPriority,
            boolean receipt,
            boolean plain,
            String fromEmail,
            String fromName,
            String calendar,
            String calendarMethod,
            DraftState state,
            long sendAt,
            String error,
            long updated,
            String draftMessageId) {
        // These nine checks throw on a null argument before any field is set; the other reference
        // parameters may be null, and hashCode depends on that split.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cc, "cc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bcc, "bcc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.accountId = accountId;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.bodyHtml = bodyHtml;
        this.quoted = quoted;
        this.signatureId = signatureId;
        this.attachments = attachments;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.replyToId = replyToId;
        this.highPriority = highPriority;
        this.receipt = receipt;
        this.plain = plain;
        this.fromEmail = fromEmail;
        this.fromName = fromName;
        this.calendar = calendar;
        this.calendarMethod = calendarMethod;
        this.state = state;
        this.sendAt = sendAt;
        this.error = error;
        this.updated = updated;
        this.draftMessageId = draftMessageId;
    }

    /**
     * Each set bit in mask replaces an argument with its default. For example, mask 1152 (128 +
     * 1024) makes bodyHtml null and attachments an empty list, and every other argument passes
     * through unchanged. The first seven arguments and plain have no bit and are always used.
     */
    public OutgoingMessage(
            String id,
            String accountId,
            List to,
            List cc,
            List bcc,
            String subject,
            String body,
            String bodyHtml,
            String quoted,
            String signatureId,
            List attachments,
            String inReplyTo,
            String references,
            String replyToId,
            boolean highPriority,
            boolean receipt,
            boolean plain,
            String fromEmail,
            String fromName,
            String calendar,
            String calendarMethod,
            DraftState state,
            String draftMessageId,
            int mask) {
        // sendAt, error and updated are not parameters here: they are always 0L, null and the
        // current time, whatever mask holds. A null attachments or state whose bit is clear still
        // fails the full constructor's null checks.
        this(
                id,
                accountId,
                to,
                cc,
                bcc,
                subject,
                body,
                (mask & 128) != 0 ? null : bodyHtml,
                (mask & 256) != 0 ? null : quoted,
                (mask & 512) != 0 ? null : signatureId,
                (mask & 1024) != 0 ? kotlin.collections.EmptyList.INSTANCE : attachments,
                (mask & 2048) != 0 ? null : inReplyTo,
                (mask & 4096) != 0 ? null : references,
                (mask & 8192) != 0 ? null : replyToId,
                (mask & 16384) != 0 ? false : highPriority,
                (mask & 32768) != 0 ? false : receipt,
                plain,
                (mask & 131072) != 0 ? null : fromEmail,
                (mask & 262144) != 0 ? null : fromName,
                (mask & 524288) != 0 ? null : calendar,
                (mask & 1048576) != 0 ? null : calendarMethod,
                (mask & 2097152) != 0 ? DraftState.Draft : state,
                0L,
                null,
                System.currentTimeMillis(),
                (mask & 33554432) != 0 ? null : draftMessageId);
    }

    /** Copies [source]; where a field's bit is set in [mask], the source's value is kept instead of the argument. */
    public static OutgoingMessage copy(
            OutgoingMessage source,
            ArrayList bcc,
            DraftState state,
            long sendAt,
            String error,
            long updated,
            String draftMessageId,
            int mask) {
        // Only bcc, state, sendAt, error, updated and draftMessageId can change; the other twenty
        // fields always come from source. mask 0 uses all six arguments. mask 4194304 + 8388608
        // keeps source's sendAt and error and takes the other four. Because this runs the full
        // constructor, a null bcc or state whose bit is clear throws.
        return new OutgoingMessage(
                source.id,
                source.accountId,
                source.to,
                source.cc,
                (mask & 16) != 0 ? source.bcc : bcc,
                source.subject,
                source.body,
                source.bodyHtml,
                source.quoted,
                source.signatureId,
                source.attachments,
                source.inReplyTo,
                source.references,
                source.replyToId,
                source.highPriority,
                source.receipt,
                source.plain,
                source.fromEmail,
                source.fromName,
                source.calendar,
                source.calendarMethod,
                (mask & 2097152) != 0 ? source.state : state,
                (mask & 4194304) != 0 ? source.sendAt : sendAt,
                (mask & 8388608) != 0 ? source.error : error,
                (mask & 16777216) != 0 ? source.updated : updated,
                (mask & 33554432) != 0 ? source.draftMessageId : draftMessageId);
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference skips the 26 field comparisons. Anything that is not an
        // OutgoingMessage, including null, is never equal.
        if (this == other) return true;
        if (!(other instanceof OutgoingMessage)) return false;
        OutgoingMessage o = (OutgoingMessage) other;
        // areEqual treats two nulls as equal, so nullable fields compare without a null check
        // here, and the lists compare by their own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, o.accountId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, o.to)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cc, o.cc)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bcc, o.bcc)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, o.subject)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, o.body)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bodyHtml, o.bodyHtml)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quoted, o.quoted)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signatureId, o.signatureId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, o.attachments)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inReplyTo, o.inReplyTo)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.references, o.references)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.replyToId, o.replyToId)) return false;
        if (this.highPriority != o.highPriority) return false;
        if (this.receipt != o.receipt) return false;
        if (this.plain != o.plain) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromEmail, o.fromEmail)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromName, o.fromName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.calendar, o.calendar)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.calendarMethod, o.calendarMethod)) return false;
        // state is compared by reference, and the primitive fields by value.
        if (this.state != o.state) return false;
        if (this.sendAt != o.sendAt) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, o.error)) return false;
        if (this.updated != o.updated) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draftMessageId, o.draftMessageId)) return false;
        return true;
    }

    /**
     * Must combine the same fields that equals compares. The nine fields passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter are
     * dereferenced directly and throw if null. The others hash to 0 when null.
     */
    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // swapping two fields changes the result.
        int h = this.id.hashCode();
        int h1 = (h * 31) + this.accountId.hashCode();
        int h2 = (h1 * 31) + this.to.hashCode();
        int h3 = (h2 * 31) + this.cc.hashCode();
        int h4 = (h3 * 31) + this.bcc.hashCode();
        int h5 = (h4 * 31) + this.subject.hashCode();
        int h6 = (h5 * 31) + this.body.hashCode();
        int h7 = (h6 * 31) + (this.bodyHtml == null ? 0 : this.bodyHtml.hashCode());
        int h8 = (h7 * 31) + (this.quoted == null ? 0 : this.quoted.hashCode());
        int h9 = (h8 * 31) + (this.signatureId == null ? 0 : this.signatureId.hashCode());
        int h10 = (h9 * 31) + this.attachments.hashCode();
        int h11 = (h10 * 31) + (this.inReplyTo == null ? 0 : this.inReplyTo.hashCode());
        int h12 = (h11 * 31) + (this.references == null ? 0 : this.references.hashCode());
        int h13 = (h12 * 31) + (this.replyToId == null ? 0 : this.replyToId.hashCode());
        // The three booleans go through nested n.F0_2.d calls, with highPriority innermost, then
        // receipt, then plain.
        int h14 = n.F0_2.d(
                n.F0_2.d(
                        n.F0_2.d(h13 * 31, 31, this.highPriority),
                        31,
                        this.receipt),
                31,
                this.plain);
        int h15 = h14 + (this.fromEmail == null ? 0 : this.fromEmail.hashCode());
        int h16 = (h15 * 31) + (this.fromName == null ? 0 : this.fromName.hashCode());
        int h17 = (h16 * 31) + (this.calendar == null ? 0 : this.calendar.hashCode());
        int h18 = (h17 * 31) + (this.calendarMethod == null ? 0 : this.calendarMethod.hashCode());
        // sendAt and updated are passed to n.F0_2.c as longs, after state and error respectively.
        int h19 = n.F0_2.c(((h18 * 31) + this.state.hashCode()) * 31, 31, this.sendAt);
        int h20 = n.F0_2.c((h19 + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.updated);
        return h20 + (this.draftMessageId == null ? 0 : this.draftMessageId.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in full, including the body and all recipient lists, under the label
        // Outgoing rather than the class name.
        return "Outgoing("
                + "id="
                + this.id
                + ", "
                + "accountId="
                + this.accountId
                + ", "
                + "to="
                + this.to
                + ", "
                + "cc="
                + this.cc
                + ", "
                + "bcc="
                + this.bcc
                + ", "
                + "subject="
                + this.subject
                + ", "
                + "body="
                + this.body
                + ", "
                + "bodyHtml="
                + this.bodyHtml
                + ", "
                + "quoted="
                + this.quoted
                + ", "
                + "signatureId="
                + this.signatureId
                + ", "
                + "attachments="
                + this.attachments
                + ", "
                + "inReplyTo="
                + this.inReplyTo
                + ", "
                + "references="
                + this.references
                + ", "
                + "replyToId="
                + this.replyToId
                + ", "
                + "highPriority="
                + this.highPriority
                + ", "
                + "receipt="
                + this.receipt
                + ", "
                + "plain="
                + this.plain
                + ", "
                + "fromEmail="
                + this.fromEmail
                + ", "
                + "fromName="
                + this.fromName
                + ", "
                + "calendar="
                + this.calendar
                + ", "
                + "calendarMethod="
                + this.calendarMethod
                + ", "
                + "state="
                + this.state
                + ", "
                + "sendAt="
                + this.sendAt
                + ", "
                + "error="
                + this.error
                + ", "
                + "updated="
                + this.updated
                + ", "
                + "draftMessageId="
                + this.draftMessageId
                + ")";
    }
}

/*
 * Final-field value holding one outgoing mail: recipients, content, reply headers, sender,
 * calendar data, send state and timestamps. The primary constructor rejects nine null parameters
 * and stores every argument as given. The second constructor takes a bit mask, swaps masked
 * arguments for fallbacks, fixes sendAt to 0 and error to null, stamps updated from the clock, and
 * then delegates to the first. copy$default also builds its result through the primary
 * constructor, so the same null checks apply to every copy. equals and toString cover every field,
 * and hashCode walks them in the same order.
 */
package app.mail3;

import java.util.ArrayList;
import java.util.List;

public final class OutgoingMessage {
    public final String accountId;
    /**
     * Raw list that is never null after construction; the defaults constructor can put
     * kotlin.collections.EmptyList.INSTANCE here instead of the caller's list.
     */
    public final List attachments;
    public final List<String> bcc;
    public final String body;
    public final String bodyHtml;
    public final String calendar;
    public final String calendarMethod;
    public final List<String> cc;
    /**
     * null when built by the defaults constructor; only the primary constructor or copy$default
     * can give it a value.
     */
    public final String error;
    public final String fromEmail;
    public final String fromName;
    public final boolean highPriority;
    public final String id;
    public final String inReplyTo;
    public final boolean plain;
    public final String quoted;
    public final String references;
    public final boolean receipt;
    public final String replyToId;
    public final String signatureId;
    /**
     * 0 when built by the defaults constructor; only the primary constructor or copy$default can
     * set another value.
     */
    public final long sendAt;
    /**
     * Never null, because the primary constructor rejects a null state and the defaults
     * constructor substitutes DraftState.Draft when bit 2097152 is set.
     */
    public final DraftState state;
    public final String subject;
    public final List<String> to;
    public final String draftMessageId;
    /**
     * Milliseconds from System.currentTimeMillis when built by the defaults constructor.
     * copy$default takes the caller's value unless mask bit 16777216 is set, so a copy does not
     * refresh this from the clock.
     */
    public final long updated;

    /**
     * Each argument is assigned directly, so to, cc, bcc and attachments are the caller's own list
     * objects, not copies. A null id, accountId, to, cc, bcc, subject, body, attachments or state
     * is rejected; every other reference may be null.
     */
    public OutgoingMessage(String id, String accountId, List<String> to, List<String> cc, List<String> bcc, String subject, String body, String bodyHtml, String quoted, String signatureId, List attachments, String inReplyTo, String references, String replyToId, boolean highPriority, boolean receipt, boolean plain, String fromEmail, String fromName, String calendar, String calendarMethod, DraftState state, long sendAt, String error, long updated, String draftMessageId) {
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
     * Each set bit in defaults replaces one argument with a fallback. 128 clears bodyHtml, 256
     * quoted, 512 signatureId, 1024 swaps attachments for kotlin.collections.EmptyList.INSTANCE, 2048 clears inReplyTo, 4096
     * references, 8192 replyToId, 16384 and 32768 force highPriority and receipt false, 131072 to
     * 1048576 clear fromEmail, fromName, calendar and calendarMethod, 2097152 forces Draft and
     * 33554432 clears draftMessageId. No bit affects id, accountId, recipients, subject, body or
     * plain. Example: defaults 1152 (128 + 1024) drops bodyHtml and attachments and keeps the
     * rest. sendAt is always 0, error always null, and updated is the current time.
     */
    public OutgoingMessage(String id, String accountId, List to, List cc, List bcc, String subject, String body, String bodyHtml, String quoted, String signatureId, List attachments, String inReplyTo, String references, String replyToId, boolean highPriority, boolean receipt, boolean plain, String fromEmail, String fromName, String calendar, String calendarMethod, DraftState state, String draftMessageId, int defaults) {
        // Unmasked slots still reach the primary constructor's null checks. A null attachments or
        // state is therefore accepted only when bit 1024 or bit 2097152 replaces it. Example:
        // defaults 2097152 with state null yields a Draft message, while defaults 0 with state
        // null is rejected.
        this(id, accountId, to, cc, bcc, subject, body, (defaults & 128) != 0 ? null : bodyHtml, (defaults & 256) != 0 ? null : quoted, (defaults & 512) != 0 ? null : signatureId, (defaults & 1024) != 0 ? kotlin.collections.EmptyList.INSTANCE : attachments, (defaults & 2048) != 0 ? null : inReplyTo, (defaults & 4096) != 0 ? null : references, (defaults & 8192) != 0 ? null : replyToId, (defaults & 16384) != 0 ? false : highPriority, (defaults & 32768) != 0 ? false : receipt, plain, (131072 & defaults) != 0 ? null : fromEmail, (262144 & defaults) != 0 ? null : fromName, (524288 & defaults) != 0 ? null : calendar, (1048576 & defaults) != 0 ? null : calendarMethod, (2097152 & defaults) != 0 ? DraftState.Draft : state, 0L, null, System.currentTimeMillis(), (defaults & 33554432) != 0 ? null : draftMessageId);
    }

    /**
     * Only these five fields have getters; the others are read through the public final fields.
     */
    public final String getFromEmail() {
        return this.fromEmail;
    }

    public final boolean getHighPriority() {
        return this.highPriority;
    }

    public final boolean getPlain() {
        return this.plain;
    }

    public final boolean getReceipt() {
        return this.receipt;
    }

    public final String getSubject() {
        return this.subject;
    }

    /**
     * Copies every field of source except six. Each of those six takes its argument unless its
     * mask bit is set, in which case source's value is kept: 16 bcc, 2097152 state, 4194304
     * sendAt, 8388608 error, 16777216 updated, 33554432 draftMessageId. Example: mask 58720272 (16
     * + 8388608 + 16777216 + 33554432) keeps bcc, error, updated and draftMessageId, so only state
     * and sendAt change. Any other mask bits have no effect.
     */
    public static OutgoingMessage copy$default(OutgoingMessage source, ArrayList bcc, DraftState state, long sendAt, String error, long updated, String draftMessageId, int mask) {
        String id = source.id;
        String accountId = source.accountId;
        List<String> to = source.to;
        List<String> cc = source.cc;
        // With bit 16 clear, a null bcc argument reaches the primary constructor and is rejected.
        List<String> newBcc = (mask & 16) != 0 ? source.bcc : bcc;
        String subject = source.subject;
        String body = source.body;
        String bodyHtml = source.bodyHtml;
        String quoted = source.quoted;
        String signatureId = source.signatureId;
        List attachments = source.attachments;
        String inReplyTo = source.inReplyTo;
        String references = source.references;
        String replyToId = source.replyToId;
        boolean highPriority = source.highPriority;
        boolean receipt = source.receipt;
        boolean plain = source.plain;
        String fromEmail = source.fromEmail;
        String fromName = source.fromName;
        String calendar = source.calendar;
        String calendarMethod = source.calendarMethod;
        DraftState newState = (mask & 2097152) != 0 ? source.state : state;
        long newSendAt = (mask & 4194304) != 0 ? source.sendAt : sendAt;
        // Unchanged lists and strings are the same objects as in source, so the copy shares them.
        return new OutgoingMessage(id, accountId, to, cc, newBcc, subject, body, bodyHtml, quoted, signatureId, attachments, inReplyTo, references, replyToId, highPriority, receipt, plain, fromEmail, fromName, calendar, calendarMethod, newState, newSendAt, (mask & 8388608) != 0 ? source.error : error, (mask & 16777216) != 0 ? source.updated : updated, (mask & 33554432) != 0 ? source.draftMessageId : draftMessageId);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test below also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMessage)) {
            return false;
        }
        OutgoingMessage outgoingMessage = (OutgoingMessage) obj;
        // state is compared by reference. The three booleans and the two longs are compared by
        // value, and everything else goes through kotlin.jvm.internal.Intrinsics.areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, outgoingMessage.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, outgoingMessage.accountId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.to, outgoingMessage.to) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cc, outgoingMessage.cc) || !kotlin.jvm.internal.Intrinsics.areEqual(this.bcc, outgoingMessage.bcc) || !kotlin.jvm.internal.Intrinsics.areEqual(this.subject, outgoingMessage.subject) || !kotlin.jvm.internal.Intrinsics.areEqual(this.body, outgoingMessage.body) || !kotlin.jvm.internal.Intrinsics.areEqual(this.bodyHtml, outgoingMessage.bodyHtml) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quoted, outgoingMessage.quoted) || !kotlin.jvm.internal.Intrinsics.areEqual(this.signatureId, outgoingMessage.signatureId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, outgoingMessage.attachments) || !kotlin.jvm.internal.Intrinsics.areEqual(this.inReplyTo, outgoingMessage.inReplyTo) || !kotlin.jvm.internal.Intrinsics.areEqual(this.references, outgoingMessage.references) || !kotlin.jvm.internal.Intrinsics.areEqual(this.replyToId, outgoingMessage.replyToId) || this.highPriority != outgoingMessage.highPriority || this.receipt != outgoingMessage.receipt || this.plain != outgoingMessage.plain || !kotlin.jvm.internal.Intrinsics.areEqual(this.fromEmail, outgoingMessage.fromEmail) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fromName, outgoingMessage.fromName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendar, outgoingMessage.calendar) || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendarMethod, outgoingMessage.calendarMethod) || this.state != outgoingMessage.state || this.sendAt != outgoingMessage.sendAt || !kotlin.jvm.internal.Intrinsics.areEqual(this.error, outgoingMessage.error) || this.updated != outgoingMessage.updated || !kotlin.jvm.internal.Intrinsics.areEqual(this.draftMessageId, outgoingMessage.draftMessageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the fields in the same order as equals, with a multiply by 31 between steps. Each
        // nullable string adds 0 when it is null.
        int result = A0.Y_2.b(this.id.hashCode() * 31, 31, this.accountId);
        result = (this.to.hashCode() + result) * 31;
        result = (this.cc.hashCode() + result) * 31;
        result = A0.Y_2.b(A0.Y_2.b((this.bcc.hashCode() + result) * 31, 31, this.subject), 31, this.body);
        result = (result + (this.bodyHtml == null ? 0 : this.bodyHtml.hashCode())) * 31;
        result = (result + (this.quoted == null ? 0 : this.quoted.hashCode())) * 31;
        result = (result + (this.signatureId == null ? 0 : this.signatureId.hashCode())) * 31;
        result = (this.attachments.hashCode() + result) * 31;
        result = (result + (this.inReplyTo == null ? 0 : this.inReplyTo.hashCode())) * 31;
        result = (result + (this.references == null ? 0 : this.references.hashCode())) * 31;
        result = n.F0_2.d(n.F0_2.d(n.F0_2.d((result + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 31, 31, this.highPriority), 31, this.receipt), 31, this.plain);
        result = (result + (this.fromEmail == null ? 0 : this.fromEmail.hashCode())) * 31;
        result = (result + (this.fromName == null ? 0 : this.fromName.hashCode())) * 31;
        result = (result + (this.calendar == null ? 0 : this.calendar.hashCode())) * 31;
        result = (result + (this.calendarMethod == null ? 0 : this.calendarMethod.hashCode())) * 31;
        result = n.F0_2.c((this.state.hashCode() + result) * 31, 31, this.sendAt);
        result = n.F0_2.c((result + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.updated);
        // The last field is added without a trailing multiply.
        return result + (this.draftMessageId == null ? 0 : this.draftMessageId.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts with "Outgoing(" rather than the class name and prints body,
        // recipients and every other field in full.
        StringBuilder sb = new StringBuilder();
        sb.append("Outgoing(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", bcc=");
        sb.append(this.bcc);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", bodyHtml=");
        sb.append(this.bodyHtml);
        sb.append(", quoted=");
        sb.append(this.quoted);
        sb.append(", signatureId=");
        sb.append(this.signatureId);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", references=");
        sb.append(this.references);
        sb.append(", replyToId=");
        sb.append(this.replyToId);
        sb.append(", highPriority=");
        sb.append(this.highPriority);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", plain=");
        sb.append(this.plain);
        sb.append(", fromEmail=");
        sb.append(this.fromEmail);
        sb.append(", fromName=");
        sb.append(this.fromName);
        sb.append(", calendar=");
        sb.append(this.calendar);
        sb.append(", calendarMethod=");
        sb.append(this.calendarMethod);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", sendAt=");
        sb.append(this.sendAt);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", draftMessageId=");
        return A0.Y_2.k(sb, this.draftMessageId, ")");
    }
}

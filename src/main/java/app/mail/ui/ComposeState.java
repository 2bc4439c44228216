/*
 * An immutable value holding everything a compose screen starts from: mode, reply and draft ids,
 * sender, recipients, subject, body and attached files. The constructor first swaps in defaults
 * for the parameters flagged in the bit mask, then null-checks the four required fields, then
 * assigns. equals, hashCode and toString all cover the same ten fields, so two states with
 * identical contents are interchangeable as MailKey values.
 */
package app.mail.ui;

import actions.ComposeMode;

import java.util.List;

public final class ComposeState implements MailKey {
   public final String bcc;
   public final String body;
   public final String cc;
   public final String draftId;
   /**
    * Raw List of attachments; equality and hashing defer to the list's own equals and hashCode, so
    * the same files in a different order make a different state.
    */
   public final List files;
   public final ComposeMode mode;
   public final String from;
   public final String replyTo;
   public final String subject;
   public final String to;

    // Each set bit in i makes the matching parameter take its default value.
    public ComposeState(ComposeMode mode, String replyTo, String draftId, String to, String body, String from, String subject, String cc, String bcc, List files, int i) {
        // Example: i = 1023 sets all ten bits, giving mode New, empty body and subject, an empty
        // file list and null for the other six, whatever was passed in; i = 0 keeps every argument
        // as given.
        mode = (i & 1) != 0 ? ComposeMode.New : mode;
        replyTo = (i & 2) != 0 ? null : replyTo;
        draftId = (i & 4) != 0 ? null : draftId;
        to = (i & 8) != 0 ? null : to;
        body = (i & 16) != 0 ? "" : body;
        from = (i & 32) != 0 ? null : from;
        subject = (i & 64) != 0 ? "" : subject;
        cc = (i & 128) != 0 ? null : cc;
        bcc = (i & 256) != 0 ? null : bcc;
        files = (i & 512) != 0 ? kotlin.collections.EmptyList.INSTANCE : files;
        // These checks run after the defaults, so a null body passes only when bit 16 is set.
        // mode, body, subject and files must end up non-null or construction throws; the other six
        // fields may stay null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        this.mode = mode;
        this.replyTo = replyTo;
        this.draftId = draftId;
        this.to = to;
        this.body = body;
        this.from = from;
        this.subject = subject;
        this.cc = cc;
        this.bcc = bcc;
        this.files = files;
    }

    public final String getDraftId() {
        return this.draftId;
    }


    public final String getFrom() {
        return this.from;
    }


    public final ComposeMode getMode() {
        return this.mode;
    }


    public final String getReplyTo() {
        return this.replyTo;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeState)) {
            return false;
        }
        ComposeState compose = (ComposeState) obj;
        // mode is compared by reference, while the remaining fields go through areEqual, which
        // treats two nulls as equal.
        if (this.mode != compose.mode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.replyTo, compose.replyTo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draftId, compose.draftId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, compose.to)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, compose.body)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, compose.from)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, compose.subject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cc, compose.cc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bcc, compose.bcc)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.files, compose.files);
    }

    @Override
    public final int hashCode() {
        // mode can be hashed directly because the constructor guarantees it is non-null; each
        // nullable field adds 0 when null, and fields are folded with the multiplier 31 in the
        // same order equals checks them.
        int modeHash = this.mode.hashCode();
        int h1 = modeHash * 31;
        String replyTo = this.replyTo;
        int h2 = (h1 + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        String draftId = this.draftId;
        int h3 = (h2 + (draftId == null ? 0 : draftId.hashCode())) * 31;
        String to = this.to;
        String from = this.from;
        int h4 = (A0.Y_2.b((h3 + (to == null ? 0 : to.hashCode())) * 31, 31, this.body) + (from == null ? 0 : from.hashCode())) * 31;
        String subject = this.subject;
        int h5 = A0.Y_2.b(h4, 31, subject);
        String cc = this.cc;
        int h6 = (h5 + (cc == null ? 0 : cc.hashCode())) * 31;
        String bcc = this.bcc;
        // files is added last without a further multiply, and needs no null guard because the
        // constructor rejects a null list.
        return this.files.hashCode() + ((h6 + (bcc != null ? bcc.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Compose", not the class name.
        return "Compose(mode=" + this.mode + ", replyTo=" + this.replyTo + ", draftId=" + this.draftId + ", to=" + this.to + ", body=" + this.body + ", from=" + this.from + ", subject=" + this.subject + ", cc=" + this.cc + ", bcc=" + this.bcc + ", files=" + this.files + ")";
    }
}

/*
 * Immutable value for a draft: recipient lists, subject, plain and HTML bodies, attachments and a
 * message id. equals, hashCode and toString cover all eight fields.
 */
package app.mail3;

import kotlin.jvm.internal.Intrinsics;
import outline.TextOutlines;

import java.util.ArrayList;
import java.util.List;

public final class RemoteDraft {
    public final ArrayList attachments;
    public final List bcc;
    public final List cc;
    public final String html;
    public final String messageId;
    public final String subject;
    public final String text;
    public final List to;

    /**
     * No argument is checked here. to, cc, bcc, subject, text and attachments must be non-null
     * because equals and hashCode call methods on them, while html and messageId may be null.
     */
    public RemoteDraft(List to, List cc, List bcc, String subject, String text, String html, ArrayList attachments, String messageId) {
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.text = text;
        this.html = html;
        this.attachments = attachments;
        this.messageId = messageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDraft)) {
            return false;
        }
        RemoteDraft remoteDraft = (RemoteDraft) obj;
        // html and messageId are compared with Intrinsics.areEqual, so two nulls count as equal;
        // the other fields call equals directly.
        return this.to.equals(remoteDraft.to) && this.cc.equals(remoteDraft.cc) && this.bcc.equals(remoteDraft.bcc) && this.subject.equals(remoteDraft.subject) && this.text.equals(remoteDraft.text) && Intrinsics.areEqual(this.html, remoteDraft.html) && this.attachments.equals(remoteDraft.attachments) && Intrinsics.areEqual(this.messageId, remoteDraft.messageId);
    }

    public final int hashCode() {
        // Folds to, cc, bcc, subject and text in that order with multiplier 31;
        // TextOutlines.hashStep adds subject and then text.
        int textHash = TextOutlines.hashStep(TextOutlines.hashStep((this.bcc.hashCode() + ((this.cc.hashCode() + (this.to.hashCode() * 31)) * 31)) * 31, 31, this.subject), 31, this.text);
        String html = this.html;
        // A null html or messageId contributes 0 to the hash.
        int attachmentsHash = (this.attachments.hashCode() + ((textHash + (html == null ? 0 : html.hashCode())) * 31)) * 31;
        String messageId = this.messageId;
        return attachmentsHash + (messageId != null ? messageId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteDraft(to=");
        sb.append(this.to);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", bcc=");
        sb.append(this.bcc);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", html=");
        sb.append(this.html);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", messageId=");
        // TextOutlines.appendLast receives messageId and the closing parenthesis, and its return
        // value is the resulting string.
        return TextOutlines.appendLast(sb, this.messageId, ")");
    }
}

/*
 * Value holder for a draft: recipient lists, subject, plain body, optional HTML body, attachments
 * and an optional message id. equals, hashCode and toString all cover the same eight fields, so
 * drafts with equal contents compare equal and hash alike.
 */
package app.autoconfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RemoteDraft {
    public final List to;
    public final List cc;
    public final List bcc;
    public final String subject;
    public final String text;
    public final String html;
    /**
     * Declared as ArrayList rather than List, so the constructor only takes that concrete type.
     */
    public final ArrayList attachments;
    public final String messageId;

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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteDraft)) {
            return false;
        } else {
            RemoteDraft draft = (RemoteDraft) other;
            // to, cc, bcc, subject, text and attachments are dereferenced and must be non-null.
            // html and messageId may be null, and a null matches only another null.
            if (!this.to.equals(draft.to)) {
                return false;
            } else if (!this.cc.equals(draft.cc)) {
                return false;
            } else if (!this.bcc.equals(draft.bcc)) {
                return false;
            } else if (!this.subject.equals(draft.subject)) {
                return false;
            } else if (!this.text.equals(draft.text)) {
                return false;
            } else if (!Objects.equals(this.html, draft.html)) {
                return false;
            } else if (!this.attachments.equals(draft.attachments)) {
                return false;
            } else {
                return Objects.equals(this.messageId, draft.messageId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds field hashes in order with multiplier 31, and a null html or messageId adds 0.
        // Example: if every other hash is 0 and messageId hashes to 5, the result is 5.
        int hash = this.to.hashCode();
        hash = ((((hash * 31 + this.cc.hashCode()) * 31 + this.bcc.hashCode()) * 31 + this.subject.hashCode()) * 31 + this.text.hashCode()) * 31;
        String value = this.html;
        int messageIdHash = 0;
        int htmlHash;
        if (value == null) {
            htmlHash = 0;
        } else {
            htmlHash = value.hashCode();
        }

        hash = ((hash + htmlHash) * 31 + this.attachments.hashCode()) * 31;
        value = this.messageId;
        if (value != null) {
            messageIdHash = value.hashCode();
        }

        return hash + messageIdHash;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full text and html bodies.
        return "RemoteDraft(to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", subject=" + this.subject + ", text=" + this.text + ", html=" + this.html + ", attachments=" + this.attachments + ", messageId=" + this.messageId + ")";
    }
}

/*
 * Value type pairing a message id with one attachment's info for a UI action. Equality requires
 * both parts to match, and the hash combines them in the same order.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import app.mail3.AttachmentInfo;

public final class AttachmentActions implements app.mail.ui.Action {
    public final String messageId;

    public final AttachmentInfo info;

    public AttachmentActions(String messageId, AttachmentInfo info) {
        // Both checks run before any field is set, so a constructed instance never holds null in
        // either field.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(info, "info");
        this.messageId = messageId;
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        AttachmentActions attachmentActions;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentActions)) {
            return false;
        }
        attachmentActions = (AttachmentActions) other;
        if (!Intrinsics.areEqual(this.messageId, attachmentActions.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, attachmentActions.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-fold: messageId "a" hashes to 97, giving 97 * 31 = 3007 plus info's hash.
        return this.info.hashCode() + (this.messageId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttachmentActions(messageId=" + this.messageId + ", info=" + this.info + ")";
    }
}

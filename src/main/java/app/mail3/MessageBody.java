/*
 * Holds an immutable message body with optional HTML, plain text and ics data plus an attachment
 * list, with value equality over all four fields and a matching hash.
 */
package app.mail3;

import java.util.List;

public final class MessageBody {

    public final String html;
    public final String text;
    public final List attachments;
    public final String ics;

    /**
     * Shortcut constructor: ics is null and attachments is kotlin.collections.EmptyList.INSTANCE.
     */
    public MessageBody(String html, String text) {
        this(html, text, null, kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * attachments must be non-null, because hashCode calls attachments.hashCode() unguarded. html,
     * text and ics may be null.
     */
    public MessageBody(String html, String text, String ics, List attachments) {
        this.html = html;
        this.text = text;
        this.attachments = attachments;
        this.ics = ics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageBody)) return false;
        MessageBody o = (MessageBody) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, o.html)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, o.text)) return false;
        // List equality follows the List contract, so two attachment lists with equal elements in
        // the same order match even if they are different list implementations.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, o.attachments)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ics, o.ics)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null html, text or ics contribute 0. For example, all nulls with an empty attachment
        // list give h = 0, then h1 = 0 * 31 + 1 = 1, because an empty List hashes to 1, and the
        // result is 1 * 31 + 0 = 31.
        int h = (this.html == null ? 0 : this.html.hashCode()) * 31;
        int h1 = ((h + (this.text == null ? 0 : this.text.hashCode())) * 31)
                + this.attachments.hashCode();
        return (h1 * 31) + (this.ics == null ? 0 : this.ics.hashCode());
    }

    @Override
    public final String toString() {
        // The label is "Body(" rather than the class name, and null fields are printed as the text
        // "null" by string concatenation.
        return "Body(" + "html=" + this.html + ", " + "text=" + this.text + ", "
                + "attachments=" + this.attachments + ", "
                + "ics=" + this.ics + ")";
    }
}

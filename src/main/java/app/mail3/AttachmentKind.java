/*
 * Each hex literal is read as an ARGB int and converted once, in the constructor, to the packed
 * long that Compose uses for Color.
 */
package app.mail3;

import androidx.compose.ui.graphics.ColorKt;

/** An attachment's kind, shown as a coloured badge. */
public enum AttachmentKind {
    PDF(0xFFD32F2F), XLSX(0xFF2E7D32), DOCX(0xFF1565C0), PNG(0xFF7B1FA2), FILE(0xFF616161);

    /** A Compose Color value. */
    public final long color;

    AttachmentKind(int argb) {
        this.color = ColorKt.Color(argb);
    }
}

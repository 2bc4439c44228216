/*
 * Holds a RichTextState, an ArrayList of parts and a String label together, with no behavior
 * beyond keeping the three references.
 */
package app.mail2;

import com.mohamedrejeb.richeditor.model.RichTextState;
import java.util.ArrayList;

public final class AttachmentLoad {

    public final RichTextState source;
    public final ArrayList parts;
    public final String label;

    public AttachmentLoad(RichTextState source, ArrayList parts, String label) {
        this.source = source;
        this.parts = parts;
        this.label = label;
    }
}

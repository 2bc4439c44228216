package app.mail2;

import richtext.BodyState;
import java.util.ArrayList;

public final class AttachmentLoad {

    public final BodyState source;
    public final ArrayList parts;
    public final String label;

    /**
     * parts is stored by reference, not copied.
     */
    public AttachmentLoad(BodyState source, ArrayList parts, String label) {
        this.source = source;
        this.parts = parts;
        this.label = label;
    }
}

/*
 * Immutable holder pairing a label with a rich-text editor state and a list of entries, with no
 * behaviour of its own.
 */
package app.mail3;

import java.util.ArrayList;

public final class FolderSnapshot {
    public final String label;
    public final com.mohamedrejeb.richeditor.model.RichTextState tree;
    public final ArrayList entries;

    public FolderSnapshot(com.mohamedrejeb.richeditor.model.RichTextState tree, ArrayList entries, String label) {
        this.tree = tree;
        this.entries = entries;
        this.label = label;
    }
}

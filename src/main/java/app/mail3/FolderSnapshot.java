package app.mail3;

import java.util.ArrayList;

/**
 * The entries list is stored as given, not copied. Equality is by identity.
 */
public final class FolderSnapshot {
    public final String label;
    public final A2.t_2 tree;
    public final ArrayList entries;

    public FolderSnapshot(A2.t_2 tree, ArrayList entries, String label) {
        this.tree = tree;
        this.entries = entries;
        this.label = label;
    }
}

/*
 * sortOrder copies each constant's ordinal: Inbox 0, Drafts 1, Sent 2, through Other 8. Reordering
 * the constants therefore changes both sort positions and ordinals.
 */
package app.mail3;

/** A folder's special use. Ordinals 0 (Inbox) and 3 (Archive, which falls back to All) are relied on. */
public enum FolderRole {
    Inbox("inbox"), Drafts("drafts"), Sent("send"), Archive("archive"), Junk("report"), Trash("delete"), All("all_inbox"), Flagged("flag"), Other("folder");

    public final String icon;
    public final int sortOrder;

    FolderRole(String icon) {
        this.icon = icon;
        this.sortOrder = ordinal();
    }
}

/*
 * Lists the swipe choices, each with a long label for settings, a short label for the row, a
 * Compose color and an icon name. Each ARGB literal is turned into a packed Compose Color once, in
 * the constructor, and kept as a long.
 */
package app.mail3;

import androidx.compose.ui.graphics.ColorKt;

/** What a swipe on a message row does; the ordinals are those SwipeActionHandler dispatches on. */
public enum SwipeAction {
    Archive("Archive", "Archive", 0xFF2E7D32, "archive"),
    Delete("Delete", "Delete", 0xFFC62828, "delete"),
    Read("Mark read / unread", "Read", 0xFF1565C0, "drafts"),
    Flag("Flag", "Flag", 0xFFEF6C00, "flag"),
    Snooze("Snooze", "Snooze", 0xFF6A1B9A, "schedule"),
    Move("Move", "Move", 0xFF00838F, "drive_file_move"),
    None("Nothing", "None", 0xFF757575, "block");

    /**
     * A fixed-size list view over values(), in the same order as the ordinals.
     */
    public static final java.util.List<SwipeAction> ENTRIES = java.util.Arrays.asList(values());

    public final String label;
    public final String shortLabel;
    /** A Compose Color value. */
    public final long color;
    public final String icon;

    SwipeAction(String label, String shortLabel, int argb, String icon) {
        this.label = label;
        this.shortLabel = shortLabel;
        this.color = ColorKt.Color(argb);
        this.icon = icon;
    }
}

/*
 * Pairs each message-list order with its label. ENTRIES lists the constants in declaration order,
 * so a list index equals the ordinal.
 */
package app.mail3;

/** Message list order: 0 newest first, 1 oldest first, 2 by sender. */
public enum SortOrder {
    Newest("Newest first"), Oldest("Oldest first"), Sender("Sender");

    public static final java.util.List<SortOrder> ENTRIES = java.util.Arrays.asList(values());

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }
}

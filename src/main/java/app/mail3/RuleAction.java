/*
 * Pairs each rule action with its display label, set once at construction; reordering the
 * constants changes their ordinals.
 */
package app.mail3;

/** What a rule does with matching mail, in the order the repository dispatches on. */
public enum RuleAction {
    Move("Move to folder"), Read("Mark as read"), Star("Flag"), Archive("Archive"), Trash("Delete"), Block("Block sender");

    public final String label;

    RuleAction(String label) {
        this.label = label;
    }
}

/*
 * Gives each rule match field the label shown for it, fixed at construction.
 */
package app.mail3;

/** The part of a message a rule matches. */
public enum RuleField {
    From("From"), To("To"), Subject("Subject");

    public final String label;

    RuleField(String label) {
        this.label = label;
    }
}

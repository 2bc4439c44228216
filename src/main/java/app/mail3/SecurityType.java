/*
 * Gives each security type a display label; SSL is the value MailUtils checks when it picks imaps.
 */
package app.mail3;

/** How a server connection is secured. */
public enum SecurityType {
    SSL("SSL/TLS"), STARTTLS("STARTTLS"), NONE("None");

    public final String label;

    SecurityType(String label) {
        this.label = label;
    }
}

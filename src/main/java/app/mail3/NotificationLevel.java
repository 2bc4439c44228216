/*
 * Pairs each notification level with its display label, set once at construction and read through
 * the public final field.
 */
package app.mail3;

/** Which new mail notifies: all, VIPs only, known senders or VIPs, known senders, none (MailHelper.notifyNewMail). */
public enum NotificationLevel {
    All("All new mail"), Vip("VIPs only"), KnownOrVip("People I know and VIPs"), Known("People I know"), None("None");

    public final String label;

    NotificationLevel(String label) {
        this.label = label;
    }
}

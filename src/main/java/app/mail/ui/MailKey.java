package app.mail.ui;

/** A screen on the back stack. */
public interface MailKey {
}

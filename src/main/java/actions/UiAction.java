/*
 * Marker interface that extends MailKey and adds no members.
 */
package actions;

public interface UiAction extends app.mail.ui.MailKey {
}

/*
 * Member-less marker interface implemented by ConfirmAction, MoveAction, PickAction and similar
 * request types.
 */
package app.mail.ui;

public interface Action {
}

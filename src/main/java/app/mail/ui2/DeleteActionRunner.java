/*
 * Moves a message through MailComponents.moveMessage when run as a no-argument action, with mode
 * deciding the last boolean argument or whether to ask first. Mode 0 passes true and mode 1 passes
 * false. Any other mode, which is what the four-argument constructor sets, reads confirmDelete
 * from the host repository's state. If it is set, the host gets a Confirm dialog as its pending
 * state; if not, the move runs at once with true, just as mode 0 does.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.Confirm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail.ui.MoveCallback;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.text.ContentSlot;

public final class DeleteActionRunner implements Function0 {
	public final int mode;
	public final ConversationViewModel dialogHost;
	public final MailRepository account;
	public final MailMessage folder;
	public final MoveCallback callback;

	public DeleteActionRunner(
			MailRepository account, MailMessage folder, MoveCallback callback, ConversationViewModel dialogHost, int mode) {
		this.mode = mode;
		this.account = account;
		this.folder = folder;
		this.callback = callback;
		this.dialogHost = dialogHost;
	}

	/**
	 * Fixes mode at 2, which reaches the default branch of invoke and so the confirmation check.
	 */
	public DeleteActionRunner(
			ConversationViewModel dialogHost, MailRepository account, MailMessage folder, MoveCallback callback) {
		mode = 2;
		this.dialogHost = dialogHost;
		this.account = account;
		this.folder = folder;
		this.callback = callback;
	}

	@Override
	public Object invoke() {
		ConversationViewModel dialogHost = this.dialogHost;
		MoveCallback callback = this.callback;
		MailMessage folder = this.folder;
		MailRepository account = this.account;
		Unit unit = Unit.INSTANCE;
		switch (mode) {
			case 0:
				MailComponents.moveMessage(account, folder, callback, dialogHost, true);
				break;
			case 1:
				MailComponents.moveMessage(account, folder, callback, dialogHost, false);
				break;
			default:
				ContentSlot component = MailComponents.linkPattern;
				// Ask first when deletes need confirmation; the confirmed action runs mode 0.
				if (dialogHost.repository.getState().confirmDelete) {
					Confirm dialog = new Confirm
							("Delete message?", "It will be moved to Trash.", "Delete",
									new DeleteActionRunner(account, folder, callback, dialogHost, 0));
					// Nothing moves here; the move waits until the dialog's action, a new runner
					// in mode 0 with the same four values, is invoked.
					dialogHost.setPendingState(dialog);
				} else {
					MailComponents.moveMessage(account, folder, callback, dialogHost, true);
				}
		}
		return unit;
	}
}

/*
 * Takes a sound name and a title and stores them as the host's notification sound through
 * MailScreensKt2.setNotificationSound; every mode does the same.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RingtoneSaver implements Function2 {
	public final int mode;
	public final ConversationViewModel host;

	public RingtoneSaver(int mode, ConversationViewModel host) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		String name = (String) p1;
		String text = (String) p2;
		switch (mode) {
			case 0:
				// With a null name nothing is called and the current setting stays; only the title
				// falls back to Custom sound.
				if (name != null) {
					if (text == null) {
						text = "Custom sound";
					}
					app.settings.MailScreensKt2.setNotificationSound(host, name, text);
				}
				break;
			default:
				if (name != null) {
					if (text == null) {
						text = "Custom sound";
					}
					app.settings.MailScreensKt2.setNotificationSound(host, name, text);
				}
		}
		return Unit.INSTANCE;
	}
}

/*
 * Builds a text button whose click action is a RuleActionCallback2 built from the three captured
 * values. The action is cached in the composition and built again when any of the three changes.
 * When Compose reports no changes and the composer is skipping, nothing is redrawn.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.theme.ColorScheme;

/**
 * Draws an "Unblock" settings button in the theme's accent color. Its click action captures
 * repository, mailbox and navigator.
 */
public final class UnblockButton implements Function2 {
	public final ColorScheme theme;
	public final MailRepository repository;
	public final Rule mailbox;
	public final ConversationViewModel navigator;

	public UnblockButton(ColorScheme theme, MailRepository repository, Rule mailbox, ConversationViewModel navigator) {
		this.theme = theme;
		this.repository = repository;
		this.mailbox = mailbox;
		this.navigator = navigator;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			long color = theme.accent;
			// The three change checks are joined with a non-short-circuit |, so all of them run on
			// every pass and the composer records each input's current value; with || the checks
			// after the first change would be skipped.
			composer.startReplaceGroup(-1353313049);
			// The change checks run before the remembered value is read.
			boolean changed = composer.changedInstance(repository)
					| composer.changed(mailbox)
					| composer.changed(navigator);
			Object value = composer.rememberedValue();
			// The callback is rebuilt on first composition or after any input changes; otherwise
			// the earlier one is reused, and clicks then act on the latest repository, rule and
			// view model.
			if (changed || value == Composer.Companion.getEmpty()) {
				value = new app.settings.RuleActionCallback2(repository, mailbox, navigator);
				composer.updateRememberedValue(value);
			}
			Function0 action = (Function0) value;
			composer.endReplaceGroup();
			ui.Buttons.textButton("Unblock", action, null, color, null, 14.0f, 0.0f, composer, 196614, 84);
		}
		return Unit.INSTANCE;
	}
}

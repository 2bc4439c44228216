/*
 * Composable column content that lists the account's own addresses. For each OwnAddress, it emits
 * one settings row with the email as title and a summary that says how the address was seen and
 * how long ago. It also adds a trailing SendAsEntry composable built from the fields this class
 * holds. Nothing is emitted when the composer allows skipping.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.autoconfig.OwnAddress;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.ui.settings.SettingsComponents;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/** Lists the addresses the account has used, with when each was last seen. */
public final class SendAsList implements Function3 {

	/**
	 * Read as List<OwnAddress> in invoke. An element of another type throws ClassCastException
	 * when it is reached.
	 */
	public final List addresses;
	public final ColorScheme palette;
	public final MailRepository repository;
	/**
	 * Passed unchanged to every SendAsEntry.
	 */
	public final String label;
	public final kotlinx.coroutines.internal.ContextScope scope;
	public final ConversationViewModel navigator;
	public final Account account;

	public SendAsList(final List addresses,
	           final ColorScheme palette,
	           final MailRepository repository,
	           final String label,
	           final kotlinx.coroutines.internal.ContextScope scope,
	           final ConversationViewModel navigator,
	           final Account account) {
		this.addresses = addresses;
		this.palette = palette;
		this.repository = repository;
		this.label = label;
		this.scope = scope;
		this.navigator = navigator;
		this.account = account;
	}

	@Override
	public final Object invoke(final Object receiver,
	                           final Object composerArg,
	                           final Object changedArg) {
		androidx.compose.foundation.layout.ColumnScopeInstance $this$G = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
		androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
		int $changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter($this$G, "$this$G");
		// When the changed bits masked with 0x11 equal 16 and skipping is allowed, no rows are
		// emitted.
		if (($changed & 0x11) == 16 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			// An empty list emits no rows.
			for (OwnAddress address : (List<OwnAddress>) addresses) {
				String email = address.email;
				// When kotlin.text.StringsKt.contains(address.how, 's') holds, the row reads "You sent mail from it";
				// otherwise it reads "Mail was delivered to it".
				String how = kotlin.text.StringsKt.contains(address.how, 's', false) ? "You sent mail from it" : "Mail was delivered to it";
				// The summary is built from the chosen how text, " · last " and the elapsed time
				// since lastSeen as formatted by DateFormatter.
				String source = A0.Y_2.t(how, " \u00b7 last ", DateFormatter.formatElapsed(address.lastSeen));
				ConversationViewModel navigator = this.navigator;
				Account account = this.account;
				MailRepository repository = this.repository;
				kotlinx.coroutines.internal.ContextScope scope = this.scope;
				ColorScheme palette = this.palette;
				String s = this.label;
				// Each row gets its own SendAsEntry for its address, sharing the same label, scope
				// and account.
				SettingsComponents.SettingsItem(email, source, null, null, false, null, null, null, false, false, null, 0, null,
						androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1603965480, true, new SendAsEntry(palette, repository, s, address, scope, navigator, account), $composer, 0),
						null, null, $composer, 0, 3072, 57340);
			}
		}
		// Returns Unit whether or not rows were emitted.
		return Unit.INSTANCE;
	}
}

/*
 * Composable slot body for one found address. It draws a pill button labelled Add in the accent
 * colour and a round close button in the tertiary text colour. Each run builds fresh click
 * handlers from the captured fields. ActionLauncher gets the scope, repository, account id,
 * address, view model and account. EmailRuleRemover gets the repository, account id, address and
 * 0.
 */
package app.mail.ui2;

import app.autoconfig.OwnAddress;
import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import androidx.compose.runtime.Composer;

/**
 * The trailing buttons of a found address's row (SendAsList): "Add" makes it a send-as address of the account
 * (ActionLauncher kind 1, addAddressAction); the close button marks it as not the account's (EmailRuleRemover kind 0).
 */
public final class SendAsEntry implements kotlin.jvm.functions.Function2 {
    public final ColorScheme palette;
    public final MailRepository repository;
    public final String accountId;
    public final OwnAddress address;
    /**
     * Only the Add handler receives the coroutine scope. The close handler gets no scope.
     */
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final ConversationViewModel navigator;
    public final Account account;

    public SendAsEntry(ColorScheme palette, MailRepository repository, String accountId, OwnAddress address,
            kotlinx.coroutines.internal.ContextScope scope, ConversationViewModel navigator, Account account) {
        this.palette = palette;
        this.repository = repository;
        this.accountId = accountId;
        this.address = address;
        this.scope = scope;
        this.navigator = navigator;
        this.account = account;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the same skip check as the other slot bodies: changed bits equal to 2 with a
        // skipping composer leave both buttons undrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponents.TextPillButton("Add", new ActionLauncher(scope, repository, accountId, address, navigator, account), null,
                    palette.accent, null, 14.0f, 0.0f, composer, 196614, 84);
            // The close button also receives the text "Not " followed by the address's email.
            ComposeComponents.RoundIconButton("close", new EmailRuleRemover(repository, accountId, address, 0), null, palette.textTertiary,
                    36, 20.0f, false, "Not " + address.email, composer, 221190, 68);
        }
        return kotlin.Unit.INSTANCE;
    }
}

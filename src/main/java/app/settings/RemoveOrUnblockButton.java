/*
 * Draws the trailing button of a settings list row as a composable lambda. Kind 0 is a remove icon
 * for an Identity and kind 1 an Unblock pill for a Rule. Both branches follow the same path:
 * unless Compose reports nothing changed while skipping, they cache a click callback inside a
 * replace group, then emit the button. The callback is rebuilt only when one of its three captured
 * objects changes. target and callbacks are stored as Object and cast back per kind, so each kind
 * must be built through its own constructor.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.ClickFactory;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RemoveOrUnblockButton implements Function2 {
    private final int kind;
    private final ColorScheme colors;
    private final MailRepository store;
    /**
     * Object-typed so both kinds can share one field: an Identity for kind 0 and a Rule for kind
     * 1. callbacks likewise holds an Account or a ConversationViewModel.
     */
    private final Object target;
    private final Object callbacks;

    public RemoveOrUnblockButton(ColorScheme colorScheme, Identity mailIdentity, MailRepository mailRepository, Account account) {
        this.kind = 0;
        this.colors = colorScheme;
        this.target = mailIdentity;
        this.store = mailRepository;
        this.callbacks = account;
    }

    public RemoveOrUnblockButton(ColorScheme colorScheme, MailRepository mailRepository, Rule filterRule, ConversationViewModel conversationViewModel) {
        this.kind = 1;
        this.colors = colorScheme;
        this.store = mailRepository;
        this.target = filterRule;
        this.callbacks = conversationViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer Composer = (Composer) composerArg;
                // Emits the button unless the caller reports no changed inputs and the composer is
                // skipping; in that case the whole group is skipped.
                if ((((Number) changedArg).intValue() & 3) != 2 || !Composer.getSkipping()) {
                    float size = 36;
                    long textTertiary = this.colors.textTertiary;
                    Identity mailIdentity = (Identity) this.target;
                    String description = "Remove " + mailIdentity.email;
                    // The fixed key and the matching endReplaceGroup bracket the remembered
                    // callback slot; removing either one unbalances the group stack.
                    Composer.startReplaceGroup(-557479936);
                    MailRepository mailRepository = this.store;
                    boolean changedStore = Composer.changedInstance(mailRepository);
                    Account account = (Account) this.callbacks;
                    boolean changed = changedStore | Composer.changed(account) | Composer.changed(mailIdentity);
                    Object remembered = Composer.rememberedValue();
                    // Empty means nothing was remembered yet, as on first composition. A change in
                    // the repository, account or identity also rebuilds the ClickFactory;
                    // otherwise the earlier instance is reused and the button keeps the same
                    // callback object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickFactory(mailRepository, account, mailIdentity, 7);
                        Composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    Composer.endReplaceGroup();
                    ComposeComponents.RoundIconButton("remove_circle_outline", clickAction, null, textTertiary, size, 20.0f, false, description, Composer, 221190, 68);
                } else {
                    Composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer Composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !Composer2.getSkipping()) {
                    long accent = this.colors.accent;
                    Composer2.startReplaceGroup(-1353314073);
                    MailRepository mailRepository2 = this.store;
                    boolean changedStore2 = Composer2.changedInstance(mailRepository2);
                    Rule filterRule = (Rule) this.target;
                    boolean changed2 = changedStore2 | Composer2.changed(filterRule);
                    ConversationViewModel conversationViewModel = (ConversationViewModel) this.callbacks;
                    boolean changed3 = changed2 | Composer2.changed(conversationViewModel);
                    Object remembered2 = Composer2.rememberedValue();
                    // Uses the same caching as kind 0, keyed on the repository, rule and view
                    // model, with a RuleActionCallback2 as the click action.
                    if (changed3 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new RuleActionCallback2(mailRepository2, filterRule, conversationViewModel);
                        Composer2.updateRememberedValue(remembered2);
                    }
                    Composer2.endReplaceGroup();
                    // The Unblock pill uses the scheme's accent color, while kind 0's remove icon
                    // uses textTertiary.
                    ComposeComponents.TextPillButton("Unblock", (Function0) remembered2, null, accent, null, 14.0f, 0.0f, Composer2, 196614, 84);
                } else {
                    Composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the bodies of several mail settings pages and picks one of four layouts from the mode
 * fixed at construction. Each branch casts the three untyped invoke arguments to a layout scope, a
 * Composer and the changed-flag int, and returns Unit. Shared state comes only from the
 * repository, view model and mail settings held in the fields. Mode 1 puts a mode 0 instance
 * inside its first row, so the account, send delay and signatures items sit at the top of that
 * page. Tap handlers are cached in the composition and rebuilt only when the objects they capture
 * change.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import app.mail.ui.AppearanceLambda;
import app.mail.ui.ComposingLambda;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.NotificationsLambda;
import app.mail.ui.SignaturesLambda;
import app.mail.ui.SwipeLambda;
import app.mail.ui.TemplatesLambda;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.net.AppHelpers;
import androidx.compose.runtime.Composer;
import app.mail.ui.MailPaneContent;
import app.ui.settings.SettingsComponents;

/**
 * A three-argument composable lambda whose content depends on mode. An instance is passed where a
 * settings row or page expects its content slot.
 */
public final class AccountSettingsContent implements Function3 {
    /**
     * Selects the branch in invoke. 0 gives the account, send delay and signatures items. 1 gives
     * the page with Replies, Sending, Drafts and Addresses rows. 2 gives the remote images,
     * message content and blocked senders page. Any other value gives the top-level settings list.
     */
    public final int mode;
    public final MailRepository repository;
    public final ConversationViewModel viewModel;
    public final MailSettings account;

    /**
     * Takes the mode directly. Case 1 of invoke calls this constructor with 0 to build its nested
     * row content.
     */
    public AccountSettingsContent(MailRepository repository, ConversationViewModel conversationViewModel, MailSettings mailSettings, int i) {
        mode = i;
        this.repository = repository;
        this.viewModel = conversationViewModel;
        this.account = mailSettings;
    }

    /**
     * Fixes mode 3, which falls to the default branch and draws the top-level settings list.
     */
    public AccountSettingsContent(ConversationViewModel viewModel, MailSettings account, MailRepository repository) {
        mode = 3;
        this.viewModel = viewModel;
        this.account = account;
        this.repository = repository;
    }

    /**
     * Fixes mode 2, the page with the remote images, message content and blocked senders rows.
     */
    public AccountSettingsContent(MailSettings mailSettings, ConversationViewModel conversationViewModel, MailRepository mailRepository) {
        mode = 2;
        this.account = mailSettings;
        this.viewModel = conversationViewModel;
        this.repository = mailRepository;
    }

    /**
     * Each branch runs in the composition that called it and draws nothing itself beyond the
     * settings components it calls. The caller must pass a non-null scope, a Composer and a Number
     * for the changed flags, or the casts fail.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Stops at once if the receiver scope is null. The string is only the parameter
                // name used in that error.
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // The output from the last pass is reused only when the force bit 1 is clear, bit
                // 16 is set and the composer reports that it can skip. The same test guards the
                // other branches.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This replace group spans the optional Default account row. It keeps later
                    // slots aligned whether or not the row is emitted, and it closes at the
                    // endReplaceGroup after the if.
                    composer.startReplaceGroup(75902539);
                    ConversationViewModel conversationViewModel = this.viewModel;
                    MailRepository repository = this.repository;
                    // With one account or none, the Default account row is left out. Two or more
                    // accounts show it.
                    if (repository.accounts.size() > 1) {
                        Account currentAccount = repository.currentAccount();
                        // A missing current account and a null name both fall back to the text
                        // "None".
                        String str = currentAccount != null ? currentAccount.name : null;
                        if (str == null) {
                            str = "None";
                        }
                        composer.startReplaceGroup(75905855);
                        // Uses | rather than || so both changed calls run on every pass. Each call
                        // reads and records a slot, so short-circuiting would skip a slot and
                        // misalign later reads.
                        boolean changed = composer.changed(conversationViewModel) | composer.changedInstance(repository);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt on first composition, when the slot is still
                        // empty, or when the view model or repository instance changes. Otherwise
                        // the cached SettingsActions is reused, so the item sees the same instance
                        // across passes.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SettingsActions(conversationViewModel, repository, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDefaultAccount = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Passes the account name string and the cached callback into the item.
                        // The three trailing ints are the Compose changed and default flags for
                        // this call.
                        SettingsComponents.SettingsItem("Default account", null, null, null, false, str, null, null, false, false, null, 0, null, null, null, onDefaultAccount, composer, 6, 0, 32734);
                    }
                    // Closes the group opened before the account check. Start and end calls must
                    // stay balanced.
                    composer.endReplaceGroup();
                    MailSettings account = this.account;
                    // The send delay text is the undoSend field rendered by formatDuration.
                    String formatDuration = SettingsScreensKt.formatDuration(account.undoSend);
                    composer.startReplaceGroup(75917876);
                    // Keyed on both the settings object and the view model. A new MailSettings
                    // instance therefore gets a new PreferenceOptionLists handler that holds the
                    // fresh values.
                    boolean changed2 = composer.changed(account) | composer.changed(conversationViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new PreferenceOptionLists(account, conversationViewModel);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onSendDelayClick = (Function0) remembered2;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Send delay", "Time to cancel after you tap Send. Mail only leaves when the timer runs out.", null, null, false, formatDuration, null, null, false, false, null, 0, null, null, null, onSendDelayClick, composer, 54, 0, 32732);
                    // Passes SignaturesLambda.INSTANCE in the slot where the two items above pass
                    // null, and null where they pass their callbacks. No value string is given.
                    SettingsComponents.SettingsItem("Signatures", null, null, null, false, null, null, null, false, false, null, 0, null, null, SignaturesLambda.INSTANCE, null, composer, ((6 << 9) & 57344) | 6, 24576, 49150);
                }
                return Unit.INSTANCE;

            case 1:
                ColumnScope columnScope2 = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Page");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ConversationViewModel conversationViewModel2 = this.viewModel;
                    MailSettings mailSettings2 = this.account;
                    // rememberComposableLambda with a fixed key keeps one wrapper per call site
                    // across recompositions and swaps in the newly built mode 0
                    // AccountSettingsContent. The nested content is recomposed in place rather
                    // than recreated.
                    SettingsComponents.LabeledRow(null, null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(1459837689, true, new AccountSettingsContent(this.repository, conversationViewModel2, mailSettings2, 0), composer2, 0), composer2, 0x6180, 11);
                    // The Replies, Sending and Drafts rows each get a SettingsContent whose first
                    // argument, 4, 5 or 6, selects its layout. All three share this view model and
                    // settings object.
                    SettingsComponents.LabeledRow("Replies", null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1152667088, true, new SettingsContent(4, conversationViewModel2, mailSettings2), composer2, 0), composer2, 0x6186, 10);
                    SettingsComponents.LabeledRow("Sending", null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(777563761, true, new SettingsContent(5, conversationViewModel2, mailSettings2), composer2, 0), composer2, 0x6186, 10);
                    SettingsComponents.LabeledRow("Drafts", "Drafts are saved on this phone right away and copied to your mail server's Drafts folder a couple of seconds later, so they show up in every mail app. Drafts written elsewhere open here and save back.", true, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1587172686, true, new SettingsContent(6, conversationViewModel2, mailSettings2), composer2, 0), composer2, 0x6186, 8);
                    // The Addresses row uses a shared static lambda from LambdaHolder, so its
                    // content does not depend on this instance's fields.
                    SettingsComponents.LabeledRow("Addresses", null, true, 0.0f, LambdaHolder.addressesContent, composer2, 0x6186, 10);
                }
                return Unit.INSTANCE;

            case 2:
                ColumnScope columnScope3 = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Page");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ConversationViewModel conversationViewModel3 = this.viewModel;
                    MailSettings mailSettings3 = this.account;
                    // This first row has no title and passes false in the third parameter, where
                    // every other row on this page passes true.
                    SettingsComponents.LabeledRow(null, "Remote images can tell the sender when and where you opened a message. When blocked, you can still load them one message at a time.", false, 0.0f, ComposableLambdaKt.rememberComposableLambda(1177612658, true, new SettingsContent(11, conversationViewModel3, mailSettings3), composer3, 0), composer3, 0x6030, 13);
                    // The message content row sits in its own replace group, and its start and end
                    // calls must stay paired.
                    composer3.startReplaceGroup(-253080269);
                    SettingsComponents.LabeledRow(null, "Message content is shown without JavaScript, and links open in your browser.", true, 0.0f, ComposableLambdaKt.rememberComposableLambda(46862221, true, new SettingsContent(12, conversationViewModel3, mailSettings3), composer3, 0), composer3, 0x61b0, 9);
                    composer3.endReplaceGroup();
                    // MailPaneContent receives the repository and view model, not the settings
                    // object.
                    SettingsComponents.LabeledRow(null, null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(-465327511, true, new MailPaneContent(this.repository, conversationViewModel3), composer3, 0), composer3, 0x6180, 11);
                    // The blocked senders section comes last and takes only the composer and a
                    // zero flag.
                    AppHelpers.blockedSendersSection(composer3, 0);
                }
                return Unit.INSTANCE;

            default:
                ColumnScope columnScope4 = (ColumnScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$G");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Maps the theme mode ordinal to a label. 0 gives "Light", 1 gives "Dark", and
                    // every other ordinal gives "System", so the labels follow the enum's
                    // declaration order.
                    String pickerLabel = switch (this.viewModel.repository.getThemeMode().getValue().ordinal()) {
                        case 0 -> "Light";
                        case 1 -> "Dark";
                        default -> "System";
                    };
                    // The chosen label is passed together with the palette icon name and
                    // AppearanceLambda content.
                    SettingsComponents.SettingsItem("Appearance", null, "palette", null, false, pickerLabel, null, null, false, false, null, 0, null, null, AppearanceLambda.INSTANCE, null, composer4, 390, 24576, 49114);
                    MailSettings mailSettings4 = this.account;
                    // The Notifications text joins the mode label with ", push" when push is on. A
                    // label L gives "L, push", and with push off it stays "L".
                    boolean z = mailSettings4.push;
                    SettingsComponents.SettingsItem("Notifications", null, "notifications", null, false, mailSettings4.notifMode.label.concat(z ? ", push" : ""), null, null, false, false, null, 0, null, null, NotificationsLambda.INSTANCE, null, composer4, 390, 24576, 49114);
                    // The Swipe actions and Composing items pass no value string, only their icon
                    // names and content lambdas.
                    SettingsComponents.SettingsItem("Swipe actions", null, "swipe", null, false, null, null, null, false, false, null, 0, null, null, SwipeLambda.INSTANCE, null, composer4, 390, 24576, 49146);
                    SettingsComponents.SettingsItem("Composing", null, "edit_note", null, false, null, null, null, false, false, null, 0, null, null, ComposingLambda.INSTANCE, null, composer4, 390, 24576, 49146);
                    // Shows how many entries repository.signatures holds; three entries give "3" and an
                    // empty list gives "0".
                    SettingsComponents.SettingsItem("Signatures", null, "signature", null, false, String.valueOf(this.repository.signatures.size()), null, null, false, false, null, 0, null, null, SignaturesLambda.INSTANCE, null, composer4, 390, 24576, 49114);
                    // The Templates item also has no value string and ends the list.
                    SettingsComponents.SettingsItem("Templates and quick replies", null, "article", null, false, null, null, null, false, false, null, 0, null, null, TemplatesLambda.INSTANCE, null, composer4, 390, 24576, 49146);
                }
                return Unit.INSTANCE;
        }
    }
}

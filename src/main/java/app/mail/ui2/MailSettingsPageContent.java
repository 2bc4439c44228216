package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

/**
 * Renders mail settings pages; branch picks which page j draws.
 */
public final class MailSettingsPageContent implements kotlin.jvm.functions.Function3 {
    public final int branch;
    public final model.AccountStore accounts;
    public final model.MailPrefs account;
    public final ConversationViewModel viewModel;

    /**
     * The four constructors differ only in parameter order, and that order alone sets branch.
     * (AccountStore, ConversationViewModel, MailPrefs) gives 0, (MailPrefs, AccountStore, ConversationViewModel)
     * gives 1, (MailPrefs, ConversationViewModel, AccountStore) gives 2, and (ConversationViewModel, MailPrefs,
     * AccountStore) gives 3. Reordering arguments at a call site silently changes the page.
     */
    public MailSettingsPageContent(model.AccountStore accountStore, ConversationViewModel mailListModel, model.MailPrefs mailPrefs) {
        this.branch = 0;
        this.accounts = accountStore;
        this.viewModel = mailListModel;
        this.account = mailPrefs;
    }

    public MailSettingsPageContent(ConversationViewModel mailListModel, model.MailPrefs mailPrefs, model.AccountStore accountStore) {
        this.branch = 3;
        this.viewModel = mailListModel;
        this.account = mailPrefs;
        this.accounts = accountStore;
    }

    public MailSettingsPageContent(model.MailPrefs mailPrefs, ConversationViewModel mailListModel, model.AccountStore accountStore) {
        this.branch = 2;
        this.account = mailPrefs;
        this.viewModel = mailListModel;
        this.accounts = accountStore;
    }

    public MailSettingsPageContent(model.MailPrefs mailPrefs, model.AccountStore accountStore, ConversationViewModel mailListModel) {
        this.branch = 1;
        this.account = mailPrefs;
        this.accounts = accountStore;
        this.viewModel = mailListModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(75970443);
                    model.AccountStore accountStore = this.accounts;
                    ConversationViewModel mailListModel = this.viewModel;
                    // The default-account row is shown only with two or more accounts. With one
                    // account there is nothing to choose.
                    if (accountStore.accounts.size() > 1) {
                        app.mail3.Account defaultAccount = accountStore.defaultAccount();
                        String defaultName = defaultAccount != null ? defaultAccount.name : null;
                        // Shows "None" when there is no default account or it has a null name.
                        if (defaultName == null) {
                            defaultName = "None";
                        }
                        composer.startReplaceGroup(75973759);
                        // Uses | rather than || so both composer.f and composer.h always run, even
                        // when the first already reports a change.
                        boolean inputsChanged = composer.changed(mailListModel) | composer.changedInstance(accountStore);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new DefaultAccountActions(mailListModel, accountStore, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceGroup();
                        components.SettingsWidgets.row("Default account", null, null, null, false, defaultName, null, null, false, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 6, 0, 32734);
                    }
                    // Closes the Y opened at the start of this branch, on both the shown and the
                    // hidden default-account path.
                    composer.endReplaceGroup();
                    model.MailPrefs mailPrefs = this.account;
                    // SettingsFormat turns mailPrefs.sendDelay into the subtitle text.
                    String delayLabel = SettingsFormat.delayLabel(mailPrefs.sendDelay);
                    composer.startReplaceGroup(75985780);
                    boolean inputsChanged = composer.changed(mailPrefs) | composer.changed(mailListModel);
                    Object onDelayClick = composer.rememberedValue();
                    if (inputsChanged || onDelayClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onDelayClick = new PrefsClickActions(mailPrefs, mailListModel, 2);
                        composer.updateRememberedValue(onDelayClick);
                    }
                    composer.endReplaceGroup();
                    components.SettingsWidgets.row("Send delay", "Time to cancel after you tap Send. Mail only leaves when the timer runs out.", null, null, false, delayLabel, null, null, false, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onDelayClick, composer, 54, 0, 32732);
                    components.SettingsWidgets.row("Signatures", null, null, null, false, null, null, null, false, false, null, 0, null, null, app.SignaturesRoute.INSTANCE, null, composer, 6, 24576, 49150);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Page");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    model.AccountStore accountStore = this.accounts;
                    ConversationViewModel mailListModel = this.viewModel;
                    model.MailPrefs mailPrefs = this.account;
                    // This argument order builds branch 0, the default account, send delay and
                    // signatures block, as this section's content.
                    components.SettingsWidgets.section(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1459837689, true, new MailSettingsPageContent(accountStore, mailListModel, mailPrefs), composer, 0), composer, 24960, 11);
                    composer.startReplaceGroup(-1634198701);
                    composer.endReplaceGroup();
                    // The trailing number picks which section PrefsSectionContent renders: 4 for
                    // Replies, 5 for Sending and 6 for Drafts.
                    components.SettingsWidgets.section("Replies", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1152667088, true, new PrefsSectionContent(mailPrefs, mailListModel, 4), composer, 0), composer, 24966, 10);
                    components.SettingsWidgets.section("Sending", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(777563761, true, new PrefsSectionContent(mailPrefs, mailListModel, 5), composer, 0), composer, 24966, 10);
                    composer.startReplaceGroup(-1634106601);
                    composer.endReplaceGroup();
                    components.SettingsWidgets.section("Drafts", "Drafts are saved on this phone right away and copied to your mail server's Drafts folder a couple of seconds later, so they show up in every mail app. Drafts written elsewhere open here and save back.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1587172686, true, new PrefsSectionContent(mailPrefs, mailListModel, 6), composer, 0), composer, 24966, 8);
                    // Addresses uses a shared content object instead of one built per call.
                    components.SettingsWidgets.section("Addresses", null, true, 0.0f, SettingsSingletons.addresses, composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Page");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    model.MailPrefs mailPrefs = this.account;
                    ConversationViewModel mailListModel = this.viewModel;
                    components.SettingsWidgets.section(null, "Remote images can tell the sender when and where you opened a message. When blocked, you can still load them one message at a time.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1177612658, true, new PrefsSectionContent(mailPrefs, mailListModel, 11), composer, 0), composer, 24624, 13);
                    composer.startReplaceGroup(-253012365);
                    components.SettingsWidgets.section(null, "Message content is shown without JavaScript, and links open in your browser.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(46862221, true, new PrefsSectionContent(mailPrefs, mailListModel, 12), composer, 0), composer, 25008, 9);
                    composer.endReplaceGroup();
                    components.SettingsWidgets.section(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-465327511, true, new accountui.AccountOptionsContent(this.accounts, mailListModel), composer, 0), composer, 24960, 11);
                    privacy.PrivacyNotes.content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Depends on the enum order of themeMode: ordinal 0 reads "Light", 1 reads
                    // "Dark", and anything else reads "System". Reordering the enum changes these
                    // labels.
                    int ordinal = this.viewModel.preferences.themeMode().ordinal();
                    String themeLabel = ordinal != 0 ? ordinal != 1 ? "System" : "Dark" : "Light";
                    components.SettingsWidgets.row("Appearance", null, "palette", null, false, themeLabel, null, null, false, false, null, 0, null, null, app.AppearanceRoute.INSTANCE, null, composer, 390, 24576, 49114);
                    model.MailPrefs mailPrefs = this.account;
                    // The subtitle is the mode label, plus ", push" when push is enabled.
                    components.SettingsWidgets.row("Notifications", null, "notifications", null, false, mailPrefs.notificationMode.label + (mailPrefs.pushEnabled ? ", push" : ""), null, null, false, false, null, 0, null, null, app.NotificationsRoute.INSTANCE, null, composer, 390, 24576, 49114);
                    components.SettingsWidgets.row("Swipe actions", null, "swipe", null, false, null, null, null, false, false, null, 0, null, null, app.SwipeActionsRoute.INSTANCE, null, composer, 390, 24576, 49146);
                    components.SettingsWidgets.row("Composing", null, "edit_note", null, false, null, null, null, false, false, null, 0, null, null, app.ComposingRoute.INSTANCE, null, composer, 390, 24576, 49146);
                    // The subtitle is the signature count, for example "3" for three signatures.
                    components.SettingsWidgets.row("Signatures", null, "signature", null, false, String.valueOf(this.accounts.signatures.size()), null, null, false, false, null, 0, null, null, app.SignaturesRoute.INSTANCE, null, composer, 390, 24576, 49114);
                    components.SettingsWidgets.row("Templates and quick replies", null, "article", null, false, null, null, null, false, false, null, 0, null, null, app.TemplatesRoute.INSTANCE, null, composer, 390, 24576, 49146);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Provides the bodies of four composable settings pages or sections as one three-argument lambda,
 * and the constructor used to build it sets the branch. Branch 0 lists the default-account,
 * send-delay and signature rows. Branch 1 lays out labelled sections and nests a new branch-0
 * instance as its first, untitled section. Branch 2 shows the privacy sections and the
 * blocked-senders block. Any other branch lists top-level entries such as Appearance,
 * Notifications and Templates. All branches share the repository, settings and view model fields
 * and apply the same Compose skip test before emitting anything.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

/**
 * Every branch casts its first argument to ColumnScopeInstance. The null-check message names
 * $this$G for branches 0 and 3 and $this$Page for branches 1 and 2.
 */
public final class MailSettingsPageContent implements kotlin.jvm.functions.Function3 {
    public final int branch;
    public final app.mail3.MailRepository repository;
    public final app.mail3.MailSettings settings;
    public final ConversationViewModel viewModel;

    /**
     * The four constructors differ only in parameter order, and that order alone sets branch.
     * (AccountStore, ConversationViewModel, MailPrefs) gives 0, (MailPrefs, AccountStore, ConversationViewModel)
     * gives 1, (MailPrefs, ConversationViewModel, AccountStore) gives 2, and (ConversationViewModel, MailPrefs,
     * AccountStore) gives 3. Reordering arguments at a call site silently changes the page.
     */
    public MailSettingsPageContent(app.mail3.MailRepository repository, ConversationViewModel viewModel, app.mail3.MailSettings settings) {
        // (MailRepository, ConversationViewModel, MailSettings) gives branch 0. Branch 1 calls
        // this constructor to build its first section.
        this.branch = 0;
        this.repository = repository;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    public MailSettingsPageContent(ConversationViewModel viewModel, app.mail3.MailSettings settings, app.mail3.MailRepository repository) {
        // (ConversationViewModel, MailSettings, MailRepository) gives branch 3, the top-level
        // list.
        this.branch = 3;
        this.viewModel = viewModel;
        this.settings = settings;
        this.repository = repository;
    }

    public MailSettingsPageContent(app.mail3.MailSettings settings, ConversationViewModel viewModel, app.mail3.MailRepository repository) {
        // (MailSettings, ConversationViewModel, MailRepository) gives branch 2, the privacy
        // sections.
        this.branch = 2;
        this.settings = settings;
        this.viewModel = viewModel;
        this.repository = repository;
    }

    public MailSettingsPageContent(app.mail3.MailSettings settings, app.mail3.MailRepository repository, ConversationViewModel viewModel) {
        // (MailSettings, MailRepository, ConversationViewModel) gives branch 1, the labelled
        // sections.
        this.branch = 1;
        this.settings = settings;
        this.repository = repository;
        this.viewModel = viewModel;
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
                    // This outer group wraps the optional default-account row, so its inner slots
                    // stay grouped whether or not the row is shown.
                    composer.startReplaceGroup(75970443);
                    app.mail3.MailRepository repository = this.repository;
                    ConversationViewModel viewModel = this.viewModel;
                    // The row appears only with two or more accounts; with zero or one, nothing is
                    // emitted between the outer group calls. For example, with two accounts and a
                    // current account named Work, the subtitle reads Work. A null current account
                    // or a null name shows "None" instead.
                    if (repository.accounts.size() > 1) {
                        app.mail3.Account defaultAccount = repository.currentAccount();
                        String defaultName = defaultAccount != null ? defaultAccount.name : null;
                        if (defaultName == null) {
                            defaultName = "None";
                        }
                        composer.startReplaceGroup(75973759);
                        // Uses | rather than || so both composer.changed and composer.changedInstance always run, even
                        // when the first already reports a change.
                        boolean inputsChanged = composer.changed(viewModel) | composer.changedInstance(repository);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // SettingsActions with selector 0 receives both the view model and the
                            // repository, the two inputs checked above, so a change in either one
                            // rebuilds it.
                            onClick = new app.settings.SettingsActions(viewModel, repository, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceGroup();
                        app.ui.settings.SettingsComponents.SettingsItem("Default account", null, null, null, false, defaultName, null, null, false, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 6, 0, 32734);
                    }
                    // Closes the startReplaceGroup opened at the start of this branch, on both the shown and the
                    // hidden default-account path.
                    composer.endReplaceGroup();
                    // This uses the settings instance passed at construction. The delay text comes
                    // from its undoSend value through formatDuration.
                    app.mail3.MailSettings settings = this.settings;
                    // SettingsFormat turns settings.sendDelay into the subtitle text.
                    String delayLabel = app.settings.SettingsScreensKt.formatDuration(settings.undoSend);
                    composer.startReplaceGroup(75985780);
                    boolean inputsChanged = composer.changed(settings) | composer.changed(viewModel);
                    Object onDelayClick = composer.rememberedValue();
                    if (inputsChanged || onDelayClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // PreferenceOptionLists with selector 2 gets the view model and settings,
                        // the same two values whose change forces a rebuild.
                        onDelayClick = new app.settings.PreferenceOptionLists(2, viewModel, settings);
                        composer.updateRememberedValue(onDelayClick);
                    }
                    composer.endReplaceGroup();
                    app.ui.settings.SettingsComponents.SettingsItem("Send delay", "Time to cancel after you tap Send. Mail only leaves when the timer runs out.", null, null, false, delayLabel, null, null, false, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onDelayClick, composer, 54, 0, 32732);
                    // This row passes SignaturesLambda.INSTANCE in the screen position and no
                    // handler or icon, unlike the top-level Signatures row in branch 3, which also
                    // shows an icon and a count.
                    app.ui.settings.SettingsComponents.SettingsItem("Signatures", null, null, null, false, null, null, null, false, false, null, 0, null, null, app.mail.ui.SignaturesLambda.INSTANCE, null, composer, 6, 24576, 49150);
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
                    app.mail3.MailRepository repository = this.repository;
                    ConversationViewModel viewModel = this.viewModel;
                    app.mail3.MailSettings settings = this.settings;
                    // This untitled first section nests a branch-0 instance of this class built
                    // from the same three fields, so the default-account, send-delay and signature
                    // rows appear here.
                    app.ui.settings.SettingsComponents.LabeledRow(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1459837689, true, new MailSettingsPageContent(repository, viewModel, settings), composer, 0), composer, 24960, 11);
                    // This group and the one before Drafts open and close with nothing inside.
                    // They still take their places in the composer's slot table, so removing them
                    // shifts the slots that follow.
                    composer.startReplaceGroup(-1634198701);
                    composer.endReplaceGroup();
                    // The trailing number picks which section SettingsContent renders: 4 for
                    // Replies, 5 for Sending and 6 for Drafts.
                    app.ui.settings.SettingsComponents.LabeledRow("Replies", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1152667088, true, new app.settings.SettingsContent(4, viewModel, settings), composer, 0), composer, 24966, 10);
                    app.ui.settings.SettingsComponents.LabeledRow("Sending", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(777563761, true, new app.settings.SettingsContent(5, viewModel, settings), composer, 0), composer, 24966, 10);
                    composer.startReplaceGroup(-1634106601);
                    composer.endReplaceGroup();
                    app.ui.settings.SettingsComponents.LabeledRow("Drafts", "Drafts are saved on this phone right away and copied to your mail server's Drafts folder a couple of seconds later, so they show up in every mail app. Drafts written elsewhere open here and save back.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1587172686, true, new app.settings.SettingsContent(6, viewModel, settings), composer, 0), composer, 24966, 8);
                    app.ui.settings.SettingsComponents.LabeledRow("Addresses", null, true, 0.0f, SettingsSingletons.addresses, composer, 24966, 10);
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
                    app.mail3.MailSettings settings = this.settings;
                    ConversationViewModel viewModel = this.viewModel;
                    // SettingsContent selectors 11 and 12 supply the contents of these two
                    // untitled sections, and each section has its own explanatory subtitle.
                    app.ui.settings.SettingsComponents.LabeledRow(null, "Remote images can tell the sender when and where you opened a message. When blocked, you can still load them one message at a time.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1177612658, true, new app.settings.SettingsContent(11, viewModel, settings), composer, 0), composer, 24624, 13);
                    composer.startReplaceGroup(-253012365);
                    app.ui.settings.SettingsComponents.LabeledRow(null, "Message content is shown without JavaScript, and links open in your browser.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(46862221, true, new app.settings.SettingsContent(12, viewModel, settings), composer, 0), composer, 25008, 9);
                    composer.endReplaceGroup();
                    // MailPaneContent receives the repository and the view model but not settings.
                    app.ui.settings.SettingsComponents.LabeledRow(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-465327511, true, new app.mail.ui.MailPaneContent(this.repository, viewModel), composer, 0), composer, 24960, 11);
                    // The blocked-senders block comes from a separate helper that takes only the
                    // composer and a 0 flags value.
                    app.net.AppHelpers.blockedSendersSection(composer, 0);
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
                    // Ordinal 0 shows Light, 1 shows Dark, and any other ordinal shows System, so
                    // ordinal 2 gives System.
                    int ordinal = this.viewModel.repository.getThemeMode().getValue().ordinal();
                    String themeLabel = ordinal != 0 ? ordinal != 1 ? "System" : "Dark" : "Light";
                    app.ui.settings.SettingsComponents.SettingsItem("Appearance", null, "palette", null, false, themeLabel, null, null, false, false, null, 0, null, null, app.mail.ui.AppearanceLambda.INSTANCE, null, composer, 390, 24576, 49114);
                    app.mail3.MailSettings settings = this.settings;
                    // The subtitle adds ", push" to the notification mode label when push is on.
                    // For example, a label Important with push on reads "Important, push".
                    app.ui.settings.SettingsComponents.SettingsItem("Notifications", null, "notifications", null, false, settings.notifMode.label + (settings.push ? ", push" : ""), null, null, false, false, null, 0, null, null, app.mail.ui.NotificationsLambda.INSTANCE, null, composer, 390, 24576, 49114);
                    // In this branch, rows without a subtitle pass 49146 and rows with one pass
                    // 49114. Each row opens its screen through the INSTANCE in the screen
                    // position.
                    app.ui.settings.SettingsComponents.SettingsItem("Swipe actions", null, "swipe", null, false, null, null, null, false, false, null, 0, null, null, app.mail.ui.SwipeLambda.INSTANCE, null, composer, 390, 24576, 49146);
                    app.ui.settings.SettingsComponents.SettingsItem("Composing", null, "edit_note", null, false, null, null, null, false, false, null, 0, null, null, app.mail.ui.ComposingLambda.INSTANCE, null, composer, 390, 24576, 49146);
                    // The subtitle is the current number of signatures as text, so three
                    // signatures show "3".
                    app.ui.settings.SettingsComponents.SettingsItem("Signatures", null, "signature", null, false, String.valueOf(this.repository.signatures.size()), null, null, false, false, null, 0, null, null, app.mail.ui.SignaturesLambda.INSTANCE, null, composer, 390, 24576, 49114);
                    app.ui.settings.SettingsComponents.SettingsItem("Templates and quick replies", null, "article", null, false, null, null, null, false, false, null, 0, null, null, app.mail.ui.TemplatesLambda.INSTANCE, null, composer, 390, 24576, 49146);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws three different settings pieces, chosen by which constructor built the instance: kind 0 is
 * one lazy-list item, kind 1 a page of labelled rows, and kind 2 an app-bar Save button. Each
 * constructor fixes kind and gives extra a different type, which invoke casts back: ColorScheme
 * for 0, MailSettings for 1 and MutableState for 2. enabled changes what kinds 0 and 1 show, and
 * kind 2 builds its Save action from it. Conditional parts sit in their own replace groups, so the
 * composer's slots stay aligned whatever is shown.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.MailboxActionRunner;
import app.mail.ui.MailAction;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import ui.Buttons;
import app.ui.settings.SettingsComponents;
import app.net.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ColorScheme;

public final class SettingsContent implements Function3 {
    /**
     * Each constructor sets this to 0, 1 or 2. Value 2 is handled by invoke's default branch.
     */
    public final int kind;
    /**
     * In kind 0 it chooses between the centred box and the quiet message when accounts exist. In
     * kind 1, false adds the permission row. In kind 2 it is passed to MailAction and is part of
     * the remember key.
     */
    public final boolean enabled;
    public final MailRepository repo;
    public final ConversationViewModel viewModel;
    /**
     * Its type depends on kind, so it must only be cast inside the branch matching the constructor
     * that stored it.
     */
    public final Object extra;

    /**
     * Kind 0: extra holds the ColorScheme used for the accent colour.
     */
    public SettingsContent(MailRepository mailRepository, boolean z, ConversationViewModel mailListModel, ColorScheme appTheme) {
        this.kind = 0;
        this.repo = mailRepository;
        this.enabled = z;
        this.viewModel = mailListModel;
        this.extra = appTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailRepository mailRepository = this.repo;
                    // Accounts are checked before enabled, so with no accounts the add-account
                    // state shows even when enabled is true.
                    boolean empty = mailRepository.accounts.isEmpty();
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion.Companion;
                    if (empty) {
                        // Each of the three branches opens a group with its own key and closes it
                        // before leaving. Switching branch between compositions therefore replaces
                        // the content instead of mismatching slots.
                        composer.startReplaceGroup(-676302391);
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), 40);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Every startReusableNode here is matched by an endNode after the
                        // children. Between them come create-or-reuse, then the measure policy,
                        // locals, key hash and modifier.
                        composer.startReusableNode();
                        // Inserting is true on first composition, so the node is created then and
                        // reused on later passes.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when the node is new, or when the stored value
                        // differs from composer.getCompoundKeyHash(). An unchanged hash therefore causes no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        app.mail.util.MailUtils.emptyState("mail", "No accounts yet.", composer, 54);
                        composer.startReplaceGroup(2012175503);
                        ConversationViewModel mailListModel = this.viewModel;
                        // The add-account action is rebuilt only when the view model changes or
                        // the slot is empty. MailboxActionRunner receives 29 and the model.
                        boolean changed = composer.changed(mailListModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new MailboxActionRunner(29, mailListModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 addAccount = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The button gets the remembered action, so a recomposition doesn't hand
                        // it a new object.
                        Buttons.actionButton("Add account", addAccount, null, null, null, 0.0f, composer, 6, 60);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (this.enabled) {
                        composer.startReplaceGroup(-676292185);
                        // Reached only when accounts exist and enabled is true, and the box
                        // content is centred.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), 80);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        ColorScheme appTheme = (ColorScheme) this.extra;
                        // extra is cast to ColorScheme only in kind 0, which is the kind whose
                        // constructor stored one.
                        M.n_2.a(androidx.compose.ui.Modifier.Companion, appTheme.accent, 2.5f, 0L, 0, composer, 384, 25);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-676286300);
                        // Reached when accounts exist and enabled is false. No node is emitted
                        // here beyond what emptyState adds.
                        app.mail.util.MailUtils.emptyState("done_all", "Nothing here. Enjoy the quiet.", composer, 54);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // str stays empty unless push is on. With push off, the sync text starts
                    // directly with "New mail is checked".
                    String str = "";
                    composer2.startReplaceGroup(-1242896425);
                    ConversationViewModel mailListModel = this.viewModel;
                    // The permission row appears only when enabled is false. The group around it
                    // is opened either way, so later slots keep their place.
                    if (!this.enabled) {
                        SettingsComponents.LabeledRow(null, "Android needs your permission before Lorlaro can show notifications.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1225703725, true, new AccountSettingsBlocks(6, mailListModel), composer2, 0), composer2, 24576, 13);
                    }
                    composer2.endReplaceGroup();
                    // Read as MailSettings and shared by the notify, sound, quiet-hours and sync
                    // rows, each through an app.settings.SettingsContent of a different kind.
                    MailSettings mailSettings = (MailSettings) this.extra;
                    SettingsComponents.LabeledRow("Notify me about", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1488642898, true, new app.settings.SettingsContent(7, mailListModel, mailSettings), composer2, 0), composer2, 24966, 10);
                    composer2.startReplaceGroup(-1242878598);
                    MailRepository mailRepository2 = this.repo;
                    // The accounts row is added only when the repository has at least one account.
                    if (!mailRepository2.accounts.isEmpty()) {
                        SettingsComponents.LabeledRow("Accounts", null, false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1356503588, true, new SidebarContent(mailRepository2, 0), composer2, 0), composer2, 24582, 14);
                    }
                    composer2.endReplaceGroup();
                    AppHelpers.pushSection(composer2, 0);
                    SettingsComponents.LabeledRow("Sound", "Picking a sound creates a new notification channel, because Android doesn't allow changing a channel's sound afterwards. Your phone's own settings for Lorlaro still apply.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(637978377, true, new app.settings.SettingsContent(8, mailListModel, mailSettings), composer2, 0), composer2, 24966, 8);
                    SettingsComponents.LabeledRow("Quiet hours", "From 10 PM to 7 AM only VIPs can notify you.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(365542090, true, new app.settings.SettingsContent(9, mailListModel, mailSettings), composer2, 0), composer2, 24630, 12);
                    // With push true and syncMinutes 15 the text reads "With push on, these checks
                    // are a fallback. New mail is checked in the background every 15 minutes (…)
                    // and right away whenever you open the app."
                    StringBuilder sb = new StringBuilder();
                    if (mailSettings.push) {
                        str = "With push on, these checks are a fallback. ";
                    }
                    sb.append(str);
                    sb.append("New mail is checked in the background every ");
                    sb.append(mailSettings.syncMinutes);
                    sb.append(" minutes (Android doesn't allow more often), and right away whenever you open the app.");
                    SettingsComponents.LabeledRow(null, sb.toString(), true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(93105803, true, new app.settings.SettingsContent(10, mailListModel, mailSettings), composer2, 0), composer2, 24960, 9);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope appBarScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1001675820);
                    // The remembered Save action is keyed on enabled, viewModel and repo. A change
                    // in extra alone does not rebuild it.
                    boolean z = this.enabled;
                    boolean g = composer3.changed(z);
                    ConversationViewModel mailListModel2 = this.viewModel;
                    boolean f2 = g | composer3.changed(mailListModel2);
                    MailRepository mailRepository3 = this.repo;
                    boolean h = composer3.changedInstance(mailRepository3) | f2;
                    Object remembered2 = composer3.rememberedValue();
                    if (h || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // In kind 2, extra is the androidx.compose.runtime.MutableState state handed to MailAction.
                        remembered2 = new MailAction(z, mailListModel2, mailRepository3, (androidx.compose.runtime.MutableState) this.extra);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function0 saveAction = (Function0) remembered2;
                    composer3.endReplaceGroup();
                    // The button receives the remembered action and a modifier padded with 6 at
                    // one edge.
                    Buttons.textButton("Save", saveAction, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer3, 390, 120);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor, picked by its parameter types. kind is fixed at 2 rather than passed in.
     */
    public SettingsContent(boolean z, ConversationViewModel mailListModel, MailRepository mailRepository, androidx.compose.runtime.MutableState state) {
        this.kind = 2;
        this.enabled = z;
        this.viewModel = mailListModel;
        this.repo = mailRepository;
        this.extra = state;
    }

    /**
     * Kind 1 constructor: extra holds the MailSettings read by the page rows and by the sync text.
     */
    public SettingsContent(boolean z, MailRepository mailRepository, MailSettings mailSettings, ConversationViewModel mailListModel) {
        this.kind = 1;
        this.enabled = z;
        this.repo = mailRepository;
        this.extra = mailSettings;
        this.viewModel = mailListModel;
    }
}

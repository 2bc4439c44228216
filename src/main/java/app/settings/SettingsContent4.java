/*
 * Composable content lambdas for settings screens, chosen by kind from the constructor used. Kind
 * 0 fills a lazy-list item with an empty-accounts prompt, a centered box or a quiet message. Kind
 * 2 puts a Save pill in an app bar. Kind 1, and any value other than 0 and 2, builds the
 * notifications page from LabeledRow sections. The single data field carries a ColorScheme,
 * MailSettings or MutableState depending on kind and is cast back in invoke, so each kind must
 * come from its own constructor.
 */
package app.settings;

import app.mail.util.MailUtils;
import app.ui.settings.ComposeComponents;
import app.net.AppHelpers;
import app.mail.ui.MailActions;
import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.theme.ColorScheme;
import app.ui.MailActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Settings content lambdas: the account list body, the notifications page and the app bar's Save action. */
public final class SettingsContent4 implements Function3 {
    /**
     * Set only by the constructors: 0 by the account-list constructor, 1 by the settings
     * constructor and 2 by the app-bar constructor.
     */
    public final int kind;
    public final boolean hasPermission;
    public final MailRepository repository;
    public final ConversationViewModel viewModel;
    /**
     * Holds a ColorScheme for kind 0, MailSettings for kind 1 and a MutableState for kind 2;
     * invoke casts by kind, so this pairing must not change.
     */
    public final Object data;

    /**
     * For kind 2, data holds the MutableState that is passed on to MailActionTask.
     */
    public SettingsContent4(boolean hasPermission, ConversationViewModel viewModel, MailRepository repository, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 2;
        this.hasPermission = hasPermission;
        this.viewModel = viewModel;
        this.repository = repository;
        this.data = mutableState;
    }

    public SettingsContent4(boolean hasPermission, MailRepository repository, MailSettings settings, ConversationViewModel viewModel) {
        this.kind = 1;
        this.hasPermission = hasPermission;
        this.repository = repository;
        this.data = settings;
        this.viewModel = viewModel;
    }

    public SettingsContent4(MailRepository repository, boolean hasPermission, ConversationViewModel viewModel, ColorScheme colors) {
        this.kind = 0;
        this.repository = repository;
        this.hasPermission = hasPermission;
        this.viewModel = viewModel;
        this.data = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int n3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped only when the low flag bits equal 16 and composer2.getSkipping() also
                // holds; otherwise it is emitted again.
                if (((n3 & 0x11) == 16) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.repository.accounts.isEmpty()) {
                    composer2.startReplaceGroup(-676314423);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    // Adds padding 40 on every side around a full-width column that centers its
                    // children horizontally.
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 40);
                    androidx.compose.ui.Alignment.Horizontal centerVertically = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy n4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerVertically, composer2, 48);
                    int n5 = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap n6 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, creating it when inserting and reusing it otherwise
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), n4);
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), n6);
                    kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only for a new node or when the remembered
                    // hash differs from n5.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), n5)) {
                        n.F0_2.o(n5, composer2, n5, setter);
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier4);
                    // The empty-state message and the Add account button are the column's two
                    // children, closed together by the endNode below.
                    MailUtils.emptyState("mail", "No accounts yet.", composer2, 54);
                    composer2.startReplaceGroup(2012163471);
                    boolean changed = composer2.changed(this.viewModel);
                    Object nextSlot = composer2.rememberedValue();
                    // The Add account callback is kept in the slot and rebuilt only when viewModel
                    // changes or the slot holds the empty marker, so the button gets the same
                    // lambda across recompositions.
                    if (changed || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler is a MailActions built from viewModel and is what the Add
                        // account button runs.
                        nextSlot = new MailActions(29, this.viewModel);
                        composer2.updateRememberedValue(nextSlot);
                    }
                    composer2.endReplaceGroup();
                    // The button receives the remembered lambda, so its identity changes only when
                    // viewModel does.
                    app.ui.settings.ComposeComponentsKt.IconLabelButton("Add account", (Function0) nextSlot, null, null, null, 0.0f, composer2, 6, 60);
                    composer2.endNode();
                    // Ends the replace group opened with key -676314423 after the node, which
                    // keeps each branch's group balanced.
                    composer2.endReplaceGroup();
                } else if (this.hasPermission) {
                    composer2.startReplaceGroup(-676304217);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 80);
                    androidx.compose.ui.layout.MeasurePolicy measureBlockFactory = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int n7 = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap composeSlotTable = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measureBlockFactory);
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeSlotTable);
                    kotlin.jvm.functions.Function2 composeNodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), n7)) {
                        n.F0_2.o(n7, composer2, n7, composeNodeSetter);
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier4);
                    M.n_2.a(null, ((ColorScheme) this.data).accent, 2.5f, 0L, 0, composer2, 384, 0x19);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-676298332);
                    MailUtils.emptyState("done_all", "Nothing here. Enjoy the quiet.", composer2, 54);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope appBarScope = (androidx.compose.foundation.layout.RowScope) scope;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                int n8 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
                // Uses the same skip rule as the list item: low bits equal to 16 and a skipping
                // composer leave the button as it was.
                if (((n8 & 0x11) == 16) && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    composer1.startReplaceGroup(-1001686796);
                    // The Save callback is rebuilt when hasPermission, viewModel or repository
                    // changes; data is not part of this check, so a new state object alone keeps
                    // the old callback.
                    boolean changed = composer1.changed(this.hasPermission);
                    changed |= composer1.changed(this.viewModel);
                    // changedInstance compares the repository by instance, while the boolean and
                    // viewModel go through changed; all three calls run because |= does not
                    // short-circuit.
                    boolean bl3 = (changed |= composer1.changedInstance(this.repository));
                    Object object2 = composer1.rememberedValue();
                    if (bl3 || object2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        object2 = new MailActionTask(this.hasPermission, this.viewModel, this.repository, (androidx.compose.runtime.MutableState) this.data);
                        composer1.updateRememberedValue(object2);
                    }
                    composer1.endReplaceGroup();
                    // Padding mask 11 leaves start, top and bottom at their defaults, so only the
                    // end padding of 6 is applied.
                    ComposeComponents.TextPillButton("Save", (Function0) object2, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer1, 0x186, 0x78);
                }
                return Unit.INSTANCE;
            }
        }
        // Kind 1, and every kind other than 0 and 2, lands here and builds the notifications page
        // in a ColumnScope.
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) scope;
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        int n9 = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
        if (((n9 & 0x11) == 16) && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            // mailSettings and viewModel are shared by the Notify me about, Sound, Quiet hours and
            // background-check sections below.
            final MailSettings mailSettings = (MailSettings) this.data;
            composer3.startReplaceGroup(-1242964329);
            final ConversationViewModel viewModel = this.viewModel;
            // The permission prompt row appears only without permission; its group is ended on
            // both paths, so the slot layout stays consistent whether or not the row is emitted.
            if (!this.hasPermission) {
                app.ui.settings.SettingsComponents.LabeledRow(null, "Android needs your permission before Lorlaro can show notifications.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1225703725, true, new SettingsItemsContent(6, viewModel), composer3, 0), composer3, 24576, 13);
            }
            composer3.endReplaceGroup();
            // On the non-skipped path, Notify me about is always emitted, above the Accounts
            // section.
            app.ui.settings.SettingsComponents.LabeledRow("Notify me about", null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1488642898, true, new SettingsContent(7, viewModel, mailSettings), composer3, 0), composer3, 24966, 10);
            composer3.startReplaceGroup(-1242946502);
            final MailRepository mailRepository = this.repository;
            // The Accounts section is built from the repository and appears only when at least one
            // account exists; with zero accounts the page moves straight on to the next section.
            if (!mailRepository.accounts.isEmpty()) {
                app.ui.settings.SettingsComponents.LabeledRow("Accounts", null, false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1356503588, true, new screens.SettingsSectionContent(mailRepository, 0), composer3, 0), composer3, 24582, 14);
            }
            composer3.endReplaceGroup();
            AppHelpers.pushSection(composer3, 0);
            app.ui.settings.SettingsComponents.LabeledRow("Sound", "Picking a sound creates a new notification channel, because Android doesn't allow changing a channel's sound afterwards. Your phone's own settings for Lorlaro still apply.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(637978377, true, new SettingsContent(8, viewModel, mailSettings), composer3, 0), composer3, 24966, 8);
            // Each LabeledRow's content comes from rememberComposableLambda under its own fixed
            // key, so each section's lambda is remembered separately.
            app.ui.settings.SettingsComponents.LabeledRow("Quiet hours", "From 10 PM to 7 AM only VIPs can notify you.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(365542090, true, new SettingsContent(9, viewModel, mailSettings), composer3, 0), composer3, 24630, 12);
            // With push true and syncMinutes 15 this reads "With push on, these
            // checks are a fallback. New mail is checked in the background every 15 minutes
            // (...)"; with push off the first sentence is dropped.
            app.ui.settings.SettingsComponents.LabeledRow(null, (mailSettings.push ? "With push on, these checks are a fallback. " : "") + "New mail is checked in the background every " + mailSettings.syncMinutes + " minutes (Android doesn't allow more often), and right away whenever you open the app.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(93105803, true, new SettingsContent(10, viewModel, mailSettings), composer3, 0), composer3, 24960, 9);
        }
        // Every kind returns Unit.INSTANCE; these lambdas produce their output through the
        // composer, not through the return value.
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of seven Compose content blocks, chosen by kind: a rich-text field's placeholder box
 * (0), schedule, read-receipt and plain-text chips (1), the blocked-sender list (2), a rule card
 * with action and folder dropdowns (3), the account and settings page (4), the background and
 * storage page (5), and templates with quick replies (any other kind). invoke casts the four
 * Object slots to the types the chosen kind expects. Every branch first tests the change mask and
 * may skip. Otherwise it opens and closes nodes and replace groups in matched pairs and keeps
 * handlers in remembered slots.
 */
package app.ui.settings;

import app.mail.ui.ConversationViewModel;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import n.F0_2;


import app.mail3.MailFolder;
import app.mail3.FolderPickerAction;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.Rule;
import app.mail3.RuleAction;

import app.mail.ui2.AccountSettingsBlocks;
import app.mail.ui2.ComposeOptions;
import app.mail.ui2.MailSettingsPageContent;
import app.mail.ui2.PrivacyRows;
import app.settings.FormatOptionsAction;
import app.mail.ui2.ScheduleChipContent;
import app.mail.ui2.SettingsSection;
import app.mail.ui2.SidebarContent;
import app.mail.ui2.UnblockButton;

import app.ui.MailContactTask;
import app.mail.ui.MailPaneContent;
import app.ui.DateFormatter;

import app.theme.ColorScheme;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    // Selects which of the content blocks below this instance renders.
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For kind 0, first is the RichTextState, second the
     * placeholder String, third the TextStyle and fourth the ColorScheme.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots in the order given. The caller must pass objects whose types match the
     * casts of the chosen kind, or invoke fails with a ClassCastException once that branch reads
     * them.
     */
    public SettingsContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the theme in fourth, the slot that cases 0 to 4 and the default branch cast to
     * ColorScheme. Case 5 casts fourth to androidx.compose.runtime.MutableLongState instead.
     */
    public SettingsContent(Object first, ColorScheme theme, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = theme;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets kind 6, which no case matches, so these instances render the templates and quick
     * replies branch. The repository, state, model and theme land in first, second, third and
     * fourth, as that branch casts them.
     */
    public SettingsContent(MailRepository repository, androidx.compose.runtime.MutableState state, ColorScheme theme, ConversationViewModel model) {
        kind = 6;
        first = repository;
        second = state;
        fourth = theme;
        third = model;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // Each branch returns Unit. Every kind outside 0 to 5, negative ones included, reaches the
        // default branch.
        switch (kind) {
            case 0:
                {
                    // arg is the inner content, invoked once, after the placeholder group.
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws before any composition if inner is null, so the dirty computation
                    // below can rely on it.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
                    // The bits (changed & 6) are used as given when set; otherwise 4 or 2 is added
                    // from changedInstance(inner). For example, changed = 16 with changedInstance false gives 18, and with changedInstance
                    // true gives 20.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
                    // The skipToGroupEnd() path is taken only when dirty masked by 0x13 is exactly 18 and getSkipping()
                    // holds. With dirty = 20 the mask gives 16, so the box is always built.
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a Box-style layout inline with top-start alignment; false keeps
                        // incoming minimum constraints from being passed on to children.
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // The key hash, the locals and the materialized modifier are captured
                        // before the node is started and applied to it just after.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition a node is created through the ComposeUiNode
                        // constructor factory; on recomposition the existing node is reused
                        // through useNode().
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy is set first, then the locals, then the key hash and
                        // the modifier, the same sequence every node in this class follows.
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash reaches F0_2.o only while inserting or when the remembered
                        // value differs from compositeKey, so an unchanged hash costs nothing on
                        // recomposition.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            F0_2.o(compositeKey, composer, compositeKey, setHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        // This startReplaceGroup group is closed by the endReplaceGroup() below whether or not a
                        // placeholder was drawn.
                        composer.startReplaceGroup(-944541072);
                        // Placeholder is only drawn while the field is empty.
                        if (((com.mohamedrejeb.richeditor.model.RichTextState) first).getAnnotatedString().getText().length() == 0) {
                            // The cast accepts null, but length() below then throws, so second
                            // must hold a non-null String.
                            String placeholder = (String) second;
                            // An empty placeholder draws nothing even while the field is empty,
                            // yet the replace group is still opened and closed.
                            if (placeholder.length() > 0) {
                                ColorScheme theme = (ColorScheme) fourth;
                                // The placeholder keeps third's style and only swaps its color for
                                // theme.textTertiary.
                                M.x_2.Text(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        I0.J_2.a((androidx.compose.ui.text.TextStyle) third, theme.textTertiary, 0L, null, null, 0L, 0L, null, null, 16777214), 65534, composer, 0,
                                        0);
                            }
                        }
                        composer.endReplaceGroup();
                        // inner runs after the placeholder group is closed and before endNode() ends
                        // the box, so it is laid out in the same box as the placeholder. Only bits
                        // 1 to 3 of dirty are passed on; for example, 18 & 0xe gives 2.
                        inner.invoke(composer, dirty & 0xe);
                        // Closes the box node opened by startReusableNode. It comes after inner,
                        // so the inner content is placed inside the box.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.FlowRowScope flowRow = (androidx.compose.foundation.layout.FlowRowScope) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws if the flow row scope is null; the scope is not used otherwise.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // Skips only when the bits masked by 0x11 equal 16 and the composer reports
                    // skipping. For example, changed = 17 masks to 17 and always composes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first holds a nullable Long. While it is null no schedule chip appears,
                        // but its replace group still opens and closes.
                        androidx.compose.runtime.MutableState scheduledAt = (androidx.compose.runtime.MutableState) first;
                        Number value = (Long) scheduledAt.getValue();
                        // Group for the optional schedule chip. Its key differs from the
                        // read-receipt group's key, so each keeps its own slots.
                        composer.startReplaceGroup(735212986);
                        if (value != null) {
                            // The chip label is the literal "Send " combined with
                            // DateFormatter.formatSchedule of the stored value.
                            String label = A0.Y_2.s("Send ", DateFormatter.formatSchedule(value.longValue()));
                            ColorScheme theme = (ColorScheme) fourth;
                            // The trailing content is a remembered composable lambda over
                            // ScheduleChipContent, given the same scheduledAt state and theme as
                            // this chip.
                            androidx.compose.runtime.internal.ComposableLambda trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-429599076, true, new ScheduleChipContent(scheduledAt, theme), composer, 0);
                            // This chip takes its colors from theme.accentSoft and theme.accent,
                            // while the other two chips pass 0L in those positions.
                            ComposeComponents.Chip(label, "schedule_send", null, theme.accentSoft, theme.accent, 0L, false, null, (kotlin.jvm.functions.Function2) trailing, 0.0F, null, composer, 100663344,
                                    0, 1764);
                        }
                        // Closes the schedule group on both paths, so the next startReplaceGroup starts at the
                        // same level.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(735219357);
                        // The value is unboxed from a Boolean, so second must hold a non-null
                        // Boolean; true shows the read-receipt chip.
                        if ((Boolean) ((androidx.compose.runtime.MutableState) second).getValue()) {
                            ComposeComponents.Chip("Read receipt requested", "mark_email_read", null, 0L, 0L, 0L, false, null, null,
                                    0.0F, null, composer, 54, 0, 2044);
                        }
                        composer.endReplaceGroup();
                        // Unlike the two chips above, the plain-text chip has no startReplaceGroup group around
                        // it.
                        if (ComposeOptions.isPlainText((androidx.compose.runtime.MutableState) third)) {
                            ComposeComponents.Chip("Plain text", "text_fields", null, 0L, 0L, 0L, false, null, null, 0.0F, null, composer, 54,
                                    0, 2044);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the empty-list message sits in this replace group; the per-rule
                        // rows below are emitted outside it.
                        composer.startReplaceGroup(142645508);
                        // first must be an ArrayList of Rule objects, and the same list drives
                        // both the empty check and the loop.
                        ArrayList blocked = (ArrayList) first;
                        if (blocked.isEmpty()) {
                            SettingsComponents.SettingsItem("No one blocked", null, "block", null, false, null, null, null, false, false, null, 0,
                                    null, null, null, null, composer, 390, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // Emits one row per rule, in list order, titled with rule.value and
                        // carrying an UnblockButton built from the theme, the repository, that
                        // rule and the model. An empty list emits no rows, leaving only the
                        // message above.
                        for (Rule rule : (ArrayList<Rule>) blocked) {
                            String pattern = rule.value;
                            // The repository, model and theme are cast again on each iteration,
                            // but they come from the same slots for every rule.
                            MailRepository repository = (MailRepository) second;
                            ConversationViewModel model = (ConversationViewModel) third;
                            ColorScheme theme = (ColorScheme) fourth;
                            SettingsComponents.SettingsItem(pattern, null, "block", null, false, null, null, null, false, false, null, 0, null,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1930491578, true, new UnblockButton(theme, repository, rule, model), composer, 0), null, null, composer, 384, 3072,
                                    57338);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        // The card content is padded by 12, and its children are stacked in a
                        // column spaced 8 apart and aligned to the start.
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifier, 12);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            F0_2.o(compositeKey, composer, compositeKey, setHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        // third is the MutableState holding the Rule being edited. Each read below
                        // calls getValue() again, so every read sees the current value.
                        androidx.compose.runtime.MutableState ruleState = (androidx.compose.runtime.MutableState) third;
                        // The first dropdown shows the label of the rule's current action.
                        String actionLabel = ((Rule) ruleState.getValue()).action.label;
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceGroup(93953359);
                        // model comes from first. empty is the composer's marker for a slot never
                        // written, and each cached slot below is checked against it.
                        ConversationViewModel model = (ConversationViewModel) first;
                        boolean modelChanged = composer.changed(model);
                        Object cached = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A new FormatOptionsAction is stored only when changed(model) is true or the slot
                        // still holds empty. Otherwise the stored action is reused, so its
                        // identity stays the same while the model is unchanged.
                        if (modelChanged || cached == empty) {
                            // The handler is built from the model and the rule state.
                            cached = new FormatOptionsAction(model, ruleState, 2);
                            composer.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onActionClick = (kotlin.jvm.functions.Function0) cached;
                        composer.endReplaceGroup();
                        // A full-width dropdown showing the action label; a click runs the
                        // remembered onActionClick.
                        app.ui.settings.ComposeComponentsKt.DropdownChip(actionLabel, fullWidth, onActionClick, composer, 48);
                        composer.startReplaceGroup(93960718);
                        // Only the Move action shows a folder control. For any other action this
                        // group opens and closes empty.
                        if (((Rule) ruleState.getValue()).action == RuleAction.Move) {
                            // Without an account id, a hint in theme.textSecondary takes the place
                            // of the folder picker.
                            if (((Rule) ruleState.getValue()).accountId == null) {
                                // The hint and the picker each have their own group key, so
                                // switching between them replaces the content instead of reusing
                                // the same slots.
                                composer.startReplaceGroup(93962935);
                                M.x_2.Text("Choose an account above to pick a folder.", null, 0L, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null,
                                        app.theme.AppTheme.textStyle(13.0F, 400, ((ColorScheme) fourth).textSecondary, 0L, null, composer, 24), 65534, composer, 6, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(93966648);
                                // target holds the selected folder path, or null when none is
                                // chosen.
                                String folderLabel = ((Rule) ruleState.getValue()).target;
                                Object folders = second;
                                // Show the folder's name when its id is found, else the id itself.
                                if (folderLabel != null) {
                                    Iterator iterator = ((Iterable) folders).iterator();
                                    Object candidate;
                                    // Searches linearly for the first folder whose path equals
                                    // target, and sets candidate to null when the iterator runs
                                    // out. For example, target "Work" with a folder of path "Work"
                                    // named "Projects" shows "Projects", while a target that
                                    // matches no folder is shown as it is.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!((MailFolder) candidate).path.equals(folderLabel));
                                    MailFolder folder = (MailFolder) candidate;
                                    if (folder != null) {
                                        folderLabel = folder.name;
                                    }
                                } else {
                                    // With no target, the picker shows this fixed prompt instead.
                                    folderLabel = "Choose folder";
                                }
                                androidx.compose.ui.Modifier folderWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                                composer.startReplaceGroup(93970585);
                                // Rebuilt when the model or the folders instance changes. The
                                // non-short-circuit | makes both changed() calls run every time,
                                // so their slots stay in step.
                                boolean inputsChanged = composer.changed(model) | composer.changedInstance(folders);
                                Object cachedPicker = composer.rememberedValue();
                                if (inputsChanged || cachedPicker == empty) {
                                    // The picker action captures the model, the folder list and
                                    // the rule state.
                                    cachedPicker = new FolderPickerAction(model, folders, ruleState, 10);
                                    composer.updateRememberedValue(cachedPicker);
                                }
                                kotlin.jvm.functions.Function0 onFolderClick = (kotlin.jvm.functions.Function0) cachedPicker;
                                composer.endReplaceGroup();
                                app.ui.settings.ComposeComponentsKt.DropdownChip(folderLabel, folderWidth, onFolderClick, composer, 48);
                                // Closes the picker group opened before the folder search.
                                composer.endReplaceGroup();
                            }
                        }
                        // Closes the Move group first and then the card's column with endNode(), in
                        // the reverse of the order they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first is the MailRepository. currentAccount() may return null, which
                        // drops the account card but keeps every labeled row below.
                        MailRepository repository = (MailRepository) first;
                        Account account = repository.currentAccount();
                        // Group around the optional account card, so whether the card is present
                        // does not shift the slots of the rows below.
                        composer.startReplaceGroup(2111800661);
                        ConversationViewModel model = (ConversationViewModel) second;
                        ColorScheme theme = (ColorScheme) fourth;
                        if (account != null) {
                            // The value 16 is used for the corner radius, for three of the four
                            // outer padding values (the fourth is 0) and for the inner padding of
                            // the clickable row.
                            float spacing = 16;
                            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(spacing);
                            // The chain is built inside out: padding, fillMaxWidth, clip to the
                            // rounded shape, SettingsWidgets.cardBorder with the same shape, and
                            // last background in theme.surface with a rectangle shape, which the
                            // earlier clip keeps within the rounded corners.
                            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.background(SettingsWidgets.cardBorder(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion,
                                    spacing, spacing, spacing, 0.0F, 8), 1.0F), shape), shape, composer), theme.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                            composer.startReplaceGroup(2111807148);
                            // The click task is rebuilt when the model or the account changes and
                            // captures both.
                            boolean inputsChanged = composer.changed(model) | composer.changed(account);
                            Object cached = composer.rememberedValue();
                            if (inputsChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                cached = new MailContactTask(model, account, 4);
                                composer.updateRememberedValue(cached);
                            }
                            kotlin.jvm.functions.Function0 onAccountClick = (kotlin.jvm.functions.Function0) cached;
                            composer.endReplaceGroup();
                            // The click modifier is chained onto the card before the inner padding
                            // of 16.
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(app.ui.settings.ComposeComponentsKt.clickableModifier(cardModifier, null, true, onAccountClick), spacing);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // Row children are spaced 14 apart and centered vertically.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(14), verticalAlignment, composer, 54);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The four setter functions are fetched once and used again for the
                            // nested column node below.
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Q.d_2.set(composer, setLocals, rowLocals);
                            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                F0_2.o(rowKey, composer, rowKey, setHash);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            Q.d_2.set(composer, setModifier, rowMaterialized);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The avatar is the row's first child. The column after it takes the
                            // remaining width through weight 1 with fill.
                            app.ui.settings.ComposeComponentsKt.AccountAvatar(52, 19.0F, composer, 54);
                            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int columnKey = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
                            // Opens the column node nested inside the row node, reusing the same
                            // factory.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The column goes through the same setup steps as the row, with its
                            // own key hash and locals.
                            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                            Q.d_2.set(composer, setLocals, columnLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                F0_2.o(columnKey, composer, columnKey, setHash);
                            }
                            Q.d_2.set(composer, setModifier, columnMaterialized);
                            String displayName = account.displayName;
                            // A blank display name falls back to the email; for example, a name
                            // made only of spaces shows account.email.
                            M.x_2.Text(kotlin.text.StringsKt.isBlank(displayName) ? account.email : displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, app.theme.AppTheme.textStyle(17.0F, 700, 0L, 0L, null, composer, 28), 65534, composer, 0, 0);
                            androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository.accounts;
                            // Latest sync time across all accounts.
                            java.util.ListIterator iterator = (java.util.ListIterator) accounts.listIterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long lastSync = ((Account) iterator.next()).lastSync;
                            while (iterator.hasNext()) {
                                long candidate = ((Account) iterator.next()).lastSync;
                                if (lastSync < candidate) {
                                    lastSync = candidate;
                                }
                            }
                            // Pluralizes by count. Size 1 gives "1 account · synced " followed by
                            // the formatted elapsed time, and size 3 gives "3 accounts · synced ".
                            M.x_2.Text(accounts.size() + " account" + (accounts.size() == 1 ? "" : "s") + " · synced "
                                    + DateFormatter.formatElapsed(lastSync), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, app.theme.AppTheme.textStyle(13.0F, 400, theme.textSecondary, 0L, null, composer, 24), 65534, composer, 0, 0);
                            // The first endNode() closes the text column and the second closes the
                            // card row. Their count must match the two nodes opened above.
                            composer.endNode();
                            composer.endNode();
                        }
                        // Closes the account-card group whether or not an account was found.
                        composer.endReplaceGroup();
                        // Six labeled rows follow in fixed order: Accounts, General, Organize,
                        // Privacy and security, Advanced, and one without a title. Each row's
                        // content is a remembered composable lambda with its own key.
                        SettingsComponents.LabeledRow("Accounts", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(684778553, true, new MailPaneContent(repository, 8, theme), composer, 0), composer, 24582,
                                14);
                        // third is read as MailSettings, shared by the General, Privacy and
                        // security, and Advanced rows.
                        MailSettings settings = (MailSettings) third;
                        SettingsComponents.LabeledRow("General", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1293240866, true, new MailSettingsPageContent(model, settings, repository), composer, 0), composer, 24582,
                                14);
                        SettingsComponents.LabeledRow("Organize", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1078411713, true, new SidebarContent(repository, 1), composer, 0), composer, 24582, 14);
                        // The Privacy and security and Advanced rows both use PrivacyRows over the
                        // same settings, told apart only by 0 and 1.
                        SettingsComponents.LabeledRow("Privacy and security", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(863582560, true, new PrivacyRows(settings, 0), composer, 0), composer,
                                24582, 14);
                        SettingsComponents.LabeledRow("Advanced", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(648753407, true, new PrivacyRows(settings, 1), composer, 0), composer, 24582, 14);
                        SettingsComponents.LabeledRow(null, null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(433924254, true, new AccountSettingsBlocks(7, model), composer, 0), composer, 24576, 15);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The slots are arranged differently here: first is MailSettings, second
                        // the model and third the repository.
                        ConversationViewModel model = (ConversationViewModel) second;
                        MailSettings settings = (MailSettings) first;
                        // The background-check row and the untitled row after it both render
                        // app.settings.SettingsContent, a different class with the same simple
                        // name, with 16 and 17 and the same model and settings.
                        SettingsComponents.LabeledRow("Background check",
                                "Android runs background checks at most every 15 minutes, and may delay them to save battery.",
                                true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-543401039, true, new app.settings.SettingsContent(16, model, settings), composer, 0), composer, 24966, 8);
                        SettingsComponents.LabeledRow(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1362485734, true, new app.settings.SettingsContent(17, model, settings), composer, 0), composer, 24960, 11);
                        // fourth is a MutableLongState here, not a ColorScheme, so kind-5
                        // instances must come from the first constructor.
                        MailRepository repository = (MailRepository) third;
                        androidx.compose.runtime.MutableLongState clearState = (androidx.compose.runtime.MutableLongState) fourth;
                        // The storage row's content gets the clear state, the model and the
                        // repository through r2.SettingsContent with 9.
                        SettingsComponents.LabeledRow("Storage",
                                "Clearing removes downloaded message bodies and attachments. Headers stay, and bodies download again when you open a message.",
                                true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-240206535, true, new r2.SettingsContent(9, clearState, model, repository), composer, 0), composer, 25014, 8);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) arg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first is the repository, whose templates and quickReplies lists decide
                        // what appears.
                        MailRepository repository = (MailRepository) first;
                        // An empty template list shows the empty state; otherwise a row lists
                        // templates through MailPaneContent. The two branches use different group
                        // keys, so switching between them replaces the content.
                        if (repository.templates.isEmpty()) {
                            composer.startReplaceGroup(-1130853618);
                            app.mail.util.MailUtils.emptyState("article", "No templates yet.", composer, 54);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1130851826);
                            androidx.compose.runtime.MutableState editing = (androidx.compose.runtime.MutableState) second;
                            // The editing state from second is passed through to MailPaneContent
                            // along with 10.
                            SettingsComponents.LabeledRow(null, null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1967206878, true, new MailPaneContent(repository, 10, editing), composer, 0), composer, 24576,
                                    15);
                            composer.endReplaceGroup();
                        }
                        // The description depends only on whether quickReplies is empty. The Quick
                        // replies row itself always appears, even when there are no templates.
                        String description = repository.quickReplies.isEmpty()
                                ? "None yet. Quick replies you add appear as one-tap buttons under each message and open the composer so you can review before sending."
                                : "One-tap replies shown under each message. They open the composer so you can review before sending.";
                        ConversationViewModel model = (ConversationViewModel) third;
                        ColorScheme theme = (ColorScheme) fourth;
                        // The row content is SettingsSection over the repository, the theme and
                        // the model.
                        SettingsComponents.LabeledRow("Quick replies", description, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1663718086, true, new SettingsSection(repository, theme, model), composer, 0), composer,
                                24582, 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

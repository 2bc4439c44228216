package app.settings;

import app.auth.MessageText;
import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.mail2.Account;
import app.mail2.FilterRule;
import app.mail2.MailRepository;
import app.mail2.RuleAction;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import collections.ListUtils;
import compose.ComposerUtilsKt;
import core.Unit;
import functions.ClickAction;
import functions.TwoArgFunction;
import graphics.ColorValue;
import intrinsics.Intrinsics;
import java.util.Locale;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope2;
import layout.RowColumnKt;
import layout.RowMeasurePolicy;
import layout.VerticalArrangement;
import material.TextComposable;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeParams;
import node.ComposeNodeSetter;
import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.ComposerCache;
import runtime.ComposerUpdate;
import runtime.EmptyMarker;
import strings.StringUtils;
import ui.AlignmentValues;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Draws one filter-rule row with reorder arrows, the rule's name and summary, and an enable
 * switch. The index must be the rule's position in state.rules, because the arrow tints compare it
 * with that list's bounds.
 */
public final class RuleRowContent implements TwoArgFunction {
    public final ConversationViewModel callbacks;

    public final FilterRule rule;

    public final MailRepository state;

    public final int index;

    public final ColorScheme colors;

    public RuleRowContent(ConversationViewModel conversationViewModel, FilterRule filterRule, MailRepository mailRepository, int i, ColorScheme colorScheme) {
        this.callbacks = conversationViewModel;
        this.rule = filterRule;
        this.state = mailRepository;
        this.index = i;
        this.colors = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change bits show no input changed and the composer may skip, the previous
        // output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierB = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 52, 0.0f, 2);
            // The row's click action is remembered. It is rebuilt only when the callbacks or the
            // rule change, or on first composition while the slot is still empty.
            composer.startReplaceGroup(374185863);
            boolean zF = composer.changed(this.callbacks) | composer.changed(this.rule);
            ConversationViewModel conversationViewModel = this.callbacks;
            Object objN = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCache.EMPTY;
            if (zF || objN == emptyMarker) {
                objN = new ActionRunner(conversationViewModel, this.rule, 18);
                composer.updateRememberedValue(objN);
            }
            ClickAction clickAction = (ClickAction) objN;
            composer.endGroup(false);
            Modifier modifierI = androidx.compose.foundation.layout.b_2.i(ComposeComponents.clickable(modifierB, null, false, clickAction, 3), 4, 0.0f, 16, 0.0f, 10);
            ColorScheme colorScheme = this.colors;
            MailRepository mailRepository = this.state;
            int i2 = this.index;
            FilterRule filterRule = this.rule;
            // The outer row spaces its children 6 apart and centers them vertically. The node
            // calls below must keep this order: create or reuse the node, then set measure policy,
            // locals, key hash and modifier. The matching endGroup(true) is the last line.
            RowMeasurePolicy measurePolicyB = ColumnLayout.rowMeasurePolicy(Arrangement.spacedBy(6), AlignmentValues.centerVertically, composer, 54);
            int i3 = composer.compoundKeyHash;
            ComposeSlotTable slotTableM = composer.currentLocalMap();
            Modifier modifierD = ComposedModifier.materialize(composer, modifierI);
            ComposeNodeKt.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeParams.constructor;
            // Every nested node below repeats this same sequence, and each one is closed by its
            // own endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNodeParams.setMeasurePolicy;
            ComposerUpdate.set(composer, composeNodeSetter, measurePolicyB);
            ComposeNodeSetter composeNodeSetter2 = ComposeNodeParams.setLocalMap;
            ComposerUpdate.set(composer, composeNodeSetter2, slotTableM);
            ComposeNodeSetter composeNodeSetter3 = ComposeNodeParams.setKeyHash;
            // The key hash is written only on insert or when the stored one differs, so an
            // unchanged row skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposerUtilsKt.updateKeyHash(i3, composer, i3, composeNodeSetter3);
            }
            ComposeNodeSetter composeNodeSetter4 = ComposeNodeParams.setModifier;
            ComposerUpdate.set(composer, composeNodeSetter4, modifierD);
            ColumnScope2 rowScope = ColumnScope2.INSTANCE;
            VerticalArrangement arrangement = Arrangement.top;
            VerticalAlignment alignment = AlignmentValues.start;
            ColumnMeasurePolicy measurePolicyA = RowColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int i4 = composer.compoundKeyHash;
            ComposeSlotTable slotTableM2 = composer.currentLocalMap();
            Modifier modifierD2 = ComposedModifier.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, composeNodeSetter, measurePolicyA);
            ComposerUpdate.set(composer, composeNodeSetter2, slotTableM2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                ComposerUtilsKt.updateKeyHash(i4, composer, i4, composeNodeSetter3);
            }
            ComposerUpdate.set(composer, composeNodeSetter4, modifierD2);
            float f = 26;
            // The up arrow is dimmed at index 0, where no rule sits above.
            long j = i2 > 0 ? colorScheme.textSecondary : ColorValue.withAlpha(0.3f, colorScheme.textTertiary);
            composer.startReplaceGroup(-1668368393);
            // The action is keyed on the index as well as the rule. After a reorder, the same rule
            // gets a fresh action bound to its new position.
            boolean zD = composer.changedInt(i2) | composer.changedInstance(mailRepository) | composer.changed(filterRule);
            Object objN2 = composer.rememberedValue();
            if (zD || objN2 == emptyMarker) {
                objN2 = new RuleRowAction(i2, mailRepository, filterRule, 0);
                composer.updateRememberedValue(objN2);
            }
            composer.endGroup(false);
            ComposeComponents.iconButton("keyboard_arrow_up", (ClickAction) objN2, null, j, f, 18.0f, false, null, composer, 221190, 196);
            // The down arrow is dimmed at the last index. With an empty list lastIndex is -1, so
            // any index dims.
            long j2 = i2 < ListUtils.lastIndex(mailRepository.rules) ? colorScheme.textSecondary : ColorValue.withAlpha(0.3f, colorScheme.textTertiary);
            composer.startReplaceGroup(-1668361238);
            boolean zD2 = composer.changedInt(i2) | composer.changedInstance(mailRepository) | composer.changed(filterRule);
            Object objN3 = composer.rememberedValue();
            if (zD2 || objN3 == emptyMarker) {
                objN3 = new RuleRowAction(i2, mailRepository, filterRule, 1);
                composer.updateRememberedValue(objN3);
            }
            composer.endGroup(false);
            ComposeComponents.iconButton("keyboard_arrow_down", (ClickAction) objN3, null, j2, f, 18.0f, false, null, composer, 221190, 196);
            // Closes the arrow column.
            composer.endGroup(true);
            // The middle column takes the width left between the arrows and the switch.
            Modifier modifierG = androidx.compose.foundation.layout.b_2.g(rowScope.weighted(true), 0.0f, 12, 1);
            ColumnMeasurePolicy measurePolicyA2 = RowColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int i7 = composer.compoundKeyHash;
            ComposeSlotTable slotTableM3 = composer.currentLocalMap();
            Modifier modifierD3 = ComposedModifier.materialize(composer, modifierG);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, composeNodeSetter, measurePolicyA2);
            ComposerUpdate.set(composer, composeNodeSetter2, slotTableM3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                ComposerUtilsKt.updateKeyHash(i7, composer, i7, composeNodeSetter3);
            }
            ComposerUpdate.set(composer, composeNodeSetter4, modifierD3);
            String str2 = filterRule.name;
            // A blank name, including one made only of spaces, shows as "Untitled rule".
            if (StringUtils.isBlank(str2)) {
                str2 = "Untitled rule";
            }
            String str3 = str2;
            TextComposable.text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30), composer, 0, 0, 65534);
            String fieldName = filterRule.field.displayName;
            RuleAction ruleAction = filterRule.action;
            // Lowercased with Locale.ROOT so the label does not change with the device language.
            String lowerCase = ruleAction.label.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String str4 = filterRule.value;
            String str;
            String str5;
            // The target is appended only for Move with a non-null target. For example, field
            // "Subject", value "invoice", an action labelled "Move" and target "Receipts" give:
            // Subject contains “invoice”, then move Receipts.
            if (ruleAction == RuleAction.Move && (str = filterRule.target) != null) {
                str5 = " ".concat(str);
            } else {
                str5 = "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(fieldName);
            sb.append(" contains “");
            sb.append(str4);
            sb.append("”, then ");
            sb.append(lowerCase);
            sb.append(str5);
            String strConcat = sb.toString();
            String strConcat2 = "";
            String str6 = filterRule.accountId;
            // Only rules tied to an account get the " · " suffix. If the account is not found or
            // has no name, the suffix is " · " alone.
            if (str6 != null) {
                Account account = mailRepository.findAccount(str6);
                String str7 = "";
                if (account != null) {
                    String str8 = account.accountName;
                    if (str8 != null) {
                        str7 = str8;
                    }
                }
                String accountSuffix = " · ".concat(str7);
                if (accountSuffix != null) {
                    strConcat2 = accountSuffix;
                }
            }
            TextComposable.text(MessageText.join(strConcat, strConcat2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.0f, 400, colorScheme.textSecondary, 0L, null, composer, 24), composer, 0, 0, 65534);
            // Closes the text column.
            composer.endGroup(true);
            composer.startReplaceGroup(1576872677);
            // The switch's handler sits on the surrounding box. It is rebuilt when the repository,
            // the index or the rule changes.
            boolean zH = composer.changedInstance(mailRepository) | composer.changedInt(i2) | composer.changed(filterRule);
            Object objN4 = composer.rememberedValue();
            if (zH || objN4 == emptyMarker) {
                objN4 = new RuleRowAction(mailRepository, i2, filterRule);
                composer.updateRememberedValue(objN4);
            }
            ClickAction actions = (ClickAction) objN4;
            composer.endGroup(false);
            Modifier modifierClickable = ComposeComponents.clickable(companion, null, false, actions, 3);
            MeasurePolicy measurePolicyE = ColumnKt.boxMeasurePolicy(AlignmentValues.topEnd, false);
            int i10 = composer.compoundKeyHash;
            ComposeSlotTable slotTableM4 = composer.currentLocalMap();
            Modifier modifierD4 = ComposedModifier.materialize(composer, modifierClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, composeNodeSetter, measurePolicyE);
            ComposerUpdate.set(composer, composeNodeSetter2, slotTableM4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i10)) {
                ComposerUtilsKt.updateKeyHash(i10, composer, i10, composeNodeSetter3);
            }
            ComposerUpdate.set(composer, composeNodeSetter4, modifierD4);
            ComposeComponents.toggle(filterRule.enabled, null, composer, 0);
            composer.endGroup(true);
            // Closes the outer row opened above.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

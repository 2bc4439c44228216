package app.settings;

import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.mail.ui2.RuleMoveAction;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.RuleAction;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Draws one filter-rule row with reorder arrows, the rule's name and summary, and an enable
 * switch. The index must be the rule's position in repository.rules, because the arrow tints compare it
 * with that list's bounds.
 */
public final class RuleRowContent implements Function2 {
    public final ConversationViewModel viewModel;

    public final Rule rule;

    public final MailRepository repository;

    public final int index;

    public final ColorScheme colors;

    public RuleRowContent(ConversationViewModel viewModel, Rule rule, MailRepository repository, int index, ColorScheme colors) {
        this.viewModel = viewModel;
        this.rule = rule;
        this.repository = repository;
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change bits show no input changed and the composer may skip, the previous
        // output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierB = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 52, 0.0f, 2);
            // The row's click action is remembered. It is rebuilt only when the viewModel or the
            // rule change, or on first composition while the slot is still empty.
            composer.startReplaceGroup(374185863);
            boolean zF = composer.changed(this.viewModel) | composer.changed(this.rule);
            ConversationViewModel conversationViewModel = this.viewModel;
            Object objN = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zF || objN == emptyMarker) {
                objN = new ActionRunner(conversationViewModel, this.rule, 18);
                composer.updateRememberedValue(objN);
            }
            Function0 clickAction = (Function0) objN;
            composer.endReplaceGroup();
            Modifier modifierI = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(modifierB, null, false, clickAction, 3), 4, 0.0f, 16, 0.0f, 10);
            ColorScheme colorScheme = this.colors;
            MailRepository mailRepository = this.repository;
            int i2 = this.index;
            Rule filterRule = this.rule;
            // The outer row spaces its children 6 apart and centers them vertically. The node
            // calls below must keep this order: create or reuse the node, then set measure policy,
            // locals, key hash and modifier. The matching endGroup(true) is the last line.
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), Alignment.Companion.getCenterVertically(), composer, 54);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap slotTableM = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifierI);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every nested node below repeats this same sequence, and each one is closed by its
            // own endGroup(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, composeNodeSetter, measurePolicyB);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, composeNodeSetter2, slotTableM);
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored one differs, so an
            // unchanged row skips the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                n.F0_2.o(i3, composer, i3, composeNodeSetter3);
            }
            Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, composeNodeSetter4, modifierD);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap slotTableM2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, composeNodeSetter, measurePolicyA);
            Q.d_2.set(composer, composeNodeSetter2, slotTableM2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                n.F0_2.o(i4, composer, i4, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD2);
            float f = 26;
            // The up arrow is dimmed at index 0, where no rule sits above.
            long j = i2 > 0 ? colorScheme.textSecondary : j0.s_2.copy(0.3f, colorScheme.textTertiary);
            composer.startReplaceGroup(-1668368393);
            // The action is keyed on the index as well as the rule. After a reorder, the same rule
            // gets a fresh action bound to its new position.
            boolean zD = composer.changed(i2) | composer.changedInstance(mailRepository) | composer.changed(filterRule);
            Object objN2 = composer.rememberedValue();
            if (zD || objN2 == emptyMarker) {
                objN2 = new RuleMoveAction(i2, mailRepository, filterRule, 0);
                composer.updateRememberedValue(objN2);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_up", (Function0) objN2, null, j, f, 18.0f, false, null, composer, 221190, 196);
            // The down arrow is dimmed at the last index. With an empty list lastIndex is -1, so
            // any index dims.
            long j2 = i2 < CollectionsKt.getLastIndex(mailRepository.rules) ? colorScheme.textSecondary : j0.s_2.copy(0.3f, colorScheme.textTertiary);
            composer.startReplaceGroup(-1668361238);
            boolean zD2 = composer.changed(i2) | composer.changedInstance(mailRepository) | composer.changed(filterRule);
            Object objN3 = composer.rememberedValue();
            if (zD2 || objN3 == emptyMarker) {
                objN3 = new RuleMoveAction(i2, mailRepository, filterRule, 1);
                composer.updateRememberedValue(objN3);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_down", (Function0) objN3, null, j2, f, 18.0f, false, null, composer, 221190, 196);
            // Closes the arrow column.
            composer.endNode();
            // The middle column takes the width left between the arrows and the switch.
            Modifier modifierG = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(companion, 1.0f, true), 0.0f, 12, 1);
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int i7 = composer.getCompoundKeyHash();
            CompositionLocalMap slotTableM3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD3 = ComposedModifierKt.materializeModifier(composer, modifierG);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, composeNodeSetter, measurePolicyA2);
            Q.d_2.set(composer, composeNodeSetter2, slotTableM3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                n.F0_2.o(i7, composer, i7, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD3);
            String str2 = filterRule.name;
            // A blank name, including one made only of spaces, shows as "Untitled rule".
            if (StringsKt.isBlank(str2)) {
                str2 = "Untitled rule";
            }
            String str3 = str2;
            M.x_2.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30), 65534, composer, 0, 0);
            String fieldName = filterRule.field.label;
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
                    String str8 = account.name;
                    if (str8 != null) {
                        str7 = str8;
                    }
                }
                String accountSuffix = " · ".concat(str7);
                if (accountSuffix != null) {
                    strConcat2 = accountSuffix;
                }
            }
            M.x_2.Text(strConcat.concat(strConcat2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.0f, 400, colorScheme.textSecondary, 0L, null, composer, 24), 65534, composer, 0, 0);
            // Closes the text column.
            composer.endNode();
            composer.startReplaceGroup(1576872677);
            // The switch's handler sits on the surrounding box. It is rebuilt when the repository,
            // the index or the rule changes.
            boolean zH = composer.changedInstance(mailRepository) | composer.changed(i2) | composer.changed(filterRule);
            Object objN4 = composer.rememberedValue();
            if (zH || objN4 == emptyMarker) {
                objN4 = new RuleMoveAction(mailRepository, i2, filterRule);
                composer.updateRememberedValue(objN4);
            }
            Function0 actions = (Function0) objN4;
            composer.endReplaceGroup();
            Modifier modifierClickable = ComposeComponents.clickable(companion, null, false, actions, 3);
            MeasurePolicy measurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int i10 = composer.getCompoundKeyHash();
            CompositionLocalMap slotTableM4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD4 = ComposedModifierKt.materializeModifier(composer, modifierClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, composeNodeSetter, measurePolicyE);
            Q.d_2.set(composer, composeNodeSetter2, slotTableM4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i10)) {
                n.F0_2.o(i10, composer, i10, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD4);
            ComposeComponents.toggle(filterRule.enabled, null, composer, 0);
            composer.endNode();
            // Closes the outer row opened above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

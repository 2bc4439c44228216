/*
 * Composable body for one rule in the rules list. It draws a clickable full-width row that holds a
 * column of up and down arrow buttons, a weighted column with the rule's title and one-line
 * summary, and a clickable box around the rule's enable switch. Each click handler is remembered
 * in its own replace group and is rebuilt only when the values it captures change. Every layout
 * node is opened with startReusableNode and closed with endNode in nested order, so the arrows
 * column, the text column and the switch box each close before the outer row closes last.
 */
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
    /**
     * Captured by the row's click action; a different instance makes that action rebuild.
     */
    public final ConversationViewModel viewModel;

    public final Rule rule;

    /**
     * Read for the down-arrow bound and captured by the arrow and switch actions.
     */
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
        // The body is skipped only when the low two bits of the flags equal 2 and the composer may
        // skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Full-width row with a height argument of 52. The clickable and padding values 4 and
            // 16 are layered on it afterwards.
            Modifier modifierB = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 52, 0.0f, 2);
            // The row's click action is remembered. It is rebuilt only when the viewModel or the
            // rule change, or on first composition while the slot is still empty.
            composer.startReplaceGroup(374185863);
            boolean clickChanged = composer.changed(this.viewModel) | composer.changed(this.rule);
            ConversationViewModel viewModel = this.viewModel;
            Object clickSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (clickChanged || clickSlot == emptyMarker) {
                clickSlot = new ActionRunner(viewModel, this.rule, 18);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 clickAction = (Function0) clickSlot;
            composer.endReplaceGroup();
            Modifier modifierI = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(modifierB, null, false, clickAction, 3), 4, 0.0f, 16, 0.0f, 10);
            ColorScheme colors = this.colors;
            MailRepository repository = this.repository;
            int index = this.index;
            Rule rule = this.rule;
            // Row children are spaced by 6 and centered vertically.
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap slotTableM = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifierI);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused and only its properties are set again.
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
            // The compound key hash step runs only for a new node or when the remembered hash
            // differs from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, composer, rowKeyHash, composeNodeSetter3);
            }
            Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, composeNodeSetter4, modifierD);
            // Kept so the text column below can take a weight inside this row.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // The arrows column stacks from the top, aligned to start.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int arrowsKeyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), arrowsKeyHash)) {
                n.F0_2.o(arrowsKeyHash, composer, arrowsKeyHash, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD2);
            float arrowSize = 26;
            // The up arrow gets textSecondary only when another rule sits above this one; at index
            // 0 it gets a tint built from textTertiary. Only the tint depends on position, so the
            // up action is still built and attached at index 0.
            long upTint = index > 0 ? colors.textSecondary : j0.s_2.copy(0.3f, colors.textTertiary);
            composer.startReplaceGroup(-1668368393);
            // Rebuilt when the index, the repository instance or the rule changes, so after a
            // reorder each row's actions capture its new position.
            boolean upChanged = composer.changed(index) | composer.changedInstance(repository) | composer.changed(rule);
            Object upAction = composer.rememberedValue();
            if (upChanged || upAction == emptyMarker) {
                upAction = new RuleMoveAction(index, repository, rule, 0);
                composer.updateRememberedValue(upAction);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_up", (Function0) upAction, null, upTint, arrowSize, 18.0f, false, null, composer, 221190, 196);
            // Compared with the last index of repository.rules. With three rules, index 2 equals
            // lastIndex 2 and takes the textTertiary-based tint, while indexes 0 and 1 take
            // textSecondary.
            long downTint = index < CollectionsKt.getLastIndex(repository.rules) ? colors.textSecondary : j0.s_2.copy(0.3f, colors.textTertiary);
            composer.startReplaceGroup(-1668361238);
            boolean downChanged = composer.changed(index) | composer.changedInstance(repository) | composer.changed(rule);
            Object downAction = composer.rememberedValue();
            if (downChanged || downAction == emptyMarker) {
                // Same RuleMoveAction type as the up arrow, but built with 1 instead of 0.
                downAction = new RuleMoveAction(index, repository, rule, 1);
                composer.updateRememberedValue(downAction);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_down", (Function0) downAction, null, downTint, arrowSize, 18.0f, false, null, composer, 221190, 196);
            // Closes the arrows column before the text column opens as the next sibling in the
            // row.
            composer.endNode();
            // Weight 1 with fill true gives the text column all the width the arrows and switch
            // leave over, plus padding of 12.
            Modifier modifierG = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(companion, 1.0f, true), 0.0f, 12, 1);
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                n.F0_2.o(textKeyHash, composer, textKeyHash, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD3);
            String title = rule.name;
            // isBlank also catches whitespace-only names, so a name of three spaces shows as
            // Untitled rule.
            if (StringsKt.isBlank(title)) {
                title = "Untitled rule";
            }
            String shownTitle = title;
            M.x_2.Text(shownTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30), 65534, composer, 0, 0);
            String fieldName = rule.field.label;
            RuleAction ruleAction = rule.action;
            // Locale.ROOT keeps the lowercasing the same whatever the device language is.
            String lowerCase = ruleAction.label.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String ruleValue = rule.value;
            String target;
            String targetSuffix;
            // Only Move rules with a non-null target get a target suffix. Any other action, or a
            // Move with no target, adds nothing.
            if (ruleAction == RuleAction.Move && (target = rule.target) != null) {
                targetSuffix = " ".concat(target);
            } else {
                targetSuffix = "";
            }
            // Example: field label Subject, value invoice, action label Move and target Bills
            // give: Subject contains “invoice”, then move Bills.
            StringBuilder sb = new StringBuilder();
            sb.append(fieldName);
            sb.append(" contains “");
            sb.append(ruleValue);
            sb.append("”, then ");
            sb.append(lowerCase);
            sb.append(targetSuffix);
            String summary = sb.toString();
            String accountSuffixText = "";
            String accountId = rule.accountId;
            // Rules without an account id get no suffix. With an id, the suffix is " · " plus the
            // account's name. It falls back to an empty name when the repository finds no such
            // account or the name is null, so the summary then ends in " · ".
            if (accountId != null) {
                Account account = repository.findAccount(accountId);
                String accountName = "";
                if (account != null) {
                    String name = account.name;
                    if (name != null) {
                        accountName = name;
                    }
                }
                String accountSuffix = " · ".concat(accountName);
                if (accountSuffix != null) {
                    accountSuffixText = accountSuffix;
                }
            }
            // Second line: size 13, weight 400, textSecondary color, with the account suffix
            // appended.
            M.x_2.Text(summary.concat(accountSuffixText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.0f, 400, colors.textSecondary, 0L, null, composer, 24), 65534, composer, 0, 0);
            // Closes the text column; the switch box follows as the last child of the row.
            composer.endNode();
            composer.startReplaceGroup(1576872677);
            // Rebuilt when the repository instance, the index or the rule changes.
            boolean toggleChanged = composer.changedInstance(repository) | composer.changed(index) | composer.changed(rule);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged || toggleSlot == emptyMarker) {
                toggleSlot = new RuleMoveAction(repository, index, rule);
                composer.updateRememberedValue(toggleSlot);
            }
            Function0 actions = (Function0) toggleSlot;
            composer.endReplaceGroup();
            // The click is attached to the box around the switch. The switch itself receives
            // rule.enabled and null as its second argument.
            Modifier modifierClickable = ComposeComponents.clickable(companion, null, false, actions, 3);
            // Box content is aligned top end, with false passed for propagating minimum
            // constraints.
            MeasurePolicy measurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int toggleKeyHash = composer.getCompoundKeyHash();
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                n.F0_2.o(toggleKeyHash, composer, toggleKeyHash, composeNodeSetter3);
            }
            Q.d_2.set(composer, composeNodeSetter4, modifierD4);
            ComposeComponents.toggle(rule.enabled, null, composer, 0);
            composer.endNode();
            // Closes the outer row, the first node this body opened.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

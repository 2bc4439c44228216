/*
 * Draws one row of the rule list as a Compose composable. The row is clickable and holds three
 * parts: a column with up and down arrow buttons, a weighted column with the rule's name and a
 * one-line summary, and a box with the enabled toggle. Each click handler is remembered in its own
 * replace group, keyed on the values it captures. Reordering and toggling go through
 * RuleMoveAction, which edits store.rules and saves, and opening the rule goes through an
 * ActionRunner. Each node opened with startReusableNode is closed with endNode in nesting order.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.RuleAction;
import app.mail3.Rule;
import app.mail.ui.ActionRunner;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import java.util.Locale;

public final class RuleItemContent implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel viewModel;
    public final Rule rule;
    public final MailRepository store;
    /**
     * The rule's position in store.rules. It decides the arrow tints and is captured by the move
     * and toggle actions, so it must match where rule sits in that list.
     */
    public final int index;
    public final ColorScheme theme;

    public RuleItemContent(ConversationViewModel mailListModel, Rule rule, MailRepository mailRepository, int i, ColorScheme appTheme) {
        this.viewModel = mailListModel;
        this.rule = rule;
        this.store = mailRepository;
        this.index = i;
        this.theme = appTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the changed flags report no change in the low bits and the composer allows
        // skipping, the previous output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier heightIn = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 52, 0.0F, 2);
            composer.startReplaceGroup(374253767);
            ConversationViewModel mailListModel = this.viewModel;
            boolean changedScope = composer.changed(mailListModel);
            Rule rule = this.rule;
            boolean z2 = changedScope | composer.changed(rule);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The click handler is rebuilt only when viewModel or rule changes, so recompositions
            // reuse the same instance.
            if (z2 || rememberedValue == empty) {
                rememberedValue = new ActionRunner(mailListModel, rule, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(heightIn, null, false, onRowClick, 3), 4, 0.0F, 16, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(6), vertical, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created. On recomposition the node already
            // at this position is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, rowMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, localScope);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash goes to the node only when inserting, or when it differs from
            // the value remembered at this slot.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materializeModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy arrowsMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, arrowsMeasurePolicy);
            Q.d_2.set(composer, setLocals, localScope2);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                n.F0_2.o(keyHash2, composer, keyHash2, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, materializeModifier2);
            float f = 26;
            int i4 = this.index;
            ColorScheme appTheme = this.theme;
            // Arrows are dimmed when the rule cannot move further in that direction
            long upTint;
            if (i4 > 0) {
                upTint = appTheme.accent;
            } else {
                upTint = j0.s_2.copy(0.3F, appTheme.textTertiary);
            }
            composer.startReplaceGroup(-1668300489);
            boolean changedIndex = composer.changed(i4);
            MailRepository mailRepository = this.store;
            // The index is part of the key because moves change a rule's position. A handler
            // remembered with an old index would remove and reinsert at the wrong slot.
            boolean changed = changedIndex | composer.changedInstance(mailRepository) | composer.changed(rule);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Code 0 makes RuleMoveAction move the rule one place up. The action does nothing
                // when the index is 0.
                rememberedValue2 = new RuleMoveAction(i4, mailRepository, rule, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_up", action, null, upTint, f, 18.0F, false, null, composer, 221190, 196);
            long downTint;
            // getLastIndex is size minus one. With three rules, only indexes 0 and 1 get the
            // accent tint on the down arrow. With no rules it is -1, so the arrow is always
            // dimmed.
            if (i4 < kotlin.collections.CollectionsKt.getLastIndex(mailRepository.rules)) {
                downTint = appTheme.accent;
            } else {
                downTint = j0.s_2.copy(0.3F, appTheme.textTertiary);
            }
            composer.startReplaceGroup(-1668293334);
            boolean changed2 = composer.changed(i4) | composer.changedInstance(mailRepository) | composer.changed(rule);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                // Code 1 moves the rule one place down and does nothing at the last index.
                rememberedValue3 = new RuleMoveAction(i4, mailRepository, rule, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("keyboard_arrow_down", action2, null, downTint, f, 18.0F, false, null, composer, 221190, 196);
            composer.endNode();
            androidx.compose.ui.Modifier weighted = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0F, 12, 1);
            androidx.compose.ui.layout.MeasurePolicy textMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, textMeasurePolicy);
            Q.d_2.set(composer, setLocals, localScope3);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                n.F0_2.o(keyHash3, composer, keyHash3, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, materializeModifier3);
            String ruleName = rule.name;
            // isBlank also matches names made only of whitespace, so a name of three spaces is
            // shown as Untitled rule.
            M.x_2.Text(kotlin.text.StringsKt.isBlank(ruleName) ? "Untitled rule" : ruleName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30), 65534, composer, 0, 0);
            String str2 = rule.field.label;
            RuleAction moveKind = rule.action;
            // The action label is lowercased with Locale.ROOT, so the summary does not depend on
            // the device language.
            String lowerCase = moveKind.label.toLowerCase(Locale.ROOT);
            RuleAction move = RuleAction.Move;
            String str3 = "";
            String str4;
            String str5;
            // A target is appended only for Move actions that have one. Example: field label
            // Subject, value invoice, action label Move and target Bills give the summary Subject
            // contains “invoice”, then move Bills.
            if (moveKind == move && (str4 = rule.target) != null) {
                str5 = " ".concat(str4);
            } else {
                str5 = "";
            }
            String str6 = str2 + " contains \u201c" + rule.value + "\u201d, then " + lowerCase + str5;
            String str7 = rule.accountId;
            // A rule tied to an account gets a separator and the account name. If that account is
            // not found, the separator is still added with an empty name.
            if (str7 != null) {
                Account findAccount = mailRepository.findAccount(str7);
                String accountName;
                if (findAccount == null || (accountName = findAccount.name) == null) {
                    accountName = "";
                }
                String concat = " \u00b7 ".concat(accountName);
                if (concat != null) {
                    str3 = concat;
                }
            }
            M.x_2.Text(A0.Y_2.g(str6, str3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.0F, 400, appTheme.accent, 0L, null, composer, 24), 65534, composer, 0, 0);
            composer.endNode();
            composer.startReplaceGroup(1576940581);
            boolean changed3 = composer.changedInstance(mailRepository) | composer.changed(i4) | composer.changed(rule);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                // The three-argument constructor fixes classId 2, so this handler flips
                // rule.enabled at this index and saves.
                rememberedValue5 = new RuleMoveAction(mailRepository, i4, rule);
                composer.updateRememberedValue(rememberedValue5);
            }
            kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedValue5;
            composer.endReplaceGroup();
            // A click anywhere in this box runs the toggle action built above.
            androidx.compose.ui.Modifier toggleModifier = ComposeComponents.clickable(modifierCompanion, null, false, action3, 3);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash4 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope4 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, boxMeasurePolicy);
            Q.d_2.set(composer, setLocals, localScope4);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                n.F0_2.o(keyHash4, composer, keyHash4, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, materializeModifier4);
            ComposeComponents.toggle(rule.enabled, null, composer, 0);
            composer.endNode();
            // Closes the outer row that holds the whole item.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}

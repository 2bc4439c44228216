/*
 * Composable bodies for settings sections, chosen by kind. Kind 0 lists the filter rules, kind 1
 * wraps that list in a labeled row or shows an empty state, kind 2 is an add button in row scope,
 * kind 3 is the signatures section, and every other kind, including 4, lists quick replies with an
 * add item. All kinds read the same repository, viewModel and colors, and kind 1 builds a kind-0
 * instance from its own three fields. Click handlers are remembered in replace groups and rebuilt
 * only when the values they capture change.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.util.MailUtils;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import java.util.ListIterator;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsSectionContent implements Function3 {
    /**
     * Selects the switch branch; 0 to 3 have their own branches and every other value takes the
     * quick-replies branch.
     */
    public final int kind;
    public final MailRepository repository;
    public final ColorScheme colors;

    public final ConversationViewModel viewModel;

    /**
     * Always kind 2, the add button in row scope.
     */
    public SettingsSectionContent(ConversationViewModel viewModel, MailRepository repository, ColorScheme colors) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.repository = repository;
        this.colors = colors;
    }

    /**
     * Kind supplied by the caller; kind 1 uses this constructor with 0 to build its nested rule
     * list.
     */
    public SettingsSectionContent(MailRepository repository, ConversationViewModel viewModel, ColorScheme colors, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    /**
     * Always kind 4, which the switch handles in its default branch.
     */
    public SettingsSectionContent(MailRepository repository, ColorScheme colors, ConversationViewModel viewModel) {
        this.kind = 4;
        this.repository = repository;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // Skipping is possible only when the flags masked with 17 equal exactly 16 and the
                // composer may skip.
                if (((iIntValue & 17) ^ 16) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = 0;
                    // Iterates repository.rules in order while counting i. Each RuleRowContent
                    // therefore gets the index it has in that same list, which its arrow tints
                    // compare with the list bounds.
                    for (Object obj4 : this.repository.rules) {
                        int i2 = i + 1;
                        // i goes negative only if the count wraps past Integer.MAX_VALUE.
                        // throwIndexOverflow then throws, so throw null is never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each rule row is wrapped in DividedContent.
                        SettingsComponents.DividedContent(ComposableLambdaKt.rememberComposableLambda(-81928093, true, new RuleRowContent(this.viewModel, (Rule) obj4, this.repository, i, this.colors), composer, 0), composer, 6);
                        i = i2;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Page");
                if (((iIntValue2 & 17) ^ 16) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.repository.rules.isEmpty()) {
                    composer2.startReplaceGroup(-1562843259);
                    MailUtils.emptyState("rule", "No rules yet.", composer2, 54);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1562840394);
                    // The group's content is a kind-0 instance sharing the same repository,
                    // viewModel and colors.
                    SettingsComponents.LabeledRow(null, null, false, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1607418939, true, new SettingsSectionContent(this.repository, this.viewModel, this.colors, 0), composer2, 0), composer2, 24576, 15);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 2:
                // Unlike the other kinds, this kind casts its first argument to RowScope.
                androidx.compose.foundation.layout.RowScope pageScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                if (((iIntValue3 & 17) ^ 16) == 0 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1474168401);
                    // Rebuilt only when the viewModel or the repository change, or on first
                    // composition.
                    boolean zF = composer3.changed(this.viewModel) | composer3.changedInstance(this.repository);
                    ConversationViewModel conversationViewModel = this.viewModel;
                    MailRepository mailRepository = this.repository;
                    Object objN = composer3.rememberedValue();
                    if (zF || objN == Composer.Companion.getEmpty()) {
                        objN = new SettingsActions(conversationViewModel, mailRepository, 2);
                        composer3.updateRememberedValue(objN);
                    }
                    Function0 clickAction = (Function0) objN;
                    composer3.endReplaceGroup();
                    // The add button is tinted with the accent color; the remaining sizes and
                    // options stay at their defaults.
                    ComposeComponents.RoundIconButton("person_add", clickAction, null, this.colors.accent, 0.0f, 0.0f, false, null, composer3, 6, 244);
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Page");
                // Inverted skip test: the section is drawn unless the flags masked with 17 equal
                // 16 and the composer may skip.
                if (((iIntValue4 & 17) ^ 16) != 0 || !composer4.getSkipping()) {
                    composer4.startReplaceGroup(1192661885);
                    MailRepository mailRepository2 = this.repository;
                    // Holds repository.signatures. Its emptiness is read once here and decides the
                    // empty block; together with the accounts list it also decides the defaults
                    // row.
                    SnapshotStateList accountList = mailRepository2.signatures;
                    boolean empty = accountList.isEmpty();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    ConversationViewModel conversationViewModel2 = this.viewModel;
                    Modifier.Companion companion = Modifier.Companion;
                    // With no signatures, a full-width centered column shows the empty state and a
                    // Create signature button. The list column below then stays empty.
                    if (empty) {
                        Modifier modifierB = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer4, 48);
                        int i4 = composer4.getCompoundKeyHash();
                        CompositionLocalMap slotTableM = composer4.getCurrentCompositionLocalMap();
                        Modifier modifierD = ComposedModifierKt.materializeModifier(composer4, modifierB);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        Q.d_2.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
                        Q.d_2.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), slotTableM);
                        Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i4)) {
                            n.F0_2.o(i4, composer4, i4, composeNodeSetter);
                        }
                        Q.d_2.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifierD);
                        MailUtils.emptyState("signature", "No signatures yet.", composer4, 54);
                        composer4.startReplaceGroup(-864647965);
                        // The create action captures only the viewModel, so it is rebuilt only
                        // when the viewModel changes.
                        boolean zF2 = composer4.changed(conversationViewModel2);
                        Object objN2 = composer4.rememberedValue();
                        if (zF2 || objN2 == emptyMarker) {
                            objN2 = new AccountActions(28, conversationViewModel2);
                            composer4.updateRememberedValue(objN2);
                        }
                        Function0 clickAction2 = (Function0) objN2;
                        composer4.endReplaceGroup();
                        app.ui.settings.ComposeComponentsKt.IconLabelButton("Create signature", clickAction2, null, null, null, 0.0f, composer4, 6, 60);
                        composer4.endNode();
                    }
                    // This group closes on both branches, so adding or removing the empty block
                    // does not shift the slots of what follows.
                    composer4.endReplaceGroup();
                    float f = 16;
                    // Signature column with padding values 16, 14 and 16, whose children are
                    // spaced by 10 and aligned to start.
                    Modifier modifierJ = androidx.compose.foundation.layout.b_2.padding(companion, f, 14, f, 0.0f, 8);
                    MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(10), Alignment.Companion.getStart(), composer4, 6);
                    int i6 = composer4.getCompoundKeyHash();
                    CompositionLocalMap slotTableM2 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer4, modifierJ);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Q.d_2.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA2);
                    Q.d_2.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), slotTableM2);
                    Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i6)) {
                        n.F0_2.o(i6, composer4, i6, composeNodeSetter2);
                    }
                    Q.d_2.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifierD2);
                    composer4.startReplaceGroup(-864641010);
                    // Walks the snapshot list with a list iterator. Each signature gets its own
                    // replace group holding its remembered click action.
                    ListIterator listIterator = accountList.listIterator();
                    while (true) {
                        java.util.ListIterator listIteratorAdapter = (java.util.ListIterator) listIterator;
                        if (!listIteratorAdapter.hasNext()) {
                            break;
                        }
                        Signature2 signatureData = (Signature2) listIteratorAdapter.next();
                        composer4.startReplaceGroup(466793953);
                        // Each signature's action is rebuilt when the viewModel or that signature
                        // change.
                        boolean zF3 = composer4.changed(conversationViewModel2) | composer4.changed(signatureData);
                        Object objN3 = composer4.rememberedValue();
                        if (zF3 || objN3 == emptyMarker) {
                            objN3 = new AccountAction(conversationViewModel2, signatureData, 1);
                            composer4.updateRememberedValue(objN3);
                        }
                        Function0 clickAction3 = (Function0) objN3;
                        composer4.endReplaceGroup();
                        // Each signature is drawn by MailPaneContent with kind 9 inside a
                        // SurfaceContainer that receives the click action.
                        SettingsComponents.SurfaceContainer(null, clickAction3, ComposableLambdaKt.rememberComposableLambda(-1989869477, true, new app.mail.ui.MailPaneContent(signatureData, 9, this.colors), composer4, 0), composer4, 384, 1);
                    }
                    composer4.endReplaceGroup();
                    composer4.endNode();
                    composer4.startReplaceGroup(1192692634);
                    // The defaults row appears only when there is at least one account and at
                    // least one signature. For example, two signatures and no accounts hide it.
                    if (!mailRepository2.accounts.isEmpty() && !accountList.isEmpty()) {
                        // screens.SettingsSectionContent is a different class from this one; it is
                        // built here with the repository and 2.
                        SettingsComponents.LabeledRow("Defaults per account", "Pick different signatures for new messages and for replies and forwards.", false, 0.0f, ComposableLambdaKt.rememberComposableLambda(-225537689, true, new screens.SettingsSectionContent(mailRepository2, 2), composer4, 0), composer4, 24630, 12);
                    }
                    composer4.endReplaceGroup();
                    // Shown after the list whatever its size, with the SettingsItemsContent built
                    // with 8 and the viewModel.
                    SettingsComponents.LabeledRow(null, null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(-636917127, true, new SettingsItemsContent(8, conversationViewModel2), composer4, 0), composer4, 24960, 11);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$G");
                if (((iIntValue5 & 17) ^ 16) != 0 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(-1210861367);
                    MailRepository mailRepository3 = this.repository;
                    Object emptyMarker2 = Composer.Companion.getEmpty();
                    ConversationViewModel conversationViewModel4 = this.viewModel;
                    ColorScheme colorScheme2 = this.colors;
                    int i8 = 0;
                    // Quick replies are listed with their index, and both the remove button and
                    // the click action capture that index.
                    for (Object obj5 : mailRepository3.quickReplies) {
                        int i9 = i8 + 1;
                        if (i8 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj5;
                        // The trailing remove button is built with the colors, the repository and
                        // this reply's index.
                        ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(-1876393529, true, new RemoveIconButton(colorScheme2, mailRepository3, i8), composer5, 0);
                        composer5.startReplaceGroup(-2093577116);
                        // The keys include the reply text and its index. Removing an earlier reply
                        // therefore shifts the later indexes and rebuilds those actions.
                        boolean zF4 = composer5.changed(conversationViewModel4) | composer5.changed(str) | composer5.changedInstance(mailRepository3) | composer5.changed(i8);
                        Object objN4 = composer5.rememberedValue();
                        if (zF4 || objN4 == emptyMarker2) {
                            objN4 = new QuickReplyAction(conversationViewModel4, mailRepository3, str, i8);
                            composer5.updateRememberedValue(objN4);
                        }
                        Function0 clickAction4 = (Function0) objN4;
                        composer5.endReplaceGroup();
                        SettingsComponents.SettingsItem(str, null, "bolt", null, false, null, null, null, false, false, null, 0, null, trailingContent, null, clickAction4, composer5, 384, 3072, 24570);
                        i8 = i9;
                    }
                    composer5.endReplaceGroup();
                    // The same accent color is boxed twice and passed as two separate color
                    // arguments of the add item.
                    Color colorValue = j0.s_2.box(colorScheme2.accent);
                    Color colorValue2 = j0.s_2.box(colorScheme2.accent);
                    composer5.startReplaceGroup(-1210845963);
                    boolean zF5 = composer5.changed(conversationViewModel4) | composer5.changedInstance(mailRepository3);
                    Object objN5 = composer5.rememberedValue();
                    if (zF5 || objN5 == emptyMarker2) {
                        // The add action captures the viewModel and repository and is rebuilt when
                        // either of them changes.
                        objN5 = new SettingsActions(conversationViewModel4, mailRepository3, 3);
                        composer5.updateRememberedValue(objN5);
                    }
                    Function0 clickAction5 = (Function0) objN5;
                    composer5.endReplaceGroup();
                    SettingsComponents.SettingsItem("Add quick reply", null, "add", colorValue, false, null, null, null, false, false, colorValue2, 0, null, null, null, clickAction5, composer5, 390, 0, 31730);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

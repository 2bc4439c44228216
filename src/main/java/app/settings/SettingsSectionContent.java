package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.util.MailUtils;
import app.mail2.FilterRule;
import app.mail2.MailRepository;
import app.mail2.SignatureData;
import app.theme.ColorScheme;
import app.ui.rows.DetailRowContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import collections.ListUtils;
import compose.ComposerUtilsKt;
import core.Unit;
import functions.ClickAction;
import functions.ComposableBlock3;
import graphics.ColorValue;
import intrinsics.Intrinsics;
import iterators.ListIteratorAdapter;
import java.util.ListIterator;
import lambda.ComposableLambda;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.PageScope;
import layout.RowColumnKt;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeParams;
import node.ComposeNodeSetter;
import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.ComposerCache;
import runtime.ComposerUpdate;
import runtime.EmptyMarker;
import snapshots.AccountList;
import ui.AlignmentValues;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * One composable block type for several settings sections, chosen by kind: 0 gives rule rows, 1
 * the rules page body, 2 the person_add icon button, 3 the signatures page, and any other value
 * the quick-reply rows.
 */
public final class SettingsSectionContent implements ComposableBlock3 {
    public final int kind;
    public final MailRepository state;
    public final ColorScheme colors;

    public final ConversationViewModel callbacks;

    /**
     * Sets kind 2. The three constructors differ only in parameter order, so swapping arguments
     * silently picks another section.
     */
    public SettingsSectionContent(ConversationViewModel conversationViewModel, MailRepository mailRepository, ColorScheme colorScheme) {
        this.kind = 2;
        this.callbacks = conversationViewModel;
        this.state = mailRepository;
        this.colors = colorScheme;
    }

    /**
     * Takes the kind explicitly. Case 1 uses this constructor to build the kind-0 rule rows.
     */
    public SettingsSectionContent(MailRepository mailRepository, ConversationViewModel conversationViewModel, ColorScheme colorScheme, int i) {
        this.kind = i;
        this.state = mailRepository;
        this.callbacks = conversationViewModel;
        this.colors = colorScheme;
    }

    /**
     * Sets kind 4, which falls through to the default quick-reply case.
     */
    public SettingsSectionContent(MailRepository mailRepository, ColorScheme colorScheme, ConversationViewModel conversationViewModel) {
        this.kind = 4;
        this.state = mailRepository;
        this.colors = colorScheme;
        this.callbacks = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // Skips when the change bits report nothing changed and the composer allows
                // skipping. The same test guards every case.
                if (((iIntValue & 17) ^ 16) == 0 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = 0;
                    // Reads the rules' current snapshot list. The running index goes to each row
                    // so its arrows can compare it with the list bounds.
                    for (Object obj4 : this.state.rules.stateRecord().list) {
                        int i2 = i + 1;
                        // Guards against the index wrapping negative after more than
                        // Integer.MAX_VALUE items.
                        if (i < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        SettingsComponents.listItem(ComposableLambdaKt.composableLambda(-81928093, new RuleRowContent(this.callbacks, (FilterRule) obj4, this.state, i, this.colors), composer), composer, 6);
                        i = i2;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Page");
                if (((iIntValue2 & 17) ^ 16) == 0 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.state.rules.isEmpty()) {
                    composer2.startReplaceGroup(-1562843259);
                    MailUtils.ShowHeaderWithIcon("rule", "No rules yet.", composer2, 54);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-1562840394);
                    // The group's content is a kind-0 instance sharing the same repository,
                    // callbacks and colors.
                    SettingsComponents.group(null, null, false, 0.0f, ComposableLambdaKt.composableLambda(-1607418939, new SettingsSectionContent(this.state, this.callbacks, this.colors, 0), composer2), composer2, 24576, 15);
                    composer2.endGroup(false);
                }
                return Unit.INSTANCE;
            case 2:
                PageScope pageScope = (PageScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                if (((iIntValue3 & 17) ^ 16) == 0 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1474168401);
                    // Rebuilt only when the callbacks or the repository change, or on first
                    // composition.
                    boolean zF = composer3.changed(this.callbacks) | composer3.changedInstance(this.state);
                    ConversationViewModel conversationViewModel = this.callbacks;
                    MailRepository mailRepository = this.state;
                    Object objN = composer3.rememberedValue();
                    if (zF || objN == ComposerCache.EMPTY) {
                        objN = new SettingsActions(conversationViewModel, mailRepository, 2);
                        composer3.updateRememberedValue(objN);
                    }
                    ClickAction clickAction = (ClickAction) objN;
                    composer3.endGroup(false);
                    ComposeComponents.iconButton("person_add", clickAction, null, this.colors.accent, 0.0f, 0.0f, false, null, composer3, 6, 244);
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Page");
                // Same skip test as the other cases, written inverted: the body runs unless
                // nothing changed and skipping is allowed.
                if (((iIntValue4 & 17) ^ 16) != 0 || !composer4.isSkipping()) {
                    composer4.startReplaceGroup(1192661885);
                    MailRepository mailRepository2 = this.state;
                    // archive holds the SignatureData items listed below.
                    AccountList accountList = mailRepository2.archive;
                    boolean empty = accountList.isEmpty();
                    EmptyMarker emptyMarker = ComposerCache.EMPTY;
                    ConversationViewModel conversationViewModel2 = this.callbacks;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Empty state: a full-width centered column with a header and a "Create
                    // signature" button. This column node is closed by its endGroup(true) before
                    // the list starts.
                    if (empty) {
                        Modifier modifierB = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
                        VerticalAlignment centerAlignment = AlignmentValues.centerHorizontally;
                        ColumnMeasurePolicy measurePolicyA = RowColumnKt.columnMeasurePolicy(Arrangement.top, centerAlignment, composer4, 48);
                        int i4 = composer4.compoundKeyHash;
                        ComposeSlotTable slotTableM = composer4.currentLocalMap();
                        Modifier modifierD = ComposedModifier.materialize(composer4, modifierB);
                        ComposeNodeKt.Companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeParams.constructor;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUpdate.set(composer4, ComposeNodeParams.setMeasurePolicy, measurePolicyA);
                        ComposerUpdate.set(composer4, ComposeNodeParams.setLocalMap, slotTableM);
                        ComposeNodeSetter composeNodeSetter = ComposeNodeParams.setKeyHash;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), i4)) {
                            ComposerUtilsKt.updateKeyHash(i4, composer4, i4, composeNodeSetter);
                        }
                        ComposerUpdate.set(composer4, ComposeNodeParams.setModifier, modifierD);
                        MailUtils.ShowHeaderWithIcon("signature", "No signatures yet.", composer4, 54);
                        composer4.startReplaceGroup(-864647965);
                        boolean zF2 = composer4.changed(conversationViewModel2);
                        Object objN2 = composer4.rememberedValue();
                        if (zF2 || objN2 == emptyMarker) {
                            objN2 = new RefreshContinuation(28, conversationViewModel2);
                            composer4.updateRememberedValue(objN2);
                        }
                        ClickAction clickAction2 = (ClickAction) objN2;
                        composer4.endGroup(false);
                        ComposeComponents.textButton("Create signature", clickAction2, null, null, null, 0.0f, composer4, 6, 60);
                        composer4.endGroup(true);
                    }
                    // Closes the replace group opened before the empty check, so the groups
                    // balance in both branches.
                    composer4.endGroup(false);
                    float f = 16;
                    Modifier modifierJ = androidx.compose.foundation.layout.b_2.i(companion, f, 14, f, 0.0f, 8);
                    // The list column is emitted even with no signatures; in that case it is
                    // empty.
                    ColumnMeasurePolicy measurePolicyA2 = RowColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), AlignmentValues.start, composer4, 6);
                    int i6 = composer4.compoundKeyHash;
                    ComposeSlotTable slotTableM2 = composer4.currentLocalMap();
                    Modifier modifierD2 = ComposedModifier.materialize(composer4, modifierJ);
                    ComposeNodeKt.Companion.getClass();
                    ComposeNodeFactory nodeFactory2 = ComposeNodeParams.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUpdate.set(composer4, ComposeNodeParams.setMeasurePolicy, measurePolicyA2);
                    ComposerUpdate.set(composer4, ComposeNodeParams.setLocalMap, slotTableM2);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeParams.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), i6)) {
                        ComposerUtilsKt.updateKeyHash(i6, composer4, i6, composeNodeSetter2);
                    }
                    ComposerUpdate.set(composer4, ComposeNodeParams.setModifier, modifierD2);
                    composer4.startReplaceGroup(-864641010);
                    ListIterator listIterator = accountList.listIterator();
                    while (true) {
                        ListIteratorAdapter listIteratorAdapter = (ListIteratorAdapter) listIterator;
                        if (!listIteratorAdapter.hasNext()) {
                            break;
                        }
                        SignatureData signatureData = (SignatureData) listIteratorAdapter.next();
                        composer4.startReplaceGroup(466793953);
                        // Each signature's action is rebuilt when the callbacks or that signature
                        // change.
                        boolean zF3 = composer4.changed(conversationViewModel2) | composer4.changed(signatureData);
                        Object objN3 = composer4.rememberedValue();
                        if (zF3 || objN3 == emptyMarker) {
                            objN3 = new AccountAction(conversationViewModel2, signatureData, 1);
                            composer4.updateRememberedValue(objN3);
                        }
                        ClickAction clickAction3 = (ClickAction) objN3;
                        composer4.endGroup(false);
                        SettingsComponents.clickableItem(null, clickAction3, ComposableLambdaKt.composableLambda(-1989869477, new DetailRowContent(signatureData, 8, this.colors), composer4), composer4, 384, 1);
                    }
                    composer4.endGroup(false);
                    // Closes the list column node.
                    composer4.endGroup(true);
                    composer4.startReplaceGroup(1192692634);
                    // Per-account defaults appear only with at least one account and at least one
                    // signature. The replace group stays balanced when the group is hidden.
                    if (!mailRepository2.accounts.isEmpty() && !accountList.isEmpty()) {
                        SettingsComponents.group("Defaults per account", "Pick different signatures for new messages and for replies and forwards.", false, 0.0f, ComposableLambdaKt.composableLambda(-225537689, new AccountDefaultsContent(mailRepository2, 2), composer4), composer4, 24630, 12);
                    }
                    composer4.endGroup(false);
                    // Always shown, below both groups.
                    SettingsComponents.group(null, null, true, 0.0f, ComposableLambdaKt.composableLambda(-636917127, new SettingsItemsContent(8, conversationViewModel2), composer4), composer4, 24960, 11);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$G");
                if (((iIntValue5 & 17) ^ 16) != 0 || !composer5.isSkipping()) {
                    composer5.startReplaceGroup(-1210861367);
                    MailRepository mailRepository3 = this.state;
                    EmptyMarker emptyMarker2 = ComposerCache.EMPTY;
                    ConversationViewModel conversationViewModel4 = this.callbacks;
                    ColorScheme colorScheme2 = this.colors;
                    int i8 = 0;
                    // Each contact string becomes a quick-reply row. Its index goes to both the
                    // remove button and the row's action.
                    for (Object obj5 : mailRepository3.contacts.stateRecord().list) {
                        int i9 = i8 + 1;
                        if (i8 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj5;
                        ComposableLambda trailingContent = ComposableLambdaKt.composableLambda(-1876393529, new RemoveIconButton(colorScheme2, mailRepository3, i8), composer5);
                        composer5.startReplaceGroup(-2093577116);
                        // Also keyed on the text and the index, so after a removal the remaining
                        // rows' actions point at their new positions.
                        boolean zF4 = composer5.changed(conversationViewModel4) | composer5.changed(str) | composer5.changedInstance(mailRepository3) | composer5.changedInt(i8);
                        Object objN4 = composer5.rememberedValue();
                        if (zF4 || objN4 == emptyMarker2) {
                            objN4 = new QuickReplyAction(conversationViewModel4, mailRepository3, str, i8);
                            composer5.updateRememberedValue(objN4);
                        }
                        ClickAction clickAction4 = (ClickAction) objN4;
                        composer5.endGroup(false);
                        SettingsComponents.settingsRow(str, null, "bolt", null, false, null, null, null, false, false, null, 0, null, trailingContent, null, clickAction4, composer5, 384, 3072, 24570);
                        i8 = i9;
                    }
                    composer5.endGroup(false);
                    // The "Add quick reply" icon and text both use the accent color.
                    ColorValue colorValue = new ColorValue(colorScheme2.accent);
                    ColorValue colorValue2 = new ColorValue(colorScheme2.accent);
                    composer5.startReplaceGroup(-1210845963);
                    boolean zF5 = composer5.changed(conversationViewModel4) | composer5.changedInstance(mailRepository3);
                    Object objN5 = composer5.rememberedValue();
                    if (zF5 || objN5 == emptyMarker2) {
                        objN5 = new SettingsActions(conversationViewModel4, mailRepository3, 3);
                        composer5.updateRememberedValue(objN5);
                    }
                    ClickAction clickAction5 = (ClickAction) objN5;
                    composer5.endGroup(false);
                    SettingsComponents.settingsRow("Add quick reply", null, "add", colorValue, false, null, null, null, false, false, colorValue2, 0, null, null, null, clickAction5, composer5, 390, 0, 31730);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

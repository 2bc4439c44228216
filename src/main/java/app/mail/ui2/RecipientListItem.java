/*
 * Draws one row of a lazy list of OutgoingMessage entries. The index picks the message, a
 * remembered click handler opens it through the model, and the row builds its layout nodes by
 * hand. An outer row holds a single weighted column, which holds a header row with recipients and
 * time, then the subject and a body preview. Each node is created or reused through the composer,
 * with its measure policy, locals, key hash and modifier written in a fixed order, so start and
 * end calls must stay paired.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.OutgoingMessage;
import format.TimeFormat;
import java.util.List;
import theme.AppTheme;
import theme.TextStyles;

/**
 * List item for one outgoing message: recipients and time, then subject and a body preview.
 */
public final class RecipientListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * The index passed to invoke picks one entry of messages. messages is kept as Object and cast back
     * to List in invoke, so only a List works here.
     */
    public final ConversationViewModel onOpen;
    public final Object messages;
    public final AppTheme colors;

    /**
     * Takes a List, which invoke casts back from the Object field each time it runs.
     */
    public RecipientListItem(List messages, ConversationViewModel onOpen, AppTheme colors) {
        super(4);
        this.onOpen = onOpen;
        this.messages = messages;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // A scope or index whose status is unknown is resolved through the composer; 4 or 32 means
        // changed, and 2 or 16 means unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is skipped only when bits 2, 16 and 128 are set, bit 1 is clear and the composer
        // allows skipping. Flags of 146 skip. Flags of 148 (scope changed, so 4 instead of 2) mask
        // to 144 and do not.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // intValue must index into messages. The list is read on every composition, so a
            // changed list shows its new entry at that index.
            OutgoingMessage outgoingMessage = (OutgoingMessage) ((List) this.messages).get(intValue);
            composer.startReplaceGroup(507241491);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            // fillMaxWidth with 1.0f makes the row span the full width given to the list item.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            composer.startReplaceGroup(-676372963);
            ConversationViewModel mailListModel = this.onOpen;
            // The click handler is rebuilt only when onOpen or the message changes, or when the
            // stored value is still androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored OutgoingMessageClick is reused.
            boolean changed = composer.changed(mailListModel) | composer.changed(outgoingMessage);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new OutgoingMessageClick(mailListModel, outgoingMessage);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = app.ui.settings.V_2.r(fillWidth, null, false, onClick, 3);
            // The same value 12 is used both as the gap between the outer row's children and as
            // the column's bottom padding.
            float padding = 12;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(clickable, 34, padding, 16, 0.0f, 8);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = A.k_2.spacedBy(padding);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, top, composer, 6);
            // The hash, the current locals and the materialized modifier are read before
            // startReusableNode, then written into the node it opens.
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node below follows the same order: startReusableNode, then nodeFactory when getInserting is set or useNode
            // otherwise, then policy, locals, hash and modifier. The hash is written only for a
            // new node or when the stored value differs from it.
            composer.startReusableNode();
            // On first composition a new layout node is created; on later ones the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, rowLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The stored hash is compared through rememberedValue, and the write happens only for
            // a new node or a different value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, rowModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // weight 1 with fill true lets the column take all the width the outer row has left.
            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            AppTheme appTheme2 = colors;
            androidx.compose.ui.Modifier columnPadded = androidx.compose.foundation.layout.b_2.padding(s2.z_2.m(weighted, appTheme2.itemBackground, false, 6), 0.0f, 0.0f, 0.0f, padding, 7);
            // The column stacks its children from the top and aligns them to the start edge.
            androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, columnPolicy);
            Q.d_2.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.set(composer, setModifier, columnModifier);
            // The header row packs its children from the start, aligns them to the top, and uses
            // the bare Modifier, so it adds no padding of its own.
            androidx.compose.foundation.layout.RowMeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer, 0);
            int headerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, headerPolicy);
            Q.d_2.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerHash))) {
                n.F0_2.o(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.set(composer, setModifier, headerModifier);
            // A limit of -1 means no truncation, so every recipient is joined with ", ". An empty
            // list gives "" and a list like [" "] gives " ", and both are blank, so they become
            // "No recipients".
            String recipients = kotlin.collections.CollectionsKt.joinToString(outgoingMessage.recipients, ", ", "", "", -1, "...", null);
            if (kotlin.text.StringsKt.isBlank(recipients)) {
                recipients = "No recipients";
            }
            androidx.compose.ui.text.TextStyle recipientsStyle = TextStyles.textStyle(15.5f, 500, appTheme2.primaryText, 0L, null, composer, 24);
            // The recipients text gets weight 1, so the time text after it keeps its own width and
            // sits at the end of the header row.
            M.x_2.Text(recipients, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, recipientsStyle, 57340, composer, 0, 3072);
            j.t_2 timeStyle = TimeFormat.style;
            M.x_2.Text(TimeFormat.formatTime(outgoingMessage.timestamp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(13.0f, 400, appTheme2.secondaryText, 0L, null, composer, 24), 65534, composer, 0, 0);
            // This closes the header row. Every startReusableNode is closed by endNode() and every startReplaceGroup by endReplaceGroup(),
            // innermost first. The three closing calls at the end close the column, the row and
            // the group opened by startReplaceGroup(507241491).
            composer.endNode();
            String str = outgoingMessage.subject;
            // A subject of only whitespace, such as "   ", is also shown as "(no subject)".
            boolean blankSubject = kotlin.text.StringsKt.isBlank(str);
            if (blankSubject) {
                str = "(no subject)";
            }
            M.x_2.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.textStyle(14.5f, 0, 0L, 0L, null, composer, 30), 57342, composer, 0, 3072);
            // Only "\n" is replaced, so "Hi\nthere" becomes "Hi there" while any "\r" stays in the
            // text.
            M.x_2.Text(kotlin.text.StringsKt.replace(outgoingMessage.body, "\n", " ", false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.textStyle(14.0f, 400, appTheme2.previewText, 0L, null, composer, 24), 55294, composer, 0, 3120);
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}

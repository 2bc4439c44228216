/*
 * Draws one lazy-list row for an OutgoingMessage picked by index from items. A full-width
 * clickable row holds a weighted text column; its header row shows the joined recipients and the
 * short date, followed by the subject and a body preview. Change bits for the item scope and index
 * decide whether the row can be skipped. Otherwise nodes are opened and closed in a strict nested
 * order that must stay balanced. The tap handler is an UpdateSelectionAction remembered per
 * viewModel and message, and theme supplies the colours for the text and divider.
 */
package app.settings;

import app.ui.settings.ComposeComponentsKt;
import app.mail.ui.ConversationViewModel;
import app.mail3.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.settings.SettingsComponents;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** One row in a list of outgoing messages: recipients, date, subject and a preview; tapping it runs the row's action. */
public final class MessageRow extends Lambda implements Function4 {
    /**
     * Held as Object and cast to List when used; each element must be an OutgoingMessage, or the
     * cast in invoke fails.
     */
    public final Object items;
    public final ConversationViewModel viewModel;
    public final ColorScheme theme;

    public MessageRow(List list, ConversationViewModel viewModel, ColorScheme theme) {
        // Arity 4 matches invoke's scope, index, composer and change-bit arguments.
        super(4);
        this.items = list;
        this.viewModel = viewModel;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object mask) {
        int mask1;
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index1 = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        int mask2 = ((Number) mask).intValue();
        // Bits 0x6 describe the item: when the caller gave none, they become 4 if
        // composer1.changed(item) is true, else 2. Bits 0x30 do the same for the index with 32 or 16.
        if ((mask2 & 6) == 0) {
            mask1 = (composer1.changed(item) ? 4 : 2) | mask2;
        } else {
            mask1 = mask2;
        }
        int mask3 = (mask2 & 0x30) == 0 ? (mask1 | (composer1.changed(index1) ? 32 : 0x10)) : mask1;
        // 146 is 0x92: item unchanged (2), index unchanged (16) and bit 0x80 set, with bit 0
        // clear; only then, and if composer1.getSkipping() holds, is the row skipped.
        if (((mask3 & 0x93) == 146) && composer1.getSkipping()) {
            // Skipping leaves the previously emitted row and its remembered handler untouched.
            composer1.skipToGroupEnd();
        } else {
            // index1 comes from the lazy list and must be below items.size(), otherwise get
            // throws.
            OutgoingMessage outgoingMessage = (OutgoingMessage) ((List) this.items).get(index1);
            // Group 506868499 brackets everything this row emits and is closed by the last
            // endReplaceGroup, so every path inside must reach that call.
            composer1.startReplaceGroup(506868499);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            composer1.startReplaceGroup(-676384995);
            // The non-short-circuit | makes both changed() calls run and record their slots every
            // time; the handler is rebuilt when either viewModel or the message changes, or when
            // the slot is still empty on first composition.
            boolean changed = composer1.changed(this.viewModel) | composer1.changed(outgoingMessage);
            Object nextSlot = composer1.rememberedValue();
            if (changed || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                nextSlot = new UpdateSelectionAction(this.viewModel, outgoingMessage);
                composer1.updateRememberedValue(nextSlot);
            }
            composer1.endReplaceGroup();
            androidx.compose.ui.Modifier modifier3 = ComposeComponentsKt.clickableModifier(modifier2, null, true, (Function0) nextSlot);
            // The same 12 serves as the row's top padding, the gap between row children and the
            // bottom padding under the divider.
            float spacing = 12;
            // Applies padding start 34, top 12 and end 16; mask 8 leaves bottom at its default.
            androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.layout.b_2.padding(modifier3, 34, spacing, 16, 0.0f, 8);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = A.k_2.spacedBy(spacing);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            // Children are spaced 12 apart and aligned to the top of the row.
            androidx.compose.ui.layout.MeasurePolicy n2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedBy, top, composer1, 6);
            int n3 = composer1.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap n4 = composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier4);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Outer row node
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer1, setMeasurePolicy, n2);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer1, setLocals, n4);
            kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the stored hash
            // differs from n3, which avoids a redundant set on each recomposition.
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), n3)) {
                n.F0_2.o(n3, composer1, n3, setter);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer1, setModifier, modifier5);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // weight 1f with fill true makes the text column take all the row width left after
            // padding.
            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            ColorScheme colors = this.theme;
            // The divider is drawn in colors.highlight along the bottom of the weighted column.
            // Mask 7 then applies only the bottom 12 padding, so the text stays above that line.
            androidx.compose.ui.Modifier modifier6 = androidx.compose.foundation.layout.b_2.padding(SettingsComponents.drawHairlineBottom(weighted, colors.highlight, false, 6), 0.0f, 0.0f, 0.0f, spacing, 7);
            androidx.compose.ui.layout.MeasurePolicy n5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer1, 0);
            int n6 = composer1.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap n7 = composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier6);
            // Text column node
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            Q.d_2.set(composer1, setMeasurePolicy, n5);
            Q.d_2.set(composer1, setLocals, n7);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), n6)) {
                n.F0_2.o(n6, composer1, n6, setter);
            }
            Q.d_2.set(composer1, setModifier, modifier7);
            // The header row places children from the start edge, top-aligned; the recipients get
            // weight 1f so the date keeps its own width at the end.
            androidx.compose.ui.layout.MeasurePolicy n8 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer1, 0);
            int n9 = composer1.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap n10 = composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier);
            // Header row node: recipients and date
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            Q.d_2.set(composer1, setMeasurePolicy, n8);
            Q.d_2.set(composer1, setLocals, n10);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), n9)) {
                n.F0_2.o(n9, composer1, n9, setter);
            }
            Q.d_2.set(composer1, setModifier, modifier8);
            // Limit -1 means no truncation, so the "..." marker is never used; for example, to =
            // ["Ann", "Bo"] gives "Ann, Bo".
            String string = kotlin.collections.CollectionsKt.joinToString(outgoingMessage.to, ", ", "", "", -1, "...", null);
            // When kotlin.text.StringsKt.isBlank holds for the joined recipients, "No recipients" is shown instead.
            String string2 = kotlin.text.StringsKt.isBlank(string) ? "No recipients" : string;
            androidx.compose.ui.text.TextStyle recipientStyle = app.theme.AppTheme.textStyle(15.5f, 500, colors.text, 0L, null, composer1, 24);
            // Recipients are limited to maxLines 1 and sized by weight, so a long list takes only
            // the width the date leaves.
            M.x_2.Text(string2, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, recipientStyle, 0xDFFC, composer1, 0, 0xC00);
            // The date comes from outgoingMessage.updated through DateFormatter.formatShort and is
            // styled with colors.textSecondary.
            String string3 = DateFormatter.formatShort(outgoingMessage.updated);
            M.x_2.Text(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 400, colors.textSecondary, 0L, null, composer1, 24), 65534, composer1, 0, 0);
            // Closes the header row; the next two endNode() calls close the text column and the
            // outer row, and the final endReplaceGroup() closes group 506868499.
            composer1.endNode();
            String string4 = outgoingMessage.subject;
            // A blank subject, such as "   ", is shown as "(no subject)".
            String it = kotlin.text.StringsKt.isBlank(string4) ? "(no subject)" : string4;
            M.x_2.Text(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, app.theme.AppTheme.textStyle(14.5f, 0, 0L, 0L, null, composer1, 30), 0xDFFE, composer1, 0, 0xC00);
            // Newlines in the body become spaces so the preview reads as one run; for example,
            // "Hi\nthere" shows as "Hi there".
            M.x_2.Text(kotlin.text.StringsKt.replace(outgoingMessage.body, "\n", " ", false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, app.theme.AppTheme.textStyle(14.0f, 400, colors.textTertiary, 0L, null, composer1, 24), 0xD7FE, composer1, 0, 0x0C30);
            composer1.endNode();
            composer1.endNode();
            composer1.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

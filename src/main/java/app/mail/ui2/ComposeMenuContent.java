/*
 * Draws the trailing controls of the compose header as a RowScope lambda. Two icon buttons come
 * first, then a pill row holding a send area, a divider Box and a dropdown area. The constructor
 * takes the whole draft state only to build the SendMessageAction held as onSend, and invoke reads
 * just model, colors, onSend and scheduledAt. Sheet openers come from runner, which remembers one
 * MailboxActionRunner per call site. The pill and its two areas are opened with emitStart and
 * closed with endNode, in strictly nested order.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import actions.MailboxActionRunner;
import app.mail.ui.ComposeState;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsWidgets;
import com.mohamedrejeb.richeditor.model.RichTextState;

/**
 * Actions of the compose header: attach and more buttons, then a pill holding the send area, a
 * divider and a dropdown arrow.
 */
public final class ComposeMenuContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed to every sheet runner; when the composer sees it change, the runners are rebuilt.
     */
    public final ConversationViewModel model;
    public final ColorScheme colors;
    /**
     * Built once per instance in the constructor and used as the click handler of the send area.
     */
    public final kotlin.jvm.functions.Function0 onSend;
    /**
     * The same state object that is handed to SendMessageAction; here it is read only to pick the
     * send icon.
     */
    public final androidx.compose.runtime.MutableState scheduledAt;

    /**
     * Only model, colors and scheduledAt are stored; every other argument goes straight into
     * SendMessageAction and is not kept here.
     */
    public ComposeMenuContent(ConversationViewModel model, MailRepository repository, RichTextState editorState, ComposeMode mode, Identity identity,
            Account fromAccount, ComposeState route, ColorScheme colors, OutgoingMessage draft, String draftId,
            androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients,
            androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList attachments,
            androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.State bodyText, MailMessage replyMessage,
            androidx.compose.runtime.MutableState fromState, androidx.compose.runtime.MutableState plainTextState, androidx.compose.runtime.MutableState quotedState,
            androidx.compose.runtime.MutableState signatureIdState, androidx.compose.runtime.MutableState priorityState, androidx.compose.runtime.MutableState receiptState,
            RecipientField toField, RecipientField ccField, RecipientField bccField, androidx.compose.runtime.MutableState scheduledAt) {
        this.model = model;
        this.colors = colors;
        // The send checks read every field of the draft when the pill is tapped.
        this.onSend = new SendMessageAction(toField, ccField, bccField, toRecipients, ccRecipients, bccRecipients, fromAccount, model, attachments, bodyText,
                repository, editorState, mode, replyMessage, draft, identity, draftId, fromState, subjectState, plainTextState, quotedState,
                signatureIdState, priorityState, receiptState, scheduledAt);
        this.scheduledAt = scheduledAt;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Skip check: when the changed mask ANDed with 0x11 equals 16 and the composer allows
        // skipping, the whole body is skipped. For example a mask of 0x10 skips, while 0x11 gives
        // 17 and draws.
        if ((((Number) changedFlags).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ConversationViewModel model = this.model;
        // Kinds 17, 18 and 19 open the attach, options and schedule sheets.
        SettingsWidgets.IconButton("attach_file", runner(composer, -408374880, model, 17), null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        // Each runner call uses its own group key, so the runner remembered for one button never
        // stands in for another's.
        SettingsWidgets.IconButton("more_vert", runner(composer, -408372760, model, 18), null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);

        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // endPadding is the value handed to the padding calls of the pill and of both click areas.
        float endPadding = 6;
        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        // The chain is clipped to RoundedCornerShape(20) and then given colors.accent with the
        // rectangle shape; the clip is what rounds the corners.
        androidx.compose.ui.Modifier pill = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(
                androidx.compose.foundation.layout.b_2.padding(companion, 0.0F, 0.0F, endPadding, 0.0F, 11), 40),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(20)), this.colors.accent, rectangle);
        // Opens the pill's row node with a start-arranged, top-aligned row policy. It stays open
        // until the last endNode, so both areas and the divider become its children.
        emitStart(composer, androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getTop(), composer, 0), pill);
        // fillMaxHeight(1.0f) lets both click areas and the divider span the pill's full height.
        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0f);
        // One centering box policy, fetched once and reused for the send and dropdown areas.
        androidx.compose.ui.layout.MeasurePolicy center = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        // onSend is given to ComposeComponents.clickable on the full-height modifier, so a tap in
        // this area runs the send action.
        emitStart(composer, center, androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(fill, null, false, this.onSend, 3), 14, 0.0F, endPadding, 0.0F, 10));
        // A pending schedule time switches the icon to scheduled send.
        ComposeComponents.Icon(this.scheduledAt.getValue() != null ? "schedule_send" : "send", null, 19.0F, this.colors.onAccent, true, false, composer, 24960, 34);
        composer.endNode();
        // The divider between the two areas is drawn by one complete Box call, so unlike the boxes
        // around it it needs no endNode.
        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.c_2.width(companion, 1).then(fill),
                j0.s_2.copy(0.25F, j0.s_2.getWhite()), rectangle), composer, 6);
        // Fetched before its box opens, so the runner's remembered group sits in the row and not
        // inside the dropdown box.
        kotlin.jvm.functions.Function0 dropdown = runner(composer, 735058370, model, 19);
        emitStart(composer, center, androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(fill, null, false, dropdown, 3), 2, 0.0F, endPadding, 0.0F, 10));
        ComposeComponents.Icon("arrow_drop_down", null, 20.0F, this.colors.onAccent, false, false, composer, 390, 50);
        composer.endNode();
        // Closes the pill row, balancing the row's emitStart; dropping or moving any endNode would
        // attach later nodes to the wrong parent.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }

    /** The remembered sheet opener of kind, rebuilt when the model changes. */
    private static kotlin.jvm.functions.Function0 runner(androidx.compose.runtime.Composer composer, int key, ConversationViewModel model, int kind) {
        // Remembers per group key and reuses the stored MailboxActionRunner, unless the model
        // changed or nothing is stored yet. On first composition rememberedValue is the Empty
        // marker.
        composer.startReplaceGroup(key);
        // Called before rememberedValue because both consume the group's slots in order; swapping
        // the two calls would compare the wrong slots.
        boolean changed = composer.changed(model);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new MailboxActionRunner(kind, model);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (kotlin.jvm.functions.Function0) value;
    }

    /** Opens a layout node with the policy and modifier; the caller closes it with endNode. */
    private static void emitStart(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.ui.Modifier modifier) {
        // The key hash and the composition locals are read before startReusableNode, so they come
        // from the enclosing group and not from the new node.
        int hash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // A new node is created on first insertion; on recomposition the existing node is reused
        // in place.
        if (composer.getInserting()) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        // Q.d_2.set receives the measure policy and then the resolved locals, each paired with
        // ComposeUiNode's setter.
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        // The compound key hash goes to n.F0_2.o only when inserting or when the remembered value
        // differs from hash. For example a hash of 5 against a remembered 5 on recomposition skips
        // the call.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            n.F0_2.o(hash, composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}

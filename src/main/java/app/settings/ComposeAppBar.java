/*
 * Draws the action area of a message-writing screen's top bar: an attach button, a more button and
 * a rounded send pill that holds a send tap area, a separator and a dropdown arrow. Each of the
 * four tap handlers is cached in the composer and rebuilt only when its keys change, so buttons
 * get the same function object across recompositions. The send handler is a SendMessageAction
 * built from every field except the theme, so the recipient lists and state holders held here are
 * the ones that action later reads and writes. Groups and nodes must open and close in the same
 * order on every pass.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import com.mohamedrejeb.richeditor.model.RichTextState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail.ui.ViewModelAction;
import app.mail2.Account;
import app.mail2.DraftRepository;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

public final class ComposeAppBar implements kotlin.jvm.functions.Function3 {
    /**
     * The MutableState fields are holders rather than values, so a write made through one of them
     * on the send path is seen wherever the same holder is read.
     */
    public final ConversationViewModel $uiHost;
    public final ColorScheme $theme;
    public final Account $account;
    public final RichTextState $sendService;
    public final FolderMode $navigator;
    public final MailIdentity $identity;
    public final MailRepository $accountRepository;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $toRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $ccRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $bccRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $attachments;
    public final androidx.compose.runtime.State $bodyState;
    public final DraftRepository $draftRepository;
    public final OutgoingMessage $outbox;
    public final String $draftId;
    public final androidx.compose.runtime.MutableState $isSending$delegate;
    public final androidx.compose.runtime.MutableState $subject$delegate;
    public final androidx.compose.runtime.MutableState toField$delegate;
    public final androidx.compose.runtime.MutableState $ccField$delegate;
    public final androidx.compose.runtime.MutableState $bccField$delegate;
    public final androidx.compose.runtime.MutableState $error$delegate;
    public final androidx.compose.runtime.MutableState $attachmentNames$delegate;
    public final androidx.compose.runtime.MutableState $scheduledAt$delegate;

    /**
     * Only stores the arguments; account may be null, and SendMessageAction reports that as a
     * message instead of failing.
     */
    public ComposeAppBar(ConversationViewModel uiHost, ColorScheme theme, Account account, RichTextState sendService, FolderMode navigator, MailIdentity identity, MailRepository accountRepository, androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList attachments, androidx.compose.runtime.State bodyState, DraftRepository draftRepository, OutgoingMessage outbox, String draftId, androidx.compose.runtime.MutableState isSending, androidx.compose.runtime.MutableState subject, androidx.compose.runtime.MutableState toField, androidx.compose.runtime.MutableState ccField, androidx.compose.runtime.MutableState bccField, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState attachmentNames, androidx.compose.runtime.MutableState scheduledAt) {
        this.$uiHost = uiHost;
        this.$theme = theme;
        this.$account = account;
        this.$sendService = sendService;
        this.$navigator = navigator;
        this.$identity = identity;
        this.$accountRepository = accountRepository;
        this.$toRecipients = toRecipients;
        this.$ccRecipients = ccRecipients;
        this.$bccRecipients = bccRecipients;
        this.$attachments = attachments;
        this.$bodyState = bodyState;
        this.$draftRepository = draftRepository;
        this.$outbox = outbox;
        this.$draftId = draftId;
        this.$isSending$delegate = isSending;
        this.$subject$delegate = subject;
        this.toField$delegate = toField;
        this.$ccField$delegate = ccField;
        this.$bccField$delegate = bccField;
        this.$error$delegate = error;
        this.$attachmentNames$delegate = attachmentNames;
        this.$scheduledAt$delegate = scheduledAt;
    }

    /**
     * Receives the row scope, the Composer and the changed-bit mask; the row scope is not used,
     * and the result is always Unit.
     */
    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) changedFlags).intValue();
        // Only bit 4 set with bit 0 clear gives 16. With changed = 0x10 the skip path is taken
        // when composer.getSkipping() is true, while 0x11 or 0x01 always runs the body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps the nodes emitted by the last run as they are, and no handler
            // is rebuilt on this path.
            composer.skipToGroupEnd();
        } else {
            // A replace group around each cached handler gives its remembered slot a fixed place;
            // the key literal identifies this group and must not change between runs.
            composer.startReplaceGroup(-408374880);
            ConversationViewModel uiHost = this.$uiHost;
            boolean attachKeyChanged = composer.changed(uiHost);
            Object attachAction = composer.rememberedValue();
            // empty is the marker rememberedValue returns when nothing has been stored in this
            // slot yet, as on first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilds when uiHost differs from the last pass or on first composition, otherwise
            // reuses the cached action. Example: the first run stores a new action, and a later
            // run with the same uiHost hands CaptionButton that same object.
            if (attachKeyChanged || attachAction == empty) {
                attachAction = new ViewModelAction(17, uiHost);
                composer.updateRememberedValue(attachAction);
            }
            kotlin.jvm.functions.Function0 onAttach = (kotlin.jvm.functions.Function0) attachAction;
            // Each startReplaceGroup call is closed by endReplaceGroup() once its action is read, so keep these pairs
            // together when moving buttons.
            composer.endReplaceGroup();
            // Buttons are emitted in the row scope's order: attach first, then more, then the send
            // pill.
            ComposeComponents.CaptionButton("attach_file", onAttach, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            composer.startReplaceGroup(-408372760);
            boolean moreKeyChanged = composer.changed(uiHost);
            Object moreAction = composer.rememberedValue();
            // Same cache rule as the attach handler, but in its own group so each handler has a
            // separate slot.
            if (moreKeyChanged || moreAction == empty) {
                moreAction = new ViewModelAction(18, uiHost);
                composer.updateRememberedValue(moreAction);
            }
            kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) moreAction;
            composer.endReplaceGroup();
            ComposeComponents.CaptionButton("more_vert", onMore, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);

            // Rounded send pill: send button, divider and dropdown arrow in a row
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            // Used in the pill's modifier and in both tap-area modifiers, so changing it moves all
            // three.
            float endPadding = 6;
            // RoundedCornerShape(20) clips everything drawn later in this chain, including what
            // pillModifier adds to it.
            androidx.compose.ui.Modifier pillShape = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
                    0.0F, 0.0F, endPadding, 0.0F, 11), 40), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(20));
            ColorScheme theme = this.$theme;
            long pillColor = theme.accent;
            D.e_2 rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier pillModifier = androidx.compose.foundation.a_2.background(pillShape, pillColor, rectangle);
            // Children of the pill are placed one after another from the start edge and aligned to
            // the top.
            androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // The key hash and local map are read before the node starts, so the row node records
            // this call site's position and locals.
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, pillModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is made with nodeConstructor; on later passes
            // the existing node is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, rowLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the stored hash
            // differs, which avoids a write on every pass.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, rowModifier);
            // fillMaxHeight(1.0f) makes each tap area as tall as the pill, so a tap above or below
            // an icon still reaches its handler.
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f);

            composer.startReplaceGroup(735046634);
            Account account = this.$account;
            RichTextState sendService = this.$sendService;
            FolderMode navigator = this.$navigator;
            MailIdentity identity = this.$identity;
            MailRepository accountRepository = this.$accountRepository;
            // Six keys decide when the send handler is rebuilt; | is used instead of || so every
            // changed call runs on each pass and keeps its own slot in order. The lists and state
            // holders are not keys, so the cached action keeps the ones it was built with until
            // one of the six changes.
            boolean sendKeysChanged = composer.changed(account) | composer.changed(uiHost) | composer.changedInstance(sendService)
                    | composer.changed(navigator) | composer.changed(identity) | composer.changedInstance(accountRepository);
            Object sendAction = composer.rememberedValue();
            // Read once here because the same holder goes into the send action and decides the
            // send icon below.
            androidx.compose.runtime.MutableState scheduledAt = this.$scheduledAt$delegate;
            if (sendKeysChanged || sendAction == empty) {
                // The argument order differs from this class's field order: SendMessageAction's
                // constructor expects the three recipient lists first, then account and uiHost.
                sendAction = new SendMessageAction(this.$toRecipients, this.$ccRecipients, this.$bccRecipients, account, uiHost, this.$attachments, this.$bodyState, accountRepository, sendService, navigator, this.$draftRepository, this.$outbox, identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, scheduledAt);
                composer.updateRememberedValue(sendAction);
            }
            kotlin.jvm.functions.Function0 onSend = (kotlin.jvm.functions.Function0) sendAction;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sendModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickableModifier(fill, null, false, onSend, 3), 14, 0.0F, endPadding, 0.0F,
                    10);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // Center alignment places the send icon in the middle of its tap area; false leaves
            // min constraints unpropagated to the icon.
            androidx.compose.ui.layout.MeasurePolicy sendBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int sendKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap sendLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sendBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sendModifier);
            // The send box reuses the row's nodeConstructor and setters; it opens inside the row
            // and must close before the separator.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, sendBoxPolicy);
            Q.d_2.set(composer, setLocals, sendLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), sendKeyHash)) {
                n.F0_2.o(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, sendBoxModifier);
            // A pending schedule time switches the icon to scheduled send
            ComposeComponents.Icon(scheduledAt.getValue() != null ? "schedule_send" : "send", null, 19.0F, theme.onAccent, true, false, composer,
                    24960, 34);
            // Closes the send box only; the row stays open for the separator and the dropdown.
            composer.endNode();

            // The separator is a sibling node emitted between the two tap areas, so it belongs to
            // neither click handler.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.c_2.width(modifierCompanion, 1).f(fill),
                    j0.s_2.copy(0.25F, j0.s_2.getWhite()), rectangle), composer, 6);

            // Dropdown handler follows the same cache rule, keyed only on uiHost.
            composer.startReplaceGroup(735058370);
            boolean dropdownKeyChanged = composer.changed(uiHost);
            Object dropdownAction = composer.rememberedValue();
            if (dropdownKeyChanged || dropdownAction == empty) {
                dropdownAction = new ViewModelAction(19, uiHost);
                composer.updateRememberedValue(dropdownAction);
            }
            kotlin.jvm.functions.Function0 onDropdown = (kotlin.jvm.functions.Function0) dropdownAction;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier dropdownModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickableModifier(fill, null, false, onDropdown, 3), 2, 0.0F, endPadding, 0.0F,
                    10);
            // Built like the send box with its own key hash and locals; only the content and the
            // tap handler differ.
            androidx.compose.ui.layout.MeasurePolicy dropdownBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int dropdownKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap dropdownLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier dropdownBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dropdownModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, dropdownBoxPolicy);
            Q.d_2.set(composer, setLocals, dropdownLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), dropdownKeyHash)) {
                n.F0_2.o(dropdownKeyHash, composer, dropdownKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, dropdownBoxModifier);
            // The dropdown icon is always the same arrow, unlike the send icon, which depends on
            // scheduledAt.
            ComposeComponents.Icon("arrow_drop_down", null, 20.0F, theme.onAccent, false, false, composer, 390, 50);
            // The first endNode() closes the dropdown box and the second the pill row opened above.
            // Removing either leaves a group open.
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned on both the skip path and the drawing path.
        return kotlin.Unit.INSTANCE;
    }
}

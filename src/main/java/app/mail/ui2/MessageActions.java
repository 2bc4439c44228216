/*
 * Renders the message reading and search screens with Jetpack Compose, plus the plain helpers
 * those screens call. showMessageScreen finds a message by id, gathers its thread and draws each
 * message through showThread or showFromLabel. It then draws unsent outgoing cards through
 * showSendStatus, own sent replies through showMessageRow, quick-reply chips through showLabelChip
 * and a bottom action bar. showSearchScreen parses the query, filters local mail with
 * filterMessages and marks hits with highlightMatch. Each composable opens a restart group, builds
 * a dirty bitmask from its changed flags, skips when its parameters are unchanged, caches derived
 * values and callbacks in composer slots, and registers a restart object built from its arguments;
 * shared data comes from the ConversationViewModel and ColorScheme composition locals, while
 * moveMessage and openCompose act on that model outside composition.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ActionCallback;
import actions.ActionRunner;
import app.mail.ui.ComposeState;
import actions.ComposeMode;
import app.mail.ui.Search;
import app.mail.ui.ComposeActionLambda;
import app.ui.DateFormatter;
import app.mail.ui.DelegatingAction;
import app.mail.ui.WebViewFactory;
import app.mail.ui.MailPaneContent;
import app.mail.ui.MailUiBlocks;
import app.mail.ui.MessageActionLambda;
import app.mail.ui.ScreenContentLambda;
import app.mail.ui.DispatchAction;
import app.ui.InboxScreenKt;
import app.ui.PaneInfo;
import app.ui.PaneRole;
import app.mail3.Account;
import app.settings.AccountSetupContent;
import app.settings.ScreenSectionLambda;
import app.ui.SwitchMapper;
import app.mail3.MailFolder;
import app.mail3.AttachmentKind;
import app.mail3.Attachment;
import app.mail3.Attendee;
import app.mail3.DraftState;
import app.mail3.MessageBody;
import app.mail3.AttachmentInfo;
import app.mail3.FolderRole;
import app.mail3.Identity;
import app.mail3.Invite;
import app.mail3.InviteAnswer;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.RecipientMapper;
import app.mail3.Contact;
import app.mail3.ThreadJsonParser;
import app.ui.settings.ButtonStyle;
import app.ui.settings.ScrollThresholdState;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.SettingsComponents;
import app.ui.settings.SettingsWidgets;
import app.theme.AppTheme;
import app.theme.ColorScheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: the composables, the plain helpers and the nested callback and
 * coroutine classes handed to Compose. There is no instance state, so each call depends only on
 * its arguments, the composition locals it reads and the repository reached through the
 * ConversationViewModel.
 */
public abstract class MessageActions {

    // Web links, mailto links and bare e-mail addresses inside plain text bodies.
    public static final kotlin.text.Regex linkPattern = new kotlin.text.Regex("(https?://[^\\s<>\"')\\]]+|mailto:[^\\s<>\"')\\]]+|[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,})");

    /**
     * Card for a thread message that is not expanded. fromOwnAccount is true only when some
     * account's email matches message.email under kotlin.text.StringsKt.equals.
     */
    public static final void showFromLabel(MailMessage message, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Every composable here follows this protocol. Bit 0 of changed is set when the call comes
        // from a restart object; AttachmentRowUpdate, for one, passes changed | 1. Each parameter
        // owns a three-bit slot from bit 1 upward: here message uses bits 1 to 3 and onClick bits
        // 4 to 6. A slot left at 0 means the caller knows nothing, so the composer compares the
        // argument with the value stored from the last run and writes 4 for different or 2 for
        // same.
        composer.startRestartGroup(1183347852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots report same. Worked through: an unchanged
        // message gives 2, an unchanged onClick adds 16, dirty & 0x13 is 18, and if getSkipping
        // agrees the earlier output is kept as it is. A new message writes 4 instead, the masked
        // value becomes 20 and the card is rebuilt. getSkipping can still refuse, for example
        // while the group is first being inserted.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            // The theme read is wrapped in a replace group keyed -1794834665, the same key every
            // ColorScheme read in this class uses.
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            boolean fromOwnAccount = false;
            composer.endReplaceGroup();
            // Reads the repository's SnapshotStateList during composition, so adding or removing
            // an account invalidates this card and reruns the own-account check. The chain expects
            // the controller local, its repository and the accounts list to be present.
            androidx.compose.runtime.snapshots.SnapshotStateList accounts = ((ConversationViewModel) composer.consume(SettingsComponents.controllerLocal)).repository.accounts;
            // A labeled block serves as an early exit. Running out of accounts breaks out and
            // leaves fromOwnAccount false, while a match ends the do-while and falls through to
            // set it true. An empty list skips the search entirely.
            ownAccount: {
                if (accounts == null || !accounts.isEmpty()) {
                    ListIterator iterator = accounts.listIterator();
                    java.util.ListIterator accountIterator;
                    // The comparison passes true as ignoreCase, so an account address and a
                    // message address that differ only in letter case still count as the same
                    // sender.
                    do {
                        accountIterator = (java.util.ListIterator) iterator;
                        if (!accountIterator.hasNext()) {
                            break ownAccount;
                        }
                    } while (!kotlin.text.StringsKt.equals(((Account) accountIterator.next()).email, message.email, true));
                    fromOwnAccount = true;
                }
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontal = 12;
            // Hands onClick and the content lambda to SurfaceContainer, forwarding onClick's slot
            // bits through dirty & 0x70. rememberComposableLambda keeps one lambda object at this
            // key and swaps in the new AccountSetupContent on each run, so the card content
            // follows message, theme and fromOwnAccount.
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1470438021, true, new AccountSetupContent(message, theme, fromOwnAccount), composer, 0), composer,
                    dirty & 0x70 | 0x186, 0);
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group.
        // Otherwise the ScreenRecomposer is stored so the group can be rerun on its own later. It
        // receives the caller's original changed value, not dirty, so the next run works out its
        // own bits again.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposer(message, onClick, changed, 1));
        }
    }

    /**
     * One row of label, value and copy icon. The copy action is a remembered ActionHandler that is
     * rebuilt when the clipboard manager, the text to copy, the model or the label changes;
     * between those changes every click reuses the stored object.
     */
    public static final void showCopyableText(String label, String value, String copyValue, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2147102062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The copied value defaults to the shown value.
        String copied = value;
        // Slot for value, bits 4 to 6: 32 when the composer sees a new value, 16 when it matches
        // the stored one.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // copyValue's slot, bits 7 to 9, is set to 128, the same code, without asking the
        // composer. A new copyValue on its own therefore never defeats the skip check that
        // follows.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        // 0x93 picks bit 0 and the low bit of each of the three slots; 146 is 2 + 16 + 128,
        // meaning all three report same and the call is not a restart. Any argument reported as
        // different sets the 4 bit of its slot instead, and the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            copied = copyValue;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // Outside this path copied stays equal to value. copyValue reaches the copy action
            // only here (bit 0 of changed set and composer.getDefaultsInvalid() false) or through the skip branch
            // above.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                copied = copyValue;
                // Both branches clear bits 7 to 9, so nothing past this point looks at copyValue's
                // slot.
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The clipboard manager and the controller are read here because the copy action
            // captures both; a different instance from either composition local rebuilds that
            // action.
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    0.0F, 1, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Inline layout node for the row. The compound key hash, current locals and
            // materialized modifier are captured first. startReusableNode then creates a node when
            // the composer is inserting and reuses the existing one otherwise. The measure policy,
            // locals and modifier are written on every pass, while the key hash step runs only
            // when inserting or when the remembered value differs from rowHash. The endNode
            // further down closes this node, and these opens and closes must stay paired.
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The label style uses size 12, weight 600 and theme.textSecondary. labelDirty keeps
            // only label's slot bits and is used both for the label Text call and for the
            // copy-action check below.
            androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(12.0F, 600, theme.textSecondary, 0L, null, composer, 24);
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.c_2.width(base, 74);
            int labelDirty = dirtyDefaults & 0xe;
            M.x_2.Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532,
                    composer, labelDirty | 0x30, 0);
            Float lineHeight = 1.5F;
            androidx.compose.ui.text.TextStyle valueStyle = AppTheme.textStyle(12.5F, 400, theme.textSecondary, 0L, lineHeight, composer, 8);
            // The value gets rowScope.weight with fill true, so it takes whatever width the label
            // and the icon leave. dirtyDefaults >> 3 & 0xe moves value's slot from bits 4 to 6
            // down to the first-slot position for M.x_2.Text.
            M.x_2.Text(value, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    valueStyle, 55292, composer, dirtyDefaults >> 3 & 0xe, 3120);
            composer.startReplaceGroup(1910296662);
            // labelDirty == 4 means the label was reported as changed. Together with the changed
            // checks on the clipboard, copied and the model, it decides whether the stored copy
            // action is replaced.
            boolean invalid = composer.changedInstance(clipboard) | composer.changed(copied) | composer.changed(model) | labelDirty == 4;
            Object copyValueAction = composer.rememberedValue();
            if (invalid || copyValueAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                copyValueAction = new ActionHandler(clipboard, copied, model, label);
                composer.updateRememberedValue(copyValueAction);
            }
            kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyValueAction;
            composer.endReplaceGroup();
            // The content description is built by appending the label, so a label of From gives
            // Copy From.
            SettingsWidgets.IconButton("content_copy", onCopy, null, 0L, 0.0F, 14.0F, false, "Copy ".concat(label),
                    composer, 196614, 92);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeActionLambda receives copied, the value the copy action used, as its third
            // argument, together with the caller's original changed.
            scope.updateScope(new ComposeActionLambda(label, value, copied, changed, 4));
        }
    }

    /**
     * Card for one outgoing message. It looks up the sending account by outgoing.accountId, maps
     * outgoing.state to a status line, flags the failed state, and passes these to a MessageCard
     * shown inside SurfaceContainer with onClick.
     */
    public static final void showSendStatus(OutgoingMessage outgoing, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-456263067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(outgoing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots are combined in one expression. When the caller left onClick's slot at 0, the
        // composer comparison adds 32 for a new callback instance or 16 for the same one.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // findAccount's result goes to MessageCard unchecked, whatever it is for the id.
            Account account = model.repository.findAccount(outgoing.accountId);
            DraftState state = outgoing.state;
            // The text is picked by ordinal: 0 "Draft, not sent", 1 "Sending soon", 2 "Sending", 3
            // "Couldn't send". Any higher ordinal throws kotlin.NoWhenBranchMatchedException, so every new DraftState constant
            // needs a branch here.
            int ordinal = state.ordinal();
            boolean failedFlag = true;
            String status;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        status = "Couldn't send";
                    } else {
                        status = "Sending";
                    }
                } else {
                    status = "Sending soon";
                }
            } else {
                status = "Draft, not sent";
            }
            // failed is true only when state is DraftState.Failed; failedFlag is never reassigned,
            // so the conditional reduces to that comparison.
            boolean failed = state != DraftState.Failed ? false : failedFlag;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontal = 12;
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-826292266, true, new app.settings.MessageCard(outgoing, account, theme, failed, status), composer, 0),
                    composer, dirtyAll & 0x70 | 0x186, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingAction(outgoing, onClick, changed, 4));
        }
    }

    /**
     * Attachment row: kind badge, name, size text, and either androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator while saving or a "Save"
     * link. Bits 4, 8 and 0x10 of defaults mark saving, onOpen and onSave as omitted; they then
     * become false, null and null.
     */
    public static final void showAttachment(Attachment attachment, androidx.compose.ui.Modifier modifier, boolean saving, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onSave, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Same changed protocol as above, widened to five slots of three bits each: attachment,
        // modifier, saving, onOpen and onSave occupy bits 1 to 15 in that order.
        composer.startRestartGroup(555926218);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // For an omitted saving, 0x180 writes 3 into bits 7 to 9, the code for a value that needs
        // no comparison, so the default never forces the body to run. A supplied saving is
        // compared as usual: 256 for different, 128 for same.
        int savingDefault = defaults & 4;
        if (savingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(saving) ? 256 : 128;
        }
        int openDefault = defaults & 8;
        kotlin.jvm.functions.Function0 openAction;
        if (openDefault != 0) {
            // onOpen gets the same treatment: 0xc00 puts 3 into bits 10 to 12 when omitted,
            // otherwise changedInstance gives 2048 or 1024. openAction starts as onOpen on every
            // path and is replaced by null only after the skip check.
            dirty |= 0xc00;
            openAction = onOpen;
        } else if ((changed & 0xc00) == 0) {
            openAction = onOpen;
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        } else {
            openAction = onOpen;
        }
        int saveDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 saveAction;
        if (saveDefault != 0) {
            // onSave uses bits 13 to 15: 0x6000 when omitted, otherwise 16384 for a new instance
            // or 8192 for the same one.
            dirty |= 0x6000;
            saveAction = onSave;
        } else if ((changed & 0x6000) == 0) {
            saveAction = onSave;
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        } else {
            saveAction = onSave;
        }
        // 0x2493 picks bit 0 and the low bit of each of the five slots; 9362 is 2 + 16 + 128 +
        // 1024 + 8192, all five same. An omitted parameter holds 3 in its slot, whose low bit is
        // also set, so it passes this test just like a same value.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; in the skip branch the arguments stay
            // as received. The restart object below therefore stores the resolved values together
            // with the original defaults mask.
            if (savingDefault != 0) {
                saving = false;
            }
            if (openDefault != 0) {
                openAction = null;
            }
            if (saveDefault != 0) {
                saveAction = null;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            float corner = 12;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner));
            long background = theme.surface;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.a_2.background(clipped, background, rectangle);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            // A click handler is chained only when openAction is non-null. Otherwise the plain
            // Modifier.Companion is chained and a tap on the row does nothing.
            androidx.compose.ui.Modifier clickable = withBackground.then(openAction != null
                    ? SettingsWidgets.clickable(base, null, false, openAction, 3) : base);
            float small = 8;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(clickable, small, small, corner, small);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once and reused for the row, the badge box and the text
            // column nested inside it.
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, rowLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier badgeSize = androidx.compose.foundation.layout.c_2.size(base, 36, 42);
            float badgeCorner = 6;
            androidx.compose.ui.Modifier badgeClip = androidx.compose.ui.draw.ClipKt.clip(badgeSize, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(badgeCorner));
            // The badge background colour is read from kind.color of the attachment's kind.
            AttachmentKind kind = attachment.kind;
            androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.b_2.padding(
                    androidx.compose.foundation.a_2.background(badgeClip, kind.color, rectangle), 0.0F, 0.0F, 0.0F, badgeCorner, 7);
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
            int badgeHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier badgeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, badgePolicy);
            Q.d_2.set(composer, setLocals, badgeLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                n.F0_2.o(badgeHash, composer, badgeHash, setHash);
            }
            Q.d_2.set(composer, setModifier, badgeMaterialized);
            AttachmentKind fileKind = AttachmentKind.FILE;
            String name = attachment.name;
            String badge;
            // Badge text. For AttachmentKind.FILE the part after the last dot is cut to four
            // characters and upper-cased with Locale.ROOT: report.docx gives DOCX, archive.tar.gz
            // gives GZ, notes.markdown gives MARK, and a name without a dot gives FILE. PNG shows
            // IMG, and any other kind shows its enum constant name.
            if (kind == fileKind) {
                badge = kotlin.text.StringsKt.take(kotlin.text.StringsKt.substringAfterLast(name, '.', "FILE"), 4).toUpperCase(Locale.ROOT);
            } else if (kind == AttachmentKind.PNG) {
                badge = "IMG";
            } else {
                badge = kind.name();
            }
            M.x_2.Text(badge, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppTheme.textStyle(10.0F, 800, j0.s_2.getWhite(), androidx.compose.ui.unit.TextUnitKt.getEm(0.04), null, composer, 16),
                    57342, composer, 0, 3072);
            // Closes the badge box; the text column that follows is its sibling inside the row.
            composer.endNode();
            androidx.compose.ui.Modifier textModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int textHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, textPolicy);
            Q.d_2.set(composer, setLocals, textLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                n.F0_2.o(textHash, composer, textHash, setHash);
            }
            Q.d_2.set(composer, setModifier, textMaterialized);
            M.x_2.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    AppTheme.textStyle(13.5F, 600, 0L, 0L, null, composer, 28), 55294, composer, 0, 3120);
            androidx.compose.ui.text.TextStyle sizeStyle = AppTheme.textStyle(12.0F, 400, theme.textTertiary, 0L, null, composer, 24);
            M.x_2.Text(attachment.size, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sizeStyle, 65534, composer, 0, 0);
            composer.endNode();
            // saving takes priority over the Save link, so while a save is in progress the row
            // offers no Save link. Each branch has its own replace group key, and the empty group
            // used when neither applies keeps the three states apart in the slot table.
            if (saving) {
                composer.startReplaceGroup(-1522845673);
                M.n_2.a(androidx.compose.foundation.layout.c_2.size(base, 18), theme.accent, 2, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else if (saveAction != null) {
                composer.startReplaceGroup(36545977);
                androidx.compose.ui.text.TextStyle saveStyle = AppTheme.textStyle(12.5F, 600, theme.accent, 0L, null, composer, 24);
                M.x_2.Text("Save",
                        androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(androidx.compose.ui.draw.ClipKt.clip(base, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(small)),
                        null, false, saveAction, 3), small, badgeCorner), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, saveStyle, 65532, composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(36737216);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores saving, openAction and saveAction as they stand after
            // defaults were applied, along with the untouched defaults mask, so a rerun resolves
            // omitted arguments the same way again.
            scope.updateScope(new AttachmentRowUpdate(attachment, modifier, saving, openAction, saveAction, changed, defaults));
        }
    }

    /**
     * Calendar invitation card. It finds our own participation status through the account's
     * addresses, prefers an answer saved in repository.rsvps, and builds the heading, title, date
     * text, location, organizer and, for replies, the attendee's answer. Answer buttons need a
     * REQUEST invite with an organizer, not cancelled, and a known account. Add to calendar
     * appears whenever the event is not cancelled and start is above 0.
     */
    public static final void showEventDetails(MailMessage message, Invite invite, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1160251607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // invite is compared with changedInstance, so only a different object, not an equal copy,
        // reports it as changed in bits 4 to 6.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(invite) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repository = model.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // A null account both leaves myStatus null and hides the answer buttons further down.
            Account account = repository.findAccount(message.accountId);
            // Our own participation status, looked up by each of the account's addresses.
            String myStatus;
            // Two nested labels give three exits. A null account breaks out of none and sets
            // myStatus to null, and so does running out of addresses. The first address whose
            // statusFor result is non-null breaks out of found with that status kept.
            found: {
                none: {
                    if (account != null) {
                        Iterator identityIterator = account.getAddresses().iterator();
                        do {
                            if (!identityIterator.hasNext()) {
                                break none;
                            }
                            myStatus = invite.statusFor(((Identity) identityIterator.next()).email);
                        } while (myStatus == null);
                        break found;
                    }
                }
                myStatus = null;
            }
            // Key for a saved answer: uid, a bar, then the RECURRENCE-ID entry from raw. A missing
            // entry is concatenated as the text null, so an invite with uid abc and no recurrence
            // id is looked up under abc|null, and each occurrence of a series with its own
            // recurrence id gets its own key.
            String answerKey = invite.uid + "|" + invite.raw.get("RECURRENCE-ID");
            String storedAnswer = (String) repository.rsvps.get(answerKey);
            InviteAnswer chosen;
            if (storedAnswer != null) {
                Object parsed;
                // valueOf throws for a stored name that no constant has. The throw is caught,
                // wrapped as a kotlin.Result failure and turned into null, so an unknown saved
                // value falls back to the status match below instead of failing the card.
                try {
                    parsed = InviteAnswer.valueOf(storedAnswer);
                } catch (Throwable e) {
                    parsed = kotlin.ResultKt.createFailure(e);
                }
                chosen = (InviteAnswer) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            } else {
                chosen = null;
            }
            // Fallback: the first InviteAnswer, in declaration order, whose code equals myStatus.
            // When myStatus is null no code equals it, so chosen stays null and no button starts
            // selected.
            if (chosen == null) {
                List entries = InviteAnswer.entries;
                Iterator answerIterator = entries.iterator();
                while (true) {
                    Object candidate;
                    if (answerIterator.hasNext()) {
                        candidate = answerIterator.next();
                        if (!((InviteAnswer) candidate).code.equals(myStatus)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    chosen = (InviteAnswer) candidate;
                    break;
                }
            }
            Locale locale = Locale.ROOT;
            String method = invite.method;
            // Upper-casing with Locale.ROOT means a method written as reply or Reply still matches
            // REPLY, whatever the device locale.
            String upperMethod = method.toUpperCase(locale);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            float padding = 14;
            float spacing = 12;
            androidx.compose.ui.Modifier cardClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(base,
                    padding, 0.0F, padding, spacing, 2), 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(16));
            long cardColor = theme.surface;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(cardClip,
                    cardColor, rectangle), padding);
            // SwitchMapper(6) is remembered with no key, so one semantics callback object serves
            // the card for its whole lifetime.
            composer.startReplaceGroup(2047852854);
            Object semanticsValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (semanticsValue == empty) {
                semanticsValue = new SwitchMapper(6);
                composer.updateRememberedValue(semanticsValue);
            }
            kotlin.jvm.functions.Function1 cardSemanticsAction = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier cardSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(cardModifier, false, cardSemanticsAction);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardSemantics);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, columnMaterialized);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 54);
            int headerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, headerPolicy);
            Q.d_2.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                n.F0_2.o(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.set(composer, setModifier, headerMaterialized);
            // cancelled picks both the icon name, event_busy or event, and the colour used for the
            // icon and the heading: danger instead of accent.
            boolean cancelled = invite.cancelled;
            String iconName = cancelled ? "event_busy" : "event";
            long accent = theme.accent;
            long danger = theme.danger;
            SettingsWidgets.Icon(iconName, null, 0.0F, cancelled ? danger : accent, false, false, composer, 0, 54);
            String heading;
            // Heading choice: cancelled wins over everything. Otherwise the upper-cased method
            // decides: REPLY and PUBLISH have their own text, and any other method, REQUEST or an
            // empty one included, shows Invitation.
            if (cancelled) {
                heading = "Event cancelled";
            } else {
                heading = upperMethod.equals("REPLY") ? "Reply to your invitation"
                        : upperMethod.equals("PUBLISH") ? "Event" : "Invitation";
            }
            M.x_2.Text(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.0F, 600, cancelled ? danger : accent, 0L, null, composer, 24), 65534, composer, 0,
                    0);
            composer.endNode();
            String summary = invite.summary;
            // A blank summary falls back to message.subject for the title line.
            M.x_2.Text(kotlin.text.StringsKt.isBlank(summary) ? message.subject : summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTheme.textStyle(17.0F, 600, 0L, 0L, null, composer, 28),
                    65534, composer, 0, 0);
            boolean allDay = invite.allDay;
            long start = invite.start;
            long end = invite.end;
            String when;
            if (allDay) {
                // All-day events end at midnight of the following day.
                long lastDay;
                // Worked example: an event that starts at one midnight and ends at the next gives
                // lastDay one unit before that second midnight, on the start day. Both dates then
                // format alike and the text is the date followed by all day. Ending two midnights
                // later puts lastDay on the second day, and both dates go to A0.Y_2.t with to
                // between them. An end at or before start uses start itself.
                if (end > start) {
                    lastDay = end - 1L;
                } else {
                    lastDay = start;
                }
                when = DateFormatter.formatFullDate(start).equals(DateFormatter.formatFullDate(lastDay))
                        ? DateFormatter.formatFullDate(start).concat(", all day")
                        : A0.Y_2.t(DateFormatter.formatFullDate(start), " to ", DateFormatter.formatFullDate(lastDay));
            } else {
                // For timed events an end at or before start is clamped to start, and then no end
                // part is added. A later end on the same formatted date adds only its hmma time;
                // on another date it adds the date, a comma and the time.
                if (end <= start) {
                    end = start;
                }
                when = DateFormatter.formatFullDate(start) + ", " + DateFormatter.format("hmma", start) + (end > start
                        ? A0.Y_2.s(" to ",
                        DateFormatter.formatFullDate(end).equals(DateFormatter.formatFullDate(start)) ? DateFormatter.format("hmma", end)
                        : A0.Y_2.t(DateFormatter.formatFullDate(end), ", ", DateFormatter.format("hmma", end))) : "");
            }
            boolean recurring = invite.recurring;
            // Recurring invites get the suffix (repeats) after the date text.
            M.x_2.Text(A0.Y_2.g(when, recurring ? " (repeats)" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTheme.textStyle(14.0F, 400, theme.textSecondary, 0L, null, composer, 24), 65534,
                    composer, 0, 0);
            composer.startReplaceGroup(2109448973);
            // Location and organizer lines are each left out when their text is blank. The
            // organizer line prefers the name and falls back to the email.
            if (!kotlin.text.StringsKt.isBlank(invite.location)) {
                androidx.compose.ui.text.TextStyle locationStyle = AppTheme.textStyle(14.0F, 400, theme.textSecondary, 0L, null, composer, 24);
                M.x_2.Text(invite.location, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        locationStyle, 55294, composer, 0, 3120);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2109453173);
            String organizerEmail = invite.organizerEmail;
            if (!kotlin.text.StringsKt.isBlank(organizerEmail)) {
                String organizerName = invite.organizerName;
                M.x_2.Text("Organizer: " + (kotlin.text.StringsKt.isBlank(organizerName) ? organizerEmail : organizerName), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(13.0F, 400, theme.textTertiary, 0L, null, composer, 24),
                        65534, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2109457762);
            // For REPLY messages the first attendee is taken as the one answering. Its status is
            // matched against the InviteAnswer codes. With a match the answer's description is
            // shown in lower case, otherwise the raw status in lower case. A blank attendee name
            // shows the email instead.
            if (upperMethod.equals("REPLY")) {
                Attendee attendee = (Attendee) kotlin.collections.CollectionsKt.firstOrNull(invite.attendees);
                if (attendee != null) {
                    List entries = InviteAnswer.entries;
                    Iterator answerIterator = entries.iterator();
                    String status;
                    Object candidate;
                    // status is read from the attendee on every pass. When the iterator runs out,
                    // candidate becomes null and the loop ends before any comparison.
                    do {
                        boolean hasNext = answerIterator.hasNext();
                        status = attendee.status;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = answerIterator.next();
                    } while (!((InviteAnswer) candidate).code.equals(status));
                    InviteAnswer answer = (InviteAnswer) candidate;
                    String attendeeName = attendee.name;
                    if (kotlin.text.StringsKt.isBlank(attendeeName)) {
                        attendeeName = attendee.email;
                    }
                    String statusText;
                    if (answer != null) {
                        statusText = answer.description.toLowerCase(Locale.ROOT);
                    } else {
                        statusText = status.toLowerCase(Locale.ROOT);
                    }
                    M.x_2.Text(attendeeName + ": " + statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, AppTheme.textStyle(14.0F, 500, 0L, 0L, null, composer, 28),
                            65534, composer, 0, 0);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2109467661);
            // Answer buttons need all four conditions: method REQUEST in any letter case, a
            // non-blank organizer email, an invite that is not cancelled, and a known account for
            // the message. The recurring note sits in its own replace group so it can appear or
            // vanish without shifting the buttons' slots.
            if (method.equalsIgnoreCase("REQUEST") && !kotlin.text.StringsKt.isBlank(organizerEmail) && !cancelled && account != null) {
                composer.startReplaceGroup(2109467932);
                if (recurring) {
                    M.x_2.Text("Your answer applies to every event in the series.", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(12.5F, 400, theme.textTertiary, 0L, null, composer, 24),
                            65534, composer, 6, 0);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier optionsModifier = androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 4, 0.0F, 0.0F, 13);
                androidx.compose.ui.layout.MeasurePolicy optionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int optionsHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier optionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, optionsModifier);
                kotlin.jvm.functions.Function0 optionsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionsFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), optionsPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), optionsLocals);
                kotlin.jvm.functions.Function2 optionsSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), optionsHash)) {
                    n.F0_2.o(optionsHash, composer, optionsHash, optionsSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), optionsMaterialized);
                androidx.compose.foundation.layout.RowScopeInstance optionsScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                composer.startReplaceGroup(941509406);
                List options = InviteAnswer.entries;
                Iterator optionIterator = options.iterator();
                // One equal-width button per InviteAnswer, each given weight 1 in the row.
                // selected is an identity check against chosen, so at most one button is
                // highlighted, with an accent background and onAccent text; the others use
                // surface2 and text.
                while (optionIterator.hasNext()) {
                    InviteAnswer option = (InviteAnswer) optionIterator.next();
                    boolean selected;
                    if (chosen == option) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    androidx.compose.ui.Modifier optionClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(optionsScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 40),
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(spacing));
                    long optionColor;
                    if (selected) {
                        optionColor = accent;
                    } else {
                        optionColor = theme.surface2;
                    }
                    androidx.compose.ui.Modifier optionBackground = androidx.compose.foundation.a_2.background(optionClip, optionColor, rectangle);
                    composer.startReplaceGroup(-83009731);
                    boolean semanticsChanged = composer.changed(selected) | composer.changed(option);
                    Object optionSemanticsValue = composer.rememberedValue();
                    if (semanticsChanged || optionSemanticsValue == empty) {
                        // Each option's semantics object, WebViewFactory(2, option, selected), is
                        // rebuilt only when that option's selected state or the option itself
                        // changes.
                        optionSemanticsValue = new WebViewFactory(2, option, selected);
                        composer.updateRememberedValue(optionSemanticsValue);
                    }
                    kotlin.jvm.functions.Function1 optionSemanticsAction = (kotlin.jvm.functions.Function1) optionSemanticsValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier optionSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(optionBackground, false, optionSemanticsAction);
                    composer.startReplaceGroup(-83004000);
                    // The reply task is rebuilt when selected, the repository, the message, the
                    // invite, the option or the model changes; (dirtyAll & 0xe) == 4 is the
                    // message's slot reporting a change. Each button keeps its own remembered
                    // task, because this group runs once per option inside the loop.
                    boolean replyChanged = composer.changed(selected) | composer.changedInstance(repository) | (dirtyAll & 0xe) == 4
                            | composer.changedInstance(invite) | composer.changed(option);
                    boolean replyChangedAll = replyChanged | composer.changed(model);
                    Object replyValue = composer.rememberedValue();
                    if (replyChangedAll || replyValue == empty) {
                        replyValue = new InviteReplyTask(selected, repository, message, invite, option, model);
                        composer.updateRememberedValue(replyValue);
                    }
                    kotlin.jvm.functions.Function0 onReply = (kotlin.jvm.functions.Function0) replyValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier optionClickable = SettingsWidgets.clickable(optionSemantics, null, false, onReply, 3);
                    androidx.compose.ui.layout.MeasurePolicy optionPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int optionHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier optionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, optionClickable);
                    kotlin.jvm.functions.Function0 optionFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(optionFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), optionPolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), optionLocals);
                    kotlin.jvm.functions.Function2 optionSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), optionHash)) {
                        n.F0_2.o(optionHash, composer, optionHash, optionSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), optionMaterialized);
                    M.x_2.Text(option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(14.5F, 600, selected ? theme.onAccent : theme.text, 0L, null,
                            composer, 24), 65534, composer, 0, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2109505582);
            // Add to calendar needs only an event that is not cancelled and a start above 0;
            // method and account play no part here. Its ActionRunner is rebuilt when the model or
            // the invite instance changes.
            if (!cancelled && start > 0L) {
                composer.startReplaceGroup(2109507403);
                boolean calendarChanged = composer.changed(model) | composer.changedInstance(invite);
                Object calendarValue = composer.rememberedValue();
                if (calendarChanged || calendarValue == empty) {
                    calendarValue = new ActionRunner(model, invite, 15);
                    composer.updateRememberedValue(calendarValue);
                }
                kotlin.jvm.functions.Function0 onAddToCalendar = (kotlin.jvm.functions.Function0) calendarValue;
                composer.endReplaceGroup();
                SettingsWidgets.textButton("Add to calendar", onAddToCalendar, null, 0L, "calendar_add_on", 14.0F, 0.0F,
                        composer, 221190, 76);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingAction(changed, 5, message, invite));
        }
    }

    /**
     * Expanded card for one message of a thread. Per-message state lives in composer slots: the
     * details toggle, the body, a load error, a retry counter, a remote-image toggle and the
     * expanded quotes. A LaunchedEffect keyed on the message id and the retry count runs the body
     * load. Everything, plus the own-address set and the recipient text, is passed to a
     * MessageCard inside SurfaceContainer.
     */
    public static final void showThread(MailMessage message, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onCollapse, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(244532552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCollapse) ? 256 : 128;
        }
        // Three slots: 2 + 16 + 128 = 146 means message, onOpen and onCollapse are all unchanged
        // and the call is not a restart.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repository = model.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is created once, when its slot is empty, from
            // createCompositionCoroutineScope with an empty context; later runs read it back from
            // the slot and pass it to MessageCard.
            kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeValue)).getCoroutineScope();
            composer.startReplaceGroup(-1466282402);
            Object detailsValue = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // showDetails has no key, so it keeps its value when this call site later shows
            // another message. The body, error and image states below are keyed on message.id and
            // start fresh for a new id.
            if (detailsValue == empty) {
                detailsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(detailsValue);
            }
            androidx.compose.runtime.MutableState showDetails = (androidx.compose.runtime.MutableState) detailsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1466277615);
            String messageId = message.id;
            // composer.changed(messageId) is the key for each of the following states, so a slot
            // reused for another message starts with that message's body, no error and images off.
            boolean bodyKeyChanged = composer.changed(messageId);
            Object bodyValue = composer.rememberedValue();
            // Initial body: an entry in repository.getPendingBodies() wins; otherwise
            // repository.database.getBody(messageId) is read right here during composition. The
            // result, null included, seeds the state that ThreadEffect receives.
            if (bodyKeyChanged || bodyValue == empty) {
                MessageBody loaded = (MessageBody) repository.getPendingBodies().get(messageId);
                bodyValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(loaded == null ? repository.database.getBody(messageId) : loaded, policy);
                composer.updateRememberedValue(bodyValue);
            }
            androidx.compose.runtime.MutableState bodyState = (androidx.compose.runtime.MutableState) bodyValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1466275348);
            boolean errorKeyChanged = composer.changed(messageId);
            Object errorValue = composer.rememberedValue();
            if (errorKeyChanged || errorValue == empty) {
                errorValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorValue;
            // retryCount has no key, starts at 0 and outlives message changes. It is the second
            // key of the LaunchedEffect below, so any change to it, for example from MessageCard,
            // restarts the body load.
            Object retryValue = n.F0_2.g(-1466273187, composer, false);
            if (retryValue == empty) {
                retryValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(retryValue);
            }
            androidx.compose.runtime.MutableIntState retryCount = (androidx.compose.runtime.MutableIntState) retryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1466271228);
            boolean imagesKeyChanged = composer.changed(messageId);
            Object imagesValue = composer.rememberedValue();
            if (imagesKeyChanged || imagesValue == empty) {
                imagesValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(imagesValue);
            }
            androidx.compose.runtime.MutableState loadImages = (androidx.compose.runtime.MutableState) imagesValue;
            composer.endReplaceGroup();
            // Remote images are shown when the global loadRemote setting is on or this message's
            // own loadImages state holds true.
            boolean showImages = model.repository.getSettings().loadRemote || (Boolean) loadImages.getValue();
            composer.startReplaceGroup(-1466267507);
            Object quotesValue = composer.rememberedValue();
            if (quotesValue == empty) {
                quotesValue = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(quotesValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap expandedQuotes = (androidx.compose.runtime.snapshots.SnapshotStateMap) quotesValue;
            composer.endReplaceGroup();
            Integer retryKey = retryCount.getIntValue();
            composer.startReplaceGroup(-1466264683);
            // A new ThreadEffect object is stored whenever a state, the repository or the message
            // changes. LaunchedEffect restarts only when messageId or retryKey changes, though;
            // until then the running effect keeps the object it was started with.
            boolean loadChanged = composer.changed(bodyState) | composer.changed(errorState) | composer.changedInstance(repository)
                    | (dirty & 0xe) == 4;
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new ThreadEffect(repository, message, bodyState, errorState, null);
                composer.updateRememberedValue(loadValue);
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) loadValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, retryKey, loadEffect, composer, 0);
            androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository.accounts;
            int accountCount = accounts.size();
            composer.startReplaceGroup(-1466258387);
            boolean accountsChanged = composer.changed(accountCount);
            Object ownValue = composer.rememberedValue();
            // The own-address set is rebuilt only when the number of accounts changes. Each
            // address of every account is lower-cased with Locale.ROOT and duplicates collapse in
            // toSet, so two addresses that differ only in letter case give one entry. Editing an
            // account's addresses without changing the count keeps the old set.
            if (accountsChanged || ownValue == empty) {
                ArrayList addresses = new ArrayList<>();
                ListIterator iterator = accounts.listIterator();
                while (true) {
                    java.util.ListIterator accountIterator = (java.util.ListIterator) iterator;
                    if (!accountIterator.hasNext()) {
                        break;
                    }
                    ArrayList identities = ((Account) accountIterator.next()).getAddresses();
                    ArrayList lowered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(identities, 10));
                    for (Identity identity : (ArrayList<Identity>) identities) {
                        lowered.add(identity.email.toLowerCase(Locale.ROOT));
                    }
                    kotlin.collections.CollectionsKt.addAll(addresses, lowered);
                }
                ownValue = kotlin.collections.CollectionsKt.toSet(addresses);
                composer.updateRememberedValue(ownValue);
            }
            Set ownAddresses = (Set) ownValue;
            composer.endReplaceGroup();
            // The recipient line is built from the to list followed by the cc list.
            List recipients = kotlin.collections.CollectionsKt.plus(message.to, message.cc);
            composer.startReplaceGroup(-1466253153);
            // RecipientMapper is rebuilt only when ownAddresses is a new set instance, which
            // happens only when the set was recomputed above.
            boolean ownChanged = composer.changedInstance(ownAddresses);
            Object mapperValue = composer.rememberedValue();
            if (ownChanged || mapperValue == empty) {
                mapperValue = new RecipientMapper(ownAddresses, 2);
                composer.updateRememberedValue(mapperValue);
            }
            kotlin.jvm.functions.Function1 recipientLabel = (kotlin.jvm.functions.Function1) mapperValue;
            composer.endReplaceGroup();
            // Joined with a comma and a space, no prefix or postfix, limit -1 so nothing is
            // truncated, and each entry mapped through recipientLabel.
            String recipientText = kotlin.collections.CollectionsKt.joinToString(recipients, ", ", "", "", -1, "...", recipientLabel);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontal = 12;
            // No onClick is passed, so the expanded card itself does not react to taps; onOpen and
            // onCollapse reach MessageCard instead.
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(base, horizontal, 0.0F, horizontal, 10, 2), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-623290569, true,
                    new MessageCard(onCollapse, showImages, theme, message, onOpen, ownAddresses, showDetails,
                    recipientText, repository, bodyState, errorState, retryCount, loadImages, model, coroutineScope,
                    expandedQuotes), composer, 0), composer, 390, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeActionLambda(message, onOpen, onCollapse, changed, 3));
        }
    }

    /**
     * Full reading screen for one message id. It resolves the message, builds the visible thread
     * and keeps per-message expansion in a map. It then picks a header by pane role and lays out
     * the subject, info chips, thread cards, unsent replies, own sent replies, quick-reply chips
     * and the optional bottom content, with a bottom action bar in the remaining panes.
     */
    public static final void showMessageScreen(String id, kotlin.jvm.functions.Function2 bottomContent, androidx.compose.foundation.ScrollState scrollState, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-294811981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bottomContent's slot is set to 0x30, code 3, without any comparison. scrollState's slot
        // becomes 0x80, code 1, only when the caller left it at 0; otherwise the caller's bits
        // carried in dirty are kept.
        int dirtyAll = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyAll = dirty | 0xb0;
        }
        kotlin.jvm.functions.Function2 content;
        androidx.compose.foundation.ScrollState scroll;
        // The body runs unless all three slots report same and the call is not a restart. The skip
        // branch at the end restores the caller's content and scroll for the restart object.
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            int dirtyDefaults;
            // Unless bit 0 of changed is set and composer.getDefaultsInvalid() is false, both trailing arguments
            // are replaced: content becomes null and scroll comes from ScrollKt.rememberScrollState.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                content = bottomContent;
                scroll = scrollState;
                dirtyDefaults = dirtyAll & ~0x380;
            } else {
                scroll = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                dirtyDefaults = dirtyAll & ~0x380;
                content = null;
            }
            composer.endDefaults();
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repository = model.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // A message that cannot be found gets a column with an empty header, a notice and the
            // optional bottom content; that column scrolls only when bottom content exists.
            MailMessage message = repository.findMessage(id);
            composer.startReplaceGroup(-1278272813);
            androidx.compose.ui.Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
            if (message == null) {
                androidx.compose.ui.Modifier missingModifier = content == null ? androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f)
                        : androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), scroll, true, null, false);
                androidx.compose.ui.layout.MeasurePolicy missingPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int missingHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap missingLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier missingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, missingModifier);
                kotlin.jvm.functions.Function0 missingFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(missingFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), missingPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), missingLocals);
                kotlin.jvm.functions.Function2 missingSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), missingHash)) {
                    n.F0_2.o(missingHash, composer, missingHash, missingSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), missingMaterialized);
                SettingsComponents.ScreenHeader(null, false, false, null, null, null, composer, 0, 63);
                a2.A_2.c("mail", "This message was moved or deleted.", composer, 54);
                composer.startReplaceGroup(-2133092801);
                if (content != null) {
                    content.invoke(composer, dirtyDefaults >> 3 & 0xe);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The early return must close everything opened so far (the column node, the
                // replace group and the restart group) and still register the restart object;
                // leaving any of them open would unbalance the composer's groups.
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRecomposer(id, content, scroll, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.snapshots.SnapshotStateList messages = repository.messages;
            int messageCount = messages.size();
            androidx.compose.runtime.snapshots.SnapshotStateList extra = repository.getSentMessages();
            int extraCount = extra.size();
            MailRepository current = model.repository;
            boolean threaded = current.getSettings().threading;
            Map threadIds = repository.threadRoots();
            composer.startReplaceGroup(-1278258142);
            int idDirty = dirtyDefaults & 0xe;
            // The thread list is recomputed when the id changes, the number of messages or sent
            // messages changes, the threading setting flips, or threadRoots() yields a map that is
            // not equal to the last one. Changes that keep the counts and the map the same reuse
            // the cached list.
            boolean invalid = idDirty == 4 | composer.changed(messageCount);
            boolean invalidAll = composer.changed(extraCount) | invalid | composer.changed(threaded) | composer.changed(threadIds);
            Object threadValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            String accountId = message.accountId;
            if (invalidAll || threadValue == empty) {
                // With threading on, each message and sent message whose thread root equals the
                // opened one's is a candidate. With threading off, or when no root is known for
                // the id, the thread is the opened message alone.
                if (current.getSettings().threading) {
                    Map currentThreadIds = repository.threadRoots();
                    String currentId = message.id;
                    String threadId = (String) currentThreadIds.get(currentId);
                    List loaded;
                    if (threadId == null) {
                        loaded = kotlin.collections.CollectionsKt.listOf(message);
                    } else {
                        // The account's Trash path is looked up once. With no Trash folder
                        // trashPath is null, and then only a candidate whose folder is null counts
                        // as trashed.
                        MailFolder trash = repository.findFolder(accountId, FolderRole.Trash);
                        String trashPath = trash != null ? trash.path : null;
                        List candidates = kotlin.collections.CollectionsKt.plus(messages, extra);
                        ArrayList inThread = new ArrayList<>();
                        for (Object item : candidates) {
                            MailMessage candidate = (MailMessage) item;
                            // Membership is by equal thread root: a candidate without a root entry
                            // gives null, which never equals the non-null threadId.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(currentThreadIds.get(candidate.id), threadId)) {
                                boolean inTrash = kotlin.jvm.internal.Intrinsics.areEqual(candidate.folder, trashPath);
                                String candidateId = candidate.id;
                                // Trashed and own sent messages only show when they are the opened one.
                                if ((!inTrash || kotlin.jvm.internal.Intrinsics.areEqual(candidateId, currentId))
                                        && (kotlin.jvm.internal.Intrinsics.areEqual(candidateId, currentId) || !repository.hasIdentity(candidate.email))) {
                                    inThread.add(item);
                                }
                            }
                        }
                        // Duplicates are removed by the messageId header, or by id when that is
                        // null, keeping the first copy. Candidates list repository.messages before
                        // the sent messages, so a copy found in both keeps the one from
                        // repository.messages.
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object item : inThread) {
                            MailMessage candidate = (MailMessage) item;
                            String key = candidate.messageId;
                            if (key == null) {
                                key = candidate.id;
                            }
                            if (seen.add(key)) {
                                distinct.add(item);
                            }
                        }
                        // SortComparator(6) sets the final order. The list object stored in the
                        // slot is compared by instance in the checks below, so each recomputation
                        // counts as a new thread.
                        loaded = kotlin.collections.CollectionsKt.sortedWith(distinct, new SortComparator(6));
                    }
                    threadValue = loaded;
                } else {
                    threadValue = kotlin.collections.CollectionsKt.listOf(message);
                }
                composer.updateRememberedValue(threadValue);
            }
            List thread = (List) threadValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1278252186);
            boolean idChanged = idDirty == 4;
            Object expandedValue = composer.rememberedValue();
            // Only the opened message starts expanded: the map is seeded with id mapped to true
            // and rebuilt whenever the id changes, dropping earlier expand and collapse choices.
            if (idChanged || expandedValue == empty) {
                kotlin.Pair[] initial = new kotlin.Pair[1];
                Boolean expandedFlag = Boolean.TRUE;
                initial[0] = new kotlin.Pair(id, expandedFlag);
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateMapOf(initial);
                composer.updateRememberedValue(expandedValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap expanded = (androidx.compose.runtime.snapshots.SnapshotStateMap) expandedValue;
            composer.endReplaceGroup();
            Integer threadSize = thread.size();
            composer.startReplaceGroup(-1278246609);
            boolean threadChanged = composer.changedInstance(thread) | composer.changed(expanded);
            Object effectValue = composer.rememberedValue();
            // SeenStateCoroutine is rebuilt when the thread list instance or the map changes, but
            // the effect restarts only when the id or the thread size changes, so a recomputed
            // thread of the same size keeps the running effect.
            if (threadChanged || effectValue == empty) {
                effectValue = new SeenStateCoroutine(thread, expanded, null);
                composer.updateRememberedValue(effectValue);
            }
            kotlin.jvm.functions.Function2 autoExpand = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(id, threadSize, autoExpand, composer, 0);
            Account account = repository.findAccount(accountId);
            ListIterator folderIterator = repository.folders.listIterator();
            Object found;
            MailFolder folder;
            String folderPath;
            // The first folder with the same account and path wins; if none matches, currentFolder
            // is null. folderPath ends up as message.folder either way.
            do {
                java.util.ListIterator iterator = (java.util.ListIterator) folderIterator;
                boolean hasNext = iterator.hasNext();
                folderPath = message.folder;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
                folder = (MailFolder) found;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(folder.accountId, accountId) || !folder.path.equals(folderPath));
            MailFolder currentFolder = (MailFolder) found;
            composer.startReplaceGroup(-1278233848);
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                // The scrolled flag is a derivedStateOf over ScrollThresholdState(scroll, 1),
                // remembered once without a key. Readers are invalidated only when the derived
                // value flips, not on every scroll offset.
                scrolledValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollThresholdState(scroll, 1));
                composer.updateRememberedValue(scrolledValue);
            }
            androidx.compose.runtime.State scrolled = (androidx.compose.runtime.State) scrolledValue;
            composer.endReplaceGroup();
            // The pane role from the InboxScreenKt.roundedShape local picks the header. Desk gets
            // only a spacer. Left gets a fixed Original message title with navigation from
            // ScreenContentLambda(3, model). Top shows the subject as title with MailPaneContent
            // actions. Any other role gets an untitled header whose navigation appears only for
            // Reader and whose actions come from AppBarActions.
            PaneInfo layout = (PaneInfo) composer.consume(InboxScreenKt.roundedShape);
            PaneRole pane = layout.role;
            boolean isLeft = pane == PaneRole.Left;
            boolean isTop = pane == PaneRole.Top;
            boolean isDesk = pane == PaneRole.Desk;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignStart, composer, 0);
            int screenHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier screenMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, screenPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, screenLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenHash)) {
                n.F0_2.o(screenHash, composer, screenHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, screenMaterialized);
            String subject = message.subject;
            if (isDesk) {
                composer.startReplaceGroup(-2133020907);
                androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(base, 14),composer, 0);
                composer.endReplaceGroup();
            } else if (isLeft) {
                composer.startReplaceGroup(-2133016354);
                boolean isScrolled = (Boolean) scrolled.getValue();
                androidx.compose.runtime.internal.ComposableLambda navigation = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(968490457, true, new ScreenContentLambda(3, model), composer, 0);
                SettingsComponents.ScreenHeader("Original message", false, isScrolled, null, navigation, null, composer,
                        24582, 42);
                composer.endReplaceGroup();
            } else if (isTop) {
                composer.startReplaceGroup(-2133011281);
                SettingsComponents.ScreenHeader(kotlin.text.StringsKt.isBlank(subject) ? "(no subject)" : subject, false,
                        (Boolean) scrolled.getValue(), null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(959708625, true, new MailPaneContent(message, 4, theme), composer, 0), composer, 196608, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2133002100);
                boolean isScrolled = (Boolean) scrolled.getValue();
                composer.startReplaceGroup(-2133000640);
                PaneRole reader = PaneRole.Reader;
                androidx.compose.runtime.internal.ComposableLambda navigation = layout.role == reader
                        ? androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1198234882, true, new ScreenContentLambda(4, model), composer, 0) : null;
                composer.endReplaceGroup();
                SettingsComponents.ScreenHeader(null, false, isScrolled, null, navigation,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1370697136, true, new AppBarActions(model, repository, message, layout), composer, 0), composer,
                        196608, 11);
                composer.endReplaceGroup();
            }
            // The thread column takes all the height left below the header through weight 1, and
            // scrolls with scroll, the same ScrollState the scrolled flag watches.
            androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), scroll, true, null, false);
            androidx.compose.ui.layout.MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignStart, composer, 0);
            int bodyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bodyMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, bodyPolicy);
            Q.d_2.set(composer, setLocals, bodyLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), bodyHash)) {
                n.F0_2.o(bodyHash, composer, bodyHash, setHash);
            }
            Q.d_2.set(composer, setModifier, bodyMaterialized);
            composer.startReplaceGroup(1237958294);
            // The subject and the chip row are left out in the Top pane, whose header already
            // shows the subject. A blank subject is shown as (no subject).
            if (!isTop) {
                String subjectText = kotlin.text.StringsKt.isBlank(subject) ? "(no subject)" : subject;
                composer.startReplaceGroup(-939418756);
                androidx.compose.ui.text.TextStyle subjectStyle = AppTheme.textStyle(23.0F, 700, 0L, androidx.compose.ui.unit.TextUnitKt.getEm(-0.02), 1.2F, composer, 4);
                composer.endReplaceGroup();
                float sidePadding = 20;
                M.x_2.Text(subjectText, androidx.compose.foundation.layout.b_2.padding(base, sidePadding, 4, sidePadding, 6), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subjectStyle,
                        65532, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1237965932);
            if (!isTop) {
                float sidePadding = 20;
                androidx.compose.ui.Modifier chipsModifier = androidx.compose.foundation.layout.b_2.padding(base, sidePadding, 2, sidePadding, 14);
                float chipSpacing = 6;
                androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(chipsModifier, A.k_2.spacedBy(chipSpacing), A.k_2.spacedBy(chipSpacing), 0, 0, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(335389296, true, new ScreenSectionLambda(account, currentFolder, message, theme, repository, thread),
                        composer, 0), composer, 1573296, 56);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1237988608);
            for (MailMessage item : (List<MailMessage>) thread) {
                // A movable group keyed on item.id lets each card's remembered state follow its
                // message when the thread order changes.
                composer.startMovableGroup(-353608926, item.id);
                // A message is collapsed to showFromLabel when its map entry is not true and the
                // thread holds more than one message, so a single-message thread is always
                // expanded. Tapping the collapsed card runs SetFlagRunnable built with 1; the
                // collapse callback uses 0.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(expanded.get(item.id), Boolean.TRUE) && thread.size() != 1) {
                    composer.startReplaceGroup(-353600481);
                    composer.startReplaceGroup(-353599954);
                    boolean toggleChanged = composer.changed(expanded) | composer.changed(item);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleChanged || toggleValue == empty) {
                        toggleValue = new SetFlagRunnable(expanded, item, 1);
                        composer.updateRememberedValue(toggleValue);
                    }
                    kotlin.jvm.functions.Function0 onExpand = (kotlin.jvm.functions.Function0) toggleValue;
                    composer.endReplaceGroup();
                    showFromLabel(item, onExpand, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-353605416);
                    composer.startReplaceGroup(-353604716);
                    boolean openChanged = composer.changedInstance(thread) | composer.changed(message) | composer.changed(model) | composer.changed(item);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        openValue = new ActionHandler(item, thread, message, model, 3);
                        composer.updateRememberedValue(openValue);
                    }
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-353603216);
                    kotlin.jvm.functions.Function0 onCollapse;
                    // onCollapse is null for a one-message thread, since that message always stays
                    // expanded.
                    if (thread.size() > 1) {
                        composer.startReplaceGroup(-353602545);
                        boolean collapseChanged = composer.changed(expanded) | composer.changed(item);
                        Object collapseValue = composer.rememberedValue();
                        if (collapseChanged || collapseValue == empty) {
                            collapseValue = new SetFlagRunnable(expanded, item, 0);
                            composer.updateRememberedValue(collapseValue);
                        }
                        onCollapse = (kotlin.jvm.functions.Function0) collapseValue;
                        composer.endReplaceGroup();
                    } else {
                        onCollapse = null;
                    }
                    composer.endReplaceGroup();
                    showThread(item, onOpen, onCollapse, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Two lookup sets for the thread: the local ids, and the messageId headers with nulls
            // dropped. Both feed the outbox match below, and the headers are normalized again for
            // the reference match.
            ArrayList threadIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(thread, 10));
            Iterator idIterator = thread.iterator();
            while (idIterator.hasNext()) {
                threadIdList.add(((MailMessage) idIterator.next()).id);
            }
            Set threadMessageIds = kotlin.collections.CollectionsKt.toSet(threadIdList);
            ArrayList headerIdList = new ArrayList<>();
            Iterator headerIterator = thread.iterator();
            while (headerIterator.hasNext()) {
                String headerId = ((MailMessage) headerIterator.next()).messageId;
                if (headerId != null) {
                    headerIdList.add(headerId);
                }
            }
            Set headerIds = kotlin.collections.CollectionsKt.toSet(headerIdList);
            composer.startReplaceGroup(1238017792);
            // Unsent outgoing messages that answer this thread.
            ArrayList pending = new ArrayList<>();
            // An outbox entry is kept when its account matches and either its replyToId is one of
            // the thread's ids or its inReplyTo equals one of the thread's messageId headers. An
            // entry whose replyToId lies outside the thread still shows when its inReplyTo matches
            // a thread header.
            ListIterator outboxIterator = repository.outbox.listIterator();
            while (true) {
                java.util.ListIterator iterator = (java.util.ListIterator) outboxIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                OutgoingMessage outgoing = (OutgoingMessage) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(outgoing.accountId, accountId)) {
                    if (!kotlin.collections.CollectionsKt.contains((Iterable) threadMessageIds, outgoing.replyToId)) {
                        String inReplyTo = outgoing.inReplyTo;
                        if (inReplyTo == null || !headerIds.contains(inReplyTo)) {
                            continue;
                        }
                    }
                    pending.add(item);
                }
            }
            for (OutgoingMessage outgoing : (ArrayList<OutgoingMessage>) pending) {
                composer.startReplaceGroup(-353584287);
                boolean outgoingChanged = composer.changed(model) | composer.changed(outgoing);
                Object outgoingValue = composer.rememberedValue();
                if (outgoingChanged || outgoingValue == empty) {
                    // Each outbox card gets its own remembered ActionRunner built from the model
                    // and that outgoing entry, rebuilt when either changes.
                    outgoingValue = new ActionRunner(model, outgoing, 12);
                    composer.updateRememberedValue(outgoingValue);
                }
                kotlin.jvm.functions.Function0 onOpenOutgoing = (kotlin.jvm.functions.Function0) outgoingValue;
                composer.endReplaceGroup();
                showSendStatus(outgoing, onOpenOutgoing, composer, 0);
            }
            composer.endReplaceGroup();
            Iterable headerIterable = (Iterable) headerIds;
            ArrayList normalized = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headerIterable, 10));
            for (String headerId : (Iterable<String>) headerIterable) {
                // Header ids are passed through kotlin.text.StringsKt.trim with '<' and '>' and then lower-cased
                // with Locale.ROOT. References from MailMessage.referenceIds are matched against this set by exact
                // string, so they must already be in this form.
                normalized.add(kotlin.text.StringsKt.trim(headerId, '<', '>').toLowerCase(Locale.ROOT));
            }
            Set normalizedIds = kotlin.collections.CollectionsKt.toSet(normalized);
            composer.startReplaceGroup(1238036208);
            // Own sent messages that reference this thread.
            ArrayList replies = new ArrayList<>();
            // A message from repository.messages counts as an own reply when it belongs to the
            // same account, its sender is one of our identities, it is not a draft, and at least
            // one of its referenceIds is in normalizedIds. The inner loop stops at the first hit,
            // so each message is added once; messages without references are skipped early.
            ListIterator replyIterator = messages.listIterator();
            while (true) {
                java.util.ListIterator iterator = (java.util.ListIterator) replyIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                MailMessage candidate = (MailMessage) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.accountId, accountId) && repository.hasIdentity(candidate.email)
                        && !repository.isDraft(candidate)) {
                    ArrayList references = candidate.referenceIds();
                    if (references.isEmpty()) {
                        continue;
                    }
                    for (String reference : (ArrayList<String>) references) {
                        if (normalizedIds.contains(reference)) {
                            replies.add(item);
                            break;
                        }
                    }
                }
            }
            // Own replies are ordered by SortComparator(4), and each opens through a remembered
            // MessageActionLambda built from the model and that reply.
            for (MailMessage reply : (List<MailMessage>) kotlin.collections.CollectionsKt.sortedWith(replies, new SortComparator(4))) {
                composer.startReplaceGroup(-353565685);
                boolean replyChanged = composer.changed(model) | composer.changed(reply);
                Object replyValue = composer.rememberedValue();
                if (replyChanged || replyValue == empty) {
                    replyValue = new MessageActionLambda(model, reply, 5);
                    composer.updateRememberedValue(replyValue);
                }
                kotlin.jvm.functions.Function0 onOpenReply = (kotlin.jvm.functions.Function0) replyValue;
                composer.endReplaceGroup();
                showMessageRow(reply, onOpenReply, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1238038903);
            androidx.compose.ui.Alignment.Vertical alignTop = androidx.compose.ui.Alignment.Companion.getTop();
            // Quick-reply chips need no bottom content, a pane other than Left or Top, the
            // quickReplies setting on and at least one saved reply. They are also hidden when the
            // message sits in the account's Sent folder; with no Sent folder found, the null path
            // never equals folderPath and the chips show.
            if (content == null && !isLeft && !isTop && current.getSettings().quickReplies) {
                androidx.compose.runtime.snapshots.SnapshotStateList quickReplies = repository.quickReplies;
                if (!quickReplies.isEmpty()) {
                    MailFolder sent = repository.findFolder(accountId, FolderRole.Sent);
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(sent != null ? sent.path : null, folderPath)) {
                        androidx.compose.ui.Modifier chipsScroll = androidx.compose.foundation.ScrollKt.horizontalScroll(base, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        float chipPadding = 12;
                        androidx.compose.ui.Modifier chipsModifier = androidx.compose.foundation.layout.b_2.padding(chipsScroll, chipPadding, 6,
                                chipPadding, 0.0F, 8);
                        androidx.compose.ui.layout.MeasurePolicy chipsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(8), alignTop, composer, 6);
                        int chipsHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier chipsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipsModifier);
                        kotlin.jvm.functions.Function0 chipsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(chipsFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), chipsPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), chipsLocals);
                        kotlin.jvm.functions.Function2 chipsSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chipsHash)) {
                            n.F0_2.o(chipsHash, composer, chipsHash, chipsSetHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), chipsMaterialized);
                        composer.startReplaceGroup(-353552294);
                        ListIterator quickReplyIterator = quickReplies.listIterator();
                        while (true) {
                            java.util.ListIterator iterator = (java.util.ListIterator) quickReplyIterator;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            String replyText = (String) iterator.next();
                            composer.startReplaceGroup(-1376074150);
                            // Each chip's ActionHandler is keyed on the thread, the message, the
                            // model and its own text, so changing one saved reply rebuilds only
                            // that chip's action.
                            boolean chipChanged = composer.changedInstance(thread) | composer.changed(message) | composer.changed(model)
                                    | composer.changed(replyText);
                            Object chipValue = composer.rememberedValue();
                            if (chipChanged || chipValue == empty) {
                                chipValue = new ActionHandler(replyText, thread, message, model, 4);
                                composer.updateRememberedValue(chipValue);
                            }
                            kotlin.jvm.functions.Function0 onQuickReply = (kotlin.jvm.functions.Function0) chipValue;
                            composer.endReplaceGroup();
                            showLabelChip(replyText, onQuickReply, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                }
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(base, 24),composer, 0);
            composer.startReplaceGroup(1238056030);
            // The bottom content runs inside the scrolling column after a spacer, with its slot
            // bits moved from bits 4 to 6 down to the first position.
            if (content != null) {
                content.invoke(composer, dirtyDefaults >> 3 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-2132874777);
            // The bottom action bar appears only outside the Left, Top and Desk panes. Reply,
            // Reply all and Forward use one ReplyActionRunnable class told apart by its last
            // argument, 1, 2 and 0; Snooze uses MessageActionLambda with 4. Each callback is
            // remembered and rebuilt only when the thread, the message or the model changes.
            if (!isLeft && !isTop && !isDesk) {
                androidx.compose.ui.Modifier barSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                        60);
                androidx.compose.ui.Modifier barBorder = SettingsComponents.drawHairlineTop(theme.separator, barSize);
                androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                androidx.compose.ui.Modifier barBackground = androidx.compose.foundation.a_2.background(barBorder, theme.background, rectangle);
                androidx.compose.ui.layout.MeasurePolicy barPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignTop, composer, 0);
                int barHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier barMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barBackground);
                kotlin.jvm.functions.Function0 barFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(barFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), barPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), barLocals);
                kotlin.jvm.functions.Function2 barSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                    n.F0_2.o(barHash, composer, barHash, barSetHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), barMaterialized);
                composer.startReplaceGroup(1238061682);
                boolean replyChanged = composer.changedInstance(thread) | composer.changed(message) | composer.changed(model);
                Object replyValue = composer.rememberedValue();
                if (replyChanged || replyValue == empty) {
                    replyValue = new ReplyActionRunnable(thread, message, model, 1);
                    composer.updateRememberedValue(replyValue);
                }
                kotlin.jvm.functions.Function0 onReply = (kotlin.jvm.functions.Function0) replyValue;
                composer.endReplaceGroup();
                SettingsWidgets.actionButton("reply", "Reply", onReply, composer, 438);
                composer.startReplaceGroup(1238064149);
                boolean replyAllChanged = composer.changedInstance(thread) | composer.changed(message) | composer.changed(model);
                Object replyAllValue = composer.rememberedValue();
                if (replyAllChanged || replyAllValue == empty) {
                    replyAllValue = new ReplyActionRunnable(thread, message, model, 2);
                    composer.updateRememberedValue(replyAllValue);
                }
                kotlin.jvm.functions.Function0 onReplyAll = (kotlin.jvm.functions.Function0) replyAllValue;
                composer.endReplaceGroup();
                SettingsWidgets.actionButton("reply_all", "Reply all", onReplyAll, composer, 438);
                composer.startReplaceGroup(1238066580);
                boolean forwardChanged = composer.changedInstance(thread) | composer.changed(message) | composer.changed(model);
                Object forwardValue = composer.rememberedValue();
                if (forwardChanged || forwardValue == empty) {
                    forwardValue = new ReplyActionRunnable(thread, message, model, 0);
                    composer.updateRememberedValue(forwardValue);
                }
                kotlin.jvm.functions.Function0 onForward = (kotlin.jvm.functions.Function0) forwardValue;
                composer.endReplaceGroup();
                SettingsWidgets.actionButton("forward", "Forward", onForward, composer, 438);
                composer.startReplaceGroup(1238068995);
                boolean snoozeChanged = composer.changed(model) | composer.changed(message);
                Object snoozeValue = composer.rememberedValue();
                if (snoozeChanged || snoozeValue == empty) {
                    snoozeValue = new MessageActionLambda(model, message, 4);
                    composer.updateRememberedValue(snoozeValue);
                }
                kotlin.jvm.functions.Function0 onSnooze = (kotlin.jvm.functions.Function0) snoozeValue;
                composer.endReplaceGroup();
                SettingsWidgets.actionButton("schedule", "Snooze", onSnooze, composer, 438);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // Skip branch: the caller's arguments are kept so the restart object reruns with them
            // unchanged.
            content = bottomContent;
            scroll = scrollState;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRecomposer(id, content, scroll, changed, 1));
        }
    }

    /**
     * Moves one message to its account's Trash or Archive role through
     * repository.startMessageAction and gets an undo callback back. Reader and Desk panes then
     * open the same message again through the model, other panes pop the screen, and a status
     * line, Moved to Trash or Archived, offers that undo.
     */
    public static final void moveMessage(MailRepository repository, MailMessage message, PaneInfo layout,
            ConversationViewModel model, boolean toTrash) {
        List ids = kotlin.collections.CollectionsKt.listOf(message.id);
        FolderRole role = toTrash ? FolderRole.Trash : FolderRole.Archive;
        ActionCallback onDone = new ActionCallback(9, model);
        kotlin.jvm.functions.Function0 undo = repository.startMessageAction(ids, role, null, onDone);
        PaneRole pane = layout.role;
        if (pane != PaneRole.Reader && pane != PaneRole.Desk) {
            model.popBack();
        } else {
            model.openMessage(message);
        }
        // showStatus$default takes a trailing mask saying which arguments to fill with their
        // defaults; the undo callback from startMessageAction is passed along with the text.
        ConversationViewModel.showStatus$default(model, toTrash ? "Moved to Trash" : "Archived", undo, 220L, 0L, 56);
    }

    /**
     * Pushes a ComposeState for the given mode. Bit 0x10 of defaults means replyTo was omitted and
     * a target is picked from the thread; bit 0x20 means body was omitted and the text becomes
     * empty. When 0x10 is clear, replyTo must be non-null, since its id and accountId are read.
     */
    public static void openCompose(List thread, MailMessage message, ConversationViewModel model, ComposeMode mode,
            MailMessage replyTo, String body, int defaults) {
        MailMessage target;
        if ((defaults & 0x10) != 0) {
            // Default target: the latest thread message in the same folder as the opened one.
            ListIterator iterator = thread.listIterator(thread.size());
            Object found;
            String folderPath;
            // Walks the thread backwards from its end, so the last list entry sharing
            // message.folder is picked. Example: a thread of an inbox message, a sent message and
            // a later inbox message, opened from the inbox, targets the later inbox message. When
            // no thread message shares the folder, message itself becomes the target.
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
                folderPath = ((MailMessage) found).folder;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(folderPath, message.folder));
            target = (MailMessage) found;
            if (target == null) {
                target = message;
            }
        } else {
            target = replyTo;
        }
        String text = (defaults & 0x20) != 0 ? "" : body;
        // The compose state carries the mode, the target's id, the text and the target's
        // accountId; the remaining nullable slots are passed as null.
        model.pushState(new ComposeState(mode, target.id, null, null, text, target.accountId, null, null, null, null, 972));
    }

    /**
     * Shows a plain-text body with clickable links and dimmed quoted lines inside a
     * SelectionContainer. The AnnotatedString is built once and reused until the text or the theme
     * changes.
     */
    public static final void showLinkedText(String text, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(917409763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single-parameter form of the skip test: dirty & 3 equal to 2 means text reports same and
        // bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1817488400);
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(theme);
            Object styledValue = composer.rememberedValue();
            if (invalid || styledValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
                // Trailing whitespace is removed before splitting, so a body ending in blank lines
                // adds no empty lines at the end; lines splits on any of the usual line breaks.
                Iterator lineIterator = kotlin.text.StringsKt.lines(kotlin.text.StringsKt.trimEnd(text).toString()).iterator();
                int lineIndex = 0;
                while (lineIterator.hasNext()) {
                    Object lineValue = lineIterator.next();
                    int nextIndex = lineIndex + 1;
                    // Guards the line counter against wrapping past the largest int;
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (lineIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String line = (String) lineValue;
                    // A newline goes only between lines, so the built text has no extra break at
                    // the end.
                    if (lineIndex > 0) {
                        builder.append("\n");
                    }
                    // A line counts as quoted when its first non-whitespace character is >; the
                    // dim style then covers the whole line, links included.
                    boolean quoted = kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trimStart(line).toString(), ">", false);
                    int lineStart = builder.getLength();
                    // Matches are searched line by line, so a link never spans a line break.
                    // plainStart marks where the unlinked text before the next match begins.
                    Iterator matchIterator = linkPattern.findAll(line, 0).iterator();
                    int plainStart = 0;
                    while (matchIterator.hasNext()) {
                        kotlin.text.MatchResult match = (kotlin.text.MatchResult) matchIterator.next();
                        String plain = line.substring(plainStart, match.getRange().getFirst());
                        builder.append(plain);
                        // Trailing punctuation stays outside the link.
                        String link = kotlin.text.StringsKt.trimEnd(match.getValue(), '.', ',', ';', ':');
                        // A match without :// that does not already start with mailto: is a bare
                        // address and gets mailto: in front. Web links and mailto: links use their
                        // own text as the target.
                        String target = !kotlin.text.StringsKt.contains(link, "://", false) && !link.startsWith("mailto:")
                                ? "mailto:".concat(link) : link;
                        androidx.compose.ui.text.LinkAnnotation.Url annotation = new androidx.compose.ui.text.LinkAnnotation.Url(target,
                                new androidx.compose.ui.text.TextLinkStyles(x3.a_2.spanStyle(theme.accent, 0L, null, null, null, null, null, 0L, null, null, null,
                                0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, 61438), null, null, null), null);
                        int pushed = builder.pushLink(annotation);
                        // builder.pop(pushed) sits in finally, so it runs even when appending the
                        // link throws. The range pushed just above is always handed back.
                        try {
                            builder.append(link);
                        } finally {
                            builder.pop(pushed);
                        }
                        // Characters cut off by trimEnd are appended right after the link as plain
                        // text. Example: a match ending in page. links page and appends the dot; a
                        // match ending in a dot followed by a comma loses both from the link and
                        // gets them appended.
                        String trailing = match.getValue().substring(link.length());
                        builder.append(trailing);
                        // getLast is inclusive, so the next plain segment starts one character
                        // after the match.
                        plainStart = match.getRange().getLast() + 1;
                    }
                    String rest = line.substring(plainStart);
                    builder.append(rest);
                    if (quoted) {
                        builder.addStyle(x3.a_2.spanStyle(theme.textTertiary, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534), lineStart, builder.getLength());
                    }
                    lineIndex = nextIndex;
                }
                styledValue = builder.toAnnotatedString();
                composer.updateRememberedValue(styledValue);
            }
            androidx.compose.ui.text.AnnotatedString styled = (androidx.compose.ui.text.AnnotatedString) styledValue;
            composer.endReplaceGroup();
            // scale is read as a Number from the InboxScreenKt.squareShape local and handed, with
            // the styled text and bodyStyle, to ScaledTextContent.
            float scale = ((Number) composer.consume(InboxScreenKt.squareShape)).floatValue();
            composer.startReplaceGroup(2011309034);
            androidx.compose.ui.text.TextStyle bodyStyle = AppTheme.textStyle(15.5F, 400, 0L, 0L, 1.55F, composer, 12);
            composer.endReplaceGroup();
            androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1858256416, true, new ScaledTextContent(styled, scale, bodyStyle), composer, 0), composer, 48, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchWithLabel(text, changed, 3));
        }
    }

    /**
     * Chip used for quick replies: clipped to RoundedCornerShape(18) with a surface2 background, a
     * separator border and a click handler for the whole chip; the label keeps its own slot bits
     * when passed on.
     */
    public static final void showLabelChip(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(186120834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same two-slot protocol as showSendStatus: label in bits 1 to 3, onClick in bits 4 to 6.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(18);
            androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(androidx.compose.foundation.a_2.border(
                    androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion, 36),
                    shape), theme.surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, theme.separator, shape), null, false, onClick, 3), 14,
                    0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
            M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppTheme.textStyle(13.5F, 500, 0L, 0L, null, composer, 28),
                    57342, composer, dirtyAll & 0xe, 3072);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingAction(label, onClick, changed, 3));
        }
    }

    /**
     * Compact card for a message. It looks up the account by message.accountId and hands account,
     * theme and message to MailUiBlocks inside a SurfaceContainer that runs onClick, forwarding
     * onClick's slot bits.
     */
    public static final void showMessageRow(MailMessage message, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1531986768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Account account = model.repository.findAccount(message.accountId);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontal = 12;
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.padding(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-609636897, true, new MailUiBlocks(account, theme, message, 4), composer, 0), composer,
                    dirty & 0x70 | 0x186, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposer(message, onClick, changed, 0));
        }
    }

    /**
     * Search screen. It keeps the query, the account scope, a searching flag, a server status and
     * a focus requester in composer slots, re-parses the query when its text changes, and filters
     * local messages and contact suggestions. An empty query shows recent searches with operator
     * hints; otherwise people, local results and a server search block follow.
     */
    public static final void showSearchScreen(Search request, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1727450742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel model = (ConversationViewModel) composer.consume(SettingsComponents.getController());
            MailRepository repository = model.getRepository();
            composer.startReplaceGroup(-1794834665);
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeValue)).getCoroutineScope();
            composer.startReplaceGroup(2107842842);
            // All five holders are remembered without a key, so they are created from request once
            // and survive later calls with another request. initialQuery seeds the text and scope
            // seeds the account filter; searching starts false and the server status null.
            Object queryValue = composer.rememberedValue();
            if (queryValue == empty) {
                queryValue = Q.d_2.mutableStateOf(request.initialQuery);
                composer.updateRememberedValue(queryValue);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) queryValue;
            Object accountValue = n.F0_2.h(composer, 2107844755);
            if (accountValue == empty) {
                accountValue = Q.d_2.mutableStateOf(request.scope);
                composer.updateRememberedValue(accountValue);
            }
            androidx.compose.runtime.MutableState accountState = (androidx.compose.runtime.MutableState) accountValue;
            Object searchingValue = n.F0_2.h(composer, 2107846641);
            if (searchingValue == empty) {
                searchingValue = Q.d_2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(searchingValue);
            }
            androidx.compose.runtime.MutableState searchingState = (androidx.compose.runtime.MutableState) searchingValue;
            Object statusValue = n.F0_2.h(composer, 2107848473);
            if (statusValue == empty) {
                statusValue = Q.d_2.mutableStateOf(null);
                composer.updateRememberedValue(statusValue);
            }
            androidx.compose.runtime.MutableState serverStatusState = (androidx.compose.runtime.MutableState) statusValue;
            Object focusValue = n.F0_2.h(composer, 2107850348);
            if (focusValue == empty) {
                focusValue = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) focusValue;
            composer.endReplaceGroup();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(2107852184);
            // The focus effect object is rebuilt when request changes, but LaunchedEffect is keyed
            // on Unit and runs once per entry into the composition, so later objects are never
            // started.
            boolean requestChanged = (dirty & 0xe) == 4;
            Object effectValue = composer.rememberedValue();
            if (requestChanged || effectValue == empty) {
                effectValue = new CollectionStateEffect(request, focusRequester, null);
                composer.updateRememberedValue(effectValue);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            String query = (String) queryState.getValue();
            composer.startReplaceGroup(2107856045);
            // Parsing is cached on the query text, so a new SearchQuery is made only when the text
            // actually differs.
            boolean queryChanged = composer.changed(query);
            Object parsedValue = composer.rememberedValue();
            if (queryChanged || parsedValue == empty) {
                parsedValue = SearchQuery.parse((String) queryState.getValue());
                composer.updateRememberedValue(parsedValue);
            }
            SearchQuery parsed = (SearchQuery) parsedValue;
            composer.endReplaceGroup();
            boolean blank = parsed.isEmpty();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // filterMessages runs on every pass of this body with no cache, so each recomposition
            // of the screen rescans repository.messages; an empty parse skips the work and uses
            // the shared empty list.
            List results = blank ? emptyList : filterMessages(repository, parsed, (String) accountState.getValue());
            String text = parsed.text;
            String lowerText = text.toLowerCase(Locale.ROOT);
            int messageCount = repository.messages.size();
            composer.startReplaceGroup(2107873215);
            boolean countChanged = composer.changed(messageCount);
            Object contactsValue = composer.rememberedValue();
            // Contact suggestions are recomputed only when the number of messages changes.
            if (countChanged || contactsValue == empty) {
                contactsValue = repository.contactSuggestions();
                composer.updateRememberedValue(contactsValue);
            }
            Iterable contacts = (List) contactsValue;
            composer.endReplaceGroup();
            List people;
            // People matching needs at least two characters of the lower-cased text. A contact
            // matches when the text occurs in its name and email joined by a space and
            // lower-cased, and only the first 10 matches in suggestion order are kept; one
            // character or none gives no people.
            if (lowerText.length() < 2) {
                people = emptyList;
            } else {
                ArrayList matches = new ArrayList<>();
                for (Object item : contacts) {
                    Contact contact = (Contact) item;
                    String haystack = A0.Y_2.t(contact.name, " ", contact.email).toLowerCase(Locale.ROOT);
                    if (kotlin.text.StringsKt.contains(haystack, lowerText, false)) {
                        matches.add(item);
                    }
                }
                people = kotlin.collections.CollectionsKt.take(matches, 10);
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignStart, composer, 0);
            int rootHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            kotlin.jvm.functions.Function0 rootFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 rootSetHash = n.F0_2.k(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                n.F0_2.o(rootHash, composer, rootHash, rootSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rootMaterialized);
            androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), 56);
            float barPadding = 6;
            androidx.compose.ui.Modifier barPadded = androidx.compose.foundation.layout.b_2.padding(barModifier, barPadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            float gap = 4;
            androidx.compose.ui.layout.MeasurePolicy barPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), centerVertically, composer, 54);
            int barHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier barMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barPadded);
            kotlin.jvm.functions.Function0 barFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(barFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 barSetHash = n.F0_2.k(composer, barPolicy, composer, barLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                n.F0_2.o(barHash, composer, barHash, barSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), barMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(2039537722);
            boolean modelChanged = composer.changed(model);
            Object backValue = composer.rememberedValue();
            if (modelChanged || backValue == empty) {
                // The back action is remembered and rebuilt only when the model changes.
                backValue = new ActionDispatcher(0, model);
                composer.updateRememberedValue(backValue);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backValue;
            composer.endReplaceGroup();
            SettingsWidgets.IconButton("arrow_back", onBack, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            float spacing = 8;
            androidx.compose.ui.Modifier fieldSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.b_2.padding(weighted,
                    0.0F, 0.0F, spacing, 0.0F, 11), 44);
            float rowSpacing = 12;
            androidx.compose.ui.Modifier fieldClip = androidx.compose.ui.draw.ClipKt.clip(fieldSize, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(rowSpacing));
            androidx.compose.ui.Modifier fieldBackground = androidx.compose.foundation.a_2.background(theme.surface, fieldClip);
            float fieldPadding = 14;
            androidx.compose.ui.Modifier fieldPadded = androidx.compose.foundation.layout.b_2.padding(fieldBackground, fieldPadding, 0.0F, barPadding,
                    0.0F, 10);
            androidx.compose.ui.layout.MeasurePolicy fieldPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int fieldHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fieldMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fieldPadded);
            kotlin.jvm.functions.Function0 fieldFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fieldFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 fieldSetHash = n.F0_2.k(composer, fieldPolicy, composer, fieldLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), fieldHash)) {
                n.F0_2.o(fieldHash, composer, fieldHash, fieldSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), fieldMaterialized);
            String currentQuery = (String) queryState.getValue();
            composer.startReplaceGroup(460512425);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                // The query change handler is remembered once with no key and captures queryState
                // and serverStatusState.
                changeValue = new SearchTextLambda(queryState, serverStatusState, 0);
                composer.updateRememberedValue(changeValue);
            }
            kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) changeValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), focusRequester);
            composer.startReplaceGroup(460516743);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object submitValue = composer.rememberedValue();
            if (repositoryChanged || submitValue == empty) {
                // The submit callback is an ActionRunner built from the repository and queryState,
                // rebuilt when the repository instance changes.
                submitValue = new ActionRunner(repository, 13, queryState);
                composer.updateRememberedValue(submitValue);
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitValue;
            composer.endReplaceGroup();
            a.a_2.e(currentQuery, onQueryChange, fieldModifier, "Search mail and people", 16.0F, 0, false, false, null,
                    onSubmit, 0, null, composer, 27696, 0, 3552);
            composer.startReplaceGroup(460518234);
            // The clear icon appears only while the query text is non-empty; its ValueSetterAction
            // is remembered once.
            if (((String) queryState.getValue()).length() > 0) {
                composer.startReplaceGroup(460519350);
                Object clearValue = composer.rememberedValue();
                if (clearValue == empty) {
                    clearValue = new ValueSetterAction(queryState, 6);
                    composer.updateRememberedValue(clearValue);
                }
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearValue;
                composer.endReplaceGroup();
                SettingsWidgets.IconButton("close", onClear, null, 0L, 32, 18.0F, false, null, composer, 221238, 204);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            androidx.compose.ui.Modifier chipsScroll = androidx.compose.foundation.ScrollKt.horizontalScroll(base, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float sidePadding = 16;
            float bottomPadding = 10;
            androidx.compose.ui.Modifier chipsPadded = androidx.compose.foundation.layout.b_2.padding(chipsScroll, sidePadding, gap, sidePadding,
                    bottomPadding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipSpacing = A.k_2.spacedBy(spacing);
            androidx.compose.ui.Alignment.Vertical alignTop = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy chipsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(chipSpacing, alignTop, composer, 6);
            int chipsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier chipsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipsPadded);
            kotlin.jvm.functions.Function0 chipsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(chipsFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 chipsSetHash = n.F0_2.k(composer, chipsPolicy, composer, chipsLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chipsHash)) {
                n.F0_2.o(chipsHash, composer, chipsHash, chipsSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), chipsMaterialized);
            composer.startReplaceGroup(2039562941);
            // The account filter chip appears only with more than one account. Its label is the
            // chosen account's displayName, or All accounts when the stored id finds no account or
            // the name is null.
            if (repository.accounts.size() > 1) {
                Account account = repository.findAccount((String) accountState.getValue());
                String accountLabel;
                if (account == null || (accountLabel = account.displayName) == null) {
                    accountLabel = "All accounts";
                }
                composer.startReplaceGroup(2039567033);
                boolean pickerChanged = composer.changed(model) | composer.changedInstance(repository);
                Object pickerValue = composer.rememberedValue();
                if (pickerChanged || pickerValue == empty) {
                    pickerValue = new AccountSearchAction(0, accountState, model, repository);
                    composer.updateRememberedValue(pickerValue);
                }
                kotlin.jvm.functions.Function0 onPickAccount = (kotlin.jvm.functions.Function0) pickerValue;
                composer.endReplaceGroup();
                SettingsWidgets.filterChip(accountLabel, false, "all_inbox", "arrow_drop_down", null, 0.0F, 0.0F,
                        onPickAccount, composer, 3456, 114);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2039580117);
            // Four fixed operator chips: is:unread, is:flagged, has:attachment and is:vip, each
            // with its own label and icon. Each toggle is a SearchTextUpdater built from the
            // operator, queryState and 0.
            for (kotlin.Triple filter : (List<kotlin.Triple>) kotlin.collections.CollectionsKt.listOf(new kotlin.Triple[]{new kotlin.Triple("is:unread", "Unread",
                    "mark_email_unread"), new kotlin.Triple("is:flagged", "Flagged", "flag"),
                    new kotlin.Triple("has:attachment", "Attachments", "attach_file"),
                    new kotlin.Triple("is:vip", "From VIPs", "star")})) {
                String operator = (String) filter.getFirst();
                String filterLabel = (String) filter.getSecond();
                String filterIcon = (String) filter.getThird();
                // A chip is active when the query text passes kotlin.text.StringsKt.contains with its operator. Its
                // toggle action is rebuilt only when the operator changes.
                boolean active = kotlin.text.StringsKt.contains((String) queryState.getValue(), operator, false);
                composer.startReplaceGroup(460547481);
                boolean operatorChanged = composer.changed(operator);
                Object toggleValue = composer.rememberedValue();
                if (operatorChanged || toggleValue == empty) {
                    toggleValue = new SearchTextUpdater(operator, queryState, 0);
                    composer.updateRememberedValue(toggleValue);
                }
                kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleValue;
                composer.endReplaceGroup();
                SettingsWidgets.filterChip(filterLabel, active, filterIcon, null, null, 0.0F, 0.0F, onToggle, composer, 0,
                        120);
            }
            composer.endReplaceGroup();
            composer.endNode();
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
            int listHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
            kotlin.jvm.functions.Function0 listFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 listSetHash = n.F0_2.k(composer, listPolicy, composer, listLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
                n.F0_2.o(listHash, composer, listHash, listSetHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), listMaterialized);
            // An empty parse shows, in order, the recent searches with a Clear action, the
            // operator hint chips and a note that search covers downloaded mail only.
            if (parsed.isEmpty()) {
                composer.startReplaceGroup(-1197249229);
                composer.startReplaceGroup(2039588477);
                androidx.compose.runtime.snapshots.SnapshotStateList recent = repository.recentSearches;
                if (!recent.isEmpty()) {
                    androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
                    kotlin.jvm.functions.Function0 headerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 headerSetHash = n.F0_2.k(composer, headerPolicy, composer, headerLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        n.F0_2.o(headerHash, composer, headerHash, headerSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), headerMaterialized);
                    SettingsComponents.CapsLabel("Recent", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 6, 0);
                    composer.startReplaceGroup(460559786);
                    boolean recentChanged = composer.changedInstance(repository);
                    Object clearRecentValue = composer.rememberedValue();
                    if (recentChanged || clearRecentValue == empty) {
                        clearRecentValue = new SettingsActions(model, repository, 1);
                        composer.updateRememberedValue(clearRecentValue);
                    }
                    kotlin.jvm.functions.Function0 onClearRecent = (kotlin.jvm.functions.Function0) clearRecentValue;
                    composer.endReplaceGroup();
                    SettingsWidgets.textButton("Clear", onClearRecent,
                            androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 0.0F, spacing, 0.0F, 11),
                            theme.getTextSecondary(), null, 13.0F, 30, composer, 1769862, 16);
                    composer.endNode();
                    // Each recent query is a clickable row whose action, a SearchTextUpdater built
                    // with 1, is remembered per query text.
                    Iterator recentIterator = recent.iterator();
                    while (true) {
                        java.util.ListIterator iterator = (java.util.ListIterator) recentIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        String recentQuery = (String) iterator.next();
                        androidx.compose.ui.Modifier recentRow = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0f),
                                46);
                        composer.startReplaceGroup(460567829);
                        boolean recentQueryChanged = composer.changed(recentQuery);
                        Object applyValue = composer.rememberedValue();
                        if (recentQueryChanged || applyValue == empty) {
                            applyValue = new SearchTextUpdater(recentQuery, queryState, 1);
                            composer.updateRememberedValue(applyValue);
                        }
                        kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) applyValue;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier recentPadded = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(recentRow,
                                null, false, onApply, 3), 20, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy recentPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(sidePadding), centerVertically, composer, 54);
                        int recentHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        androidx.compose.runtime.CompositionLocalMap recentLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier recentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, recentPadded);
                        kotlin.jvm.functions.Function0 recentFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(recentFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 recentSetHash = n.F0_2.k(composer, recentPolicy, composer, recentLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), recentHash)) {
                            n.F0_2.o(recentHash, composer, recentHash, recentSetHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), recentMaterialized);
                        SettingsWidgets.Icon("history", null, 0.0F, theme.getTextSecondary(), false, false, composer, 6,
                                54);
                        M.x_2.Text(recentQuery, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30), 55294, composer, 0, 3120);
                        composer.endNode();
                    }
                }
                composer.endReplaceGroup();
                SettingsComponents.CapsLabel("Search operators", null, composer, 6, 2);
                float hintPadding = 20;
                androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(androidx.compose.foundation.layout.b_2.padding(base, hintPadding, gap), A.k_2.spacedBy(spacing),
                        A.k_2.spacedBy(spacing), 0, 0, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(658965218, true, new SearchChipsContent(theme, queryState, 0), composer, 0), composer, 1573302, 56);
                composer.startReplaceGroup(-2076193172);
                composer.startReplaceGroup(-1794834665);
                ColorScheme hintTheme = (ColorScheme) composer.consume(AppTheme.localColors);
                composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle hintStyle = AppTheme.textStyle(12.5F, 400, hintTheme.textTertiary, 0L, 1.4F, composer, 8);
                composer.endReplaceGroup();
                M.x_2.Text("Searches mail already downloaded to this phone. Use \u201cSearch on server\u201d to look through older mail in your inbox, Archive and Sent on the server.",
                        androidx.compose.foundation.layout.b_2.padding(base, hintPadding), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hintStyle, 65532, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1195261540);
                composer.startReplaceGroup(2039651142);
                // The people row appears only when at least one contact matched. Each tap runs an
                // ActionRunner built from the contact and queryState, remembered per contact.
                boolean noPeople = people.isEmpty();
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                if (!noPeople) {
                    SettingsComponents.CapsLabel("People", null, composer, 6, 2);
                    androidx.compose.ui.Modifier peopleModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.ScrollKt.horizontalScroll(base, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                            20, barPadding);
                    androidx.compose.ui.layout.MeasurePolicy peoplePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(sidePadding), alignTop, composer, 6);
                    int peopleHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap peopleLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier peopleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, peopleModifier);
                    kotlin.jvm.functions.Function0 peopleFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(peopleFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 peopleSetHash = n.F0_2.k(composer, peoplePolicy, composer, peopleLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), peopleHash)) {
                        n.F0_2.o(peopleHash, composer, peopleHash, peopleSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), peopleMaterialized);
                    composer.startReplaceGroup(460624587);
                    for (Contact contact : (List<Contact>) people) {
                        androidx.compose.ui.Modifier contactSize = androidx.compose.foundation.layout.c_2.width(base, 64);
                        composer.startReplaceGroup(-834295132);
                        boolean contactChanged = composer.changed(contact);
                        Object contactValue = composer.rememberedValue();
                        if (contactChanged || contactValue == empty) {
                            contactValue = new ActionRunner(contact, 14, queryState);
                            composer.updateRememberedValue(contactValue);
                        }
                        kotlin.jvm.functions.Function0 onContact = (kotlin.jvm.functions.Function0) contactValue;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier contactClickable = SettingsWidgets.clickable(contactSize, null, false, onContact, 3);
                        androidx.compose.ui.layout.MeasurePolicy contactPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int contactHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        androidx.compose.runtime.CompositionLocalMap contactLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contactMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contactClickable);
                        kotlin.jvm.functions.Function0 contactFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(contactFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 contactSetHash = n.F0_2.k(composer, contactPolicy, composer, contactLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contactHash)) {
                            n.F0_2.o(contactHash, composer, contactHash, contactSetHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), contactMaterialized);
                        SettingsWidgets.avatar(contact.name, contact.email, 48, null, null, composer, 384, 24);
                        // First word of the contact's name.
                        String firstName = contact.name;
                        // Only the first space counts: a name with a space keeps the part before
                        // it, while a one-word or empty name is used whole.
                        int space = kotlin.text.StringsKt.indexOf(firstName, " ", 0, false);
                        if (space != -1) {
                            firstName = firstName.substring(0, space);
                        }
                        androidx.compose.ui.text.TextStyle nameStyle = AppTheme.textStyle(12.0F, 0, 0L, 0L, null, composer, 30);
                        M.x_2.Text(firstName, androidx.compose.foundation.layout.b_2.padding(base, 0.0F, barPadding, 0.0F, 0.0F, 13),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, 55292, composer, 48,
                                3120);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The count covers all matches even though at most 200 rows follow: 1 gives 1
                // message on this phone, while 0 or 3 give the plural.
                SettingsComponents.CapsLabel(results.size() + " message" + (results.size() == 1 ? "" : "s") + " on this phone",
                        null, composer, 0, 2);
                composer.startReplaceGroup(2039680657);
                // Rows stop after the first 200 results, in the order filterMessages returns.
                for (MailMessage result : (List<MailMessage>) kotlin.collections.CollectionsKt.take(results, 200)) {
                    androidx.compose.ui.Modifier resultWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0f);
                    composer.startReplaceGroup(460646439);
                    boolean resultChanged = composer.changedInstance(repository) | composer.changed(model) | composer.changed(result);
                    Object openValue = composer.rememberedValue();
                    if (resultChanged || openValue == empty) {
                        openValue = new ActionHandler(repository, model, result, queryState);
                        composer.updateRememberedValue(openValue);
                    }
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier resultPadded = androidx.compose.foundation.layout.b_2.padding(SettingsWidgets.clickable(resultWidth,
                            null, false, onOpen, 3), spacing, rowSpacing, sidePadding, 0.0F, 8);
                    androidx.compose.ui.layout.MeasurePolicy resultPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(rowSpacing), alignTop, composer, 6);
                    int resultHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap resultLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier resultMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, resultPadded);
                    kotlin.jvm.functions.Function0 resultFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(resultFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 resultSetHash = n.F0_2.k(composer, resultPolicy, composer, resultLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), resultHash)) {
                        n.F0_2.o(resultHash, composer, resultHash, resultSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), resultMaterialized);
                    androidx.compose.ui.Modifier dotModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.c_2.width(base,
                            fieldPadding), 0.0F, barPadding, 0.0F, 0.0F, 13);
                    androidx.compose.ui.layout.MeasurePolicy dotPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                    int dotHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap dotLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier dotMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dotModifier);
                    kotlin.jvm.functions.Function0 dotFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(dotFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), dotPolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dotLocals);
                    kotlin.jvm.functions.Function2 dotSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), dotHash)) {
                        n.F0_2.o(dotHash, composer, dotHash, dotSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), dotMaterialized);
                    composer.startReplaceGroup(293348395);
                    // Unread results get a coloured dot; read ones keep the box with nothing
                    // inside.
                    if (result.unread) {
                        SettingsWidgets.colorDot(theme.getAccent(), 9, null, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Both the avatar and the sender text fall back to the email when the from
                    // name is blank.
                    String avatarName = result.getFrom();
                    if (kotlin.text.StringsKt.isBlank(avatarName)) {
                        avatarName = result.getEmail();
                    }
                    SettingsWidgets.avatar(avatarName, result.getEmail(), 0.0F, null, null, composer, 0, 28);
                    androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.b_2.padding(SettingsComponents.drawHairlineBottom(
                            rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), theme.getSeparator(), false, 6), 0.0F, 0.0F, 0.0F, rowSpacing, 7);
                    androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                    int textHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
                    kotlin.jvm.functions.Function0 textFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(textFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 textSetHash = n.F0_2.k(composer, textPolicy, composer, textLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                        n.F0_2.o(textHash, composer, textHash, textSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), textMaterialized);
                    androidx.compose.ui.layout.MeasurePolicy senderPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(barPadding), centerVertically, composer, 54);
                    int senderHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier senderMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
                    kotlin.jvm.functions.Function0 senderFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(senderFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 senderSetHash = n.F0_2.k(composer, senderPolicy, composer, senderLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), senderHash)) {
                        n.F0_2.o(senderHash, composer, senderHash, senderSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), senderMaterialized);
                    composer.startReplaceGroup(569185685);
                    // With more than one account, a dot in the account's colorArgb marks which
                    // account the result belongs to; an unknown account id shows no dot.
                    if (repository.accounts.size() > 1) {
                        Account account = repository.findAccount(result.getAccountId());
                        if (account != null) {
                            SettingsWidgets.colorDot(androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb), 0.0F, null, composer, 0, 6);
                        }
                    }
                    composer.endReplaceGroup();
                    String sender = result.getFrom();
                    if (kotlin.text.StringsKt.isBlank(sender)) {
                        sender = result.getEmail();
                    }
                    // Sender, subject and preview are each highlighted at the first
                    // case-insensitive occurrence of lowerText; the preview line is skipped when
                    // empty.
                    androidx.compose.ui.text.AnnotatedString senderText = highlightMatch(lowerText, theme, sender);
                    androidx.compose.ui.text.TextStyle senderStyle = AppTheme.textStyle(15.5F, 500, 0L, 0L, null, composer, 28);
                    M.x_2.Text(senderText, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, null, senderStyle, 120828, composer, 0, 3120);
                    M.x_2.Text(DateFormatter.formatShort(result.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            AppTheme.textStyle(13.0F, 400, theme.getTextTertiary(), 0L, null, composer, 24), 65534, composer,
                            0, 0);
                    composer.endNode();
                    M.x_2.Text(highlightMatch(lowerText, theme, result.getSubject()), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null,
                            AppTheme.textStyle(14.5F, 0, 0L, 0L, null, composer, 30), 120830, composer, 0, 3120);
                    composer.startReplaceGroup(293376582);
                    String preview = result.preview;
                    if (preview.length() > 0) {
                        M.x_2.Text(highlightMatch(lowerText, theme, preview), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 2, false, 2, 0, null, null,
                                AppTheme.textStyle(14.0F, 400, theme.getTextSecondary(), 0L, null, composer, 24),
                                120830, composer, 0, 3120);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // When the parsed text passes kotlin.text.StringsKt.isBlank, no server search block is shown.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    androidx.compose.ui.Modifier serverModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0f),
                            20);
                    androidx.compose.ui.layout.MeasurePolicy serverPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int serverHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap serverLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier serverMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, serverModifier);
                    kotlin.jvm.functions.Function0 serverFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(serverFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 serverSetHash = n.F0_2.k(composer, serverPolicy, composer, serverLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), serverHash)) {
                        n.F0_2.o(serverHash, composer, serverHash, serverSetHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), serverMaterialized);
                    // While searchingState is true, androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator takes the place of the "Search on
                    // server" button.
                    if ((Boolean) searchingState.getValue()) {
                        composer.startReplaceGroup(460695395);
                        M.n_2.a(androidx.compose.foundation.layout.c_2.size(base, 24), theme.getAccent(), (float) 2.5, 0L,
                                0, composer, 390, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(460699500);
                        composer.startReplaceGroup(460700200);
                        // The server search action is rebuilt when the repository, the coroutine
                        // scope or the parsed query changes. It is given searchingState,
                        // queryState, parsed, accountState and serverStatusState.
                        boolean serverChanged = composer.changedInstance(repository) | composer.changedInstance(coroutineScope) | composer.changed(parsed);
                        Object serverValue = composer.rememberedValue();
                        if (serverChanged || serverValue == empty) {
                            serverValue = new LaunchActionCallback(repository, coroutineScope, searchingState, queryState,
                                    parsed, accountState, serverStatusState);
                            composer.updateRememberedValue(serverValue);
                        }
                        kotlin.jvm.functions.Function0 onServerSearch = (kotlin.jvm.functions.Function0) serverValue;
                        composer.endReplaceGroup();
                        SettingsWidgets.button("Search on server", onServerSearch, null, ButtonStyle.Tonal, "cloud_sync",
                                0.0F, composer, 27654, 36);
                        composer.endReplaceGroup();
                    }
                    String serverStatus = (String) serverStatusState.getValue();
                    composer.startReplaceGroup(460718495);
                    // Any non-null server status text is shown under the button or spinner.
                    if (serverStatus != null) {
                        composer.startReplaceGroup(-2076193172);
                        composer.startReplaceGroup(-1794834665);
                        ColorScheme statusTheme = (ColorScheme) composer.consume(AppTheme.localColors);
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.TextStyle statusStyle = AppTheme.textStyle(12.5F, 400, statusTheme.textTertiary, 0L, 1.4F, composer,
                                8);
                        composer.endReplaceGroup();
                        M.x_2.Text(serverStatus, androidx.compose.foundation.layout.b_2.padding(base, 0.0F, bottomPadding, 0.0F, 0.0F,
                                13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, 65532,
                                composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchAction(changed, 3, request));
        }
    }

    /**
     * Builds text with the first occurrence of query marked by a span carrying theme.highlight.
     * The text is lower-cased for the search but cut from the original, so query must already be
     * lower case, as the lowerText every caller here passes is. Example: query inv in Invoice Q3
     * is found at 0, Inv is highlighted and oice Q3 follows plainly. An empty query or no match
     * returns the text unstyled.
     */
    public static final androidx.compose.ui.text.AnnotatedString highlightMatch(String query, ColorScheme theme, String text) {
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
        int index;
        if (query.length() == 0) {
            index = -1;
        } else {
            String lowerText = text.toLowerCase(Locale.ROOT);
            index = kotlin.text.StringsKt.indexOf(lowerText, query, 0, false);
        }
        if (index < 0) {
            builder.append(text);
        } else {
            String before = text.substring(0, index);
            builder.append(before);
            int start = builder.pushStyle(x3.a_2.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, theme.highlight,
                    null, null, 63487));
            // pop sits in finally, so the span pushed above is closed even if the substring call
            // throws.
            try {
                String matched = text.substring(index, query.length() + index);
                builder.append(matched);
            } finally {
                builder.pop(start);
            }
            String rest = text.substring(query.length() + index);
            builder.append(rest);
        }
        return builder.toAnnotatedString();
    }

    /**
     * Maps an AttachmentInfo to the UI Attachment. The raw size is formatted for display and also
     * kept as a number, the kind comes from ThreadJsonParser.attachmentType on name and mime type,
     * and the fourth constructor argument is null.
     */
    public static final Attachment toAttachmentModel(AttachmentInfo info) {
        String sizeText = util.SizeUtils.formatSize(info.size);
        String name = info.name;
        String mimeType = info.mime;
        AttachmentKind kind = ThreadJsonParser.attachmentType(name, mimeType);
        long size = info.size;
        return new Attachment(name, sizeText, kind, null, mimeType, size);
    }

    /**
     * Local search over repository.messages. A message survives only if every present criterion
     * holds: account, free text, from, to, subject, attachment, unread, flagged and VIP flags,
     * date range, size and folder. Survivors are sorted with SortComparator(5), and a null
     * accountId searches all accounts.
     */
    public static final List filterMessages(MailRepository repository, SearchQuery query, String accountId) {
        Locale locale = Locale.ROOT;
        String needle = query.text.toLowerCase(locale);
        ArrayList matches = new ArrayList<>();
        ListIterator iterator = repository.messages.listIterator();
        while (true) {
            java.util.ListIterator messageIterator = (java.util.ListIterator) iterator;
            if (!messageIterator.hasNext()) {
                return kotlin.collections.CollectionsKt.sortedWith(matches, new SortComparator(5));
            }
            Object item = messageIterator.next();
            MailMessage message = (MailMessage) item;
            // keep starts false and is set only at the two innermost points, where the folder test
            // passes or no folder test exists. Every failing check breaks out of the labeled block
            // with keep still false.
            boolean keep = false;
            check: {
                if (accountId == null || kotlin.jvm.internal.Intrinsics.areEqual(message.accountId, accountId)) {
                    // Free text is searched case-insensitively in the from name, email, subject,
                    // preview and to addresses joined by spaces; an empty needle skips this test.
                    if (needle.length() != 0) {
                        String fromName = message.from;
                        String to = kotlin.collections.CollectionsKt.joinToString(message.to, " ", "", "", -1, "...", null);
                        String haystack = (fromName + " " + message.email + " " + message.subject + " "
                                + message.preview + " " + to).toLowerCase(Locale.ROOT);
                        if (!kotlin.text.StringsKt.contains(haystack, needle, false)) {
                            break check;
                        }
                    }
                    // The from, to, subject and folder criteria are compared as given against
                    // lower-cased message text, so they match only when the parsed values are
                    // already lower case.
                    String from = query.from;
                    if (from != null) {
                        String sender = (message.from + " " + message.email).toLowerCase(Locale.ROOT);
                        if (!kotlin.text.StringsKt.contains(sender, from, false)) {
                            break check;
                        }
                    }
                    String to = query.to;
                    if (to != null) {
                        String recipients = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.plus(message.to, message.cc), " ", "", "", -1, "...", null)
                                .toLowerCase(Locale.ROOT);
                        if (!kotlin.text.StringsKt.contains(recipients, to, false)) {
                            break check;
                        }
                    }
                    String subject = query.subject;
                    if (subject != null) {
                        String messageSubject = message.subject.toLowerCase(Locale.ROOT);
                        if (!kotlin.text.StringsKt.contains(messageSubject, subject, false)) {
                            break check;
                        }
                    }
                    // Flag criteria only narrow: a false hasAtt, unread, flagged or vip lets every
                    // message through. A true one requires more than 0 attachments, an unread or
                    // flagged message, or a sender in repository.vips.
                    if ((!query.hasAtt || message.attachments > 0) && (!query.unread || message.unread)
                            && (!query.flagged || message.flagged) && (!query.vip || repository.vips.contains(message.email))) {
                        // before is exclusive and after inclusive: with after 50 and before 100, a
                        // message dated 50 is kept and one dated 100 is dropped. larger keeps
                        // sizes equal to or above the limit.
                        Long before = query.before;
                        if (before == null || message.date < before) {
                            Long after = query.after;
                            if (after == null || message.date >= after) {
                                Long minSize = query.larger;
                                if (minSize == null || message.size >= minSize) {
                                    // The folder test looks up the message's folder by account and
                                    // path and matches against its display name; when no folder is
                                    // found, the raw path is used instead.
                                    String folderQuery = query.folder;
                                    if (folderQuery != null) {
                                        ListIterator folderIterator = repository.folders.listIterator();
                                        Object found;
                                        MailFolder folder;
                                        do {
                                            java.util.ListIterator folders = (java.util.ListIterator) folderIterator;
                                            if (!folders.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = folders.next();
                                            folder = (MailFolder) found;
                                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(folder.accountId, message.accountId)
                                                || !folder.path.equals(message.folder));
                                        MailFolder messageFolder = (MailFolder) found;
                                        String folderName = (messageFolder != null ? messageFolder.name : message.folder)
                                                .toLowerCase(Locale.ROOT);
                                        if (kotlin.text.StringsKt.contains(folderName, folderQuery, false)) {
                                            keep = true;
                                        }
                                    } else {
                                        keep = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (keep) {
                matches.add(item);
            }
        }
    }

    /**
     * Returns the name part of the parsed address, or the e-mail part when kotlin.text.StringsKt.isBlank holds for the
     * name.
     */
    public static final String displayName(String address) {
        kotlin.Pair parsed = MailRepository.parseAddress(address);
        String name = (String) parsed.getFirst();
        String email = (String) parsed.getSecond();
        return kotlin.text.StringsKt.isBlank(name) ? email : name;
    }

    /** Restart lambda of showAttachment. */
    static final class AttachmentRowUpdate implements kotlin.jvm.functions.Function2 {
        /**
         * Fields mirror showAttachment's arguments as they stood when the group ended, plus the
         * caller's changed and defaults masks.
         */
        final Attachment attachment;
        final androidx.compose.ui.Modifier modifier;
        final boolean saving;
        final kotlin.jvm.functions.Function0 onOpen;
        final kotlin.jvm.functions.Function0 onSave;
        final int changed;
        final int defaults;

        AttachmentRowUpdate(Attachment attachment, androidx.compose.ui.Modifier modifier, boolean saving, kotlin.jvm.functions.Function0 onOpen,
                kotlin.jvm.functions.Function0 onSave, int changed, int defaults) {
            this.attachment = attachment;
            this.modifier = modifier;
            this.saving = saving;
            this.onOpen = onOpen;
            this.onSave = onSave;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Reruns showAttachment with the stored arguments and defaults; the changed mask gets
            // bit 0 set before passing through RecomposeScopeImplKt.updateChangedFlags. Unit is
            // returned because a Function2 must return an object.
            showAttachment(attachment, modifier, saving, onOpen, onSave, (androidx.compose.runtime.Composer) composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The search screen's LaunchedEffect: DelayedRefresh for the route and the query field's focus. */
    static final class CollectionStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final Search request;
        final androidx.compose.ui.focus.FocusRequester focusRequester;
        /**
         * Coroutine state: 0 before the first step, 1 once DelayedRefresh has been called, so a
         * resumed run goes straight to completion.
         */
        int label;

        CollectionStateEffect(Search request, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.request = request;
            this.focusRequester = focusRequester;
        }

        @Override
        public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            // create builds a fresh copy with the same request and focus requester for each
            // launch, because each run of a suspend lambda needs its own label.
            return new CollectionStateEffect(request, focusRequester, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // invoke always goes through create, so the object remembered in composition never
            // runs as a coroutine itself and its label stays 0.
            return ((CollectionStateEffect) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows a failure delivered on resume, so an exception from DelayedRefresh surfaces
            // here.
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                // If DelayedRefresh suspends, the COROUTINE_SUSPENDED marker is returned to the
                // caller. On resume label is already 1, so the call is not repeated and the method
                // returns Unit.
                Object done = DelayedRefreshKt.DelayedRefresh(request, focusRequester, this);
                if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

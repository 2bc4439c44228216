/*
 * Builds the mail app's inbox screens with Jetpack Compose: a navigation rail, a message pane with
 * action buttons, previous and next cards and an up-next list, a placeholder for when no message
 * is open, and three pane arrangements. appRoot keeps one HashMap that is shared between an update
 * callback and a coroutine keyed on the back stack's entry keys, and it composes MailPaneContent
 * inside BoxWithConstraints. threeP, splitLayout and flexPane each read viewModel.backStack, take
 * an Animatable from rememberToggleAnimatable and hand it to graphics-layer blocks. splitLayout
 * places sidebar, list and reader through SplitMeasurePolicy, while flexPane stacks a top region
 * over messageDetail around the fold gap. Each restartable composable here compares its arguments
 * into a dirty mask, skips when nothing changed, keeps callbacks in remembered slots keyed on what
 * they capture, emits layout nodes and registers a restart lambda that calls it again with the
 * caller's changed mask.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import app.mail.ActionFunction;
import app.mail.DispatchingFunction;

import app.ui.settings.CardComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail.ui2.ReplyActionRunnable;
import app.mail2.MappingFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import layout.SplitMeasurePolicy;
import app.mail.ui.FadeInEffectKt;
import app.mail.ui.FoldState;
import app.mail.ui.MailPaneContent;
import app.mail.ui.PaneMode;

import app.settings.MailScreensKt;

import app.mail.ui.MailActions;
import app.mail.ui.StackEntry;
import actions.ComposeMode;
import app.mail.ui.ComposeState;
import app.mail.ui.ActionDispatcher;
import app.mail.ui.ConfirmAction;
import app.mail.ui.InboxRoute;
import app.mail.ui.MessageKey;
import app.mail.ui.MailKey;

import n.F0_2;

import app.theme.AppTheme;
import app.theme.ColorScheme;

/**
 * Holds only static members: composition locals, easing curves and composable functions that each
 * take a Composer and a changed mask. Because it is abstract, it cannot be instantiated directly.
 */
public abstract class InboxScreenKt {
    /**
     * Composition local with structural equality, so a provider that supplies a value equal to the
     * previous one does not invalidate its readers. A reader with no provider above it gets the
     * value built by the default factory, which is a PaneInfo(PaneRole.Single).
     */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal roundedShape;
    /**
     * Same kind of local as roundedShape and it shares the same equality policy. Without a
     * provider, readers get the Float 1.0F from its default factory.
     */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal squareShape;
    public static final float rowHeight;
    public static final androidx.compose.animation.core.CubicBezierEasing enterCurve;
    public static final androidx.compose.animation.core.CubicBezierEasing exitCurve;

    static {
        // Both shapes share the policy androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() and differ only in the DefaultFactory argument, 7
        // versus 6.
        kotlin.jvm.functions.Function0 roundedDefault = () -> new PaneInfo(PaneRole.Single);
        // Created once and passed to both locals below, so the two locals share one policy object.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        roundedShape = new androidx.compose.runtime.DynamicProvidableCompositionLocal(policy, roundedDefault);
        kotlin.jvm.functions.Function0 squareDefault = () -> 1.0F;
        squareShape = new androidx.compose.runtime.DynamicProvidableCompositionLocal(policy, squareDefault);
        // The int literal 76 widens to 76.0F when it is assigned to the float field.
        rowHeight = 76;
        // Control points (0.22, 0.9) and (0.24, 1.0). The first point is high and early, so
        // progress rises quickly and then eases into its end value.
        enterCurve = new androidx.compose.animation.core.CubicBezierEasing(0.22F, 0.9F, 0.24F, 1.0F);
        // Control points (0.4, 0.0) and (1.0, 1.0). Progress starts slowly and keeps accelerating
        // to the end, with no easing out.
        exitCurve = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
    }

    /**
     * Tappable column with a symbol icon above a short label, on a surface-coloured clipped
     * background. columnScope is always RowScopeInstance.INSTANCE, yet it still takes the first slot of changed, so
     * icon, label and onClick sit in the second, third and fourth slots.
     */
    public static final void iconButton(String icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Used only for weight(…, 1.0f, true). When iconButton sits inside a Row, as in
        // messageDetail's button row, each button takes an equal share of the width left after
        // spacing, so four buttons get a quarter each.
        RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
        // Opens the restart group that endRestartGroup closes below. Every path through the body
        // reaches that call, including the skip branch, so the group stays balanced.
        composer.startRestartGroup(1611745634);
        int dirty;
        // A slot the caller left empty is filled here. It gets the high value (4, 32, 256, 2048)
        // when composer.changed or composer.changedInstance returns true and the low value (2, 16, 128, 1024)
        // otherwise. A caller that already set both bits of a slot stops that argument from being
        // checked at all.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            // With changed 438, which is what messageDetail passes, the first slot already holds
            // 6. The mask is copied unchanged and columnScope is never compared.
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        // onClick is compared with changedInstance, that is by identity, so a lambda rebuilt on
        // every composition would always count as changed. messageDetail passes callbacks held in
        // remembered slots, which keeps their identity stable and lets this button skip.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 is 1171 and 1170 is 0x492. The test holds only when bit 0 is clear and 2, 16, 128
        // and 1024 are all set. In that case, with composer.getSkipping() true, only composer.skipToGroupEnd() runs and
        // nothing is drawn.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            // skipToGroupEnd keeps the previously emitted node and its children as they were.
            composer.skipToGroupEnd();
        } else {
            // Every composable in this class wraps the colour read in a replace group with this
            // same key. Reading AppTheme.localColors through consume ties the function to that
            // local, so a new colour scheme recomposes it.
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The chain runs from outer to inner: weight, c_2.height with 78, a clip to
            // RoundedCornerShape(18), the surface background, and clickableModifier innermost. The
            // click area therefore lies inside the clipped, coloured box.
            androidx.compose.ui.Modifier buttonModifier = ComposeComponentsKt.clickableModifier(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(columnScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true),
                    78), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(18)), colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, true, onClick);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children are centred horizontally and spaced by A.k_2.spacedBy(6). The 54 is 6 + 48,
            // which marks both arguments of columnMeasurePolicy as static.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(6), centerHorizontally, composer, 54);
            // The compound key hash, the current composition locals and the materialised modifier
            // are all read before startReusableNode opens the node.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Reusable node. On first insertion createNode builds it from the ComposeUiNode
            // constructor; on later compositions useNode picks up the existing node, so the
            // setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each property goes through Q.d_2.set with the matching ComposeUiNode setter. The
            // measure policy and the locals are passed before the key hash and the modifier.
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is handed on only on insertion or when it differs from the remembered
            // value, so a node whose position is unchanged does no work here.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // flags >> 3 & 0xe moves icon's bits from the second slot down to the callee's first
            // slot; with changed 438 that is 48 >> 3 = 6, static. 0x180 marks the third argument,
            // the 27.0F size, as static too.
            ComposeComponents.Icon(icon, null, 27.0F, colors.textSecondary, false, false, composer, flags >> 3 & 0xe | 0x180, 50);
            // flags >> 6 & 0xe moves label's bits, from the third slot, into the first slot of the
            // text call. With changed 438 this gives 384 >> 6 = 6.
            M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.5F, 600, 0L, 0L, null, composer, 28), 65534, composer, flags >> 6 & 0xe, 0);
            // Closes the column node that startReusableNode opened, after both children have been
            // emitted.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when the group read no observable state. In that case no
        // restart lambda is registered.
        if (restartScope != null) {
            // The restart lambda recomposes only this button, with the same three arguments and
            // the caller's changed mask rather than the computed flags.
            restartScope.updateScope(new ComposableDelegate(icon, label, onClick, changed, 0));
        }
    }

    /**
     * Shows one message's actions and neighbours: a button row and previous/next cards in a
     * weighted column, plus an up-next column when later messages exist. The accountId argument is
     * used as a message id throughout: it is passed to findMessage and looked up in
     * getMessageIds().
     */
    public static final void messageDetail(ConversationViewModel viewModel, String accountId, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1512640256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accountId) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each of the two slots. The result equals 18 only
        // when both slots reported unchanged and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // repository is read once and reused for every lookup here and for the archive and
            // delete callbacks.
            MailRepository repository = viewModel.repository;
            MailMessage message = repository.findMessage(accountId);
            // An unknown id emits nothing. The restart group is ended here and a
            // ComposeTextWrapper with 0 as its last argument is registered before returning,
            // unlike the 1 used at the normal end, so the group stays balanced.
            if (message == null) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ComposeTextWrapper(viewModel, accountId, changed, 0));
                }
                return;
            }
            List ids = viewModel.getMessageIds();
            // indexOf returns -1 when the id is missing from the list. The previous, next and
            // upcoming lookups below then all come out empty.
            int index = ids.indexOf(accountId);
            MailMessage previous;
            // Example: ids [a, b, c, d, e, f] with this message at b, index 1, give previous = a.
            // At index 0 there is no previous message.
            if (index > 0) {
                previous = repository.findMessage((String) ids.get(index - 1));
            } else {
                previous = null;
            }
            String nextId;
            MailMessage next;
            // getOrNull returns null past the end, so the last message has no next. In the example
            // above next = c. A next id that findMessage cannot resolve also leaves next null.
            if (index >= 0 && (nextId = (String) kotlin.collections.CollectionsKt.getOrNull(ids, index + 1)) != null) {
                next = repository.findMessage(nextId);
            } else {
                next = null;
            }
            Collection upcoming;
            if (index >= 0) {
                // Skips past the current message and takes at most three ids after it. For b in [a
                // … f] that is c, d and e, so the next message also heads this list. Ids that
                // findMessage cannot resolve are dropped, so the list can hold fewer than three.
                Iterable upcomingIds = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.drop(ids, index + 1), 3);
                ArrayList found = new ArrayList<>();
                upcoming = found;
                for (String id : (Iterable<String>) upcomingIds) {
                    MailMessage item = repository.findMessage(id);
                    if (item != null) {
                        found.add(item);
                    }
                }
            } else {
                // EmptyList makes upcoming.isEmpty() true, so the up-next column is not emitted.
                upcoming = kotlin.collections.EmptyList.INSTANCE;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            // The root row fills the available size, and 22 and 16 are passed to b_2.padding.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 22, 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rootArrangement = A.k_2.spacedBy(20);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            // The root row spaces its children by A.k_2.spacedBy(20) and aligns them to the top.
            // Its children are the actions column and, when present, the up-next column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rootArrangement, top, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier weighted = scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.Modifier fillHeight = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The actions column has weight 1 and full height. Row measures the fixed-width
            // up-next column first, so this column receives whatever width remains.
            androidx.compose.ui.Modifier actionsModifier = weighted.then(fillHeight);
            // A shared value of 12 serves as the column and row spacing, as the corner radius of
            // up-next items and as the first padding argument of each item.
            float gap = 12;
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = A.k_2.spacedBy(gap);
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, columnPolicy);
            Q.d_2.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, columnMaterialized);
            // Button row holding four iconButton calls; iconButton's own weight modifier gives
            // each one an equal share of the row.
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), top, composer, 6);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            // The button row and the navigation row materialise the bare Modifier companion, so
            // neither carries a modifier of its own.
            androidx.compose.ui.Modifier buttonRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, buttonRowPolicy);
            Q.d_2.set(composer, setLocals, buttonRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                F0_2.o(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, buttonRowMaterialized);
            composer.startReplaceGroup(1458286008);
            // viewModelBits equals 4 only when composer.changed(viewModel) returned true above,
            // and idBits equals 32 in the same way for accountId. The callback slots below test
            // these values instead of calling changed again.
            int viewModelBits = dirty & 0xe;
            int idBits = dirty & 0x70;
            // Reply is rebuilt when viewModel, the id or the message object differs, or when the
            // stored value is the sentinel androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the earlier instance is reused.
            boolean replyChanged = viewModelBits == 4 | idBits == 32 | composer.changed(message);
            Object replyCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (replyChanged || replyCached == empty) {
                // The reply callback captures the message, a one-element list holding it, and
                // viewModel. That is why message is part of its key.
                replyCached = new ReplyActionRunnable(kotlin.collections.CollectionsKt.listOf(message), message, viewModel, 1);
                composer.updateRememberedValue(replyCached);
            }
            kotlin.jvm.functions.Function0 onReply = (kotlin.jvm.functions.Function0) replyCached;
            composer.endReplaceGroup();
            // 438 is 6 + 48 + 384, which marks the first three slots as static. iconButton
            // therefore compares only onClick, by identity.
            iconButton("reply", "Reply", onReply, composer, 438);
            composer.startReplaceGroup(1458290321);
            // The archive callback is keyed on the repository instance, the id and viewModel,
            // which are exactly the values ConversationAction captures. The message object is not
            // part of its key.
            boolean archiveChanged = composer.changedInstance(repository) | idBits == 32 | viewModelBits == 4;
            Object archiveCached = composer.rememberedValue();
            if (archiveChanged || archiveCached == empty) {
                archiveCached = new ConversationAction(viewModel, repository, accountId, 0);
                composer.updateRememberedValue(archiveCached);
            }
            kotlin.jvm.functions.Function0 onArchive = (kotlin.jvm.functions.Function0) archiveCached;
            composer.endReplaceGroup();
            iconButton("archive", "Archive", onArchive, composer, 438);
            composer.startReplaceGroup(1458292459);
            // Snooze captures only viewModel and accountId, so only a change to one of those two
            // rebuilds it.
            int snoozeChanged = (viewModelBits == 4 ? 1 : 0) | (idBits == 32 ? 1 : 0);
            Object snoozeCached = composer.rememberedValue();
            if (snoozeChanged != 0 || snoozeCached == empty) {
                snoozeCached = new FolderAction(viewModel, accountId, 0);
                composer.updateRememberedValue(snoozeCached);
            }
            kotlin.jvm.functions.Function0 onSnooze = (kotlin.jvm.functions.Function0) snoozeCached;
            composer.endReplaceGroup();
            iconButton("schedule", "Snooze", onSnooze, composer, 438);
            composer.startReplaceGroup(1458295312);
            // Delete captures the same three values as archive and differs only in the trailing 1
            // passed to ConversationAction.
            boolean deleteChanged = idBits == 32 | composer.changedInstance(repository) | viewModelBits == 4;
            Object deleteCached = composer.rememberedValue();
            if (deleteChanged || deleteCached == empty) {
                deleteCached = new ConversationAction(viewModel, repository, accountId, 1);
                composer.updateRememberedValue(deleteCached);
            }
            kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteCached;
            composer.endReplaceGroup();
            iconButton("delete", "Delete", onDelete, composer, 438);
            // Ends the button row. The navigation row that follows is the second child of the
            // actions column.
            composer.endNode();
            androidx.compose.ui.layout.MeasurePolicy navRowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(gap), top, composer, 6);
            int navRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap navRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier navRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, navRowPolicy);
            Q.d_2.set(composer, setLocals, navRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), navRowKeyHash)) {
                F0_2.o(navRowKeyHash, composer, navRowKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, navRowMaterialized);
            // The previous card's subtitle is the sender alone. With no previous message the
            // subtitle is null and hasPrevious is false.
            String previousSubtitle = previous != null ? previous.from : null;
            boolean hasPrevious = previous != null;
            androidx.compose.ui.Modifier previousModifier = scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            composer.startReplaceGroup(1458303077);
            // Keyed on previous and viewModel. When previous is null a MessageAction is still
            // built, and the card is shown disabled.
            boolean previousChanged = composer.changed(previous) | viewModelBits == 4;
            Object previousCached = composer.rememberedValue();
            if (previousChanged || previousCached == empty) {
                previousCached = new MessageAction(previous, viewModel, 0);
                composer.updateRememberedValue(previousCached);
            }
            kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousCached;
            composer.endReplaceGroup();
            // 3126 is 6 + 48 + 3072, so icon, title and emphasized are static while subtitle,
            // enabled, modifier and onClick are compared. With emphasized false the card gets the
            // surface background.
            labeledCard("arrow_upward", "Previous", previousSubtitle, false, hasPrevious, previousModifier, onPrevious, composer, 3126);
            String nextSubtitle;
            if (next != null) {
                // The next card shows sender and subject together: from "Team" and subject
                // "Agenda" give "Team: Agenda".
                nextSubtitle = next.from + ": " + next.subject;
            } else {
                nextSubtitle = null;
            }
            boolean hasNext = next != null;
            androidx.compose.ui.Modifier nextModifier = scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            composer.startReplaceGroup(1458309669);
            boolean nextChanged = composer.changed(next) | viewModelBits == 4;
            Object nextCached = composer.rememberedValue();
            if (nextChanged || nextCached == empty) {
                nextCached = new MessageAction(next, viewModel, 1);
                composer.updateRememberedValue(nextCached);
            }
            kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextCached;
            composer.endReplaceGroup();
            // With emphasized true this card uses the accent background and onAccent content. With
            // no next message it is faded and its click is disabled.
            labeledCard("arrow_downward", "Next", nextSubtitle, true, hasNext, nextModifier, onNext, composer, 3126);
            // These two calls close the navigation row and then the actions column.
            composer.endNode();
            composer.endNode();
            // The replace group wraps the optional column, so its presence or absence does not
            // shift the slots of later content.
            composer.startReplaceGroup(297557893);
            if (!upcoming.isEmpty()) {
                // The up-next column is 250 wide and fills the height, matching the actions
                // column.
                androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.c_2.width(modifierCompanion, 250).then(fillHeight);
                composer.startReplaceGroup(297559499);
                // The draw-behind block is rebuilt only when the colour scheme changes. Here it
                // gets 3 as its last argument; the other panes use 0, 1 and 2.
                boolean colorsChanged = composer.changed(colors);
                Object drawerCached = composer.rememberedValue();
                if (colorsChanged || drawerCached == empty) {
                    drawerCached = new EdgeGradientDrawBehind(colors, 3);
                    composer.updateRememberedValue(drawerCached);
                }
                kotlin.jvm.functions.Function1 drawBorder = (kotlin.jvm.functions.Function1) drawerCached;
                composer.endReplaceGroup();
                // drawBehind comes before the padding in the chain, so the drawing covers the
                // column's full bounds while its content is inset.
                androidx.compose.ui.Modifier upNextModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(listModifier, drawBorder), 6,
                        0.0F, 0.0F, 0.0F, 14);
                androidx.compose.ui.layout.MeasurePolicy upNextPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                int upNextKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap upNextLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier upNextMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, upNextModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setPolicy, upNextPolicy);
                Q.d_2.set(composer, setLocals, upNextLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), upNextKeyHash)) {
                    F0_2.o(upNextKeyHash, composer, upNextKeyHash, setKeyHash);
                }
                Q.d_2.set(composer, setModifier, upNextMaterialized);
                // The 6 marks the label text as static; the label sits above the items.
                SettingsComponents.CapsLabel("Up next", null, composer, 6, 2);
                composer.startReplaceGroup(1779505903);
                // Items are matched by position: every iteration uses the same group keys, so
                // after a reorder each slot is reused by index. composer.changed(item) then
                // rebuilds that slot's callback.
                for (MailMessage item : (Collection<MailMessage>) upcoming) {
                    androidx.compose.ui.Modifier itemClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(gap));
                    composer.startReplaceGroup(1458323126);
                    // Each item's open callback is keyed on viewModel and on the item itself.
                    boolean itemChanged = viewModelBits == 4 | composer.changed(item);
                    Object itemCached = composer.rememberedValue();
                    if (itemChanged || itemCached == empty) {
                        itemCached = new MessageAction(viewModel, item, 2);
                        composer.updateRememberedValue(itemCached);
                    }
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) itemCached;
                    composer.endReplaceGroup();
                    // clickableModifier sits inside the clip, so the click region is the rounded
                    // rectangle. The padding comes after it and insets the content within the
                    // click area.
                    androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponentsKt.clickableModifier(itemClip, null, true, onOpen), gap, 7);
                    // The item row centres its children vertically with spacing 10. Its children
                    // are the avatar, the text column and the date.
                    androidx.compose.ui.layout.MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 54);
                    int itemKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 itemConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemConstructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 itemSetPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, itemSetPolicy, itemPolicy);
                    kotlin.jvm.functions.Function2 itemSetLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, itemSetLocals, itemLocals);
                    kotlin.jvm.functions.Function2 itemSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                        F0_2.o(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                    }
                    kotlin.jvm.functions.Function2 itemSetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, itemSetModifier, itemMaterialized);
                    String avatarName = item.from;
                    // When kotlin.text.StringsKt.isBlank is true for the sender name, the sender address is used for
                    // the avatar. The same check is repeated below for the title.
                    boolean nameBlank = kotlin.text.StringsKt.isBlank(avatarName);
                    String address = item.email;
                    if (nameBlank) {
                        avatarName = address;
                    }
                    // The avatar receives the display name and item.getSortKey(). The 384 marks
                    // the third argument, 30, as static.
                    ComposeComponents.MaterialIcon(avatarName, item.getSortKey(), 30, null, null, composer, 384, 24);
                    // The text column has weight 1, so the date at the end keeps its natural width
                    // and the title and subject share the remaining space.
                    androidx.compose.ui.Modifier textModifier = scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                    int textKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemConstructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, itemSetPolicy, textPolicy);
                    Q.d_2.set(composer, itemSetLocals, textLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                        F0_2.o(textKeyHash, composer, textKeyHash, itemSetKeyHash);
                    }
                    Q.d_2.set(composer, itemSetModifier, textMaterialized);
                    String title = item.from;
                    if (kotlin.text.StringsKt.isBlank(title)) {
                        title = address;
                    }
                    // Unread items are drawn at weight 600 and read items at 500.
                    M.x_2.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            AppTheme.textStyle(13.5F, item.unread ? 600 : 500, 0L, 0L, null, composer, 28), 55294, composer, 0, 3120);
                    // The subject uses the regular text colour at size 12.5 and weight 400.
                    androidx.compose.ui.text.TextStyle subjectStyle = AppTheme.textStyle(12.5F, 400, colors.text, 0L, null, composer, 24);
                    M.x_2.Text(item.subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subjectStyle, 55294, composer, 0,
                            3120);
                    // Closes the text column, so the date that follows becomes the row's third
                    // child.
                    composer.endNode();
                    // DateFormatter.formatShort formats item.date, which is drawn at size 11.5 in
                    // the tertiary colour.
                    M.x_2.Text(DateFormatter.formatShort(item.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(11.5F, 400, colors.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
                    // Closes this item's row before the next iteration.
                    composer.endNode();
                }
                // Closes the loop's replace group and then the up-next column.
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Ends the optional up-next group; the root row is closed right after.
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Normal exit, registering a ComposeTextWrapper with 1 as its last argument.
            restartScope.updateScope(new ComposeTextWrapper(viewModel, accountId, changed, 1));
        }
    }

    /**
     * Deletes a message either at once or after a prompt. The deletion is built once as a
     * MailActionTask and then either run directly or wrapped for the prompt, so both paths use the
     * same task.
     */
    public static final void confirmDelete(String messageId, ConversationViewModel viewModel, MailRepository repository, boolean confirm) {
        MailActionTask deleteAction = new MailActionTask(messageId, viewModel, repository, confirm);
        // A prompt appears only when the caller asks for confirmation and the confirmDelete
        // setting is on. With confirm false, or the setting off, the message is deleted at once.
        // The settings are read from viewModel.repository, not from the repository argument.
        if (confirm && viewModel.repository.getSettings().confirmDelete) {
            // setPendingState stores a ConfirmAction with its title, body and button label. The
            // task is wrapped in an ActionDispatcher rather than invoked here.
            viewModel.setPendingState(new ConfirmAction("Delete message?", "It will be moved to Trash.", "Delete", new ActionDispatcher(deleteAction, 3)));
        } else {
            // invoke runs the task immediately, within this call.
            deleteAction.invoke();
        }
    }

    /**
     * Navigation rail made of a compose button, smart mailboxes, up to five accounts, a folders
     * entry, and settings pinned to the bottom. Which entry is selected comes from the root of the
     * back stack.
     */
    public static final void sidebar(ConversationViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-203374703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is only one slot: 3 covers bit 0 and viewModel's low bit, and 2 means viewModel
        // was reported unchanged.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailRepository repository = viewModel.repository;
            // The first back stack entry, not the last, decides the selection. first throws
            // NoSuchElementException on an empty list, so the back stack must not be empty when
            // the rail composes.
            MailKey current = ((StackEntry) kotlin.collections.CollectionsKt.first(viewModel.backStack)).screen;
            InboxRoute mailbox;
            // Any screen other than InboxRoute leaves mailbox null. Then no mailbox, account or
            // folder entry shows as selected.
            if (current instanceof InboxRoute) {
                mailbox = (InboxRoute) current;
            } else {
                mailbox = null;
            }
            // Names in hiddenSmart suppress the matching entries below. All has no such check, so
            // it is always shown.
            Set hidden = viewModel.repository.getSettings().hiddenSmart;
            composer.startReplaceGroup(2094645552);
            Object unreadCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (unreadCached == empty) {
                // Remembered with no keys, so the derived state is created on first composition
                // and then kept. It recomputes only when the snapshot state it reads changes.
                unreadCached = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new MailActions(1, viewModel));
                composer.updateRememberedValue(unreadCached);
            }
            State unreadCount = (State) unreadCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            long background = colors.background;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The chain applies background, the draw block, status-bar insets, IME insets and then
            // b_2.padding. The colour fills the whole rail while the insets push the content in.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.background(fillSize, background, rectangle);
            composer.startReplaceGroup(2094652986);
            boolean colorsChanged = composer.changed(colors);
            Object drawerCached = composer.rememberedValue();
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new EdgeGradientDrawBehind(colors, 2);
                composer.updateRememberedValue(drawerCached);
            }
            kotlin.jvm.functions.Function1 drawBorder = (kotlin.jvm.functions.Function1) drawerCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier railModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(backgroundModifier, drawBorder))),
                    0.0F, 12, 0.0F, 10, 5);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Rail children are centred horizontally and spaced by A.k_2.spacedBy(2).
            androidx.compose.ui.layout.MeasurePolicy railPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(2), centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, railModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, railPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            // The compose button is a 52 square, clipped to RoundedCornerShape(16) and filled with
            // the accent colour.
            androidx.compose.ui.Modifier composeModifier = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifierCompanion, 52),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(16)), colors.accent, rectangle);
            composer.startReplaceGroup(-1591190957);
            int viewModelBits = dirty & 0xe;
            // Keyed on viewModel and mailbox because MailItemTask captures both; a change of route
            // rebuilds the callback.
            boolean composeChanged = viewModelBits == 4 | composer.changed(mailbox);
            Object composeCached = composer.rememberedValue();
            if (composeChanged || composeCached == empty) {
                composeCached = new MailItemTask(viewModel, mailbox, 0);
                composer.updateRememberedValue(composeCached);
            }
            kotlin.jvm.functions.Function0 onCompose = (kotlin.jvm.functions.Function0) composeCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier composeButton = ComposeComponentsKt.clickableModifier(composeModifier, null, true, onCompose);
            // Box that centres the edit icon inside the compose button.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, composeButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, boxPolicy);
            Q.d_2.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, boxMaterialized);
            // The edit icon is drawn in onAccent over the accent fill, and 6 and 54 are the masks
            // passed to Icon.
            ComposeComponents.Icon("edit", null, 0.0F, colors.onAccent, false, false, composer, 6, 54);
            composer.endNode();
            // A 14-high spacer separates the compose button from the mailbox entries.
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifierCompanion, 14),composer, 0);
            // All is selected when the root route is a global mailbox whose box is "all".
            boolean allSelected = isMailboxSelected(mailbox, "all");
            // Reading the derived state's value during composition subscribes the rail to it, so a
            // new unread count recomposes the sidebar.
            int unread = ((Number) unreadCount.getValue()).intValue();
            composer.startReplaceGroup(-1591182916);
            int allChanged = viewModelBits == 4 ? 1 : 0;
            Object allCached = composer.rememberedValue();
            if (allChanged != 0 || allCached == empty) {
                allCached = new MailActions(2, viewModel);
                composer.updateRememberedValue(allCached);
            }
            kotlin.jvm.functions.Function0 onAll = (kotlin.jvm.functions.Function0) allCached;
            composer.endReplaceGroup();
            // 54 marks icon and label as static. Defaults 16 defaults only dotColor, so All shows
            // its icon and uses the unread count as its badge.
            sidebarItem("all_inbox", "All", allSelected, unread, null, onAll, composer, 54, 16);
            composer.startReplaceGroup(-1591181664);
            // Each smart entry sits in its own replace group, so hiding one leaves the slots of
            // the others in place.
            if (!hidden.contains("vip")) {
                boolean selected = isMailboxSelected(mailbox, "vip");
                composer.startReplaceGroup(-1591179897);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.rememberedValue();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new MailActions(3, viewModel);
                    composer.updateRememberedValue(actionCached);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) actionCached;
                composer.endReplaceGroup();
                // Defaults 24 is 8 + 16, so both badge and dotColor are defaulted: VIP gets no
                // badge and is drawn with its icon. Flagged and Snoozed below pass the same masks.
                sidebarItem("star", "VIP", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1591178288);
            if (!hidden.contains("flagged")) {
                boolean selected = isMailboxSelected(mailbox, "flagged");
                composer.startReplaceGroup(-1591176149);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.rememberedValue();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new MailActions(4, viewModel);
                    composer.updateRememberedValue(actionCached);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) actionCached;
                composer.endReplaceGroup();
                sidebarItem("flag", "Flagged", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1591174412);
            if (!hidden.contains("snoozed")) {
                boolean selected = isMailboxSelected(mailbox, "snoozed");
                composer.startReplaceGroup(-1591172149);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.rememberedValue();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new MailActions(5, viewModel);
                    composer.updateRememberedValue(actionCached);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) actionCached;
                composer.endReplaceGroup();
                sidebarItem("schedule", "Snoozed", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1591170414);
            androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository.accounts;
            // The separator is emitted only when at least one account exists. It is a thin box in
            // the separator colour, sized through b_2 and c_2 calls.
            if (!accounts.isEmpty()) {
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.width(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
                        0.0F, 8, 1), 36), 1), colors.separator, rectangle), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1591165710);
            // At most five accounts get their own entry.
            for (Account account : (List<Account>) kotlin.collections.CollectionsKt.take(accounts, 5)) {
                String name = account.name;
                // An account is selected when the root route names this account and has no folder.
                // For example, a route with accountId equal to this account's id and folder null
                // selects it; the same route with a folder set selects Folders instead.
                boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(mailbox != null ? mailbox.accountId : null, account.id) && mailbox.folder == null;
                // ColorKt.Color turns the packed ARGB int into a Compose colour, which then goes
                // through j0.s_2.box for the nullable Color parameter.
                long color = androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb);
                androidx.compose.ui.graphics.Color accountColor = j0.s_2.box(color);
                composer.startReplaceGroup(-313832329);
                // Keyed on viewModel and the account, both of which MailContactTask captures.
                boolean accountChanged = viewModelBits == 4 | composer.changed(account);
                Object accountCached = composer.rememberedValue();
                if (accountChanged || accountCached == empty) {
                    accountCached = new MailContactTask(viewModel, account, 0);
                    composer.updateRememberedValue(accountCached);
                }
                kotlin.jvm.functions.Function0 onAccount = (kotlin.jvm.functions.Function0) accountCached;
                composer.endReplaceGroup();
                // changed 6 marks the null icon as static, and defaults 8 drops the badge. Because
                // dotColor is not null, sidebarItem draws a dot instead of an icon.
                sidebarItem(null, name, selected, 0, accountColor, onAccount, composer, 6, 8);
            }
            composer.endReplaceGroup();
            // Folders is selected whenever the root route has any folder set, whatever its
            // account.
            boolean inFolder = (mailbox != null ? mailbox.folder : null) != null;
            composer.startReplaceGroup(-1591158087);
            int foldersChanged = viewModelBits == 4 ? 1 : 0;
            Object foldersCached = composer.rememberedValue();
            if (foldersChanged != 0 || foldersCached == empty) {
                foldersCached = new MailActions(6, viewModel);
                composer.updateRememberedValue(foldersCached);
            }
            kotlin.jvm.functions.Function0 onFolders = (kotlin.jvm.functions.Function0) foldersCached;
            composer.endReplaceGroup();
            sidebarItem("folder_open", "Folders", inFolder, 0, null, onFolders, composer, 54, 24);
            // A weight-1 spacer takes all the leftover height, which pushes Settings to the bottom
            // of the rail.
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true),composer, 0);
            composer.startReplaceGroup(-1591154563);
            int settingsChanged = viewModelBits == 4 ? 1 : 0;
            Object settingsCached = composer.rememberedValue();
            if (settingsChanged != 0 || settingsCached == empty) {
                settingsCached = new MailActions(7, viewModel);
                composer.updateRememberedValue(settingsCached);
            }
            kotlin.jvm.functions.Function0 onSettings = (kotlin.jvm.functions.Function0) settingsCached;
            composer.endReplaceGroup();
            // Settings is never shown as selected. 438 marks icon, label and selected as static.
            sidebarItem("settings", "Settings", false, 0, null, onSettings, composer, 438, 24);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // SimpleComposableWrapper is shared with emptyReader and appRoot, which pass 1 and 2
            // here instead of 0.
            restartScope.updateScope(new SimpleComposableWrapper(viewModel, changed, 0));
        }
    }

    /**
     * True only for a global route, one with no account, whose box equals kind. A box of "vip"
     * with accountId null matches "vip". The same box with any non-null accountId matches nothing,
     * and a null route matches nothing.
     */
    public static final boolean isMailboxSelected(InboxRoute mailbox, String kind) {
        return mailbox != null && mailbox.accountId == null && kotlin.jvm.internal.Intrinsics.areEqual(mailbox.box, kind);
    }

    /**
     * One rail entry: an icon or a coloured dot inside a 54 by 30 highlight, an optional count
     * badge at its top end, and a label below. In defaults, bit 8 resets badge to 0 and bit 16
     * resets dotColor to null.
     */
    public static final void sidebarItem(String icon, String label, boolean selected, int badge, androidx.compose.ui.graphics.Color dotColor, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Alias of icon used when choosing the symbol; the restart lambda still receives icon
        // itself.
        String iconName = icon;
        composer.startRestartGroup(-1464307639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            // A defaulted badge sets both bits of its slot, the same as a static argument, so it
            // is never compared.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(badge) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        androidx.compose.ui.graphics.Color color;
        // A defaulted colour likewise sets both bits. color keeps the passed value until it is
        // reset inside the drawing branch.
        if (colorDefault != 0) {
            dirty |= 0x6000;
            color = dotColor;
        } else if ((changed & 0x6000) == 0) {
            color = dotColor;
            dirty |= composer.changed(dotColor) ? 16384 : 8192;
        } else {
            color = dotColor;
        }
        // The sixth slot, onClick, is compared by identity.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 takes bit 0 and the low bit of all six slots, and 74898 is that mask without bit
        // 0. Skipping therefore needs every slot to be unchanged, static or defaulted.
        if ((flags & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when drawing, setting badge to 0 and color to null. The
            // restart lambda at the end receives these updated values together with the same
            // defaults mask.
            if (badgeDefault != 0) {
                badge = 0;
            }
            if (colorDefault != 0) {
                color = null;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            // The entry is 66 wide and clipped to RoundedCornerShape(14), with the click inside
            // the clip and b_2.padding applied last.
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponentsKt.clickableModifier(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.width(modifierCompanion,
                    66), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14)), null, true, onClick), 0.0F, 6, 1);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(3), centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            // The icon area is sized 54 by 30 through c_2.size.
            androidx.compose.ui.Modifier iconBoxModifier = androidx.compose.foundation.layout.c_2.size(modifierCompanion, 54, 30);
            // The variable center holds TopStart. The badge box below reuses the same alignment.
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iconBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, iconBoxPolicy);
            Q.d_2.set(composer, setLocals, iconBoxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iconBoxKeyHash)) {
                F0_2.o(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, iconBoxMaterialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The highlight fills the icon area clipped to RoundedCornerShape(15). It is
            // accentSoft when selected and transparent otherwise, so the layout is the same either
            // way.
            androidx.compose.ui.Modifier highlightModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(15));
            long highlight;
            if (selected) {
                highlight = colors.accentSoft;
            } else {
                highlight = j0.s_2.getTransparent();
            }
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier highlightBackground = androidx.compose.foundation.a_2.background(highlightModifier, highlight, rectangle);
            // Centred box inside the highlight that holds either the dot or the icon.
            androidx.compose.ui.layout.MeasurePolicy highlightPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int highlightKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap highlightLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier highlightMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, highlightBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, highlightPolicy);
            Q.d_2.set(composer, setLocals, highlightLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), highlightKeyHash)) {
                F0_2.o(highlightKeyHash, composer, highlightKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, highlightMaterialized);
            // A non-null colour takes precedence over icon. Account entries pass a null icon and a
            // colour, so they draw a Dot. The two branches use distinct replace-group keys, which
            // keeps their slots apart.
            if (color != null) {
                composer.startReplaceGroup(-59996283);
                // flags >> 12 & 0xe moves the colour's slot, bits 13 to 15, into the callee's
                // first slot. 0x30 marks the size 11 as static.
                ComposeComponents.Dot(j0.s_2.unbox(color), 11, null, composer, flags >> 12 & 0xe | 0x30, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-59995542);
                // With no colour and no icon the symbol falls back to "circle".
                String symbol = icon == null ? "circle" : iconName;
                // A selected entry uses the accent colour and passes selected on. flags << 6 &
                // 0xe000 moves selected's bits from the third slot to the fifth, where Icon takes
                // selected, and 0x180 marks the 21.0F size as static.
                ComposeComponents.Icon(symbol, null, 21.0F, selected ? colors.accent : colors.text, selected, false, composer, flags << 6 & 0xe000 | 0x180, 34);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.startReplaceGroup(-1673559657);
            // The badge is drawn only for a positive count; 0 and negative values draw nothing.
            if (badge > 0) {
                // The badge aligns to the top end of the icon area, is shifted by b_2.offset with
                // 2 and -3, and sits on an accent pill clipped to RoundedCornerShape(8).
                androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.offset(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTopEnd()),
                        2, -3), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(8)), colors.accent, rectangle), 5, 1);
                androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setPolicy, badgePolicy);
                Q.d_2.set(composer, setLocals, badgeLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    F0_2.o(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                Q.d_2.set(composer, setModifier, badgeMaterialized);
                // Counts above 99 are capped in the text: 100 or 1500 show "99+", while 42 shows
                // "42".
                M.x_2.Text(badge > 99 ? "99+" : String.valueOf(badge), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTheme.textStyle(10.0F, 700, colors.onAccent, 0L, null, composer, 24), 65534, composer, 0, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The label text turns to the accent colour when the entry is selected.
            androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(11.5F, 600, selected ? colors.accent : colors.text, 0L, null, composer, 24);
            // c_2.widthIn with 62 bounds the label's width. flags >> 3 & 0xe passes label's slot
            // on, and 0x30 marks the modifier as static.
            M.x_2.Text(label, androidx.compose.foundation.layout.c_2.widthIn(modifierCompanion, 0.0F, 62, 1), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, labelStyle, 55292, composer, flags >> 3 & 0xe | 0x30, 3120);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Receives badge and color after any default reset, together with defaults, so a
            // restart applies the same defaults again.
            restartScope.updateScope(new ComposableCallWrapper(icon, label, selected, badge, color, onClick, changed, defaults));
        }
    }

    /**
     * Placeholder for the reader pane when no message is open. It shows faint artwork, a prompt,
     * and a line with either the unread count or a caught-up note for the current place.
     */
    public static final void emptyReader(ConversationViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(305320300);
        // Single-slot check written inline: the dirty mask is computed and tested against 2
        // without being stored.
        if ((((changed & 6) == 0 ? (composer.changed(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // Like sidebar, this reads the first back stack entry, so the route comes from the
            // root.
            MailKey current = ((StackEntry) kotlin.collections.CollectionsKt.first(viewModel.backStack)).screen;
            InboxRoute mailbox;
            if (current instanceof InboxRoute) {
                mailbox = (InboxRoute) current;
            } else {
                mailbox = null;
            }
            composer.startReplaceGroup(-1342732710);
            // Unlike sidebar's unread count, this derived state is keyed on mailbox. A new route
            // builds a new MailItemTask and a new derived state.
            boolean mailboxChanged = composer.changed(mailbox);
            Object unreadCached = composer.rememberedValue();
            if (mailboxChanged || unreadCached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                unreadCached = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new MailItemTask(mailbox, viewModel, 1));
                composer.updateRememberedValue(unreadCached);
            }
            State unreadCount = (State) unreadCached;
            composer.endReplaceGroup();
            // place names where the count applies. A null mailbox gives "your mail". An account
            // route gives the account's name, or "this account" when the account is unknown or its
            // name is null. A global route gives the FOLDER_LABELS entry for its box, or "your
            // inboxes" when no entry exists.
            String place;
            if (mailbox == null) {
                place = "your mail";
            } else {
                String accountId = mailbox.accountId;
                if (accountId != null) {
                    Account account = viewModel.repository.findAccount(accountId);
                    if (account != null) {
                        place = account.name;
                        if (place == null) {
                            place = "this account";
                        }
                    } else {
                        place = "this account";
                    }
                } else {
                    place = (String) MailScreensKt.FOLDER_LABELS.get(mailbox.box);
                    if (place == null) {
                        place = "your inboxes";
                    }
                }
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(10), centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            // The artwork box is faded to alpha 0.18.
            androidx.compose.ui.Modifier artModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, 0.18F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, artModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, boxPolicy);
            Q.d_2.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, boxMaterialized);
            long tint = colors.textSecondary;
            androidx.compose.ui.graphics.Color tintColor = j0.s_2.box(tint);
            // CardComponents.drawCard receives 64, the secondary text colour both raw and boxed,
            // and the background colour.
            CardComponents.drawCard(64, tint, colors.background, 0L, tintColor, 0.0F, composer, 6, 40);
            composer.endNode();
            androidx.compose.ui.text.TextStyle titleStyle = AppTheme.textStyle(16.5F, 600, colors.text, 0L, null, composer, 24);
            // The prompt text; its padding goes through b_2.padding.
            M.x_2.Text("Pick a message to read", androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 65532, composer, 54, 0);
            // For example, 3 unread with place "Work" gives "3 unread in Work", and 0 gives
            // "You're all caught up in Work". The state is read twice, both times in the same
            // composition.
            M.x_2.Text(((Number) unreadCount.getValue()).intValue() > 0 ? ((Number) unreadCount.getValue()).intValue() + " unread in " + place
                    : "You're all caught up in ".concat(place), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTheme.textStyle(13.5F, 400, colors.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SimpleComposableWrapper(viewModel, changed, 1));
        }
    }

    /**
     * Single-pane view of the top back stack entry. AnimatedContent swaps entries with
     * ActionFunction as its transition spec, inside a box whose graphics layer follows the
     * Animatable from rememberToggleAnimatable.
     */
    public static final void threeP(ConversationViewModel viewModel, kotlin.jvm.functions.Function1 onBack, PaneMode chatFocus, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1518581394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(chatFocus) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is that mask without bit
        // 0.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // chatFocus != null picks the Animatable's start value: 0 when non-null, 1 when null.
            // 440 is the durationMillis handed to fadeIn.
            androidx.compose.animation.core.Animatable progress = rememberToggleAnimatable(440, composer, chatFocus != null);
            // getDensity() gives a plain float. FadeScaleLayerBlock is rebuilt whenever that float
            // changes.
            float density = ((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceGroup(867698078);
            boolean layerChanged = composer.changedInstance(progress) | composer.changed(density);
            Object layerCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (layerChanged || layerCached == empty) {
                layerCached = new FadeScaleLayerBlock(progress, density, 1);
                composer.updateRememberedValue(layerCached);
            }
            kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) layerCached;
            composer.endReplaceGroup();
            // graphicsLayer applies FadeScaleLayerBlock to the whole box, including the animated
            // content inside it.
            androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillSize, layerBlock);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layered);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // last throws on an empty back stack. The top entry is the target state of
            // AnimatedContent.
            StackEntry top = (StackEntry) kotlin.collections.CollectionsKt.last(viewModel.backStack);
            composer.startReplaceGroup(2049904458);
            Object sizeCached = composer.rememberedValue();
            // Initialised once, to the back stack size at first composition. As a plain array,
            // writes into it do not trigger recomposition.
            if (sizeCached == empty) {
                sizeCached = new int[]{viewModel.backStack.size()};
                composer.updateRememberedValue(sizeCached);
            }
            // Back stack size from the previous composition, to tell push from pop.
            int[] lastSize = (int[]) sizeCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2049910349);
            // The transition spec is rebuilt when viewModel changes. lastSize stays the same
            // array, so changedInstance on it stays false after the first composition.
            boolean specChanged = (dirty & 0xe) == 4 | composer.changedInstance(lastSize);
            Object specCached = composer.rememberedValue();
            if (specChanged || specCached == empty) {
                specCached = new ActionFunction(viewModel, 5, lastSize);
                composer.updateRememberedValue(specCached);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) specCached;
            // The content-key slot is read through F0_2.g with its own group key and goes through
            // the same empty-sentinel test; MappingFunction(24) is created only once.
            Object keyCached = F0_2.g(2049908301, composer, false);
            if (keyCached == empty) {
                keyCached = new MappingFunction(24);
                composer.updateRememberedValue(keyCached);
            }
            kotlin.jvm.functions.Function1 contentKey = (kotlin.jvm.functions.Function1) keyCached;
            composer.endReplaceGroup();
            // contentKey decides which top entries AnimatedContent treats as the same content. The
            // content lambda is remembered under its own key and built from
            // ContentTransitionLambda with onBack and colors.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(top, fillSize, transitionSpec, null, "stack", contentKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1547163003, true, new ContentTransitionLambda(0, onBack, colors), composer, 0), composer, 1794096, 8);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ComposeCallWrapper receives all three arguments and the caller's changed mask.
            restartScope.updateScope(new ComposeCallWrapper(viewModel, onBack, chatFocus, changed, 0));
        }
    }

    /**
     * Three-pane layout made of the sidebar, a left pane, and a reader for the newest entry above
     * the root. The left pane shows the root entry, or the message under a reply. All three are
     * children of one node measured by SplitMeasurePolicy, which also receives the animated
     * fullScreen State.
     */
    public static final void splitLayout(ConversationViewModel viewModel, kotlin.jvm.functions.Function1 onBack, PaneMode chatFocus, FoldState layout, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-219083987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(chatFocus) ? 256 : 128;
        }
        // layout is compared with changed, that is by equality, so an equal FoldState with a new
        // identity does not count as changed.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(layout) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.runtime.snapshots.SnapshotStateList backStack = viewModel.backStack;
            StackEntry root = (StackEntry) kotlin.collections.CollectionsKt.first(backStack);
            // detail is the last entry after the root: null for a one-entry stack, the second
            // entry for two, and the top entry for more.
            StackEntry detail = (StackEntry) kotlin.collections.CollectionsKt.lastOrNull(kotlin.collections.CollectionsKt.drop(backStack, 1));
            StackEntry leftEntry;
            // This is the entry under the top, taken only when there are at least three entries.
            // With two entries the entry under the top is the root itself.
            if (backStack.size() >= 3) {
                leftEntry = (StackEntry) backStack.get(backStack.size() - 2);
            } else {
                leftEntry = null;
            }
            MailKey detailScreen;
            if (detail != null) {
                detailScreen = detail.screen;
            } else {
                detailScreen = null;
            }
            ComposeState compose;
            if (detailScreen instanceof ComposeState) {
                compose = (ComposeState) detailScreen;
            } else {
                compose = null;
            }
            // A reply composed over an open message keeps that message in the left pane.
            if (compose != null) {
                ComposeMode newMode = ComposeMode.New;
                // For example, a stack [inbox, message m, reply to m] keeps m on the left. A New
                // compose, a missing replyTo, or a left entry that is not a MessageKey each fall
                // back to root, and a detail that is not a compose always does.
                if (compose.mode == newMode || compose.replyTo == null || !((leftEntry != null ? leftEntry.screen : null) instanceof MessageKey)) {
                    leftEntry = root;
                }
            } else {
                leftEntry = root;
            }
            Boolean noDetail = detail == null;
            composer.startReplaceGroup(-1949540808);
            boolean detailChanged = composer.changedInstance(detail);
            int viewModelBits = flags & 0xe;
            boolean effectChanged = viewModelBits == 4 | detailChanged;
            Object effectCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (effectChanged || effectCached == empty) {
                effectCached = new LoadingResetCoroutine(detail, viewModel, null);
                composer.updateRememberedValue(effectCached);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectCached;
            composer.endReplaceGroup();
            // LaunchedEffect restarts only when noDetail flips. A LoadingResetCoroutine rebuilt
            // for a new detail under the same key is not launched, so the running coroutine keeps
            // the detail it captured.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(noDetail, effect, composer, 0);
            // The target is 1 only when viewModel.expanded is true and a detail exists, animated
            // by a 340 ms tween with the standard easing. Reading expanded here makes a change to
            // it recompose this function.
            State fullScreen = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) viewModel.expanded.getValue()).booleanValue() && detail != null ? 1.0F : 0.0F,
                    androidx.compose.animation.core.AnimationSpecKt.tween(340, 0, ComposeComponentsKt.getStandardEasing()), 0.0F, "full", null, composer, 3120, 20);
            // This layout's own 620 ms Animatable, shared by the sidebar, list and reader layer
            // blocks.
            androidx.compose.animation.core.Animatable progress = rememberToggleAnimatable(620, composer, chatFocus != null);
            boolean showDetail;
            if (detail != null) {
                showDetail = true;
            } else {
                showDetail = false;
            }
            // The offset is 14 multiplied by density.getDensity(): with getDensity() at 2.0 that is 28. The list and
            // reader layer blocks capture it.
            float offset = density.getDensity() * 14.0F;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            long background = colors.background;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.background(fillSize, background, rectangle);
            composer.startReplaceGroup(-1949424073);
            // Rebuilt when the layout slot reports 2048, meaning changed, or when a different
            // fullScreen State object arrives. The policy receives the State itself rather than
            // its current float.
            boolean policyChanged = (flags & 0x1c00) == 2048 | composer.changed(fullScreen);
            Object policyCached = composer.rememberedValue();
            if (policyChanged || policyCached == empty) {
                policyCached = new SplitMeasurePolicy(layout, 2, fullScreen);
                composer.updateRememberedValue(policyCached);
            }
            androidx.compose.ui.layout.MeasurePolicy splitPolicy = (androidx.compose.ui.layout.MeasurePolicy) policyCached;
            composer.endReplaceGroup();
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, splitPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            composer.startReplaceGroup(234226512);
            boolean slideChanged = composer.changedInstance(progress);
            Object slideCached = composer.rememberedValue();
            if (slideChanged || slideCached == empty) {
                // The sidebar layer block depends only on progress.
                slideCached = new GraphicsLayerScale(progress, 0);
                composer.updateRememberedValue(slideCached);
            }
            kotlin.jvm.functions.Function1 slideBlock = (kotlin.jvm.functions.Function1) slideCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sidebarModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillSize, slideBlock);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy sidebarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int sidebarKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sidebarLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sidebarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sidebarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, sidebarPolicy);
            Q.d_2.set(composer, setLocals, sidebarLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), sidebarKeyHash)) {
                F0_2.o(sidebarKeyHash, composer, sidebarKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, sidebarMaterialized);
            // viewModelBits becomes sidebar's changed mask, so sidebar uses this function's
            // comparison of viewModel instead of repeating it.
            sidebar(viewModel, composer, viewModelBits);
            composer.endNode();
            composer.startReplaceGroup(234234534);
            // Keyed on progress, showDetail and offset, which are all captured by
            // GraphicsLayerFade.
            boolean listChanged = composer.changedInstance(progress) | composer.changed(showDetail) | composer.changed(offset);
            Object listCached = composer.rememberedValue();
            if (listChanged || listCached == empty) {
                listCached = new GraphicsLayerFade(progress, showDetail, offset);
                composer.updateRememberedValue(listCached);
            }
            kotlin.jvm.functions.Function1 listBlock = (kotlin.jvm.functions.Function1) listCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier listLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillSize, listBlock);
            long paneBackground = colors.background;
            // The background comes before the inset paddings, so the colour fills beneath the
            // status bar and IME areas while the content is inset.
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.a_2.background(listLayer, paneBackground, rectangle)));
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, listPolicy);
            Q.d_2.set(composer, setLocals, listLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                F0_2.o(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, listMaterialized);
            composer.startReplaceGroup(-441123587);
            // The left pane's transition spec and content key are created once and never rebuilt;
            // they capture nothing from this composition.
            Object leftSpecCached = composer.rememberedValue();
            if (leftSpecCached == empty) {
                leftSpecCached = new MappingFunction(18);
                composer.updateRememberedValue(leftSpecCached);
            }
            kotlin.jvm.functions.Function1 leftSpec = (kotlin.jvm.functions.Function1) leftSpecCached;
            Object leftKeyCached = F0_2.g(-441125267, composer, false);
            if (leftKeyCached == empty) {
                leftKeyCached = new MappingFunction(19);
                composer.updateRememberedValue(leftKeyCached);
            }
            kotlin.jvm.functions.Function1 leftKey = (kotlin.jvm.functions.Function1) leftKeyCached;
            composer.endReplaceGroup();
            // The left pane animates between leftEntry values under the label "left". Its content
            // lambda captures onBack and root.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(leftEntry, fillSize, leftSpec, null, "left", leftKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-416238908, true, new ContentTransitionLambda(1, onBack, root), composer, 0), composer, 1794480, 8);
            composer.endNode();
            composer.startReplaceGroup(234269950);
            // Also keyed on fullScreen, because this is the only layer block that captures it.
            boolean readerChanged = composer.changedInstance(progress) | composer.changed(showDetail) | composer.changed(offset) | composer.changed(fullScreen);
            Object readerCached = composer.rememberedValue();
            if (readerChanged || readerCached == empty) {
                readerCached = new SlideFadeLayerBlock(progress, showDetail, offset, fullScreen);
                composer.updateRememberedValue(readerCached);
            }
            kotlin.jvm.functions.Function1 readerBlock = (kotlin.jvm.functions.Function1) readerCached;
            composer.endReplaceGroup();
            // The reader applies its layer, then the background, then the edge drawing and insets,
            // like the list pane but with navigation-bar padding added.
            androidx.compose.ui.Modifier readerBackground = androidx.compose.foundation.a_2.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillSize, readerBlock), paneBackground, rectangle);
            composer.startReplaceGroup(234287629);
            boolean colorsChanged = composer.changed(colors);
            Object drawerCached = composer.rememberedValue();
            // EdgeGradientDrawBehind gets 0 here, compared with 1 in flexPane, 2 in sidebar and 3
            // in messageDetail.
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new EdgeGradientDrawBehind(colors, 0);
                composer.updateRememberedValue(drawerCached);
            }
            kotlin.jvm.functions.Function1 drawBorder = (kotlin.jvm.functions.Function1) drawerCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier readerModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(readerBackground, drawBorder))));
            androidx.compose.ui.layout.MeasurePolicy readerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int readerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap readerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier readerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, readerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, readerPolicy);
            Q.d_2.set(composer, setLocals, readerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), readerKeyHash)) {
                F0_2.o(readerKeyHash, composer, readerKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, readerMaterialized);
            composer.startReplaceGroup(-441080093);
            Object readerSpecCached = composer.rememberedValue();
            if (readerSpecCached == empty) {
                readerSpecCached = new MappingFunction(20);
                composer.updateRememberedValue(readerSpecCached);
            }
            kotlin.jvm.functions.Function1 readerSpec = (kotlin.jvm.functions.Function1) readerSpecCached;
            Object readerKeyCached = F0_2.g(-441082251, composer, false);
            if (readerKeyCached == empty) {
                readerKeyCached = new MappingFunction(21);
                composer.updateRememberedValue(readerKeyCached);
            }
            kotlin.jvm.functions.Function1 readerKey = (kotlin.jvm.functions.Function1) readerKeyCached;
            composer.endReplaceGroup();
            // detail can be null, so the reader animates between null and an entry. Its content
            // lambda captures onBack and viewModel.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(detail, fillSize, readerSpec, null, "reader", readerKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-494229179, true, new ContentTransitionLambda(2, onBack, viewModel), composer, 0), composer, 1794480, 8);
            composer.endNode();
            // Ends the split root after its three children, which SplitMeasurePolicy receives in
            // the order sidebar, list, reader.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScreenComposableWrapper with 0 here; flexPane uses it with 1 and 2.
            restartScope.updateScope(new ScreenComposableWrapper(viewModel, onBack, chatFocus, layout, changed, 0));
        }
    }

    /**
     * Top-level composable. It keeps a remembered map shared between an update callback and a
     * coroutine keyed on the back stack's entry keys, and composes MailPaneContent inside a
     * full-size BoxWithConstraints.
     */
    public static final void appRoot(ConversationViewModel app, androidx.compose.runtime.Composer composer, int changed) {
        // A null app throws NullPointerException before any group opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        composer.startRestartGroup(130842380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same skip test with the branches reversed: the drawing branch comes first
        // and composer.skipToGroupEnd() goes in the else.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(788510512);
            Object mapCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The map is created on first composition and the same instance is used for as long as
            // this slot lives.
            if (mapCached == empty) {
                mapCached = new HashMap<>();
                composer.updateRememberedValue(mapCached);
            }
            HashMap map = (HashMap) mapCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(788514048);
            // The map never changes, so changedInstance(map) is false after the first composition
            // and DispatchingFunction is built only once.
            boolean mapChanged = composer.changedInstance(map);
            Object updateCached = composer.rememberedValue();
            if (mapChanged || updateCached == empty) {
                updateCached = new DispatchingFunction(map, 2);
                composer.updateRememberedValue(updateCached);
            }
            kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) updateCached;
            composer.endReplaceGroup();
            androidx.compose.runtime.snapshots.SnapshotStateList backStack;
            // collectionSizeOrDefault gives the back stack size as the initial capacity. The loop
            // copies each entry's key, boxed as a Long, in stack order.
            ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(backStack = app.backStack, 10));
            ListIterator iterator = backStack.listIterator();
            while (true) {
                java.util.ListIterator entries = (java.util.ListIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                ids.add(Long.valueOf(((StackEntry) entries.next()).key));
            }
            composer.startReplaceGroup(788518355);
            // Rebuilt when app changes, yet LaunchedEffect below restarts only when its key
            // changes.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changedInstance(map);
            Object effectCached = composer.rememberedValue();
            if (effectChanged || effectCached == empty) {
                effectCached = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> PruneStaleKeysJobKt.pruneStaleKeysJob(app, map, c);
                composer.updateRememberedValue(effectCached);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectCached;
            composer.endReplaceGroup();
            // Keyed on ids, which is compared by list equality. A fresh list with the same keys in
            // the same order leaves the job running, while a push, pop or reorder cancels it and
            // launches it again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(ids, effect, composer, 0);
            // 3078 is 6 + 3072, marking the modifier and the fourth argument, the content lambda,
            // as static. MailPaneContent receives app and the shared-map callback onUpdate.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1484040862, true, new MailPaneContent(app, 0, onUpdate), composer, 0), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SimpleComposableWrapper(app, changed, 2));
        }
    }

    /**
     * A 60-high rounded card row with an icon, a title and an optional subtitle. emphasized
     * switches it to accent colours, and enabled false both fades it to 0.4 and turns off the
     * click.
     */
    public static final void labeledCard(String icon, String title, String subtitle, boolean emphasized, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-924808008);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(emphasized) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288) : dirty;
        // 0x92493 spans bit 0 and the low bits of seven slots, and 599186 is that mask without bit
        // 0.
        if ((flags & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            long contentColor = emphasized ? colors.onAccent : colors.text;
            // c_2.height with 60 is applied to the caller's modifier, followed by alpha 1.0 when
            // enabled or 0.4 when disabled.
            androidx.compose.ui.Modifier faded = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.c_2.height(modifier, 60), enabled ? 1.0F : 0.4F);
            // 16 is used both as the corner radius and as the first padding argument.
            float padding = 16;
            // enabled is passed to clickableModifier, so a disabled card is faded and also not
            // clickable. The background is accent when emphasized and surface otherwise.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponentsKt.clickableModifier(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(faded,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(padding)), emphasized ? colors.accent : colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, enabled, onClick), padding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // flags & 0xe passes icon's slot straight through to Icon.
            ComposeComponents.Icon(icon, null, 0.0F, contentColor, false, false, composer, flags & 0xe, 54);
            M.x_2.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(14.5F, 600, contentColor, 0L, null, composer, 24), 65534, composer, flags >> 3 & 0xe, 0);
            composer.startReplaceGroup(-427358113);
            // A subtitle is emitted only when it is non-null. It takes weight 1 in the row, and
            // its colour is contentColor passed through j0.s_2.copy with 0.8.
            if (subtitle != null) {
                androidx.compose.ui.text.TextStyle subtitleStyle = AppTheme.textStyle(12.5F, 400, j0.s_2.copy(0.8F, contentColor), 0L, null, composer, 24);
                M.x_2.Text(subtitle, androidx.compose.foundation.layout.b_2.padding(scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, 55292, composer, flags >> 6 & 0xe, 3120);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ComposeStateWrapper receives all seven arguments and the caller's changed mask.
            restartScope.updateScope(new ComposeStateWrapper(icon, title, subtitle, emphasized, enabled, modifier, onClick, changed));
        }
    }

    /**
     * Fold layout for a message: the top entry in a region as tall as layout.top, a spacer across
     * the hinge gap, and messageDetail filling the rest below. Nothing is emitted unless the top
     * entry is a MessageKey with a message id.
     */
    public static final void flexPane(ConversationViewModel viewModel, kotlin.jvm.functions.Function1 onBack, PaneMode chatFocus, FoldState layout, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1649114166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(chatFocus) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(layout) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Reads the last back stack entry, the top; last throws on an empty list.
            StackEntry top = (StackEntry) kotlin.collections.CollectionsKt.last(viewModel.backStack);
            MailKey screen = top.screen;
            MessageKey messageScreen;
            if (screen instanceof MessageKey) {
                messageScreen = (MessageKey) screen;
            } else {
                messageScreen = null;
            }
            String messageId;
            // The top entry must be a MessageKey with a non-null messageId. Otherwise nothing
            // is emitted, and the restart hook with tag 1 is installed before returning.
            if (messageScreen == null || (messageId = messageScreen.messageId) == null) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ScreenComposableWrapper(viewModel, onBack, chatFocus, layout, changed, 1));
                }
                return;
            }
            // layout.top and layout.bottom are divided by density. For example, top 1200 at
            // density 2.5 gives a top height of 480, and bottom 1260 gives a gap of 60, which
            // becomes 24. A bottom below top clamps the gap to 0.
            int hingeStart = layout.top;
            float topHeight = hingeStart / density.getDensity();
            int gap = layout.bottom - hingeStart;
            float gapHeight = (gap < 0 ? 0 : gap) / density.getDensity();
            // A 560 ms Animatable shared by the top and bottom layer blocks.
            androidx.compose.animation.core.Animatable progress = rememberToggleAnimatable(560, composer, chatFocus != null);
            // The same 14-times-density offset as in splitLayout; only the bottom layer block
            // captures it.
            float offset = 14.0F * density.getDensity();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.background(fillSize, colors.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // A plain top-aligned column holding the top region, the gap spacer and the bottom
            // region.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            androidx.compose.ui.Modifier topModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    topHeight);
            composer.startReplaceGroup(1713970439);
            boolean slideChanged = composer.changedInstance(progress);
            Object slideCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (slideChanged || slideCached == empty) {
                // GraphicsLayerScale gets 1 here, where splitLayout's sidebar uses 0.
                slideCached = new GraphicsLayerScale(progress, 1);
                composer.updateRememberedValue(slideCached);
            }
            kotlin.jvm.functions.Function1 slideBlock = (kotlin.jvm.functions.Function1) slideCached;
            composer.endReplaceGroup();
            // statusBarsPadding comes after the fixed height, so the insets are taken out of the
            // top region's height.
            androidx.compose.ui.Modifier topLayer = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(topModifier, slideBlock));
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy topPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int topKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier topMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, topLayer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, topPolicy);
            Q.d_2.set(composer, setLocals, topLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), topKeyHash)) {
                F0_2.o(topKeyHash, composer, topKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, topMaterialized);
            composer.startReplaceGroup(1970329349);
            Object topSpecCached = composer.rememberedValue();
            if (topSpecCached == empty) {
                topSpecCached = new MappingFunction(22);
                composer.updateRememberedValue(topSpecCached);
            }
            kotlin.jvm.functions.Function1 topSpec = (kotlin.jvm.functions.Function1) topSpecCached;
            Object topKeyCached = F0_2.g(1970327800, composer, false);
            if (topKeyCached == empty) {
                topKeyCached = new MappingFunction(23);
                composer.updateRememberedValue(topKeyCached);
            }
            kotlin.jvm.functions.Function1 topKey = (kotlin.jvm.functions.Function1) topKeyCached;
            composer.endReplaceGroup();
            // The top region animates between top entries under the label "flexTop". Its content
            // lambda captures only onBack.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(top, fillSize, topSpec, null, "flexTop", topKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1570900151, true, new AnimatedContentLambda(onBack), composer, 0), composer, 1794480, 8);
            composer.endNode();
            // The spacer's height spans the fold gap.
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifierCompanion, gapHeight),composer, 0);
            // The bottom region fills the full width and, through weight 1, all remaining height.
            androidx.compose.ui.Modifier bottomModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
            composer.startReplaceGroup(1713998983);
            boolean bottomChanged = composer.changedInstance(progress) | composer.changed(offset);
            Object bottomCached = composer.rememberedValue();
            if (bottomChanged || bottomCached == empty) {
                // FadeScaleLayerBlock gets the offset with 0 here, while threeP passes the raw
                // density with 1.
                bottomCached = new FadeScaleLayerBlock(progress, offset, 0);
                composer.updateRememberedValue(bottomCached);
            }
            kotlin.jvm.functions.Function1 bottomBlock = (kotlin.jvm.functions.Function1) bottomCached;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier bottomLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(bottomModifier, bottomBlock);
            composer.startReplaceGroup(1714005143);
            boolean colorsChanged = composer.changed(colors);
            Object drawerCached = composer.rememberedValue();
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new EdgeGradientDrawBehind(colors, 1);
                composer.updateRememberedValue(drawerCached);
            }
            kotlin.jvm.functions.Function1 drawBorder = (kotlin.jvm.functions.Function1) drawerCached;
            composer.endReplaceGroup();
            // Draws the edge block behind the layered bottom region and adds IME padding inside
            // it.
            androidx.compose.ui.Modifier bottomDrawn = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(bottomLayer, drawBorder));
            androidx.compose.ui.layout.MeasurePolicy bottomPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int bottomKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bottomMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bottomDrawn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setPolicy, bottomPolicy);
            Q.d_2.set(composer, setLocals, bottomLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                F0_2.o(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
            }
            Q.d_2.set(composer, setModifier, bottomMaterialized);
            // flags & 0xe passes viewModel's slot bits. messageId goes into the second slot with
            // no bits set, so messageDetail compares it itself.
            messageDetail(viewModel, messageId, composer, flags & 0xe);
            composer.endNode();
            // These two calls close the bottom box and then the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Ends with ScreenComposableWrapper tag 2, while the early return uses 1.
            restartScope.updateScope(new ScreenComposableWrapper(viewModel, onBack, chatFocus, layout, changed, 2));
        }
    }

    // The animatable starts at the opposite end of the given state.
    public static final androidx.compose.animation.core.Animatable rememberToggleAnimatable(int durationMillis, androidx.compose.runtime.Composer composer, boolean target) {
        // The outer group makes the whole helper one replaceable unit in the caller's composition;
        // it is closed just before the return.
        composer.startReplaceGroup(-363037547);
        // An empty group with its own key that holds no slots.
        composer.startReplaceGroup(1690817819);
        composer.endReplaceGroup();
        composer.startReplaceGroup(1690819802);
        Object animatableCached = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (animatableCached == empty) {
            // The start value is 0.0 when target is true and 1.0 when it is false, with 0.01 as
            // the visibility threshold. Only the first composition's target is used; later values
            // of target are ignored here.
            animatableCached = androidx.compose.animation.core.AnimatableKt.Animatable(target ? 0.0F : 1.0F, 0.01F);
            composer.updateRememberedValue(animatableCached);
        }
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) animatableCached;
        composer.endReplaceGroup();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        composer.startReplaceGroup(1690822189);
        // The Animatable never changes after it is created, so the effect lambda is built once.
        // durationMillis is captured at that point, so a later, different duration is not picked
        // up.
        boolean animatableChanged = composer.changedInstance(animatable);
        Object effectCached = composer.rememberedValue();
        if (animatableChanged || effectCached == empty) {
            effectCached = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> FadeInEffectKt.fadeIn(animatable, durationMillis, c);
            composer.updateRememberedValue(effectCached);
        }
        kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectCached;
        composer.endReplaceGroup();
        // Keyed on the constant kotlin.Unit.INSTANCE, so the key alone never restarts the effect.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, effect, composer, 0);
        composer.endReplaceGroup();
        // Returns the same Animatable on every composition; each caller passes it to its own layer
        // blocks.
        return animatable;
    }
}

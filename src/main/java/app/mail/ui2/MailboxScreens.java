/*
 * Compose screens for browsing mail, written directly against the Composer API. Each composable
 * opens a restart group and folds its arguments into a dirty bitmask of three bits per parameter.
 * It skips its body when every slot reads unchanged and nothing forces a run; otherwise it emits
 * layout nodes and registers a restart lambda so the runtime can rerun that function alone. The
 * screens read the shared ConversationViewModel and ColorScheme from composition locals, keep
 * their own state in remembered slots, and rebuild callbacks only when the values they capture
 * change. MailboxContent turns an InboxRoute into an account, folder, title and derived thread
 * list, then stacks a header, a pull-to-refresh list and either a bulk-action bar or a status
 * strip with a compose button, while MessageRow draws one swipeable message. The plain functions
 * at the end change the repository or the store's pending state without composing anything, and
 * filterMessages turns a route into the messages to show.
 */
package app.mail.ui2;

import app.mail.ui.StackEntry;
import app.mail.ui.MailKey;
import app.mail.ui.ConversationViewModel;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import app.mail3.Account;
import app.mail3.DraftState;
import app.mail3.MailFolder;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import model.MessageLambda;
import app.mail3.OutgoingMessage;
import app.mail3.SwipeAction;
import app.mail.ui.ConfirmAction;
import navigation.HapticCallback;
import app.mail.ui.InboxRoute;
import app.mail.ui.MessageKey;
import app.mail.ui.MoveAction;
import app.mail.ui.ActionDispatcher;
import app.mail.ui.MailCallbacks;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.internal.ContextScope;
import app.ui.DateFormatter;
import app.ui.EdgeGradientDrawBehind;
import app.ui.MailItemTask;
import app.ui.PaneInfo;
import app.ui.InboxScreenKt;
import app.ui.PaneRole;
import app.ui.ScreenContent;
import app.ui.MailActionTask;
import app.mail.ui.DispatchAction;
import app.mail.ui.MailPaneContent;
import screens.SelectionLambda;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.text.StringsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.AccountInfo;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.settings.ValueSupplier;
import app.settings.BulkActionRunner;
import app.settings.OffsetModifierFunction;
import app.settings.RuleActionCallback;
import app.settings.SenderListUpdater;
import app.settings.ThreadListBuilder;
import app.settings.ThreadListState;
import app.settings.FilterAppBarContent;
import app.settings.DuplicateCheckJobKt;
import app.ui.settings.CardComponents;
import widgets.RestartLambda;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;
import widgets.TextRestartLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import javax.mail.Flags;

/**
 * Holds only static members and no instance fields, so every piece of screen state lives either in
 * the ConversationViewModel read from composition locals or in values remembered by the Composer.
 */
public abstract class MailboxScreens {

    /**
     * Keys are the strings stored in InboxRoute.filter and tested in filterMessages. The LinkedHashMap
     * keeps the declared order: all, vip, flagged, unread, today, followup, snoozed, attachments.
     */
    public static final LinkedHashMap filterLabels;
    /**
     * Uses the same eight keys as filterLabels, each mapped to an icon name string. The field is
     * typed Object, so a caller must cast it to Map before a lookup, and a key missing from the
     * table looks up as null.
     */
    public static final Object filterIcons;

    static {
        // Each Pair is key first, label second. A key must equal the strings compared in
        // filterMessages and MailboxContent ("all", "flagged", "snoozed" and so on). If a key is
        // renamed only here, filterLabels.get returns null for that route and the title falls back
        // to "Inbox".
        Pair[] filterEntryArr = {new Pair("all", "All Inboxes"), new Pair("vip", "VIP"), new Pair("flagged", "Flagged"), new Pair("unread", "Unread"), new Pair("today", "Today"), new Pair("followup", "Follow Up"), new Pair("snoozed", "Snoozed"), new Pair("attachments", "Attachments")};
        // mapCapacity(8) sizes the table so eight entries fit without a rehash: 8 / 0.75 + 1 gives
        // a requested capacity of 11.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(8));
        // putAll inserts the pairs in array order, and that fixes the map's iteration order. A
        // duplicate key would replace the earlier label but keep the first position.
        MapsKt.putAll(linkedHashMap, filterEntryArr);
        filterLabels = linkedHashMap;
        filterIcons = MapsKt.toMap(new Pair[]{new Pair("all", "all_inbox"), new Pair("vip", "star"), new Pair("flagged", "flag"), new Pair("unread", "mark_email_unread"), new Pair("today", "today"), new Pair("followup", "notifications_active"), new Pair("snoozed", "schedule"), new Pair("attachments", "attach_file")});
    }

    /**
     * Column with the logo row on top and the account list filling the rest. Choosing an account
     * goes through AccountListContent.
     */
    public static final void AccountHeader(Composer composer, int changed) {
        composer.startRestartGroup(-257946446);
        // AccountHeader has no parameters, so changed carries only the force bit. When it is zero
        // and the composer allows skipping, the previous output is kept as it is, including the
        // remembered selection list and callback.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The store is whatever SettingsComponents.controllerLocal provides at this point of
            // the tree. repository is read from it once here, and this same instance is captured
            // by the account list callback below.
            ConversationViewModel store = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repository = store.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            Object selectionValue = n.F0_2.g(761073295, composer, false);
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty marker, so a new selection list is
            // created and seeded with the first account's id, or left empty when there are no
            // accounts. Later compositions get the same list back, so accounts added later do not
            // change the seed, and any edits made to the list are kept.
            if (selectionValue == empty) {
                SnapshotStateList selection = new SnapshotStateList();
                selectionValue = selection;
                Account first = (Account) CollectionsKt.firstOrNull(repository.accounts);
                if (first != null) {
                    selection.add(first.id);
                }
                // Storing the seeded list in the slot is what keeps it across recompositions.
                // Without this call every run would build a fresh list and lose any changes made
                // to it.
                composer.updateRememberedValue(selectionValue);
            }
            // selectedAccounts is a SnapshotStateList whose contents this header never reads, so
            // adding or removing ids invalidates only the scopes that read the list, not
            // AccountHeader itself.
            SnapshotStateList selectedAccounts = (SnapshotStateList) selectionValue;
            composer.endReplaceGroup();
            // inbox is non-null only when the top of the back stack is an InboxRoute screen. Any other
            // top screen passes null to the callback.
            MailKey screen = ((StackEntry) CollectionsKt.lastOrNull(store.backStack)).screen;
            InboxRoute inbox = screen instanceof InboxRoute ? (InboxRoute) screen : null;
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission: the first composition creates a layout node with the ComposeUiNode
            // constructor, and later ones reuse the existing node in place. Each startReusableNode
            // is closed by a matching endNode further down, and nodes emitted in between become
            // its children, so these calls must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insertion or when it differs
            // from the value remembered for it. This saves a redundant node update on every
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, setModifier, columnModifier);
            // horizontal (26) is passed on both sides of the value 24, and bottom (12) is passed
            // again to spacedBy for the row below. Changing the bottom value therefore also
            // changes the gap between the two items drawn in that row.
            float horizontal = 26;
            float bottom = 12;
            Modifier headerPadding = androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 24, horizontal, bottom);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The changed value 54 sets both parameter slots to the static state (0b011 in bits
            // 1-3 and in bits 4-6). It tells rowMeasurePolicy that the arrangement and alignment
            // never change, so they need no comparison.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(bottom), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, rowModifier);
            long accent = colors.accent;
            Color accentColor = j0.s_2.box(accent);
            CardComponents.drawCard(30, accent, colors.accentSoft, 0L, accentColor, 0.28F, composer, 196614, 8);
            CardComponents.drawBadge(21, colors.accent, 0L, null, composer, 6, 12);
            // Closes the logo row, so the LazyColumn emitted next becomes the outer column's
            // second child.
            composer.endNode();
            // ColumnScope weight 1 with fill true gives the list all height left after the logo
            // row. The row keeps its natural height, and the list scrolls within the rest.
            Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            composer.startReplaceGroup(-784836189);
            // The callback is rebuilt when the store, the top InboxRoute, the repository or the
            // colors change. selectedAccounts is captured but not checked, because the remembered
            // list instance stays the same for the life of this group. Including colors means a
            // theme change hands the list content new colors.
            boolean invalid = composer.changed(store) | composer.changed(inbox) | composer.changedInstance(repository) | composer.changed(colors);
            Object onSelectValue = composer.rememberedValue();
            if (invalid || onSelectValue == empty) {
                AccountListContent callback = new AccountListContent(repository, store, inbox, colors, selectedAccounts);
                composer.updateRememberedValue(callback);
                onSelectValue = callback;
            }
            Function1 onAccountSelected = (Function1) onSelectValue;
            composer.endReplaceGroup();
            // The remembered object is passed in LazyColumn's content position, so it builds the
            // list items. The defaults mask 254 sets bits 1 to 7, leaving state, padding, reverse
            // layout, arrangement, alignment, fling behaviour and scroll enabling at their
            // defaults. Only the modifier and the content are actually passed.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, onAccountSelected, composer, 0, 254);
            // Closes the outer column opened with fillMaxSize, which ends the node tree of this
            // composable.
            composer.endNode();
        }
        // endRestartGroup returns a scope only when the body read state that can later change. The
        // runtime invokes the lambda handed to updateScope when that scope is invalidated, and it
        // is built with the same changed value this call received.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(changed, 3));
        }
    }

    /**
     * Draws a section heading: the title upper-cased, in the tertiary text color, with style size
     * 12.5, weight 600 and letter spacing 0.06 em, and padding values 26, 16, 26 and 6 around it.
     * There is one parameter, so only slot 0 of changed matters.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1605470941);
        // If the caller did not already report on title (bits 1-2 of changed are zero), the
        // composer compares it and sets 4 for different or 2 for same. The body is skipped only
        // when the low two bits then read 2, meaning title is unchanged and no run is forced. For
        // example, changed 0 with an equal title gives 2 and skips.
        if ((((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the heading the same on every device locale. Upper-casing with a
            // Turkish locale, for instance, would turn i into a dotted capital I.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            composer.startReplaceGroup(-454916957);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            TextStyle style = AppTheme.textStyle(12.5F, 600, colors.textTertiary, TextUnitKt.getEm(0.06), null, composer, 16);
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            float horizontal = 26;
            M.x_2.Text(upperCase, androidx.compose.foundation.layout.b_2.padding(modifier, horizontal, 16, horizontal, 6), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, 65532, composer, 0, 0);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // TextRestartLambda is built from the title and changed, so a rerun receives the same
            // text and change bits.
            recomposeScope.updateScope(new TextRestartLambda(title, changed, 1));
        }
    }

    /**
     * Draws one drawer row for a mailbox: a full-width, rounded row with an icon, the title and an
     * optional unread count, filled with the soft accent when selected. The defaults mask marks
     * which trailing arguments were omitted. Bits 4, 8, 0x10, 0x20, 0x40 and 0x80 stand for
     * unreadCount, selected, isChild, indent, tint and onLongClick, whose defaults are 0, false,
     * false, 0, null and null.
     */
    public static final void MailboxItem(String title, String icon, int unreadCount, boolean selected, boolean isChild, int indent, Color tint,
            Function0 onLongClick, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1347814507);
        int dirty;
        // changed packs three bits per parameter after a force bit, so slot i covers bits 3i+1 to
        // 3i+3. A zero slot means the caller left the comparison to this function, so the composer
        // compares the argument and records 0b010 (different) or 0b001 (same) in that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        // A defaulted parameter gets its slot set to 0b011, the static state (0x180 for slot 2).
        // It never counts as changed, and its passed value is replaced by the default further
        // down.
        int countDefault = defaults & 4;
        if (countDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(unreadCount) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int childDefault = defaults & 0x10;
        if (childDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isChild) ? 16384 : 8192;
        }
        int indentDefault = defaults & 0x20;
        if (indentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(indent) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        if (tintDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(tint) ? 1048576 : 524288;
        }
        int longClickDefault = defaults & 0x80;
        if (longClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        // onClick has no defaults bit, so its slot (bits 25-27) is filled by comparing the
        // instance unless the caller already set it.
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        Color tintValue;
        Function0 longClick;
        // The mask 0x2492493 keeps the force bit and the lowest bit of each of the nine slots.
        // Equality with 0x2492492 means no forced run and every slot reads same or static. If only
        // selected changed, its slot holds 0b010 (2048), so bit 10 is clear, the test fails and
        // the body runs.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the defaults are not applied, so tint and onLongClick are kept exactly as
            // passed. The restart lambda then receives them together with the untouched defaults
            // mask.
            tintValue = tint;
            longClick = onLongClick;
        } else {
            // Defaults are substituted only on the path that composes, after the dirty bits were
            // computed from the raw arguments. The substituted tint and long-click values are the
            // ones later handed to the restart lambda.
            if (countDefault != 0) {
                unreadCount = 0;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (childDefault != 0) {
                isChild = false;
            }
            if (indentDefault != 0) {
                indent = 0;
            }
            if (tintDefault != 0) {
                tintValue = null;
            } else {
                tintValue = tint;
            }
            if (longClickDefault != 0) {
                longClick = null;
            } else {
                longClick = onLongClick;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // TextKt color precedence: selected color first, then the caller's tint, then the accent
            // color.
            long textColor = selected ? colors.accent : tintValue != null ? j0.s_2.unbox(tintValue) : colors.accent;
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier order matters here. The clip with RoundedCornerShape(23) comes after the
            // width and the 42 or 46 passed to height, and before the background call. The click
            // modifier is appended after all of them, so both the fill and the press indication
            // are cut to the rounded shape. 23 is half of 46, so a top-level row gets fully round
            // ends.
            Modifier background = androidx.compose.foundation.a_2.background(ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifier,
                    10, 0.0F, 2), 1.0F), isChild ? 42 : 46), RoundedCornerShapeKt.RoundedCornerShape(23)), selected ? colors.accentSoft : j0.s_2.getTransparent(), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1307051329);
            Modifier clickModifier;
            // Only a row that was given onLongClick uses combinedClickable, with the long press
            // routed through the haptic wrapper. Without one it gets the plain click modifier, so
            // no long-press gesture is registered at all.
            if (longClick != null) {
                composer.startReplaceGroup(1307056822);
                // The wrapper is rebuilt when haptics changes or when the onLongClick slot (bits
                // 22-24, mask 0x1c00000) reads different, which is 0b010 shifted to 8388608. An
                // unchanged or static slot keeps the old instance, so the clickable modifier
                // receives the same lambda.
                boolean longClickInvalid = composer.changedInstance(haptics) | (dirtyAll & 0x1c00000) == 8388608;
                Object longClickValue = composer.rememberedValue();
                if (longClickInvalid || longClickValue == Composer.Companion.getEmpty()) {
                    longClickValue = new HapticCallback(haptics, 7, longClick);
                    composer.updateRememberedValue(longClickValue);
                }
                Function0 onLongPress = (Function0) longClickValue;
                composer.endReplaceGroup();
                clickModifier = androidx.compose.foundation.a_2.combinedClickable(modifier, "Mailbox actions", onLongPress, onClick);
            } else {
                clickModifier = ComposeComponentsKt.clickableModifier(modifier, null, true, onClick);
            }
            composer.endReplaceGroup();
            // The first inset grows with nesting: 16 for a top-level row, 26 for a child, plus 14
            // per indent level. A child at indent 2 gets 26 + 28 = 54, a top-level row at indent 0
            // gets 16, and the following 16 stays fixed.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(background.then(clickModifier), (float) (isChild ? 26 : 16) + indent * 14, 0.0F, 16,
                    0.0F, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(14), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Child rows use a smaller icon, 20 against 21, in line with their lower height of 42.
            float iconSize = isChild ? 20.0F : 21.0F;
            // dirtyAll >> 3 & 0xe moves the icon's slot (bits 4-6) into slot 0 (bits 1-3). That
            // way ComposeComponents.Icon reuses the comparison already made here for its own first
            // argument.
            ComposeComponents.Icon(icon, null, iconSize, selected ? colors.accent : colors.textSecondary, false, false, composer, dirtyAll >> 3 & 0xe, 50);
            // The title weight is 400 for child rows and 500 otherwise. Its color is textColor
            // from above, so a selected row turns both its title and its icon to the accent.
            TextStyle style = AppTheme.textStyle(15.0F, isChild ? 400 : 500, textColor, 0L, null, composer, 24);
            // dirtyAll & 0xe forwards the title's slot unchanged, because title is the first
            // argument of TextKt.text.
            M.x_2.Text(title, rowScope.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, 55292, composer,
                    dirtyAll & 0xe, 3120);
            // The count has its own replace group, so showing or hiding it inserts or removes only
            // that group. It shows only for a positive count, so 0 (the default) and negative
            // values draw nothing. It lands at the end because the title before it carries weight
            // 1 and takes the remaining width.
            composer.startReplaceGroup(-1740099353);
            if (unreadCount > 0) {
                M.x_2.Text(String.valueOf(unreadCount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(13.0F, 600, colors.textSecondary, 0L, null, composer, 24), 65534, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Closes the row node opened above. Everything after this only registers the restart
            // lambda.
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives the resolved tint and long-click values along with the
            // original changed and defaults, so a rerun marks the same parameters as defaulted.
            recomposeScope.updateScope(new MailboxRowRestart(title, icon, unreadCount, selected, isChild, indent, tintValue, longClick, onClick, changed, defaults));
        }
    }

    /**
     * Draws the compose button: an accent-filled row 56 high with an edit icon and, unless
     * collapsed, the label "Compose". Collapsing drops the horizontal insets and fixes the width
     * at 56. Slots follow the argument order: collapsed in slot 0, modifier in slot 1, onClick in
     * slot 2.
     */
    public static final void ComposeButton(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean collapsed) {
        composer.startRestartGroup(-1161708257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(collapsed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The mask 0x93 keeps the force bit and the low bit of each of the three slots. 146 (0x92)
        // means all three read same or static with no forced run, and that is the only case that
        // skips.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The same RoundedCornerShape(18) is handed to the first call and to the clip, so both
            // use one outline. The fill and the click modifier come after the clip and stay inside
            // it.
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(18);
            float spacing = 10;
            long shadowColor = j0.s_2.copy(0.35F, colors.accent);
            long buttonColor = colors.accent;
            Modifier clickable = ComposeComponentsKt.clickableModifier(androidx.compose.foundation.a_2.background(ClipKt.clip(b2.u_2.P(modifier, spacing, shape, shadowColor,
                    j0.s_2.copy(0.35F, buttonColor), 4), shape), buttonColor, RectangleShapeKt.getRectangleShape()), null, true, onClick);
            float height = 56;
            // animateContentSize sits outside the insets and the width choice. When collapsed
            // flips, the size change between wrap width plus the 16 and 20 insets and a fixed 56
            // is animated over a 200 ms FastOutSlowIn tween instead of jumping. Collapsed width
            // equals the height, so the collapsed button is 56 by 56.
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.animation.AnimationModifierKt.animateContentSize(androidx.compose.foundation.layout.c_2.height(clickable,
                    height), AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), null), collapsed ? (float) 0 : 16, 0.0F, collapsed ? (float) 0 : 20, 0.0F, 10)
                    .then(collapsed ? androidx.compose.foundation.layout.c_2.width(Modifier.Companion, height)
                    : androidx.compose.foundation.layout.SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing, Alignment.Companion.getCenterHorizontally()), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The edit icon is always drawn in onAccent. Its changed value 6 marks the literal
            // icon name in slot 0 as static.
            ComposeComponents.Icon("edit", null, 0.0F, colors.onAccent, false, false, composer, 6, 54);
            composer.startReplaceGroup(-1701786233);
            // The label sits in its own replace group, so toggling collapsed inserts or removes
            // just that group while the icon node stays in place.
            if (!collapsed) {
                M.x_2.Text("Compose", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(15.0F, 600, colors.onAccent, 0L, null, composer, 24), 65534, composer, 6, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ContentInvoker is built from changed and all three arguments, so a rerun restores
            // the same collapsed state, modifier and click handler.
            recomposeScope.updateScope(new ContentInvoker(changed, onClick, modifier, collapsed));
        }
    }

    /**
     * Message list screen for one InboxRoute destination. It stacks the top bar, the pull-to-refresh
     * list and, while messages are selected, a bulk-action bar. Without a selection, a bottom
     * gradient with status text and the compose button is drawn over the list.
     */
    public static final void MailboxContent(InboxRoute inbox, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(inbox, "s");
        composer.startRestartGroup(-118348117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(inbox) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the InboxRoute slot reads unchanged and skipping is allowed.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ConversationViewModel store = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repository = store.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // Settings are read once per composition from the repository. The tab decision, the
            // derived thread list and the bulk-action runners below all use this one value.
            MailSettings settings = store.repository.getSettings();
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A scope tied to this composition is created on the first run, its canceller is
            // stored in the slot, and later runs read it back. The canceller cancels the scope
            // when this group leaves the composition, so work launched through it ends with the
            // screen.
            ContextScope coroutineScope = (ContextScope) ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeValue)).getCoroutineScope();
            // The selected tab is kept in store.selectedIds per InboxRoute, so each route
            // remembers its own tab. A route with no entry falls back to "focused".
            String tab = (String) store.selectedIds.get(inbox);
            String tabKey = tab == null ? "focused" : tab;
            composer.startReplaceGroup(-1701108704);
            Object selectionValue = composer.rememberedValue();
            // The selection list is remembered without keys, so it survives recomposition. The
            // header, the list content and the bulk-action runners share it, and no check below
            // clears it when the InboxRoute argument changes.
            if (selectionValue == empty) {
                selectionValue = new SnapshotStateList();
                composer.updateRememberedValue(selectionValue);
            }
            SnapshotStateList selection = (SnapshotStateList) selectionValue;
            composer.endReplaceGroup();
            // isEmpty reads the SnapshotStateList, so adding the first id or removing the last
            // recomposes this screen. That swaps the header variant, shows or hides the bulk bar,
            // and hides or shows the bottom overlay.
            boolean noSelection = selection.isEmpty();
            boolean hasSelection = !noSelection;
            composer.startReplaceGroup(-1701105545);
            // inboxDirty == 4 means the caller passed a different InboxRoute. Many remembered values
            // below use it as their invalidation flag.
            int inboxDirty = dirty & 0xe;
            int inboxChanged = inboxDirty == 4 ? 1 : 0;
            Object listStateValue = composer.rememberedValue();
            // List state is cached per InboxRoute in store.listStates. Returning to an inbox restores
            // its scroll state; the first visit creates LazyListState(0, 0).
            if (inboxChanged != 0 || listStateValue == empty) {
                HashMap listStates = store.cache;
                Object cached = listStates.get(inbox);
                if (cached == null) {
                    LazyListState created = new LazyListState(0, 0);
                    listStates.put(inbox, created);
                    cached = created;
                }
                listStateValue = (LazyListState) cached;
                composer.updateRememberedValue(listStateValue);
            }
            LazyListState listState = (LazyListState) listStateValue;
            composer.endReplaceGroup();
            boolean listMode;
            // The pane role comes from the InboxScreenKt.roundedShape local. In the List role the
            // open message is looked up below, the header gets the shared noNavigation content,
            // and the compose button is not drawn.
            if (((PaneInfo) composer.consume(InboxScreenKt.roundedShape)).role == PaneRole.List) {
                listMode = true;
            } else {
                listMode = false;
            }
            String openMessageId;
            if (listMode) {
                // takeLast(1) limits the backward search to the top entry, so openMessageId is set
                // only while a MessageKey screen is on top. For a stack of [InboxRoute, MessageKey
                // for m1] it is m1; for [InboxRoute] or an empty stack it is null.
                List lastEntries = CollectionsKt.takeLast(store.backStack, 1);
                ListIterator iterator = lastEntries.listIterator(lastEntries.size());
                Object found;
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                } while (!(((StackEntry) found).screen instanceof MessageKey));
                StackEntry entry = (StackEntry) found;
                MailKey entryScreen = entry != null ? entry.screen : null;
                MessageKey messageScreen = entryScreen instanceof MessageKey ? (MessageKey) entryScreen : null;
                openMessageId = messageScreen != null ? messageScreen.messageId : null;
            } else {
                openMessageId = null;
            }
            composer.startReplaceGroup(-1701097238);
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                // The derived state is read below as a Boolean. derivedStateOf makes readers
                // recompose only when that Boolean flips, not on every scroll change. Having no
                // keys, it is created once around the listState of the first composition.
                scrolledValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ActionDispatcher(listState, 2));
                composer.updateRememberedValue(scrolledValue);
            }
            State scrolledState = (State) scrolledValue;
            composer.endReplaceGroup();
            String accountId = inbox.accountId;
            // When findAccount yields null, the title, subtitle, sync-error and last-sync logic
            // below all fall back to the filter or to every account.
            Account account = repository.findAccount(accountId);
            String folderPath = inbox.folder;
            MailFolder folder;
            // The folder is the first repository folder whose accountId equals the route's and
            // whose path equals folderPath. If none matches, or the route has no folder, folder
            // stays null and every later role check reads null.
            if (folderPath != null) {
                ListIterator iterator = repository.folders.listIterator();
                while (true) {
                    java.util.ListIterator stateIterator = (java.util.ListIterator) iterator;
                    Object next;
                    if (stateIterator.hasNext()) {
                        next = stateIterator.next();
                        MailFolder candidate = (MailFolder) next;
                        if (!Intrinsics.areEqual(candidate.accountId, accountId) || !candidate.path.equals(folderPath)) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    folder = (MailFolder) next;
                    break;
                }
            } else {
                folder = null;
            }
            // The route's box string is the filter key: it is looked up in filterLabels for the
            // title and compared with "all" for the subtitle and tabs.
            String filter = inbox.box;
            String title;
            // Title precedence: a non-InboxRoute folder's name, then the account name, then the
            // filter's label, then "Inbox". An Inbox-role folder therefore shows the account name.
            titleBlock: {
                if (folder != null) {
                    FolderRole inboxRole = FolderRole.Inbox;
                    if (folder.role != inboxRole) {
                        title = folder.name;
                        break titleBlock;
                    }
                }
                if (account != null) {
                    title = account.name;
                } else {
                    title = (String) filterLabels.get(filter);
                    if (title == null) {
                        title = "Inbox";
                    }
                }
            }
            // syncing becomes true as soon as any value in the syncing-folders map is true. An
            // empty map, or one holding only false, gives false.
            java.util.Collection syncFlags = repository.getSyncingFolders().values();
            boolean syncing;
            syncCheck: {
                noneRunning: {
                    if (syncFlags == null || !syncFlags.isEmpty()) {
                        Iterator iterator = syncFlags.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noneRunning;
                            }
                        } while (!(Boolean) iterator.next());
                        syncing = true;
                        break syncCheck;
                    }
                }
                syncing = false;
            }
            SnapshotStateList accounts = repository.accounts;
            // accountError is the first account with a non-null syncError, paired with that error
            // text. Only the route's account is checked when there is one, otherwise all accounts
            // in order. With accounts A (no error) and B ("timeout") the result is Pair(B,
            // "timeout"); with no errors it is null.
            Iterator accountIterator = (account != null ? CollectionsKt.listOf(account) : accounts).iterator();
            Pair accountError;
            do {
                if (!accountIterator.hasNext()) {
                    accountError = null;
                    break;
                }
                Account candidate = (Account) accountIterator.next();
                String error = candidate.syncError;
                if (error != null) {
                    accountError = new Pair(candidate, error);
                } else {
                    accountError = null;
                }
            } while (accountError == null);
            String subtitle;
            // The subtitle is the account's email. Without an account or email, the "all" filter
            // shows an account count that adds an s unless the count is exactly one: 1 gives "1
            // account", 3 gives "3 accounts". Every other view gets no subtitle.
            if (account == null || (subtitle = account.email) == null) {
                if (Intrinsics.areEqual(filter, "all")) {
                    subtitle = accounts.size() + " account" + (accounts.size() == 1 ? "" : "s");
                } else {
                    subtitle = null;
                }
            }
            composer.startReplaceGroup(-1701069674);
            // The job block is rebuilt when the route slot reads different, or when the repository
            // or the store changes. LaunchedEffect restarts only when its keys accountId or
            // folderPath change. So a rebuilt block with the same keys, for example after
            // switching only the filter, does not replace the running job.
            boolean effectInvalid = inboxDirty == 4 | composer.changedInstance(repository) | composer.changed(store);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> DuplicateCheckJobKt.duplicateCheckJob(inbox, repository, store, c);
                composer.updateRememberedValue(effectValue);
            }
            Function2 syncEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(accountId, folderPath, syncEffect, composer, 0);
            boolean showTabs;
            // Tabs appear only with focusedInbox on, and only for an inbox view: no folder path,
            // or a folder with the InboxRoute role. The view must also be either the "all" filter or a
            // specific account. An unknown folder path has a null role and shows no tabs.
            if (settings.focusedInbox && (folderPath == null || (folder != null ? folder.role : null) == FolderRole.Inbox)
                    && (Intrinsics.areEqual(filter, "all") || accountId != null)) {
                showTabs = true;
            } else {
                showTabs = false;
            }
            FolderRole role = folder != null ? folder.role : null;
            composer.startReplaceGroup(-1701049273);
            boolean inboxInvalid;
            if (inboxDirty == 4) {
                inboxInvalid = true;
            } else {
                inboxInvalid = false;
            }
            // The derived list is rebuilt when the folder role, the InboxRoute, the tab, the tab
            // visibility or the settings change. Changes inside the repository flow through the
            // derived state itself.
            boolean keysInvalid = inboxInvalid | composer.changed(tabKey) | composer.changed(showTabs);
            boolean listInvalid = composer.changed(role) | keysInvalid | composer.changed(settings);
            Object listValue = composer.rememberedValue();
            if (listInvalid || listValue == empty) {
                listValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ThreadListBuilder(store, inbox, showTabs, settings, folder, repository, tabKey));
                composer.updateRememberedValue(listValue);
            }
            State messageListState = (State) listValue;
            composer.endReplaceGroup();
            // All four values come from one derived ThreadListState. Reading getValue here
            // subscribes this scope, so any repository change that alters the derived result
            // recomposes MailboxContent.
            List items = ((ThreadListState) messageListState.getValue()).threads;
            int total = ((ThreadListState) messageListState.getValue()).totalCount;
            HashMap counts = ((ThreadListState) messageListState.getValue()).threadDrafts;
            List sections = ((ThreadListState) messageListState.getValue()).otherThreads;
            composer.startReplaceGroup(-1700976611);
            // The SideEffect callback is rebuilt when the store or the items list instance
            // changes. SideEffect runs it after every composition of this scope that gets applied,
            // so it works on the items just shown.
            boolean sideInvalid = composer.changed(store) | composer.changedInstance(items);
            Object sideValue = composer.rememberedValue();
            if (sideInvalid || sideValue == empty) {
                sideValue = new SenderListUpdater(store, items, 0);
                composer.updateRememberedValue(sideValue);
            }
            Function0 sideEffect = (Function0) sideValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.SideEffect(sideEffect, composer, 0);
            FolderRole folderRole = folder != null ? folder.role : null;
            FolderRole draftsRole = FolderRole.Drafts;
            // outbox is the repository's SnapshotStateList and is iterated here during
            // composition, so any change to it recomposes this screen.
            SnapshotStateList outbox = repository.outbox;
            List drafts;
            // Only a Drafts-role folder collects drafts: outbox entries whose accountId equals the
            // route's and whose state is Draft, in outbox order. Any other view gets an empty
            // list. A route without accountId matches only entries whose accountId is also null.
            if (folderRole == draftsRole) {
                ArrayList matching = new ArrayList<>();
                drafts = matching;
                ListIterator iterator = outbox.listIterator();
                while (true) {
                    java.util.ListIterator stateIterator = (java.util.ListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    Object next = stateIterator.next();
                    OutgoingMessage message = (OutgoingMessage) next;
                    if (Intrinsics.areEqual(message.accountId, accountId)) {
                        DraftState draft = DraftState.Draft;
                        if (message.state == draft) {
                            matching.add(next);
                        }
                    }
                }
            } else {
                drafts = EmptyList.INSTANCE;
            }
            int outgoingCount;
            // outgoingCount counts outbox entries in any state other than Draft, and an empty
            // outbox gives 0. If the int count ever wraps negative, throwCountOverflow throws
            // instead of returning a wrong number.
            if (outbox == null || !outbox.isEmpty()) {
                ListIterator iterator = outbox.listIterator();
                outgoingCount = 0;
                while (true) {
                    java.util.ListIterator stateIterator = (java.util.ListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    if (((OutgoingMessage) stateIterator.next()).state != DraftState.Draft && ++outgoingCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                outgoingCount = 0;
            }
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The outer box fills the screen and stacks children from the top start. The status
            // strip and compose button emitted after the column are therefore drawn over the list.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, setLocals, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The column stacks the header, the pull-to-refresh list and, while ids are selected,
            // the bulk bar. It uses the same fillMaxSize modifier as the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, columnModifier);
            // With ids selected, the header shows the count as its title, "3 selected" for three
            // ids, and its two content lambdas get the selection and the current items. Each
            // branch has its own replace group key, so switching modes replaces the group instead
            // of reusing one branch's slots for the other.
            if (!noSelection) {
                composer.startReplaceGroup(-1449173974);
                SettingsComponents.ScreenHeader(selection.size() + " selected", false, false, null, ComposableLambdaKt.rememberComposableLambda(-1699951803, true, new SelectionLambda(selection, 1), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(1116563630, true, new MailPaneContent(items, 3, selection), composer, 0), composer, 221184, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1448918441);
                // The header elevation animates toward 1 while the list is scrolled and toward 0
                // at rest, using a 150 ms FastOutSlowIn tween; "t" is the animation's label.
                State elevation = AnimateAsStateKt.animateFloatAsState(((Boolean) scrolledState.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()),
                        0.0F, "t", null, composer, 3120, 20);
                boolean scrolled = (Boolean) scrolledState.getValue();
                composer.startReplaceGroup(-462376360);
                // In the List role the header gets the shared noNavigation lambda; otherwise it
                // gets a navigation lambda built around the store.
                ComposableLambda navigation = listMode ? MailboxSingletons.noNavigation : ComposableLambdaKt.rememberComposableLambda(-1682600541, true, new ScreenContent(2, store), composer, 0);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-462377663);
                // The animated value is handed over as a Function0 and its getValue is never
                // called in this scope, so animation frames do not recompose MailboxContent. The
                // supplier is rebuilt only when the State object itself changes.
                boolean alphaInvalid = composer.changed(elevation);
                Object alphaValue = composer.rememberedValue();
                if (alphaInvalid || alphaValue == empty) {
                    alphaValue = new ValueSupplier(elevation, 1);
                    composer.updateRememberedValue(alphaValue);
                }
                Function0 alpha = (Function0) alphaValue;
                composer.endReplaceGroup();
                ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-965339337, true, new FilterAppBarContent(store, listMode), composer, 0);
                // scrolled comes from the same derived flag that drives the elevation target, so
                // the header's Boolean and its alpha supplier never disagree about direction.
                SettingsComponents.ScreenHeader(title, false, scrolled, alpha, navigation, actions, composer, 196608, 2);
                composer.endReplaceGroup();
            }
            // The refresh indicator shows only while a sync runs and the list already has items.
            // With an empty list, syncing alone still gives refreshing false.
            boolean refreshing = syncing && !items.isEmpty();
            composer.startReplaceGroup(-462345775);
            // The refresh callback captures the coroutine scope, route, repository and store, and
            // is rebuilt when any of them changes. It therefore never holds a previous InboxRoute.
            boolean refreshInvalid = composer.changedInstance(coroutineScope) | inboxDirty == 4 | composer.changedInstance(repository) | composer.changed(store);
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                app.settings.MessageActions refresh = new app.settings.MessageActions(coroutineScope, inbox, repository, store, 2);
                composer.updateRememberedValue(refresh);
                refreshValue = refresh;
            }
            Function0 onRefresh = (Function0) refreshValue;
            composer.endReplaceGroup();
            // Weight 1 with fill gives the pull-to-refresh box all height left after the header
            // and the 60-high bulk bar. rememberComposableLambda keeps one lambda object and swaps
            // in the freshly captured content on each composition, so the list sees current values
            // while the content slot stays the same instance.
            PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), null, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(787369345, true,
                    new PullToRefreshContent(listState, title, subtitle, colors, store, inbox, account, accountError, outgoingCount, repository, showTabs, tabKey, total, drafts,
                    sections, messageListState, counts, hasSelection, openMessageId, settings, items, syncing, selection), composer, 0), composer, 1572864, 56);
            composer.startReplaceGroup(-462108475);
            // The bulk bar exists only while something is selected: full width, 60 high, a
            // hairline in the separator color along its top, and the background color behind five
            // action buttons.
            if (!noSelection) {
                Modifier barSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                        60);
                Modifier bordered = SettingsComponents.drawHairlineTop(colors.separator, barSize);
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier barModifier = androidx.compose.foundation.a_2.background(bordered, colors.background, rectangle);
                MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int barHash = composer.getCompoundKeyHash();
                CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, barPolicy);
                ComposeUtils.set(composer, setLocals, barLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                    n.F0_2.o(barHash, composer, barHash, setKeyHash);
                }
                ComposeUtils.set(composer, setModifier, barMaterialized);
                composer.startReplaceGroup(-1347664985);
                // Each BulkActionRunner holds the remembered selection object, so at click time it acts
                // on the selection as it is then. The trailing index differs per button.
                boolean archiveInvalid = composer.changedInstance(repository) | composer.changed(store) | composer.changed(settings);
                Object archiveValue = composer.rememberedValue();
                if (archiveInvalid || archiveValue == empty) {
                    BulkActionRunner archive = new BulkActionRunner(selection, repository, store, settings, 0);
                    composer.updateRememberedValue(archive);
                    archiveValue = archive;
                }
                Function0 onArchive = (Function0) archiveValue;
                composer.endReplaceGroup();
                // The changed value 438 sets slots 0 to 2 (row scope, icon name and label) to
                // static, so only the runner in slot 3 is compared by ActionButton.
                ComposeComponentsKt.ActionButton(RowScopeInstance.INSTANCE, "archive", "Archive", onArchive, composer, 438);
                composer.startReplaceGroup(-1347662940);
                boolean readInvalid = composer.changedInstance(repository) | composer.changed(store) | composer.changed(settings);
                Object readValue = composer.rememberedValue();
                if (readInvalid || readValue == empty) {
                    BulkActionRunner read = new BulkActionRunner(selection, repository, store, settings, 1);
                    composer.updateRememberedValue(read);
                    readValue = read;
                }
                Function0 onRead = (Function0) readValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(RowScopeInstance.INSTANCE, "drafts", "Read", onRead, composer, 438);
                composer.startReplaceGroup(-1347661052);
                boolean flagInvalid = composer.changedInstance(repository) | composer.changed(store) | composer.changed(settings);
                Object flagValue = composer.rememberedValue();
                if (flagInvalid || flagValue == empty) {
                    composer.updateRememberedValue(flagValue = new BulkActionRunner(selection, repository, store, settings, 2));
                }
                Function0 onFlag = (Function0) flagValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(RowScopeInstance.INSTANCE, "flag", "Flag", onFlag, composer, 438);
                composer.startReplaceGroup(-1347658812);
                boolean moveInvalid = composer.changedInstance(repository) | composer.changed(store) | composer.changed(settings);
                Object moveValue = composer.rememberedValue();
                if (moveInvalid || moveValue == empty) {
                    composer.updateRememberedValue(moveValue = new BulkActionRunner(selection, repository, store, settings, 3));
                }
                Function0 onMove = (Function0) moveValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(RowScopeInstance.INSTANCE, "drive_file_move", "Move", onMove, composer, 438);
                composer.startReplaceGroup(-1347656794);
                boolean deleteInvalid = composer.changedInstance(repository) | composer.changed(store) | composer.changed(settings);
                Object deleteValue = composer.rememberedValue();
                if (deleteInvalid || deleteValue == empty) {
                    composer.updateRememberedValue(deleteValue = new BulkActionRunner(selection, repository, store, settings, 4));
                }
                Function0 onDelete = (Function0) deleteValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(RowScopeInstance.INSTANCE, "delete", "Delete", onDelete, composer, 438);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column. What follows is emitted as further children of the box and drawn
            // over the list.
            composer.endNode();
            composer.startReplaceGroup(-1286008220);
            if (noSelection) {
                // Without a selection, a 40-high strip is pinned to the box's bottom centre with a
                // vertical gradient from transparent at stop 0 to the background color from stop
                // 0.4. The end offset's infinite y makes the gradient span the whole strip, so it
                // turns solid 16 units down (0.4 × 40).
                Modifier gradientSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()),
                        1.0F), 40);
                Pair[] stops = new Pair[2];
                Float startStop = 0.0F;
                long transparent = j0.s_2.getTransparent();
                Color startColor = j0.s_2.box(transparent);
                stops[0] = new Pair(startStop, startColor);
                Float endStop = 0.4F;
                long backgroundColor = colors.background;
                Color endColor = j0.s_2.box(backgroundColor);
                stops[1] = new Pair(endStop, endColor);
                // The pairs are split into parallel color and stop lists in the same order. Both
                // lists must stay the same length so each color keeps its stop.
                Pair[] stopsCopy = Arrays.copyOf(stops, 2);
                long start = OffsetKt.Offset(0.0F, 0.0F);
                long end = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
                int length = stopsCopy.length;
                ArrayList gradientColors = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    long colorValue = j0.s_2.unbox(stopsCopy[index].getSecond());
                    gradientColors.add(j0.s_2.box(colorValue));
                }
                int stopCount = stopsCopy.length;
                ArrayList gradientStops = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    gradientStops.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
                }
                Modifier gradient = androidx.compose.foundation.BackgroundKt.background(gradientSize, j0.Brushes.linearGradient(gradientColors, gradientStops, start, end, 0), RectangleShapeKt.getRectangleShape(), 1.0F);
                // Centre-start alignment centres the status text vertically in the strip at the
                // start edge, with the 20 inset passed ahead of it.
                MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int statusHash = composer.getCompoundKeyHash();
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusModifier = ComposedModifierKt.materializeModifier(composer, gradient);
                Function0 statusConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), statusPolicy);
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), statusLocals);
                Function2 statusKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    n.F0_2.o(statusHash, composer, statusHash, statusKeyHash);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), statusModifier);
                // updatedAt is the newest lastSync of the route's account, or of all accounts when
                // there is none: values 1000, 5000 and 3000 give 5000. No accounts give null,
                // which is formatted as 0.
                Iterator syncIterator = (account != null ? CollectionsKt.listOf(account) : accounts).iterator();
                Long lastSync;
                if (!syncIterator.hasNext()) {
                    lastSync = null;
                } else {
                    lastSync = ((Account) syncIterator.next()).lastSync;
                    while (syncIterator.hasNext()) {
                        Long candidate = ((Account) syncIterator.next()).lastSync;
                        if (((Comparable) lastSync).compareTo((Object) candidate) < 0) {
                            lastSync = candidate;
                        }
                    }
                }
                long updatedAt = lastSync != null ? lastSync.longValue() : 0L;
                composer.startReplaceGroup(-462080646);
                int unreadInvalid = inboxDirty == 4 ? 1 : 0;
                Object unreadValue = composer.rememberedValue();
                if (unreadInvalid != 0 || unreadValue == empty) {
                    // The unread count is derived per InboxRoute and rebuilt only when the InboxRoute
                    // changes.
                    unreadValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new MailItemTask(store, inbox, 2));
                    composer.updateRememberedValue(unreadValue);
                }
                State unreadState = (State) unreadValue;
                composer.endReplaceGroup();
                // The status reads either "Checking for mail..." or "Updated " followed by the
                // elapsed text, then a middle dot and the unread total, for example "Checking for
                // mail... · 4 unread".
                String status = (syncing ? "Checking for mail..." : "Updated " + DateFormatter.formatElapsed(updatedAt)) + " \u00b7 "
                        + ((Number) unreadState.getValue()).intValue() + " unread";
                TextStyle statusStyle = AppTheme.textStyle(12.0F, 400, colors.textTertiary, 0L, null, composer, 24);
                float edgePadding = 20;
                M.x_2.Text(status, androidx.compose.foundation.layout.b_2.padding(modifier, edgePadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, 65532, composer, 48, 0);
                composer.endNode();
                // The compose button is shown only outside the List role, when at least one
                // account exists, and while the store's undo state is null. It collapses whenever
                // the list is scrolled, reading the same derived flag as the header.
                if (!listMode && !accounts.isEmpty() && store.getUndoState() == null) {
                    boolean collapsed = (Boolean) scrolledState.getValue();
                    Modifier fabModifier = androidx.compose.foundation.layout.b_2.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16, edgePadding, 3);
                    composer.startReplaceGroup(-1285979710);
                    boolean composeInvalid = composer.changed(store) | inboxDirty == 4;
                    Object composeValue = composer.rememberedValue();
                    if (composeInvalid || composeValue == empty) {
                        composeValue = new MailItemTask(store, inbox, 3);
                        composer.updateRememberedValue(composeValue);
                    }
                    Function0 onCompose = (Function0) composeValue;
                    composer.endReplaceGroup();
                    // changed is passed as 0, so ComposeButton compares all three of its arguments
                    // itself.
                    ComposeButton(0, composer, onCompose, fabModifier, collapsed);
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchAction(changed, 2, inbox));
        }
    }

    /**
     * Applies one bulk action to the selected ids and then empties the selection. "delete" calls
     * deleteMessages with delete true, "flag" and "read" set one flag value on all ids, and "move"
     * stores a MoveAction as the pending state. Any other string calls deleteMessages with delete
     * false.
     */
    public static final void runBulkAction(SnapshotStateList selection, MailRepository repository, ConversationViewModel store, MailSettings settings, String action) {
        // toList copies the ids before anything acts on them. Clearing the selection at the end
        // therefore leaves the list held by the update, the dialog task or the MoveAction intact.
        List ids = selection.toList();
        boolean value = true;
        switch (action) {
            case "delete":
                deleteMessages(settings, store, repository, ids, true);
                break;
            case "flag":
                {
                    // value starts true and stays true only when the loop finds an id whose
                    // message exists and is not yet flagged. If every message is flagged or
                    // missing, or ids is empty, the labeled break falls through to value false. So
                    // [flagged, unflagged] sets FLAGGED on all ids, and [flagged, flagged] clears
                    // it from all.
                    flagCheck: {
                        allFlagged: {
                            if (ids == null || !ids.isEmpty()) {
                                Iterator iterator = ids.iterator();
                                MailMessage message;
                                do {
                                    if (!iterator.hasNext()) {
                                        break allFlagged;
                                    }
                                    message = repository.findMessage((String) iterator.next());
                                } while (message == null || message.flagged);
                                break flagCheck;
                            }
                        }
                        value = false;
                    }
                    Flags.Flag flag = Flags.Flag.FLAGGED;
                    Intrinsics.checkNotNullExpressionValue(flag, "FLAGGED");
                    // A single updateFlags call applies the same value to every id, including
                    // messages that already had it.
                    repository.updateFlags(ids, flag, value, new MailCallbacks(7, store));
                    break;
                }
            case "move":
                {
                    // Move only records a MoveAction holding the ids as the store's pending state,
                    // and no repository change happens here. The selection is still cleared below
                    // even though nothing has moved yet.
                    MoveAction sheet = new MoveAction(ids);
                    store.getClass();
                    store.setPendingState(sheet);
                    break;
                }
            case "read":
                {
                    // This follows the flag case: value stays true, marking every id SEEN, once an
                    // existing unread message is found. If all are read or missing, or ids is
                    // empty, value becomes false and every id is marked unread. [unread, read]
                    // gives true, and [read, read] gives false.
                    readCheck: {
                        allRead: {
                            if (ids == null || !ids.isEmpty()) {
                                Iterator iterator = ids.iterator();
                                MailMessage message;
                                do {
                                    if (!iterator.hasNext()) {
                                        break allRead;
                                    }
                                    message = repository.findMessage((String) iterator.next());
                                } while (message == null || !message.unread);
                                break readCheck;
                            }
                        }
                        value = false;
                    }
                    Flags.Flag flag = Flags.Flag.SEEN;
                    Intrinsics.checkNotNullExpressionValue(flag, "SEEN");
                    repository.updateFlags(ids, flag, value, new MailCallbacks(6, store));
                    break;
                }
            // Any string other than the four named ones removes the messages with delete false,
            // which never asks for confirmation.
            default:
                deleteMessages(settings, store, repository, ids, false);
                break;
        }
        // Clearing runs after every branch, including a pending confirmation or move, so the bulk
        // bar goes away as soon as the action is dispatched.
        selection.clear();
    }

    /**
     * Builds the removal task first, then either runs it at once or parks it behind a
     * confirmation. The dialog appears only when delete is true and settings.confirmDelete is on;
     * every other call invokes the task immediately.
     */
    public static final void deleteMessages(MailSettings settings, ConversationViewModel store, MailRepository repository, List ids, boolean delete) {
        MailActionTask removeAction = new MailActionTask(store, repository, ids, delete);
        if (delete && settings.confirmDelete) {
            // Only more than one id gives a count in the title: 3 ids give "Delete 3 messages?",
            // while one id, or an empty list, gives "Delete message?". The task reaches the dialog
            // only inside the ActionDispatcher wrapper and is not invoked in this branch.
            ConfirmAction dialog = new ConfirmAction("Delete " + (ids.size() > 1 ? ids.size() + " messages" : "message") + "?",
                    "They'll be moved to Trash.", "Delete", new ActionDispatcher(removeAction, 3));
            store.getClass();
            store.setPendingState(dialog);
        } else {
            removeAction.invoke();
        }
    }

    /**
     * Draws one message row. A swipe background with icon and label sits behind a content layer
     * that slides with the drag. The content holds a marker column for unread and VIP, a checkbox
     * in selection mode or an optional avatar, and a header line with account dot, sender, thread
     * count, state icons and date, followed by subject, preview and follow-up or snooze chips.
     */
    public static final void MessageRow(MailMessage message, Color accountColor, int threadCount, boolean isVip, boolean isSent, boolean selectionMode, boolean isChecked,
            boolean isOpen, Function1 onSelect, Function1 onOpen, Function2 onSwipe, Modifier modifier, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onSwipe, "onSwipe");
        composer.startRestartGroup(-1283139586);
        int dirty;
        // Slot order in changed is message, accountColor, threadCount, isVip, isSent,
        // selectionMode, isChecked, isOpen, onSelect, onOpen, three bits each after the force bit.
        // changed1 holds onSwipe in slot 0 and modifier in slot 1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accountColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(threadCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isVip) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isSent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(selectionMode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isChecked) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(isOpen) ? 8388608 : 4194304;
        }
        // Ten slots fill changed up to bit 30, so onOpen in slot 9 (bits 28-30) is the last one
        // that fits. That is why onSwipe and modifier move into changed1.
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onOpen) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSwipe) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when all ten slots of changed read same or static with no force
        // bit (0x12492493 masked against 0x12492492), and both slots of changed1 do too (0x13
        // against 0x12).
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel store = (ConversationViewModel) composer.consume(SettingsComponents.getController());
            MailRepository repository = store.getRepository();
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings settings = store.getSettings();
            // The density value is read from repository.density during composition, so changing it
            // recomposes every row that read it.
            AccountInfo density = (AccountInfo) repository.density.getValue();
            float screenDensity = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each row gets its own composition-scoped coroutine scope, created on its first run.
            // It is handed to the gesture job, so a swipe animation launched in it is cancelled
            // when the row leaves the composition.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeValue)).getCoroutineScope();
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(937623465);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The swipe offset is an Animatable remembered per row, with visibility threshold
                // 0.01. It starts at 0, which means the row is not displaced.
                offsetValue = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(offsetValue);
            }
            Animatable swipeOffset = (Animatable) offsetValue;
            composer.endReplaceGroup();
            // The density ordinal picks the vertical padding: 0 gives 8, 1 gives 12 and 2 gives
            // 16. Any other ordinal throws NoWhenBranchMatchedException, so a new constant needs a
            // case here and in the preview-lines choice below.
            int ordinal = density.ordinal();
            int paddingValue;
            float verticalPadding;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    verticalPadding = 12;
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    paddingValue = 16;
                    verticalPadding = paddingValue;
                }
            } else {
                paddingValue = 8;
                verticalPadding = paddingValue;
            }
            int densityOrdinal = density.ordinal();
            // Ordinal 0 allows 1 preview line, ordinal 2 allows 3, and ordinal 1 uses
            // settings.previewLines. Compact rows get a 32 avatar; all others get 40.
            int previewLines = densityOrdinal != 0 ? densityOrdinal != 2 ? settings.previewLines : 3 : 1;
            AccountInfo compact = AccountInfo.Compact;
            float avatarSize = density == compact ? 32 : 40;
            composer.startReplaceGroup(937634022);
            // The sender text is cached and rebuilt when message.id, message.to or the isSent slot
            // changes (mask 0xe000, different is 16384). Sent mail shows "To: " followed by every
            // recipient's display name joined by ", " with no limit, so two recipients give "To: "
            // plus both names separated by a comma. Other mail shows getFrom().
            boolean senderInvalid = composer.changed(message.id) | (dirtyAll & 0xe000) == 16384 | composer.changed(message.to);
            Object senderValue = composer.rememberedValue();
            if (senderInvalid || senderValue == empty) {
                if (isSent) {
                    Function1<String, String> transform = MessageActions::displayName;
                    senderValue = "To: ".concat(CollectionsKt.joinToString(message.to, ", ", "", "", -1, "...", transform));
                } else {
                    senderValue = message.getFrom();
                }
                composer.updateRememberedValue(senderValue);
            }
            String sender = (String) senderValue;
            Object widthValue = n.F0_2.h(composer, 937639407);
            if (widthValue == empty) {
                // rowWidth starts at 1 and is handed to the onSizeChanged callback below. While it
                // still holds 1, the long-swipe threshold is -0.55 × 1 = -0.55.
                widthValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(widthValue);
            }
            MutableIntState rowWidth = (MutableIntState) widthValue;
            composer.endReplaceGroup();
            // The outer box fills the bounds given by modifier, and its size reports reach
            // rowWidth through the remembered callback.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(937644900);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = new app.mail.DispatchingFunction(rowWidth, 4);
                composer.updateRememberedValue(sizeValue);
            }
            Function1 onSizeChanged = (Function1) sizeValue;
            composer.endReplaceGroup();
            Modifier measured = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillWidth, onSizeChanged);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, measured);
            Function0 boxConstructor = n.F0_2.m(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            Function2 boxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, boxKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Width and offset are read during composition, so every change of swipeOffset
            // recomposes this row. With width 1000, a drag of -600 passes -550 and uses
            // swipeLeftLong unless that is None. A drag of -300 uses swipeLeft, and +200 uses
            // swipeRight. At 0 the choice is swipeLeft, but nothing is drawn behind the row.
            float width = rowWidth.getIntValue();
            float dragOffset = ((Number) swipeOffset.getValue()).floatValue();
            SwipeAction swipeAction;
            // A long swipe to the left uses its own action when one is set
            if (!(dragOffset < -0.55F * width) || (swipeAction = settings.swipeLeftLong) == SwipeAction.None) {
                swipeAction = settings.swipeLeft;
            }
            if (dragOffset > 0.0F) {
                swipeAction = settings.swipeRight;
            }
            composer.startReplaceGroup(-1900191328);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The action background exists only while the row is displaced. matchParentSize makes
            // it cover the box, and its icon and label go to the start when dragging right and to
            // the end when dragging left, on the side the content has uncovered.
            if (dragOffset != 0.0F) {
                Modifier matchParent = boxScope.matchParentSize(Modifier.Companion);
                // The fill color comes from the chosen action, so crossing the long-swipe
                // threshold changes the color during the same drag.
                Modifier swipeBackground = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(swipeAction.color, matchParent), 26,
                        0.0F, 2);
                Arrangement.Horizontal swipeArrangement;
                if (dragOffset > 0.0F) {
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    swipeArrangement = A.k_2.spacedBy(8, start);
                } else {
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    swipeArrangement = A.k_2.spacedBy(8, Alignment.Companion.getEnd());
                }
                MeasurePolicy swipePolicy = RowKt.rowMeasurePolicy(swipeArrangement, centerVertically, composer, 48);
                int swipeHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap swipeLocals = composer.getCurrentCompositionLocalMap();
                Modifier swipeModifier = ComposedModifierKt.materializeModifier(composer, swipeBackground);
                Function0 swipeConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(swipeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 swipeKeyHash = n.F0_2.k(composer, swipePolicy, composer, swipeLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), swipeHash)) {
                    n.F0_2.o(swipeHash, composer, swipeHash, swipeKeyHash);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), swipeModifier);
                String swipeIcon = swipeAction.icon;
                long white = j0.s_2.getWhite();
                ComposeComponents.Icon(swipeIcon, null, 0.0F, white, true, false, composer, 27648, 38);
                composer.startReplaceGroup(-963052395);
                // The label appears once the drag passes 60 dp, converted to pixels with the
                // screen density. At density 3 that is 180 px; the icon alone shows below it.
                if (Math.abs(dragOffset) > 60 * screenDensity) {
                    M.x_2.Text(swipeAction.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(14.0F, 600, white, 0L, null, composer, 24), 65534, composer, 0, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            composer.startReplaceGroup(-1900172947);
            // The offset block is built around the current dragOffset number, so it is rebuilt for
            // each new offset value.
            boolean offsetInvalid = composer.changed(dragOffset);
            Object offsetLayoutValue = composer.rememberedValue();
            if (offsetInvalid || offsetLayoutValue == empty) {
                offsetLayoutValue = new OffsetModifierFunction(dragOffset);
                composer.updateRememberedValue(offsetLayoutValue);
            }
            Function1 offsetBlock = (Function1) offsetLayoutValue;
            composer.endReplaceGroup();
            Modifier offsetModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.OffsetKt.offset(modifierCompanion, offsetBlock), 1.0f);
            // The content layer paints its own background, so the swipe background shows only in
            // the area the offset uncovers. Checked or open rows get the soft accent layered on
            // top.
            Modifier rowBackground = androidx.compose.foundation.a_2.background(colors.background, offsetModifier)
                    .then(!isChecked && !isOpen ? modifierCompanion : androidx.compose.foundation.a_2.background(colors.accentSoft, modifierCompanion));
            composer.startReplaceGroup(-1900165775);
            Modifier highlight;
            // An open row also gets EdgeGradientDrawBehind drawn behind its content, rebuilt only
            // when the colors change.
            if (isOpen) {
                composer.startReplaceGroup(-1900164766);
                boolean drawInvalid = composer.changed(colors);
                Object drawValue = composer.rememberedValue();
                if (drawInvalid || drawValue == empty) {
                    drawValue = new EdgeGradientDrawBehind(colors, 4);
                    composer.updateRememberedValue(drawValue);
                }
                Function1 drawBehind = (Function1) drawValue;
                composer.endReplaceGroup();
                highlight = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifierCompanion, drawBehind);
            } else {
                highlight = modifierCompanion;
            }
            composer.endReplaceGroup();
            Modifier contentModifier = rowBackground.then(highlight);
            // pointerInput gets five keys: selectionMode, the three swipe settings and the message
            // itself. The handler is the remembered block built just below.
            Object[] gestureKeys = new Object[5];
            gestureKeys[0] = selectionMode;
            gestureKeys[1] = settings.swipeLeft;
            gestureKeys[2] = settings.swipeRight;
            gestureKeys[3] = settings.swipeLeftLong;
            gestureKeys[4] = message;
            composer.startReplaceGroup(-1900153497);
            int selectionDirty = dirtyAll & 0x70000;
            boolean selectionChanged;
            if (selectionDirty == 131072) {
                selectionChanged = true;
            } else {
                selectionChanged = false;
            }
            // The gesture block is rebuilt when any of its inputs changes. These are selectionMode
            // (mask 0x70000, different 131072), swipeOffset, the scope, screen density, settings,
            // onSwipe (changed1 slot 0 reading 4), message (changed slot 0 reading 4) and the
            // width. All of them, plus the pointer scope, are passed to actionFlowJob.
            boolean gestureKeysInvalid = selectionChanged | composer.changedInstance(swipeOffset) | composer.changedInstance(coroutineScope) | composer.changed(screenDensity) | composer.changed(settings);
            int swipeDirty = dirty1 & 0xe;
            int messageDirty = dirtyAll & 0xe;
            boolean gestureInvalid = gestureKeysInvalid | swipeDirty == 4 | messageDirty == 4 | composer.changed(width);
            Object gestureValue = composer.rememberedValue();
            if (gestureInvalid || gestureValue == empty) {
                Function2<androidx.compose.ui.input.pointer.PointerInputScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> gesture = (p, c) -> app.settings.ActionFlowJobKt.actionFlowJob(p, selectionMode,
                        swipeOffset, coroutineScope, screenDensity, settings, onSwipe, message, width, c);
                composer.updateRememberedValue(gesture);
                gestureValue = gesture;
            }
            Function2 gestureBlock = (Function2) gestureValue;
            composer.endReplaceGroup();
            Modifier swipeable = SuspendingPointerInputFilterKt.pointerInput(contentModifier, gestureKeys, gestureBlock);
            composer.startReplaceGroup(-1900095310);
            // The long-press callback is rebuilt when haptics, the store or the message changes.
            boolean longClickInvalid = composer.changedInstance(haptics) | composer.changed(store) | messageDirty == 4;
            Object longClickValue = composer.rememberedValue();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new MessageLambda(haptics, store, message, 4);
                composer.updateRememberedValue(longClickValue);
            }
            Function0 onLongClick = (Function0) longClickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1900099907);
            int selectDirty = dirtyAll & 0xe000000;
            int openDirty = dirtyAll & 0x70000000;
            // The click callback depends on selectionMode, onSelect (mask 0xe000000, different
            // 67108864), message and onOpen (mask 0x70000000, different 536870912). Any one of
            // them reading different builds a new RuleActionCallback.
            int clickInvalid = (selectionDirty == 131072 ? 1 : 0) | (selectDirty == 67108864 ? 1 : 0) | (messageDirty == 4 ? 1 : 0)
                    | (openDirty == 536870912 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == empty) {
                RuleActionCallback click = new RuleActionCallback(selectionMode, onSelect, message, onOpen, 1);
                composer.updateRememberedValue(click);
                clickValue = click;
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.combinedClickable(swipeable, "Message actions", onLongClick, onClick);
            composer.startReplaceGroup(-1900084503);
            // The semantics block is rebuilt when anything it receives changes: selection mode,
            // isChecked (mask 0x380000, different 1048576), message, isVip (mask 0x1c00, different
            // 2048), sender, threadCount (mask 0x380, different 256), preview lines, onSelect,
            // onOpen, store, settings or onSwipe.
            boolean semanticsInvalid = selectionDirty == 131072 | (0x380000 & dirtyAll) == 1048576 | messageDirty == 4 | (dirtyAll & 0x1c00) == 2048 | composer.changed(sender)
                    | (dirtyAll & 0x380) == 256 | composer.changed(previewLines) | selectDirty == 67108864 | openDirty == 536870912 | composer.changed(store) | composer.changed(settings)
                    | swipeDirty == 4;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsInvalid || semanticsValue == empty) {
                MessageRowSemantics semantics = new MessageRowSemantics(selectionMode, settings, isChecked, message, isVip, sender, threadCount, previewLines, onSelect, onOpen, store, onSwipe);
                composer.updateRememberedValue(semantics);
                semanticsValue = semantics;
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.endReplaceGroup();
            // ClearAndSetSemanticsElement drops the semantics of everything inside the row and
            // keeps only what the MessageRowSemantics block sets. Accessibility services therefore
            // see one node for the message instead of its separate texts and icons.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(clickable.then(new ClearAndSetSemanticsElement(semanticsBlock)), 8, verticalPadding,
                    16, 0.0F, 8);
            Arrangement.HorizontalOrVertical rowArrangement = A.k_2.spacedBy(12);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Top alignment keeps the marker column, the avatar and the text column aligned at the
            // top even when the preview wraps onto several lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, composer, 6);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Function2 rowKeyHash = n.F0_2.k(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, rowKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A 14-wide marker column holds the unread dot (size 9, accent) above the VIP star
            // (size 13, warn color), centred and spaced 6 apart. With neither present it stays
            // empty but keeps its width, so senders stay aligned across rows.
            Modifier markerWidth = androidx.compose.foundation.layout.c_2.width(modifierCompanion, 14);
            float spacing = 6;
            Modifier markerModifier = androidx.compose.foundation.layout.b_2.padding(markerWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy markerPolicy = ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(spacing), centerHorizontally, composer, 54);
            int markerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap markerLocals = composer.getCurrentCompositionLocalMap();
            Modifier markerMaterialized = ComposedModifierKt.materializeModifier(composer, markerModifier);
            Function0 markerConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(markerConstructor);
            } else {
                composer.useNode();
            }
            Function2 markerKeyHash = n.F0_2.k(composer, markerPolicy, composer, markerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), markerHash)) {
                n.F0_2.o(markerHash, composer, markerHash, markerKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), markerMaterialized);
            composer.startReplaceGroup(-1785862196);
            boolean unread = message.unread;
            if (unread) {
                ComposeComponents.Dot(colors.accent, 9, null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1785860565);
            if (isVip) {
                ComposeComponents.Icon("star", null, 13.0F, colors.warn, true, false, composer, 24966, 34);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // In selection mode the avatar position shows a CheckMark of avatarSize. dirtyAll >>
            // 18 & 0xe moves the isChecked slot (bits 19-21) into slot 0, so a different isChecked
            // (0x100000) arrives as 4.
            if (selectionMode) {
                composer.startReplaceGroup(-962897017);
                Modifier avatarBox = androidx.compose.foundation.layout.c_2.size(modifierCompanion, avatarSize);
                MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int avatarHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarBox);
                Function0 avatarConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(avatarConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), avatarPolicy);
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), avatarLocals);
                Function2 avatarKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                    n.F0_2.o(avatarHash, composer, avatarHash, avatarKeyHash);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), avatarMaterialized);
                ComposeComponentsKt.CheckMark(isChecked, avatarSize, composer, dirtyAll >> 18 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // With avatars on, the avatar text is the recipients text without its "To: "
                // prefix for sent mail, or getFrom() otherwise, together with the message's sort
                // key. With avatars off, an empty group with its own key is opened so the two
                // cases never share slots.
                if (settings.showAvatars) {
                    composer.startReplaceGroup(-962892935);
                    ComposeComponents.MaterialIcon(isSent ? StringsKt.removePrefix(sender, "To: ") : message.getFrom(), message.getSortKey(), avatarSize, null, null, composer, 0, 24);
                } else {
                    composer.startReplaceGroup(215164086);
                }
                composer.endReplaceGroup();
            }
            // The content column takes the remaining width and draws a bottom hairline in the
            // separator color. verticalPadding is passed here as well as to the row's padding
            // above.
            Modifier contentArea = androidx.compose.foundation.layout.b_2.padding(SettingsComponents.drawHairlineBottom(rowScope.weight(Modifier.Companion, 1.0F, true), colors.separator, false, 6), 0.0F,
                    0.0F, 0.0F, verticalPadding, 7);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int contentHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentArea);
            Function0 contentConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentConstructor);
            } else {
                composer.useNode();
            }
            Function2 contentKeyHash = n.F0_2.k(composer, contentPolicy, composer, contentLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                n.F0_2.o(contentHash, composer, contentHash, contentKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), contentMaterialized);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), centerVertically, composer, 54);
            int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 headerConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            Function2 headerKeyHash = n.F0_2.k(composer, headerPolicy, composer, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                n.F0_2.o(headerHash, composer, headerHash, headerKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), headerMaterialized);
            composer.startReplaceGroup(2131610841);
            // The account dot is drawn only when accountColor is non-null.
            if (accountColor != null) {
                ComposeComponents.Dot(j0.s_2.unbox(accountColor), 0.0F, null, composer, 0, 6);
            }
            composer.endReplaceGroup();
            Modifier senderArea = rowScope.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy senderPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int senderHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
            Modifier senderMaterialized = ComposedModifierKt.materializeModifier(composer, senderArea);
            Function0 senderConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(senderConstructor);
            } else {
                composer.useNode();
            }
            Function2 senderKeyHash = n.F0_2.k(composer, senderPolicy, composer, senderLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), senderHash)) {
                n.F0_2.o(senderHash, composer, senderHash, senderKeyHash);
            }
            ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), senderMaterialized);
            // Unread mail sets the sender at weight 600 and the subject at 500; read mail uses 500
            // and 400. The sender's weight has fill false, so it takes only the width it needs, up
            // to what the count and icons leave.
            TextStyle senderStyle = AppTheme.textStyle(15.5F, unread ? 600 : 500, 0L, 0L, null, composer, 28);
            M.x_2.Text(sender, rowScope.weight(Modifier.Companion, 1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, senderStyle,
                    55292, composer, 0, 3120);
            composer.startReplaceGroup(-1007663415);
            // The thread count shows for threads of two or more, after two spaces: threadCount 3
            // shows "  3".
            if (threadCount > 1) {
                M.x_2.Text("  " + threadCount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(13.5F, 500, colors.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(2131624226);
            // The replied, attachment and flag icons follow in that order. Each has its own group,
            // so toggling one never shifts the slots of the others.
            if (message.answered) {
                ComposeComponents.Icon("reply", null, 15.0F, colors.textTertiary, false, false, composer, 390, 50);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2131626703);
            if (message.attachments > 0) {
                ComposeComponents.Icon("attach_file", null, 15.0F, colors.textTertiary, false, false, composer, 390, 50);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2131629584);
            if (message.flagged) {
                ComposeComponents.Icon("flag", null, 15.0F, colors.flag, true, false, composer, 24966, 34);
            }
            composer.endReplaceGroup();
            M.x_2.Text(DateFormatter.formatShort(message.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppTheme.textStyle(13.0F, 400, colors.textTertiary, 0L, null, composer, 24), 57342, composer, 0, 3072);
            composer.endNode();
            String subject = message.getSubject();
            TextStyle subjectStyle = AppTheme.textStyle(14.5F, unread ? 500 : 400, 0L, 0L, null, composer, 28);
            M.x_2.Text(subject, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, 1, 0.0F, 0.0F, 13), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, subjectStyle, 55292, composer, 48, 3120);
            composer.startReplaceGroup(-1785812476);
            // The preview is skipped when it is empty; otherwise it is drawn with the previewLines
            // chosen from density above.
            if (message.preview.length() > 0) {
                TextStyle previewStyle = AppTheme.textStyle(14.0F, 400, colors.textSecondary, 0L, 1.35F, composer, 8);
                Modifier previewModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13);
                M.x_2.Text(message.preview, previewModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, previewLines, 0, null, previewStyle, 55292, composer, 48,
                        48);
            }
            composer.endReplaceGroup();
            // A snooze time at or before now counts as absent, so an expired snooze shows no chip.
            // With now 10000, a snoozedUntil of 9000 is dropped and one of 12000 is kept.
            Number snoozedUntil = message.snoozedUntil;
            if (snoozedUntil == null || snoozedUntil.longValue() <= System.currentTimeMillis()) {
                snoozedUntil = null;
            }
            Number followUp = message.followUp;
            // The chip row appears when there is a follow-up time or a future snooze, and never in
            // Compact density.
            int hasBadges = followUp == null && snoozedUntil == null ? 0 : 1;
            composer.startReplaceGroup(-1785800835);
            if (hasBadges != 0 && density != compact) {
                Modifier badgesModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
                MeasurePolicy badgesPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), top, composer, 6);
                int badgesHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap badgesLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgesMaterialized = ComposedModifierKt.materializeModifier(composer, badgesModifier);
                Function0 badgesConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(badgesConstructor);
                } else {
                    composer.useNode();
                }
                Function2 badgesKeyHash = n.F0_2.k(composer, badgesPolicy, composer, badgesLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgesHash)) {
                    n.F0_2.o(badgesHash, composer, badgesHash, badgesKeyHash);
                }
                ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), badgesMaterialized);
                composer.startReplaceGroup(2131657816);
                if (followUp != null) {
                    // The follow-up chip reads "Follow up " plus the short date, in the flag
                    // color. The snooze chip reads "Until " plus the schedule format.
                    ComposeComponents.Chip("Follow up ".concat(DateFormatter.formatShort(followUp.longValue())), "notifications_active", null, 0L, colors.flag, 0L,
                            false, null, null, 0.0F, null, composer, 48, 0, 2028);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(2131661243);
                if (snoozedUntil != null) {
                    ComposeComponents.Chip("Until " + DateFormatter.formatSchedule(snoozedUntil.longValue()), "schedule", null, 0L, 0L, 0L, false, null,
                            null, 0.0F, null, composer, 48, 0, 2044);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // These three endNode calls close the content column, the row and the outer box, in
            // that order, matching the nodes opened above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives all twelve arguments and both change masks, so a rerun
            // compares against the same baseline.
            recomposeScope.updateScope(new AccountSettingsScreen(message, accountColor, threadCount, isVip, isSent, selectionMode, isChecked, isOpen, onSelect, onOpen, onSwipe, modifier, changed, changed1));
        }
    }

    /**
     * Messages for an InboxRoute destination, in repository order. Snoozed messages are dropped except
     * under "snoozed", and the remaining filters narrow the result.
     */
    public static final ArrayList filterMessages(ConversationViewModel store, InboxRoute inbox) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(inbox, "s");
        // now and the start of today are taken once, so a call that runs across midnight still
        // filters "today" with one consistent boundary.
        long now = System.currentTimeMillis();
        long startOfToday = DateFormatter.dayInfo(now).dayStart;
        MailRepository repository = store.repository;
        // The collected ids belong to accounts with includeInAll set. That set scopes the unified
        // inbox and the flagged view, but not account routes or the snoozed view.
        ArrayList unifiedAccounts = new ArrayList<>();
        SnapshotStateList accounts = repository.accounts;
        ListIterator iterator = accounts.listIterator();
        while (true) {
            java.util.ListIterator stateIterator = (java.util.ListIterator) iterator;
            if (!stateIterator.hasNext()) {
                break;
            }
            Object next = stateIterator.next();
            if (((Account) next).includeInAll) {
                unifiedAccounts.add(next);
            }
        }
        ArrayList unifiedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unifiedAccounts, 10));
        for (Account account : (ArrayList<Account>) unifiedAccounts) {
            unifiedIds.add(account.id);
        }
        Set unifiedIdSet = CollectionsKt.toSet(unifiedIds);
        // The map is sized for the account count with a floor of 16: three accounts give
        // mapCapacity(3) = 5, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        int mapSize = capacity < 16 ? 16 : capacity;
        LinkedHashMap inboxFolders = new LinkedHashMap<>(mapSize);
        ListIterator accountIterator = accounts.listIterator();
        while (true) {
            java.util.ListIterator stateIterator = (java.util.ListIterator) accountIterator;
            if (!stateIterator.hasNext()) {
                break;
            }
            String id = ((Account) stateIterator.next()).id;
            // inboxFolders maps every account id to the value repository.inboxFolder returns for
            // it, so each message is later compared against its own account's inbox.
            inboxFolders.put(id, repository.inboxFolder(id));
        }
        String folder = inbox.folder;
        String filter = inbox.box;
        String accountId = inbox.accountId;
        SnapshotStateList messages = repository.messages;
        ArrayList result;
        select: {
            // A route with both folder and account lists that folder's messages, leaving out any
            // whose id is in pendingMoves.
            if (folder != null && accountId != null) {
                result = new ArrayList<>();
                ListIterator messageIterator = messages.listIterator();
                while (true) {
                    java.util.ListIterator stateIterator = (java.util.ListIterator) messageIterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    Object next = stateIterator.next();
                    MailMessage message = (MailMessage) next;
                    if (Intrinsics.areEqual(message.accountId, accountId) && Intrinsics.areEqual(message.folder, folder) && !repository.pendingMoves.containsKey(message.id)) {
                        result.add(next);
                    }
                }
            } else {
                // An account route without a folder shows that account's inbox messages. break
                // select then jumps past the snoozed and flagged branches straight to the shared
                // filtering.
                if (accountId != null) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        java.util.ListIterator stateIterator = (java.util.ListIterator) messageIterator;
                        if (!stateIterator.hasNext()) {
                            break select;
                        }
                        Object next = stateIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (Intrinsics.areEqual(message.accountId, accountId) && Intrinsics.areEqual(inboxFolders.get(message.accountId), message.folder)) {
                            result.add(next);
                        }
                    }
                }
                // Reached only when accountId is null: "snoozed" collects snoozed messages from
                // every account and folder, ignoring includeInAll.
                if (Intrinsics.areEqual(filter, "snoozed")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        java.util.ListIterator stateIterator = (java.util.ListIterator) messageIterator;
                        if (!stateIterator.hasNext()) {
                            break select;
                        }
                        Object next = stateIterator.next();
                        if (MailRepository.isSnoozed((MailMessage) next)) {
                            result.add(next);
                        }
                    }
                }
                // "flagged" takes flagged messages of included accounts and drops those in a
                // Trash, Junk or All role folder of the same account. A message whose folder is
                // not listed in repository.folders is kept.
                if (Intrinsics.areEqual(filter, "flagged")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    nextMessage: while (true) {
                        java.util.ListIterator stateIterator = (java.util.ListIterator) messageIterator;
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        Object next = stateIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (message.flagged) {
                            String messageAccount = message.accountId;
                            if (unifiedIdSet.contains(messageAccount)) {
                                SnapshotStateList folders = repository.folders;
                                if (folders == null || !folders.isEmpty()) {
                                    ListIterator folderIterator = folders.listIterator();
                                    while (true) {
                                        java.util.ListIterator folderState = (java.util.ListIterator) folderIterator;
                                        if (!folderState.hasNext()) {
                                            break;
                                        }
                                        MailFolder candidate = (MailFolder) folderState.next();
                                        // Flagged messages in Trash, Junk or All folders are left out
                                        if (Intrinsics.areEqual(candidate.accountId, messageAccount) && candidate.path.equals(message.folder)
                                                && ArraysKt.toList(new FolderRole[]{FolderRole.Trash, FolderRole.Junk, FolderRole.All})
                                                .contains(candidate.role)) {
                                            continue nextMessage;
                                        }
                                    }
                                }
                                result.add(next);
                            }
                        }
                    }
                } else {
                    // Every other filter, and a route with a folder but no account, starts from
                    // the unified inbox: included accounts only, each message in its own account's
                    // inbox.
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        java.util.ListIterator stateIterator = (java.util.ListIterator) messageIterator;
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        Object next = stateIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (unifiedIdSet.contains(message.accountId) && Intrinsics.areEqual(inboxFolders.get(message.accountId), message.folder)) {
                            result.add(next);
                        }
                    }
                }
            }
        }
        // Snoozed messages are removed from every result except under the "snoozed" filter, and
        // this also applies to folder and account routes.
        if (!Intrinsics.areEqual(filter, "snoozed")) {
            ArrayList visible = new ArrayList<>();
            Iterator resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                Object next = resultIterator.next();
                if (!MailRepository.isSnoozed((MailMessage) next)) {
                    visible.add(next);
                }
            }
            result = visible;
        }
        // Post-filters apply to whatever the selection produced, so a folder route with filter
        // "unread" shows only that folder's unread messages. "vip" keeps the messages the
        // repository marks important and returns at once. "all", "flagged", "snoozed", null and
        // unknown filters return the selection unchanged.
        if (filter != null) {
            ArrayList filtered;
            switch (filter) {
                case "unread":
                    {
                        filtered = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            if (((MailMessage) next).unread) {
                                filtered.add(next);
                            }
                        }
                        break;
                    }
                case "attachments":
                    {
                        filtered = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            if (((MailMessage) next).attachments > 0) {
                                filtered.add(next);
                            }
                        }
                        break;
                    }
                case "vip":
                    {
                        ArrayList vipMessages = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            if (repository.isImportant((MailMessage) next)) {
                                vipMessages.add(next);
                            }
                        }
                        result = vipMessages;
                        return result;
                    }
                case "today":
                    {
                        filtered = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            // "today" keeps messages dated at or after the start of today, so one
                            // dated exactly at that boundary is kept.
                            if (((MailMessage) next).date >= startOfToday) {
                                filtered.add(next);
                            }
                        }
                        break;
                    }
                case "followup":
                    {
                        filtered = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            // "followup" keeps any message with a follow-up time, whether that
                            // time is past or future.
                            if (((MailMessage) next).followUp != null) {
                                filtered.add(next);
                            }
                        }
                        break;
                    }
                default:
                    return result;
            }
            result = filtered;
        }
        return result;
    }
}

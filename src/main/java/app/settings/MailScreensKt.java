/*
 * Builds the mail client's Compose UI and the message filtering behind it. MailboxDrawer,
 * DrawerSectionHeader, FolderItem, ComposeFab, MailboxScreen and MessageRow are hand-written
 * composables. Each one opens a restart group, works out which arguments changed, skips or emits
 * layout nodes, and registers a restart lambda. MailboxScreen reads the ConversationViewModel and
 * its MailRepository from composition locals, derives the title, sync state, thread list and
 * drafts for an InboxRoute, and hosts the list, the bulk-action bar, the status line and
 * ComposeFab. performBulkAction and deleteMessages turn a selection into repository updates or
 * pending confirmation states, and filterMessages picks the messages for a route.
 */
package app.settings;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.mail.ui.ActionDispatcher;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailCallbacks;
import app.mail.ui.MessageKey;
import app.mail.ui.MoveAction;
import app.mail.ui.MailKey;
import app.mail.ui.StackEntry;
import app.mail3.Account;
import app.mail3.DraftState;
import app.mail3.MailFolder;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;
import app.mail2.SelectCallback;
import app.mail3.SwipeAction;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.AccountInfo;
import app.ui.DateFormatter;
import app.ui.InboxScreenKt;
import app.ui.DrawerContent;
import app.ui.EdgeGradientDrawBehind;
import app.ui.MailActionTask;
import app.ui.MailItemTask;
import app.ui.ComposableInvoker;
import app.ui.PaneInfo;
import app.ui.PaneRole;
import app.ui.ScreenContent;
import app.mail.ui.MailPaneContent;
import app.ui.ContentLambda;
import app.ui.settings.CardComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.ComposeSwitchDispatch;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.SettingsComponents;
import app.ui.settings.ValueSupplier;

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
 * Is abstract and holds only static members, so nothing here needs an instance. Each composable
 * takes the Composer plus a changed bitmask in which every parameter owns a 3-bit slot starting at
 * bit 1, with bit 0 kept apart from the slots.
 */
public abstract class MailScreensKt {

    /**
     * Maps each smart-box key of a route, such as "vip" or "today", to its display title. Being a
     * LinkedHashMap, it iterates in insertion order from "all" to "attachments". MailboxScreen
     * falls back to it for the title only when the route resolves to neither a non-inbox folder
     * nor an account. A key missing from the map yields null there, and the title becomes "Inbox".
     */
    public static final LinkedHashMap FOLDER_LABELS;
    /**
     * Maps the same eight box keys to icon names such as "star" or "attach_file". It is typed as
     * Object, so any reader has to cast it to a Map before looking up a key.
     */
    public static final Object FOLDER_ICONS;

    static {
        // The pair order fixes the map order. Adding a box means adding a pair here and, if it
        // needs an icon, a matching pair with the identical key in the icon list below.
        kotlin.Pair[] labels = {new kotlin.Pair("all", "All Inboxes"), new kotlin.Pair("vip", "VIP"), new kotlin.Pair("flagged", "Flagged"),
                new kotlin.Pair("unread", "Unread"), new kotlin.Pair("today", "Today"), new kotlin.Pair("followup", "Follow Up"),
                new kotlin.Pair("snoozed", "Snoozed"), new kotlin.Pair("attachments", "Attachments")};
        // mapCapacity(8) sizes the backing table for the eight known pairs so filling it does not
        // rehash. putAll then inserts the pairs in array order; a repeated key would keep its
        // first position but take the later value.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(8));
        kotlin.collections.MapsKt.putAll(map, labels);
        FOLDER_LABELS = map;
        kotlin.Pair[] icons = {new kotlin.Pair("all", "all_inbox"), new kotlin.Pair("vip", "star"), new kotlin.Pair("flagged", "flag"),
                new kotlin.Pair("unread", "mark_email_unread"), new kotlin.Pair("today", "today"),
                new kotlin.Pair("followup", "notifications_active"), new kotlin.Pair("snoozed", "schedule"),
                new kotlin.Pair("attachments", "attach_file")};
        // mapOf builds a read-only map from the pairs. Looking up a key that is not listed, for
        // example "sent", returns null.
        FOLDER_ICONS = kotlin.collections.MapsKt.mapOf(icons);
    }

    /**
     * Draws the navigation drawer: a column holding a padded header row (a card and a badge) above
     * a LazyColumn that takes the remaining height. The list body is a DrawerContent built from
     * the repository, view model, current inbox route, colors and a remembered list of expanded
     * account ids. The function has no parameters besides the composer, so recomposition from the
     * parent is skipped whenever changed is 0 and the composer allows skipping.
     */
    public static final void MailboxDrawer(androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-257946446);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The controller local must hold a ConversationViewModel; the cast fails for any other
            // type. Every later read, from the repository to the back stack, goes through this one
            // instance.
            ConversationViewModel viewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repo = viewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            Object remembered = n.F0_2.g(761057903, composer, false);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel means nothing is stored yet at this slot, so the block runs on
            // first composition only. Later passes cast and reuse the same list.
            if (remembered == empty) {
                // A SnapshotStateList, so reads of it from composable or snapshot code are tracked
                // and later changes to it update those readers. The drawer passes this one
                // instance to DrawerContent.
                androidx.compose.runtime.snapshots.SnapshotStateList expanded = new androidx.compose.runtime.snapshots.SnapshotStateList();
                remembered = expanded;
                // the first account starts expanded
                Account firstAccount = (Account) kotlin.collections.CollectionsKt.firstOrNull(repo.accounts);
                // With no accounts the expanded list starts empty. Only the account that is first
                // at first composition is seeded; accounts added later, or a reorder of the list,
                // leave the remembered set unchanged.
                if (firstAccount != null) {
                    expanded.add(firstAccount.id);
                }
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList expandedAccounts = (androidx.compose.runtime.snapshots.SnapshotStateList) remembered;
            composer.endReplaceGroup();
            // last() throws NoSuchElementException on an empty back stack, so the drawer requires
            // at least one entry. When the top entry is not an InboxRoute, such as an open
            // message, currentRoute is null and is passed to DrawerContent as such.
            MailKey topScreen = ((StackEntry) kotlin.collections.CollectionsKt.last(viewModel.backStack)).screen;
            InboxRoute currentRoute = topScreen instanceof InboxRoute ? (InboxRoute) topScreen : null;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node: on first composition it is created with the layout node
            // constructor, otherwise the existing node is reused. The setters that follow must run
            // after this so they target it. The function's final endNode closes it, so the header
            // row and the list become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged position does not rewrite it on each recomposition. The
            // same guard repeats for every node emitted in this file.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, columnModifier);
            // 26 is the same start and end padding DrawerSectionHeader uses, so section titles
            // line up with the header. The header row is padded 26 at the start, 24 on top, 26 at
            // the end and 12 at the bottom.
            float horizontalPadding = 26;
            float spacing = 12;
            androidx.compose.ui.Modifier headerPadding = androidx.compose.foundation.layout.b_2.padding(modifier, horizontalPadding, 24,
                    horizontalPadding, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The header row places its children 12 apart and centers them vertically; 12 is also
            // the bottom padding above.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
            Q.d_2.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.set(composer, setModifier, rowModifier);
            long brandColor = colors.text;
            androidx.compose.ui.graphics.Color brandTint = j0.s_2.box(brandColor);
            // The header row's two children are this card, built from colors.text and
            // colors.accent, and the badge on the next line. The endNode after them closes the
            // header row before the list is added to the column.
            CardComponents.drawCard(30, brandColor, colors.accent, 0L, brandTint, 0.28F, composer, 196614, 8);
            CardComponents.drawBadge(21, colors.text, 0L, null, composer, 6, 12);
            composer.endNode();
            // weight(1, fill = true) inside the column makes the list take all the height left
            // after the header, so long account lists scroll within the drawer instead of pushing
            // the header off.
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            composer.startReplaceGroup(-784852278);
            // The list body is rebuilt when the view model, current route, repository instance or
            // colors change. The expanded-accounts list is not a key because it is the same
            // remembered instance for as long as the drawer stays in composition.
            boolean inputsChanged = composer.changed(viewModel) | composer.changed(currentRoute) | composer.changedInstance(repo)
                    | composer.changed(colors);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == empty) {
                DrawerContent listContent = new DrawerContent(repo, viewModel, currentRoute, colors,
                        expandedAccounts);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            kotlin.jvm.functions.Function1 listBody = (kotlin.jvm.functions.Function1) content;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listBody, composer, 0, 254);
            composer.endNode();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The restart lambda then carries the caller's original changed value, so this composable
        // can be run again on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchDispatch(changed, 3));
        }
    }

    /**
     * Draws a drawer section title in upper case, padded 26 left and right, 16 above and 6 below.
     * Its text style is built from 12.5, weight 600, the secondary text color and 0.06 em letter
     * spacing. For example, "Accounts" is shown as "ACCOUNTS".
     */
    public static final void DrawerSectionHeader(String title, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1605470941);
        // The title slot becomes 4 when composer.changed(title) returns true and 2 when it returns
        // false, unless the caller already set bits 1-2 of changed. The body is skipped only when
        // those two bits come out as 2 and composer.getSkipping() is true.
        if ((((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT makes the case mapping independent of the device language. Under a
            // Turkish default locale, "inbox".toUpperCase() would produce a dotted capital I,
            // while the root locale always yields "INBOX".
            String upperTitle = title.toUpperCase(Locale.ROOT);
            composer.startReplaceGroup(-454916957);
            // As in every other composable here, the theme colors are read inside a replace group
            // with this same key.
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle style = AppTheme.textStyle(12.5F, 600, colors.textSecondary, androidx.compose.ui.unit.TextUnitKt.getEm(0.06), null, composer, 16);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            float horizontalPadding = 26;
            M.x_2.Text(upperTitle, androidx.compose.foundation.layout.b_2.padding(modifier, horizontalPadding, 16,
                    horizontalPadding, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, 65532,
                    composer, 0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchWithLabel captures the title and the original changed bits, so a restart
            // redraws with the same title.
            scope.updateScope(new DispatchWithLabel(title, changed, 1));
        }
    }

    /**
     * Draws one drawer row: an icon, a label filling the spare width and, when positive, a count.
     * defaults marks omitted optional arguments: bit 4 for count, 8 for selected, 0x10 for
     * isChild, 0x20 for depth and 0x40 for tint. These fall back to 0, false, false, 0 and null.
     * changed packs one 3-bit slot per argument, from label in bits 1-3 through onClick in bits
     * 22-24.
     */
    public static final void FolderItem(String label, String icon, int count, boolean selected, boolean isChild,
            int depth, androidx.compose.ui.graphics.Color tint, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-948551415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        int countDefault = defaults & 4;
        if (countDefault != 0) {
            // A defaulted argument sets both bits of its slot, here 0x180. That includes the 2 bit
            // the skip test checks, so an omitted count never forces the body to run by itself.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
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
        int depthDefault = defaults & 0x20;
        if (depthDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(depth) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        androidx.compose.ui.graphics.Color tintColor;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            // tintColor takes the caller's value in both branches. The null default is applied
            // only inside the body, after the skip decision, so a skipped call leaves the last
            // drawn row untouched.
            tintColor = tint;
        } else {
            tintColor = tint;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(tint) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the 2 bit of each of the eight slots: label, icon, count,
        // selected, isChild, depth, tint and onClick. A match needs bit 0 clear and all eight 2
        // bits set, meaning every argument reported unchanged or was defaulted.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted here rather than at the parameters because the skip test
            // above must first see the raw defaults mask.
            if (countDefault != 0) {
                count = 0;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (childDefault != 0) {
                isChild = false;
            }
            if (depthDefault != 0) {
                depth = 0;
            }
            if (tintDefault != 0) {
                tintColor = null;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // Text color precedence: selected rows use colors.accent even when a tint is given;
            // unselected rows use the tint when one is passed and colors.text otherwise. For
            // example, a red-tinted unselected row shows red text, and the same row selected shows
            // accent text.
            long textColor = selected ? colors.accent : tintColor != null ? j0.s_2.unbox(tintColor) : colors.text;
            // Row height is 46, or 42 for a child. Start padding is 16 for a top row and 26 for a
            // child, plus 14 per depth level, so a child at depth 2 starts at 26 + 2 * 14 = 54.
            // Selected rows get the accentContainer background; other rows get j0.s_2.getTransparent().
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponentsKt.clickableModifier(
                    androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 10,
                    0.0F, 2), 1.0F), isChild ? 42 : 46), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(23)),
                    selected ? colors.accentSoft : j0.s_2.getTransparent(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, true, onClick),
                    (float) (isChild ? 26 : 16) + depth * 14, 0.0F, 16, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Icon, label and count are laid out 14 apart and centered vertically within the 46 or
            // 42 tall row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(14), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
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
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Child rows get a 20 icon and top-level rows 21. dirty >> 3 & 0xe moves the icon slot
            // from bits 4-6 down to bits 1-3, so Icon receives the change state of its first
            // argument, the icon name.
            float iconSize = isChild ? 20.0F : 21.0F;
            ComposeComponents.Icon(icon, null, iconSize, selected ? colors.accent : colors.textSecondary, false, false,
                    composer, dirty >> 3 & 0xe, 50);
            // Child labels use weight 400 and top-level labels 500, at 15, in the resolved text
            // color.
            androidx.compose.ui.text.TextStyle style = AppTheme.textStyle(15.0F, isChild ? 400 : 500, textColor, 0L, null, composer, 24);
            // The label takes weight 1 with fill, so it absorbs the spare width and pushes the
            // count to the row end. dirty & 0xe forwards the label's own change slot.
            M.x_2.Text(label, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    style, 55292, composer, dirty & 0xe, 3120);
            composer.startReplaceGroup(-1740152825);
            // The count is shown only when above zero; 0 (the default) and any negative value show
            // nothing. The surrounding replace group keeps the slot table aligned whether or not
            // the text is emitted.
            if (count > 0) {
                M.x_2.Text(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTheme.textStyle(13.0F, 600, colors.textSecondary, 0L, null, composer, 24),
                        65534, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values, including a null tint after
            // defaulting, together with the original changed and defaults masks, so a restart
            // applies the same defaults again.
            scope.updateScope(new SettingsRowContent(label, icon, count, selected, isChild, depth, tintColor, onClick, changed,
                    defaults));
        }
    }

    /**
     * Draws the Compose button: an accent-filled shape 56 high holding the "edit" icon and, when
     * expanded, the word "Compose". Its slots differ from parameter order: collapsed is in bits
     * 1-3, modifier in 4-6 and onClick in 7-9. The mask 0x93 keeps bit 0 and those three 2 bits;
     * the body may be skipped only when the result is 146, meaning all three set with bit 0 clear.
     */
    public static final void ComposeFab(int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean collapsed) {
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
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // One rounded shape with corner 18 is passed to b2.u_2.P and to the clip, so the fill
            // and the click area share that outline.
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(18);
            float spacing = 10;
            long shadowColor = j0.s_2.copy(0.35F, colors.accent);
            long accent = colors.accent;
            androidx.compose.ui.Modifier clickableModifier = ComposeComponentsKt.clickableModifier(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(
                    b2.u_2.P(modifier, spacing, shape, shadowColor, j0.s_2.copy(0.35F, accent), 4), shape), accent,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, true, onClick);
            // Collapsed, the button has no horizontal padding and a fixed width of 56, giving a 56
            // by 56 tile. Expanded, it gets 16 start and 20 end padding and wraps its content
            // width, centered. animateContentSize with a 200 ms FastOutSlowIn tween sits before
            // the padding and width steps, so the change between the two widths animates instead
            // of jumping.
            float fabSize = 56;
            androidx.compose.ui.Modifier fabModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.animation.AnimationModifierKt.animateContentSize(
                    androidx.compose.foundation.layout.c_2.height(clickableModifier, fabSize), androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), null),
                    collapsed ? (float) 0 : 16, 0.0F, collapsed ? (float) 0 : 20, 0.0F, 10)
                    .then(collapsed ? androidx.compose.foundation.layout.c_2.width(androidx.compose.ui.Modifier.Companion.Companion, fabSize)
                    : androidx.compose.foundation.layout.SizeKt.wrapContentWidth(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false));
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are 10 apart and centered horizontally, so in the collapsed 56-wide tile
            // the lone icon sits in the middle.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing, androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fabModifier);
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
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier);
            ComposeComponents.Icon("edit", null, 0.0F, colors.onAccent, false, false, composer, 6, 54);
            composer.startReplaceGroup(-1701798265);
            // MailboxScreen passes its scrolled state as collapsed, so the label disappears once
            // the list reports scrolled and returns when it no longer does.
            if (!collapsed) {
                M.x_2.Text("Compose", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(15.0F, 600, colors.onAccent, 0L, null, composer, 24),
                        65534, composer, 6, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableAction carries the original changed bits and arguments for a restart of
            // this button alone.
            scope.updateScope(new ComposableAction(changed, onClick, modifier, collapsed));
        }
    }

    /**
     * Draws one mailbox for an InboxRoute. It reads the view model, repository, settings and tab,
     * keeps a selection list and a per-route scroll state, and works out the focused message,
     * folder, title, subtitle, sync state and error. It also starts a sync job keyed on account
     * and folder. A derived ThreadListState supplies threads. The screen emits a full-size box
     * holding a column (header, pull-to-refresh list, and a bulk bar in selection mode) and,
     * outside selection mode, a bottom status line and the Compose button.
     */
    public static final void MailboxScreen(InboxRoute route, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-118348117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the route has a slot. The body runs unless that slot reads 2 (unchanged) and the
        // composer allows skipping; this is the inverse of the early skip the other composables
        // here use.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ConversationViewModel viewModel = (ConversationViewModel) composer.consume(SettingsComponents.controllerLocal);
            MailRepository repo = viewModel.repository;
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings settings = viewModel.repository.getSettings();
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Mirrors rememberCoroutineScope: on first composition a scope tied to this
            // composition is created and remembered, and later passes reuse it. Coroutines
            // launched from the refresh action are therefore tied to the screen's time in
            // composition.
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (remembered == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer)
                    : remembered)).getCoroutineScope();
            // The selected tab is stored per route in the view model's selectedIds map; a route
            // with no entry reads as "focused".
            String storedTab = (String) viewModel.selectedIds.get(route);
            String tab = storedTab == null ? "focused" : storedTab;
            composer.startReplaceGroup(-1701108704);
            Object selectionValue = composer.rememberedValue();
            // The selection list has no keys, so it stays the same instance across route changes
            // at this position. It is cleared by the bulk actions, not by navigation.
            if (selectionValue == empty) {
                selectionValue = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(selectionValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList selection = (androidx.compose.runtime.snapshots.SnapshotStateList) selectionValue;
            composer.endReplaceGroup();
            // selectionMode is true exactly when at least one id is selected. The header, bulk
            // bar, status line and button below all switch on this one check.
            boolean noSelection = selection.isEmpty();
            boolean selectionMode = !noSelection;
            composer.startReplaceGroup(-1701105545);
            // routeDirty is 4 exactly when composer.changed(route) returned true. Every remembered value
            // keyed on the route tests this.
            int routeDirty = dirty & 0xe;
            int routeChanged = routeDirty == 4 ? 1 : 0;
            Object listStateValue = composer.rememberedValue();
            // When the route changes, the state stored for the new route is picked up rather than
            // keeping the old one. A new androidx.compose.foundation.lazy.LazyListState(0, 0) is stored on the first visit, so later visits
            // reuse that entry.
            if (routeChanged != 0 || listStateValue == empty) {
                // each route keeps its own scroll position
                HashMap listStates = viewModel.cache;
                Object savedState = listStates.get(route);
                if (savedState == null) {
                    androidx.compose.foundation.lazy.LazyListState newState = new androidx.compose.foundation.lazy.LazyListState(0, 0);
                    listStates.put(route, newState);
                    savedState = newState;
                }
                // The cast assumes every value stored in viewModel.cache under an InboxRoute key
                // is a LazyListState; any other type stored there throws here.
                listStateValue = (androidx.compose.foundation.lazy.LazyListState) savedState;
                composer.updateRememberedValue(listStateValue);
            }
            androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) listStateValue;
            composer.endReplaceGroup();
            // isList is true when the pane info from the local reports the List role. In that case
            // the navigation slot is left empty, the Compose button is not drawn, and the focused
            // message id is looked up from the back stack.
            boolean isList = ((PaneInfo) composer.consume(InboxScreenKt.roundedShape)).role == PaneRole.List;
            String focusedMessageId;
            if (isList) {
                // drop(1) ignores the bottom back-stack entry, and the list iterator walks from
                // the top down, stopping at the first MessageKey. For [Inbox, Message a, Settings,
                // Message b] the focused id is "b"; for [Inbox, Settings] it is null.
                List entries = kotlin.collections.CollectionsKt.drop(viewModel.backStack, 1);
                ListIterator entryIterator = entries.listIterator(entries.size());
                Object found;
                do {
                    if (!entryIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = entryIterator.previous();
                } while (!(((StackEntry) found).screen instanceof MessageKey));
                StackEntry entry = (StackEntry) found;
                MailKey entryScreen;
                if (entry != null) {
                    entryScreen = entry.screen;
                } else {
                    entryScreen = null;
                }
                MessageKey messageKey;
                if (entryScreen instanceof MessageKey) {
                    messageKey = (MessageKey) entryScreen;
                } else {
                    messageKey = null;
                }
                if (messageKey != null) {
                    focusedMessageId = messageKey.messageId;
                } else {
                    focusedMessageId = null;
                }
            } else {
                focusedMessageId = null;
            }
            composer.startReplaceGroup(-1701097238);
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                // Remembered once with no key. Its Boolean value feeds the header's scrolled flag,
                // the title fade target and the Compose button's collapsed state.
                scrolledValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ActionDispatcher(listState, 2));
                composer.updateRememberedValue(scrolledValue);
            }
            androidx.compose.runtime.State scrolledState = (androidx.compose.runtime.State) scrolledValue;
            composer.endReplaceGroup();
            String accountId = route.accountId;
            Account account = repo.findAccount(accountId);
            String folderPath = route.folder;
            MailFolder folder;
            // The folder is the first repository folder matching both the route's account id and
            // path. The scan ends with null when nothing matches, and a route with no folder path
            // never searches.
            if (folderPath != null) {
                ListIterator folderIterator = repo.folders.listIterator();
                while (true) {
                    Object candidate;
                    if (folderIterator.hasNext()) {
                        candidate = folderIterator.next();
                        MailFolder current = (MailFolder) candidate;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(current.accountId, accountId) || !current.path.equals(folderPath)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    folder = (MailFolder) candidate;
                    break;
                }
            } else {
                folder = null;
            }
            String boxName = route.box;
            String title;
            // Title precedence is a non-inbox folder's name, then the account name, then the
            // FOLDER_LABELS entry for the box, then "Inbox". A route with account a1 and its inbox
            // folder shows the account name, a route with box "vip" and no account shows "VIP",
            // and box "xyz" shows "Inbox".
            if (folder != null && folder.role != FolderRole.Inbox) {
                title = folder.name;
            } else if (account != null) {
                title = account.name;
            } else {
                title = (String) FOLDER_LABELS.get(boxName);
                if (title == null) {
                    title = "Inbox";
                }
            }
            // isSyncing becomes true as soon as any folder in the syncing map reports true. It
            // stays false for an empty map or when all entries are false.
            java.util.Collection syncing = repo.getSyncingFolders().values();
            boolean isSyncing = false;
            if (syncing == null || !syncing.isEmpty()) {
                Iterator syncIterator = syncing.iterator();
                while (syncIterator.hasNext()) {
                    if ((Boolean) syncIterator.next()) {
                        isSyncing = true;
                        break;
                    }
                }
            }
            androidx.compose.runtime.snapshots.SnapshotStateList accounts = repo.accounts;
            // The search covers only the route's account when it resolved, otherwise every account
            // in list order. The loop returns the first (account, error) pair whose syncError is
            // non-null, or null when none has one.
            Iterator errorIterator = (account != null ? kotlin.collections.CollectionsKt.listOf(account) : accounts).iterator();
            kotlin.Pair syncError;
            do {
                if (!errorIterator.hasNext()) {
                    syncError = null;
                    break;
                }
                Account candidate = (Account) errorIterator.next();
                String error = candidate.syncError;
                if (error != null) {
                    syncError = new kotlin.Pair(candidate, error);
                } else {
                    syncError = null;
                }
            } while (syncError == null);
            String subtitle;
            // The subtitle is the account's email. Without an account or an email, it is an
            // account count for the "all" box, such as "1 account" or "3 accounts" ("0 accounts"
            // for an empty list), and null for every other box.
            if (account == null || (subtitle = account.email) == null) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(boxName, "all")) {
                    subtitle = accounts.size() + " account" + (accounts.size() == 1 ? "" : "s");
                } else {
                    subtitle = null;
                }
            }
            composer.startReplaceGroup(-1701069674);
            // The sync job lambda is rebuilt when the route, repository instance or view model
            // changes. LaunchedEffect restarts only when its keys, accountId or folderPath,
            // change, so a new lambda for the same keys does not relaunch the job.
            boolean syncInputsChanged = routeDirty == 4 | composer.changedInstance(repo) | composer.changed(viewModel);
            Object syncEffectValue = composer.rememberedValue();
            if (syncInputsChanged || syncEffectValue == empty) {
                syncEffectValue = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (s, c) -> DuplicateCheckJobKt.duplicateCheckJob(route, repo, viewModel, c);
                composer.updateRememberedValue(syncEffectValue);
            }
            kotlin.jvm.functions.Function2 folderSyncEffect = (kotlin.jvm.functions.Function2) syncEffectValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(accountId, folderPath, folderSyncEffect, composer, 0);
            boolean threaded;
            // Threading needs three things: the focusedInbox setting on, an inbox route (no folder
            // path, or a resolved folder whose role is Inbox), and either the "all" box or an
            // account. A folder path that resolves to no folder gives a null role and so no
            // threading. Route box "flagged" without an account is also not threaded.
            if (settings.focusedInbox && (folderPath == null || (folder != null ? folder.role : null) == FolderRole.Inbox)
                    && (kotlin.jvm.internal.Intrinsics.areEqual(boxName, "all") || accountId != null)) {
                threaded = true;
            } else {
                threaded = false;
            }
            FolderRole folderRole = folder != null ? folder.role : null;
            composer.startReplaceGroup(-1701049273);
            boolean routeChangedFlag = routeDirty == 4;
            // The derived thread list is rebuilt when the route, tab, threaded flag, folder role
            // or settings change. Both branches leave tabKey equal to tab, and ThreadListBuilder
            // receives that tab together with the resolved folder.
            boolean tabChanged = routeChangedFlag | composer.changed(tab) | composer.changed(threaded);
            boolean threadInputsChanged = composer.changed(folderRole) | tabChanged | composer.changed(settings);
            Object threadValue = composer.rememberedValue();
            String tabKey;
            if (!threadInputsChanged && threadValue != empty) {
                tabKey = tab;
            } else {
                tabKey = tab;
                threadValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ThreadListBuilder(viewModel, route, threaded, settings, folder, repo, tabKey));
                composer.updateRememberedValue(threadValue);
            }
            androidx.compose.runtime.State threadState = (androidx.compose.runtime.State) threadValue;
            composer.endReplaceGroup();
            // The four fields come from one ThreadListState. Reading the derived state here
            // subscribes this scope, so any change in the computed list recomposes the screen.
            List threads = ((ThreadListState) threadState.getValue()).threads;
            int totalCount = ((ThreadListState) threadState.getValue()).totalCount;
            HashMap threadDrafts = ((ThreadListState) threadState.getValue()).threadDrafts;
            List otherThreads = ((ThreadListState) threadState.getValue()).otherThreads;
            composer.startReplaceGroup(-1700976611);
            boolean threadsChanged = composer.changed(viewModel) | composer.changedInstance(threads);
            Object updaterValue = composer.rememberedValue();
            if (threadsChanged || updaterValue == empty) {
                // SideEffect runs the updater after each successful composition. The updater is
                // rebuilt when the view model or the threads list instance changes, so it always
                // sees the threads just composed.
                updaterValue = new SenderListUpdater(viewModel, threads, 0);
                composer.updateRememberedValue(updaterValue);
            }
            kotlin.jvm.functions.Function0 updateSenders = (kotlin.jvm.functions.Function0) updaterValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.SideEffect(updateSenders, composer, 0);
            FolderRole currentRole = folder != null ? folder.role : null;
            FolderRole draftsRole = FolderRole.Drafts;
            androidx.compose.runtime.snapshots.SnapshotStateList drafts = repo.drafts;
            List folderDrafts;
            // Inline drafts appear only in a Drafts-role folder, and only those of this account
            // still in Draft state. Every other folder gets kotlin.collections.EmptyList.INSTANCE.
            if (currentRole == draftsRole) {
                ArrayList matchingDrafts = new ArrayList<>();
                folderDrafts = matchingDrafts;
                ListIterator draftIterator = drafts.listIterator();
                while (draftIterator.hasNext()) {
                    Object next = draftIterator.next();
                    OutgoingMessage draft = (OutgoingMessage) next;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(draft.accountId, accountId)) {
                        if (draft.state == DraftState.Draft) {
                            matchingDrafts.add(next);
                        }
                    }
                }
            } else {
                folderDrafts = kotlin.collections.EmptyList.INSTANCE;
            }
            // pendingCount counts drafts of every account whose state is not Draft; with states
            // [Draft, Draft, any other] it is 1. If the count ever passed Int.MAX_VALUE it would
            // turn negative, and the Kotlin overflow helper throws rather than returning that
            // value.
            int pendingCount;
            if (drafts == null || !drafts.isEmpty()) {
                ListIterator draftIterator = drafts.listIterator();
                pendingCount = 0;
                while (draftIterator.hasNext()) {
                    if (((OutgoingMessage) draftIterator.next()).state != DraftState.Draft && ++pendingCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                pendingCount = 0;
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The outer box fills the screen and stacks its children from the top start. The
            // column is added first, and the status gradient and button come after it, so they
            // draw above the list.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, boxLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            Q.d_2.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.set(composer, setModifier, columnModifier);
            // In selection mode the header shows the count, for example "3 selected", with
            // ContentLambda over the selection and MailPaneContent over the threads and selection
            // as its two slots.
            if (!noSelection) {
                composer.startReplaceGroup(-1449173974);
                SettingsComponents.ScreenHeader(selection.size() + " selected", false, false, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1699951803, true, new ContentLambda(selection, 1), composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1116563630, true, new MailPaneContent(threads, 3, selection), composer, 0), composer, 221184,
                        14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1448930097);
                // The title alpha animates to 1 while scrolled and to 0 otherwise, over 150 ms.
                // The header gets a provider lambda that is rebuilt only when the State instance
                // changes, so it can read the current alpha without the screen passing a new float
                // each frame.
                androidx.compose.runtime.State titleAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) scrolledState.getValue()).booleanValue() ? 1.0F : 0.0F,
                        androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "t", null, composer, 3120, 20);
                boolean scrolled = (Boolean) scrolledState.getValue();
                composer.startReplaceGroup(-462376360);
                // In the list pane the navigation slot is the shared empty lambda; elsewhere it is
                // a ScreenContent lambda built from the view model.
                androidx.compose.runtime.internal.ComposableLambda navigationIcon = isList ? MailboxComposables.EMPTY_NAVIGATION
                        : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1682600541, true, new ScreenContent(2, viewModel), composer, 0);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-462377663);
                boolean alphaChanged = composer.changed(titleAlpha);
                Object alphaValue = composer.rememberedValue();
                if (alphaChanged || alphaValue == empty) {
                    alphaValue = new ValueSupplier(titleAlpha, 1);
                    composer.updateRememberedValue(alphaValue);
                }
                kotlin.jvm.functions.Function0 titleAlphaProvider = (kotlin.jvm.functions.Function0) alphaValue;
                composer.endReplaceGroup();
                SettingsComponents.ScreenHeader(title, false, scrolled, titleAlphaProvider, navigationIcon,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-965339337, true, new FilterAppBarContent(viewModel, isList), composer, 0), composer, 196608, 2);
                composer.endReplaceGroup();
            }
            // The refresh indicator shows only while syncing with at least one thread on screen,
            // so an empty mailbox that is syncing shows no indicator in the pull-to-refresh box.
            boolean refreshing = isSyncing && !threads.isEmpty();
            composer.startReplaceGroup(-462357807);
            // The refresh action is rebuilt when the coroutine scope, route, repository instance
            // or view model changes, so a pull always runs against the route currently shown.
            boolean refreshChanged = composer.changedInstance(coroutineScope) | routeDirty == 4 | composer.changedInstance(repo)
                    | composer.changed(viewModel);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                MessageActions refreshAction = new MessageActions(coroutineScope, route, repo, viewModel, 2);
                composer.updateRememberedValue(refreshAction);
                refreshValue = refreshAction;
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) refreshValue;
            composer.endReplaceGroup();
            // The list area takes weight 1 in the column, sitting between the header and the bulk
            // bar. Its content lambda is remembered with tracking on and receives every derived
            // value, from the scroll state and title to the selection list.
            androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(787369345, true,
                    new PullToRefreshContent(listState, title, subtitle, colors, viewModel, route, account, syncError,
                    pendingCount, repo, threaded, tabKey, totalCount, folderDrafts, otherThreads, threadState,
                    threadDrafts, selectionMode, focusedMessageId, settings, threads, isSyncing, selection), composer, 0),
                    composer, 1572864, 56);
            composer.startReplaceGroup(-462120507);
            // The bulk bar is 60 high and full width, with a top hairline in the separator color
            // and the surface background. Its five buttons (Archive, Read, Flag, Move and Delete)
            // each use a BulkActionRunner on the shared selection with indexes 0 to 4, rebuilt
            // when the repository, view model or settings change.
            if (!noSelection) {
                androidx.compose.ui.Modifier barArea = androidx.compose.foundation.layout.c_2.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 60);
                androidx.compose.ui.Modifier borderedBar = SettingsComponents.drawHairlineTop(colors.separator, barArea);
                androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.a_2.background(borderedBar, colors.surface, rectangle);
                androidx.compose.ui.layout.MeasurePolicy barPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                int barHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier barNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, barPolicy);
                Q.d_2.set(composer, setLocals, barLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                    n.F0_2.o(barHash, composer, barHash, setHash);
                }
                Q.d_2.set(composer, setModifier, barNodeModifier);
                composer.startReplaceGroup(-1347677017);
                boolean archiveChanged = composer.changedInstance(repo) | composer.changed(viewModel) | composer.changed(settings);
                Object archiveValue = composer.rememberedValue();
                if (archiveChanged || archiveValue == empty) {
                    BulkActionRunner handler = new BulkActionRunner(selection, repo, viewModel, settings, 0);
                    composer.updateRememberedValue(handler);
                    archiveValue = handler;
                }
                kotlin.jvm.functions.Function0 onArchive = (kotlin.jvm.functions.Function0) archiveValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, "archive", "Archive", onArchive, composer, 438);
                composer.startReplaceGroup(-1347674972);
                boolean readChanged = composer.changedInstance(repo) | composer.changed(viewModel) | composer.changed(settings);
                Object readValue = composer.rememberedValue();
                if (readChanged || readValue == empty) {
                    BulkActionRunner handler = new BulkActionRunner(selection, repo, viewModel, settings, 1);
                    composer.updateRememberedValue(handler);
                    readValue = handler;
                }
                kotlin.jvm.functions.Function0 onRead = (kotlin.jvm.functions.Function0) readValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, "drafts", "Read", onRead, composer, 438);
                composer.startReplaceGroup(-1347673084);
                boolean flagChanged = composer.changedInstance(repo) | composer.changed(viewModel) | composer.changed(settings);
                Object flagValue = composer.rememberedValue();
                if (flagChanged || flagValue == empty) {
                    composer.updateRememberedValue(flagValue = new BulkActionRunner(selection, repo, viewModel, settings, 2));
                }
                kotlin.jvm.functions.Function0 onFlag = (kotlin.jvm.functions.Function0) flagValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, "flag", "Flag", onFlag, composer, 438);
                composer.startReplaceGroup(-1347670844);
                boolean moveChanged = composer.changedInstance(repo) | composer.changed(viewModel) | composer.changed(settings);
                Object moveValue = composer.rememberedValue();
                if (moveChanged || moveValue == empty) {
                    composer.updateRememberedValue(moveValue = new BulkActionRunner(selection, repo, viewModel, settings, 3));
                }
                kotlin.jvm.functions.Function0 onMove = (kotlin.jvm.functions.Function0) moveValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, "drive_file_move", "Move", onMove, composer, 438);
                composer.startReplaceGroup(-1347668826);
                boolean deleteChanged = composer.changedInstance(repo) | composer.changed(viewModel) | composer.changed(settings);
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    composer.updateRememberedValue(deleteValue = new BulkActionRunner(selection, repo, viewModel, settings, 4));
                }
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteValue;
                composer.endReplaceGroup();
                ComposeComponentsKt.ActionButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, "delete", "Delete", onDelete, composer, 438);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column; the group that follows adds the status line and the button as
            // direct children of the outer box.
            composer.endNode();
            composer.startReplaceGroup(-1286020252);
            // Outside selection mode, a 40-high strip is pinned to the bottom of the box. Its
            // vertical gradient has stops of transparent at 0 and the surface color at 0.4, so the
            // list fades into the status text.
            if (noSelection) {
                androidx.compose.ui.Modifier gradientArea = androidx.compose.foundation.layout.c_2.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getBottomStart()), 1.0F), 40);
                kotlin.Pair[] colorStops = new kotlin.Pair[2];
                Float startStop = 0.0F;
                long transparent = j0.s_2.getTransparent();
                androidx.compose.ui.graphics.Color startColor = j0.s_2.box(transparent);
                colorStops[0] = new kotlin.Pair(startStop, startColor);
                Float endStop = 0.4F;
                long surface = colors.surface;
                androidx.compose.ui.graphics.Color endColor = j0.s_2.box(surface);
                colorStops[1] = new kotlin.Pair(endStop, endColor);
                // The two stops are split into parallel lists, one of colors and one of offsets,
                // in stop order. The end offset of infinity makes the gradient span the strip's
                // whole height.
                kotlin.Pair[] stops = Arrays.copyOf(colorStops, 2);
                long gradientStart = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F);
                long gradientEnd = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
                int colorCount = stops.length;
                ArrayList gradientColors = new ArrayList<>(colorCount);
                for (int index = 0; index < colorCount; index++) {
                    long color = j0.s_2.unbox(stops[index].getSecond());
                    gradientColors.add(j0.s_2.box(color));
                }
                int stopCount = stops.length;
                ArrayList gradientOffsets = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    gradientOffsets.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
                }
                androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.a_2.background(gradientArea,
                        gradientColors, gradientOffsets, gradientStart, gradientEnd);
                androidx.compose.ui.layout.MeasurePolicy statusPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
                int statusHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier statusModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, gradientModifier);
                kotlin.jvm.functions.Function0 statusFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), statusPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), statusLocals);
                kotlin.jvm.functions.Function2 setStatusHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    n.F0_2.o(statusHash, composer, statusHash, setStatusHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), statusModifier);
                // The newest sync time is the largest lastSync among the route's account, or among
                // all accounts when the route has none. The loop keeps the first value and
                // replaces it only with a strictly larger one.
                Iterator syncIterator = (account != null ? kotlin.collections.CollectionsKt.listOf(account) : accounts).iterator();
                Long latestSync;
                if (!syncIterator.hasNext()) {
                    latestSync = null;
                } else {
                    latestSync = ((Account) syncIterator.next()).lastSync;
                    while (syncIterator.hasNext()) {
                        Long candidate = ((Account) syncIterator.next()).lastSync;
                        if (((Comparable) latestSync).compareTo((Object) candidate) < 0) {
                            latestSync = candidate;
                        }
                    }
                }
                // With no accounts nothing is compared, and the time falls back to 0.
                long lastSync = latestSync != null ? latestSync.longValue() : 0L;
                composer.startReplaceGroup(-462092678);
                int unreadRouteChanged = routeDirty == 4 ? 1 : 0;
                Object unreadValue = composer.rememberedValue();
                // The unread count is a derived state rebuilt only when the route changes.
                if (unreadRouteChanged != 0 || unreadValue == empty) {
                    unreadValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new MailItemTask(viewModel, route, 2));
                    composer.updateRememberedValue(unreadValue);
                }
                androidx.compose.runtime.State unreadState = (androidx.compose.runtime.State) unreadValue;
                composer.endReplaceGroup();
                // With 4 unread messages, the line reads "Checking for mail... · 4 unread" while
                // syncing. Otherwise it is the text made from "Updated " and
                // DateFormatter.formatElapsed of the newest sync time, followed by " · 4 unread".
                String status = (isSyncing ? "Checking for mail..."
                        : A0.Y_2.s("Updated ", DateFormatter.formatElapsed(lastSync))) + " \u00b7 "
                        + ((Number) unreadState.getValue()).intValue() + " unread";
                androidx.compose.ui.text.TextStyle statusStyle = AppTheme.textStyle(12.0F, 400, colors.textSecondary, 0L, null, composer, 24);
                float edgePadding = 20;
                M.x_2.Text(status, androidx.compose.foundation.layout.b_2.padding(modifier, edgePadding, 0.0F, 0.0F, 0.0F, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, 65532, composer, 48,
                        0);
                composer.endNode();
                // The button is drawn only outside the list pane, with at least one account and no
                // undo state pending. It is aligned bottom end with 16 end and 20 bottom padding,
                // and collapses while the list reports scrolled.
                if (!isList && !accounts.isEmpty() && viewModel.getUndoState() == null) {
                    boolean scrolled = (Boolean) scrolledState.getValue();
                    androidx.compose.ui.Modifier fabModifier = androidx.compose.foundation.layout.b_2.padding(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getBottomEnd()), 0.0F, 0.0F,
                            16, edgePadding, 3);
                    composer.startReplaceGroup(-1285991742);
                    // The compose action is keyed on the view model and route, so it is rebuilt
                    // for the mailbox being shown.
                    boolean composeChanged = composer.changed(viewModel) | routeDirty == 4;
                    Object composeValue = composer.rememberedValue();
                    if (composeChanged || composeValue == empty) {
                        composeValue = new MailItemTask(viewModel, route, 3);
                        composer.updateRememberedValue(composeValue);
                    }
                    kotlin.jvm.functions.Function0 onCompose = (kotlin.jvm.functions.Function0) composeValue;
                    composer.endReplaceGroup();
                    ComposeFab(0, composer, onCompose, fabModifier, scrolled);
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableInvoker carries the original changed bits and the route for a restart of
            // this screen alone.
            scope.updateScope(new ComposableInvoker(changed, 3, route));
        }
    }

    /**
     * Applies one bulk action to the current selection and then always clears it, even for "move",
     * which only records a pending MoveAction. "delete" deletes, while "flag" and "read" set
     * message flags through the repository. Any other string, for example "archive", takes the
     * non-delete path of deleteMessages. ids is a copy taken first, so clearing the selection does
     * not empty the list the actions received.
     */
    public static final void performBulkAction(androidx.compose.runtime.snapshots.SnapshotStateList selection, MailRepository repo, ConversationViewModel viewModel,
            MailSettings settings, String action) {
        List ids = selection.toList();
        switch (action) {
            case "delete":
                deleteMessages(settings, viewModel, repo, ids, true);
                break;
            case "flag":
                {
                    // flag all unless every selected message is already flagged
                    boolean flag = false;
                    // Messages the repository cannot find are skipped. With a flagged and b
                    // unflagged, the loop sets flag to true and both become flagged. With both
                    // flagged it stays false and both are unflagged; with no ids it is false.
                    if (ids == null || !ids.isEmpty()) {
                        Iterator iterator = ids.iterator();
                        while (iterator.hasNext()) {
                            MailMessage message = repo.findMessage((String) iterator.next());
                            if (message != null && !message.flagged) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    Flags.Flag flagged = Flags.Flag.FLAGGED;
                    // The same value is applied to every id, whether or not it was found above,
                    // with a MailCallbacks built from 7 and the view model as the completion.
                    repo.updateFlags(ids, flagged, flag, new MailCallbacks(7, viewModel));
                    break;
                }
            case "move":
                {
                    // Moving is two-step: this only stores the ids as a MoveAction in the pending
                    // state, and the move itself is carried out by whatever handles that state.
                    MoveAction moveAction = new MoveAction(ids);
                    viewModel.setPendingState(moveAction);
                    break;
                }
            case "read":
                {
                    // mark all as read unless none of the selected messages is unread
                    boolean seen = false;
                    // One unread message in the selection sets seen to true and marks them all
                    // read. When none is unread, seen stays false and all are marked unread; no
                    // ids also leaves it false.
                    if (ids == null || !ids.isEmpty()) {
                        Iterator iterator = ids.iterator();
                        while (iterator.hasNext()) {
                            MailMessage message = repo.findMessage((String) iterator.next());
                            if (message != null && message.unread) {
                                seen = true;
                                break;
                            }
                        }
                    }
                    Flags.Flag seenFlag = Flags.Flag.SEEN;
                    repo.updateFlags(ids, seenFlag, seen, new MailCallbacks(6, viewModel));
                    break;
                }
            default:
                deleteMessages(settings, viewModel, repo, ids, false);
                break;
        }
        selection.clear();
    }

    /**
     * Builds the delete or archive task and either runs it now or puts a ConfirmAction into the
     * pending state. Confirmation is asked only when delete is true and the confirmDelete setting
     * is on; the non-delete path always runs at once. The dialog title is made from "Delete ",
     * then "3 messages" for three ids or "message" for one or none, then "?". Its confirm button
     * runs the same task.
     */
    public static final void deleteMessages(MailSettings settings, ConversationViewModel viewModel,
            MailRepository repo, List ids, boolean delete) {
        MailActionTask task = new MailActionTask(viewModel, repo, ids, delete);
        if (delete && settings.confirmDelete) {
            ConfirmAction confirm = new ConfirmAction(A0.Y_2.h("Delete ",
                    ids.size() > 1 ? ids.size() + " messages" : "message", "?"),
                    "They'll be moved to Trash.", "Delete", new ActionDispatcher(task, 3));
            viewModel.setPendingState(confirm);
        } else {
            task.invoke();
        }
    }

    /**
     * Draws one message row inside a box that can slide sideways: a swipe background layer, then a
     * row holding unread and VIP markers, a checkmark or avatar, and a content column. The column
     * shows the sender, status icons, date, subject, preview and chips. The row owns a swipe
     * offset and a measured width, picks the swipe action from settings, and wires gestures, taps,
     * long presses and accessibility text to the callbacks.
     */
    public static final void MessageRow(MailMessage message, androidx.compose.ui.graphics.Color accountColor, int threadCount, boolean isVip,
            boolean showRecipients, boolean selectionMode, boolean selected, boolean focused, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function2 onSwipe, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1283139586);
        int dirty;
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
            dirty |= composer.changed(showRecipients) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(selectionMode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(focused) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 67108864 : 33554432;
        }
        // onOpen fills the top slot of the first word, bits 28-30, so the second word changed1
        // starts again at bits 1-3 for onSwipe and 4-6 for modifier.
        int dirty2 = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onOpen) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSwipe) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(modifier) ? 32 : 16;
        }
        // Same slot layout as FolderItem, spread over two words. changed holds ten slots, message
        // through onOpen; changed1 holds onSwipe and modifier. The body is skipped only when every
        // slot in both words has its 2 bit set.
        if ((dirty2 & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationViewModel viewModel = (ConversationViewModel) composer.consume(SettingsComponents.getController());
            MailRepository repo = viewModel.getRepository();
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            MailSettings settings = viewModel.getSettings();
            // repo.density is a state read here, so a change of density setting recomposes every
            // row. Its enum ordinal drives the padding, preview lines and avatar size below.
            AccountInfo density = (AccountInfo) repo.density.getValue();
            // The pixel density converts the 60 dp label threshold below into pixels, because the
            // swipe offset is kept in pixels.
            float pixelDensity = ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (remembered == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer)
                    : remembered)).getCoroutineScope();
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(937611433);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The offset starts at 0 with a visibility threshold of 0.01. It has no key, so it
                // belongs to the row position rather than to a message.
                offsetValue = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(offsetValue);
            }
            androidx.compose.animation.core.Animatable swipeOffset = (androidx.compose.animation.core.Animatable) offsetValue;
            composer.endReplaceGroup();
            // Row padding by density ordinal: 0 gives 8, 1 gives 12 and 2 gives 16. Any other
            // ordinal throws kotlin.NoWhenBranchMatchedException.
            int ordinal = density.ordinal();
            int verticalPaddingDp;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    verticalPaddingDp = 16;
                } else {
                    verticalPaddingDp = 12;
                }
            } else {
                verticalPaddingDp = 8;
            }
            float verticalPadding = verticalPaddingDp;
            int densityOrdinal = density.ordinal();
            // Preview lines follow the density ordinal: 0 gives 1 line, 2 gives 3, and 1 uses
            // settings.previewLines, so a setting of 2 shows two lines only at the middle density.
            int previewLines = densityOrdinal != 0 ? densityOrdinal != 2 ? settings.previewLines : 3 : 1;
            AccountInfo compact = AccountInfo.Compact;
            // The compact density shrinks the avatar, and the checkmark that replaces it, from 40
            // to 32.
            float avatarSize = density == compact ? 32 : 40;
            composer.startReplaceGroup(937621990);
            // The sender text is rebuilt when the message id, the showRecipients slot or the
            // recipient list changes. With showRecipients and recipients x and y, it reads "To: "
            // followed by their display names joined by ", " with no limit; otherwise it is the
            // from text.
            boolean senderChanged = composer.changed(message.id) | (dirty2 & 0xe000) == 16384
                    | composer.changed(message.to);
            Object senderValue = composer.rememberedValue();
            if (senderChanged || senderValue == empty) {
                if (showRecipients) {
                    kotlin.jvm.functions.Function1<String, String> formatter = app.mail.ui2.MessageActions::displayName;
                    senderValue = "To: ".concat(kotlin.collections.CollectionsKt.joinToString(message.to, ", ", "", "", -1, "...", formatter));
                } else {
                    senderValue = message.getFrom();
                }
                composer.updateRememberedValue(senderValue);
            }
            String sender = (String) senderValue;
            Object widthValue = n.F0_2.h(composer, 937627375);
            if (widthValue == empty) {
                // Width starts at 1, so the long-swipe threshold of 0.55 times the width stays
                // defined before the size callback has stored a measured width.
                widthValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(widthValue);
            }
            androidx.compose.runtime.MutableIntState widthState = (androidx.compose.runtime.MutableIntState) widthValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            composer.startReplaceGroup(937632868);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = new app.mail.DispatchingFunction(widthState, 4);
                composer.updateRememberedValue(sizeValue);
            }
            kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) sizeValue;
            composer.endReplaceGroup();
            // The size callback is remembered once and reports the box size on each change. The
            // box fills the size given by the caller's modifier.
            androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillWidth, onSizeChanged);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, measuredModifier);
            kotlin.jvm.functions.Function0 boxFactory = n.F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            kotlin.jvm.functions.Function2 setBoxHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setBoxHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            float width = widthState.getIntValue();
            float offsetX = ((Number) swipeOffset.getValue()).floatValue();
            // a long swipe to the left uses its own action when one is set
            SwipeAction swipeAction;
            // For a 400-wide row the long threshold is -220. At -250 the long-left action is used
            // unless it is None, at -100 the plain left action is used, and any positive offset
            // such as 50 switches to the right action. At 0 the left action is chosen but nothing
            // is drawn.
            if (!(offsetX < -0.55F * width) || (swipeAction = settings.swipeLeftLong) == SwipeAction.None) {
                swipeAction = settings.swipeLeft;
            }
            if (offsetX > 0.0F) {
                swipeAction = settings.swipeRight;
            }
            composer.startReplaceGroup(-1900203360);
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The colored layer behind the row exists only while the row is offset. It matches the
            // box size and uses the action's color with 26 horizontal padding. The icon sits at
            // the start for a right swipe and at the end for a left swipe, on the side the row
            // uncovers.
            if (offsetX != 0.0F) {
                androidx.compose.ui.Modifier matchParent = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
                androidx.compose.ui.Modifier swipeBackground = androidx.compose.foundation.layout.b_2.padding(
                        androidx.compose.foundation.a_2.background(swipeAction.color, matchParent), 26, 0.0F, 2);
                androidx.compose.foundation.layout.Arrangement.Horizontal swipeArrangement;
                if (offsetX > 0.0F) {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    swipeArrangement = A.k_2.spacedBy(8, start);
                } else {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    swipeArrangement = A.k_2.spacedBy(8, androidx.compose.ui.Alignment.Companion.getEnd());
                }
                androidx.compose.ui.layout.MeasurePolicy swipePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(swipeArrangement, centerVertically, composer, 48);
                int swipeHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap swipeLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier swipeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, swipeBackground);
                kotlin.jvm.functions.Function0 swipeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(swipeFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setSwipeHash = n.F0_2.k(composer, swipePolicy, composer, swipeLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), swipeHash)) {
                    n.F0_2.o(swipeHash, composer, swipeHash, setSwipeHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), swipeModifier);
                String swipeIcon = swipeAction.icon;
                long white = j0.s_2.getWhite();
                ComposeComponents.Icon(swipeIcon, null, 0.0F, white, true, false, composer, 27648, 38);
                composer.startReplaceGroup(-963064427);
                // The label appears only past 60 dp of travel; at a density of 3 that is 180 px,
                // so a short swipe shows the icon alone.
                if (Math.abs(offsetX) > 60 * pixelDensity) {
                    M.x_2.Text(swipeAction.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTheme.textStyle(14.0F, 600, white, 0L, null, composer, 24),
                            65534, composer, 0, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion.Companion;
            composer.startReplaceGroup(-1900184979);
            boolean offsetChanged = composer.changed(offsetX);
            Object offsetProviderValue = composer.rememberedValue();
            if (offsetChanged || offsetProviderValue == empty) {
                // The offset lambda is rebuilt whenever offsetX changes. The offset modifier moves
                // the row content while the background layer stays in place.
                offsetProviderValue = new OffsetModifierFunction(offsetX);
                composer.updateRememberedValue(offsetProviderValue);
            }
            kotlin.jvm.functions.Function1 offsetProvider = (kotlin.jvm.functions.Function1) offsetProviderValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                    androidx.compose.foundation.layout.OffsetKt.offset(androidx.compose.ui.Modifier.Companion, offsetProvider), 1.0f);
            // The row always paints the surface color over the swipe layer, and adds
            // colors.accentSoft on top when it is selected or focused. A focused row also draws
            // the EdgeGradientDrawBehind edge.
            androidx.compose.ui.Modifier rowBackground = androidx.compose.foundation.a_2.background(colors.surface, offsetModifier)
                    .then(!selected && !focused ? baseModifier
                    : androidx.compose.foundation.a_2.background(colors.accentSoft, baseModifier));
            composer.startReplaceGroup(-1900177807);
            androidx.compose.ui.Modifier focusModifier;
            if (focused) {
                composer.startReplaceGroup(-1900176798);
                boolean colorsChanged = composer.changed(colors);
                Object drawValue = composer.rememberedValue();
                if (colorsChanged || drawValue == empty) {
                    drawValue = new EdgeGradientDrawBehind(colors, 4);
                    composer.updateRememberedValue(drawValue);
                }
                kotlin.jvm.functions.Function1 drawFocusEdge = (kotlin.jvm.functions.Function1) drawValue;
                composer.endReplaceGroup();
                focusModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(baseModifier, drawFocusEdge);
            } else {
                focusModifier = baseModifier;
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier decorated = rowBackground.then(focusModifier);
            // These keys restart the pointer-input coroutine when selection mode, any of the three
            // swipe settings, the message or the width changes, so a running gesture never acts
            // with stale rules.
            Object[] gestureKeys = {selectionMode, settings.swipeLeft, settings.swipeRight, settings.swipeLeftLong,
                    message, width};
            composer.startReplaceGroup(-1900165529);
            int selectionModeDirty = dirty2 & 0x70000;
            // (dirty2 & 0x70000) == 131072 means the caller reported selectionMode as changed. The
            // handler is also rebuilt for a new offset holder, scope, density, settings, onSwipe,
            // message or width.
            boolean gestureChanged = selectionModeDirty == 131072 | composer.changedInstance(swipeOffset)
                    | composer.changedInstance(coroutineScope) | composer.changed(pixelDensity) | composer.changed(settings);
            int swipeDirty = dirty1 & 0xe;
            int messageDirty = dirty2 & 0xe;
            boolean gestureInputsChanged = gestureChanged | swipeDirty == 4 | messageDirty == 4 | composer.changed(width);
            Object gestureValue = composer.rememberedValue();
            if (gestureInputsChanged || gestureValue == empty) {
                kotlin.jvm.functions.Function2<androidx.compose.ui.input.pointer.PointerInputScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> handler = (p, c) -> ActionFlowJobKt.actionFlowJob(p, selectionMode, swipeOffset, coroutineScope,
                        pixelDensity, settings, onSwipe, message, width, c);
                composer.updateRememberedValue(handler);
                gestureValue = handler;
            }
            kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) gestureValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(decorated, gestureKeys, gestureHandler);
            composer.startReplaceGroup(-1900107653);
            boolean hapticsChanged = composer.changedInstance(haptics);
            int onSelectDirty = dirty2 & 0xe000000;
            // The long-press handler depends on the haptics instance, onSelect and the message.
            // The equality tests against 67108864 and 4 read the change bits of onSelect and
            // message.
            boolean longClickChanged = hapticsChanged | onSelectDirty == 67108864 | messageDirty == 4;
            Object longClickValue = composer.rememberedValue();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new SelectCallback(haptics, onSelect, message, 5);
                composer.updateRememberedValue(longClickValue);
            }
            kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) longClickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1900111939);
            int onOpenDirty = dirty2 & 0x70000000;
            // The tap handler is rebuilt when selection mode, onSelect, the message or onOpen
            // changes, because RuleActionCallback captures all four.
            int clickChanged = (selectionModeDirty == 131072 ? 1 : 0) | (onSelectDirty == 67108864 ? 1 : 0)
                    | (messageDirty == 4 ? 1 : 0) | (onOpenDirty == 536870912 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                RuleActionCallback clickHandler = new RuleActionCallback(selectionMode, onSelect, message, onOpen, 1);
                composer.updateRememberedValue(clickHandler);
                clickValue = clickHandler;
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.combinedClickable(gestureModifier, "Select", onLongClick, onClick);
            composer.startReplaceGroup(-1900097591);
            // ClearAndSetSemanticsElement drops the semantics of every child and keeps only what
            // the MessageRowSemantics block sets, so the row is read as one item. The block is
            // rebuilt when selection, selected, message, VIP, sender, thread count, preview lines,
            // callbacks or settings change.
            boolean semanticsChanged = selectionModeDirty == 131072 | (0x380000 & dirty2) == 1048576
                    | messageDirty == 4 | (dirty2 & 0x1c00) == 2048 | composer.changed(sender) | (dirty2 & 0x380) == 256
                    | composer.changed(previewLines) | onSelectDirty == 67108864 | onOpenDirty == 536870912
                    | composer.changed(settings) | swipeDirty == 4;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                MessageRowSemantics semantics = new MessageRowSemantics(selectionMode, settings, selected, message,
                        isVip, sender, threadCount, previewLines, onSelect, onOpen, onSwipe);
                composer.updateRememberedValue(semantics);
                semanticsValue = semantics;
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.endReplaceGroup();
            // The row is padded 8 at the start, 16 at the end and the density padding on top. The
            // bottom padding comes from the content column, which pads below its hairline by the
            // same amount.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(
                    clickableModifier.then(new ClearAndSetSemanticsElement(semanticsBlock)), 8, verticalPadding, 16,
                    0.0F, 8);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = A.k_2.spacedBy(12);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, top, composer, 6);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setRowHash = n.F0_2.k(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setRowHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowNodeModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // A 14-wide column, 6 below the row top, stacks the unread dot and the VIP star 6
            // apart, so the avatar keeps the same position whether or not the markers show.
            androidx.compose.ui.Modifier markerWidth = androidx.compose.foundation.layout.c_2.width(baseModifier, 14);
            float smallGap = 6;
            androidx.compose.ui.Modifier markerModifier = androidx.compose.foundation.layout.b_2.padding(markerWidth, 0.0F, smallGap, 0.0F, 0.0F,
                    13);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy markerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(smallGap), centerHorizontally, composer, 54);
            int markerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap markerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier markerNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, markerModifier);
            kotlin.jvm.functions.Function0 markerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(markerFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMarkerHash = n.F0_2.k(composer, markerPolicy, composer, markerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), markerHash)) {
                n.F0_2.o(markerHash, composer, markerHash, setMarkerHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), markerNodeModifier);
            composer.startReplaceGroup(-1785876276);
            boolean unread = message.unread;
            if (unread) {
                ComposeComponents.Dot(colors.getAccent(), 9, null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1785874645);
            if (isVip) {
                ComposeComponents.Icon("star", null, 13.0F, colors.warn, true, false, composer, 24966, 34);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // In selection mode the avatar spot shows a CheckMark of the same size. dirty2 >> 18 &
            // 0xe moves the selected slot from bits 19-21 to bits 1-3 for the call.
            if (selectionMode) {
                composer.startReplaceGroup(-962911097);
                androidx.compose.ui.Modifier indicatorSize = androidx.compose.foundation.layout.c_2.size(baseModifier, avatarSize);
                androidx.compose.ui.layout.MeasurePolicy indicatorPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int indicatorHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier indicatorModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, indicatorSize);
                kotlin.jvm.functions.Function0 indicatorFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(indicatorFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), indicatorPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), indicatorLocals);
                kotlin.jvm.functions.Function2 setIndicatorHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), indicatorHash)) {
                    n.F0_2.o(indicatorHash, composer, indicatorHash, setIndicatorHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), indicatorModifier);
                ComposeComponentsKt.CheckMark(selected, avatarSize, composer, dirty2 >> 18 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Avatars appear only when the showAvatars setting is on. When it is off, an empty
                // group with its own key keeps the slot table distinct from the avatar branch.
                if (settings.showAvatars) {
                    composer.startReplaceGroup(-962907015);
                    String avatarName;
                    if (showRecipients) {
                        // substringAfter returns the whole sender when "To: " is missing, so the
                        // avatar always has a name.
                        avatarName = kotlin.text.StringsKt.substringAfter(sender, "To: ", sender);
                    } else {
                        avatarName = message.getFrom();
                    }
                    ComposeComponents.MaterialIcon(avatarName, message.getSortKey(), avatarSize, null, null, composer, 0,
                            24);
                } else {
                    composer.startReplaceGroup(214727606);
                }
                composer.endReplaceGroup();
            }
            // The content column takes the row's remaining width, draws a bottom hairline in the
            // separator color, and pads its bottom by the density padding.
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.b_2.padding(SettingsComponents.drawHairlineBottom(
                    rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), colors.getSeparator(), false, 6), 0.0F, 0.0F, 0.0F, verticalPadding, 7);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
            int contentHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            kotlin.jvm.functions.Function0 contentFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setContentHash = n.F0_2.k(composer, contentPolicy, composer, contentLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                n.F0_2.o(contentHash, composer, contentHash, setContentHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), contentNodeModifier);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(smallGap), centerVertically, composer, 54);
            int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
            kotlin.jvm.functions.Function0 headerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setHeaderHash = n.F0_2.k(composer, headerPolicy, composer, headerLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                n.F0_2.o(headerHash, composer, headerHash, setHeaderHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), headerModifier);
            composer.startReplaceGroup(2131596761);
            // The account color dot is drawn only when the caller passes a color.
            if (accountColor != null) {
                ComposeComponents.Dot(j0.s_2.unbox(accountColor), 0.0F, null, composer, 0, 6);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier senderWeight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy senderPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int senderHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier senderModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, senderWeight);
            kotlin.jvm.functions.Function0 senderFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(senderFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setSenderHash = n.F0_2.k(composer, senderPolicy, composer, senderLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), senderHash)) {
                n.F0_2.o(senderHash, composer, senderHash, setSenderHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), senderModifier);
            androidx.compose.ui.text.TextStyle senderStyle = AppTheme.textStyle(15.5F, unread ? 600 : 500, 0L, 0L, null, composer, 28);
            // The sender takes weight 1 without fill, so it shares the header row with the thread
            // count beside it instead of claiming all spare width.
            M.x_2.Text(sender, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    senderStyle, 55292, composer, 0, 3120);
            composer.startReplaceGroup(-1007677495);
            // The thread count is shown only for threads of two or more messages.
            if (threadCount > 1) {
                M.x_2.Text(A0.Y_2.e(threadCount, "  "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTheme.textStyle(13.5F, 500, colors.getTextTertiary(), 0L, null, composer, 24), 65534, composer,
                        0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(2131610146);
            // The answered, attachment and flagged icons follow in that fixed order after the
            // sender group, each drawn only when its condition holds.
            if (message.answered) {
                ComposeComponents.Icon("reply", null, 15.0F, colors.getTextTertiary(), false, false, composer, 390, 50);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2131612623);
            if (message.attachments > 0) {
                ComposeComponents.Icon("attach_file", null, 15.0F, colors.getTextTertiary(), false, false, composer, 390, 50);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2131615504);
            if (message.flagged) {
                ComposeComponents.Icon("flag", null, 15.0F, colors.flag, true, false, composer, 24966, 34);
            }
            composer.endReplaceGroup();
            app.ui.DayInfo formatCache = DateFormatter.cachedDayInfo;
            // The date goes last in the header row, formatted short in the tertiary text color.
            M.x_2.Text(DateFormatter.formatShort(message.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, AppTheme.textStyle(13.0F, 400, colors.getTextTertiary(), 0L, null, composer, 24), 57342,
                    composer, 0, 3072);
            composer.endNode();
            String subject = message.getSubject();
            androidx.compose.ui.text.TextStyle subjectStyle = AppTheme.textStyle(14.5F, unread ? 500 : 400, 0L, 0L, null, composer, 28);
            M.x_2.Text(subject, androidx.compose.foundation.layout.b_2.padding(baseModifier, 0.0F, 1, 0.0F, 0.0F, 13), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subjectStyle,
                    55292, composer, 48, 3120);
            composer.startReplaceGroup(-1785826556);
            // An empty preview draws nothing; otherwise it shows up to previewLines lines in the
            // secondary text color.
            if (message.preview.length() > 0) {
                androidx.compose.ui.text.TextStyle previewStyle = AppTheme.textStyle(14.0F, 400, colors.getTextSecondary(), 0L, 1.35F, composer, 8);
                androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.b_2.padding(baseModifier, 0.0F, 2, 0.0F, 0.0F,
                        13);
                M.x_2.Text(message.preview, previewModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        previewLines, 0, null, previewStyle, 55292, composer, 48, 48);
            }
            composer.endReplaceGroup();
            Number snoozedUntil = message.snoozedUntil;
            // A snooze time in the past is treated as absent: with a time one hour ahead the
            // "Until" chip appears, and with one an hour ago it does not.
            if (snoozedUntil == null || snoozedUntil.longValue() <= System.currentTimeMillis()) {
                snoozedUntil = null;
            }
            Number followUpAt = message.followUp;
            int hasChips = followUpAt == null && snoozedUntil == null ? 0 : 1;
            composer.startReplaceGroup(-1785814915);
            // The chips row needs a follow-up time or a future snooze, and never appears at the
            // compact density.
            if (hasChips != 0 && density != compact) {
                androidx.compose.ui.Modifier chipsPadding = androidx.compose.foundation.layout.b_2.padding(baseModifier, 0.0F, smallGap, 0.0F,
                        0.0F, 13);
                androidx.compose.ui.layout.MeasurePolicy chipsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(smallGap), top, composer, 6);
                int chipsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier chipsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipsPadding);
                kotlin.jvm.functions.Function0 chipsFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipsFactory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setChipsHash = n.F0_2.k(composer, chipsPolicy, composer, chipsLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chipsHash)) {
                    n.F0_2.o(chipsHash, composer, chipsHash, setChipsHash);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), chipsModifier);
                composer.startReplaceGroup(2131643736);
                if (followUpAt != null) {
                    ComposeComponents.Chip("Follow up ".concat(DateFormatter.formatShort(followUpAt.longValue())),
                            "notifications_active", null, 0L, colors.flag, 0L, false, null, null, 0.0F, null,
                            composer, 48, 0, 2028);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(2131647163);
                if (snoozedUntil != null) {
                    ComposeComponents.Chip(A0.Y_2.s("Until ", DateFormatter.formatSchedule(snoozedUntil.longValue())),
                            "schedule", null, 0L, 0L, 0L, false, null, null, 0.0F, null, composer, 48, 0, 2044);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The three endNode calls close, in order, the content column, the row and the outer
            // box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // MessageRowRestart carries every argument plus both original change words for a
            // restart of this row alone.
            scope.updateScope(new screens.MessageRowRestart(message, accountColor, threadCount, isVip, showRecipients, selectionMode,
                    selected, focused, onSelect, onOpen, onSwipe, modifier, changed, changed1));
        }
    }

    /**
     * Returns a new list of the messages a route covers, in repository order. It first picks a
     * source set by route: a folder of one account, one account's inbox, snoozed messages, flagged
     * messages, or the inboxes of all included accounts. It then drops snoozed messages for every
     * box except "snoozed", and finally narrows by the box key: unread, attachments, vip, today or
     * followup.
     */
    public static final ArrayList filterMessages(ConversationViewModel viewModel, InboxRoute route) {
        long now = System.currentTimeMillis();
        app.ui.DayInfo formatCache = DateFormatter.cachedDayInfo;
        // todayStart is the start of the current day from DateFormatter, used by the "today" box.
        long todayStart = DateFormatter.dayInfo(now).dayStart;
        MailRepository repo = viewModel.repository;
        ArrayList enabledAccounts = new ArrayList<>();
        androidx.compose.runtime.snapshots.SnapshotStateList accounts = repo.accounts;
        ListIterator accountIterator = accounts.listIterator();
        while (accountIterator.hasNext()) {
            Object next = accountIterator.next();
            // Only accounts with includeInAll contribute to the flagged and all-inbox sets; the
            // folder, account and snoozed branches ignore this flag.
            if (((Account) next).includeInAll) {
                enabledAccounts.add(next);
            }
        }
        ArrayList enabledIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(enabledAccounts, 10));
        for (Account account : (ArrayList<Account>) enabledAccounts) {
            enabledIds.add(account.id);
        }
        Set enabledIdSet = kotlin.collections.CollectionsKt.toSet(enabledIds);
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
        // The path map starts with at least 16 buckets, growing above that with the account count.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap inboxPaths = new LinkedHashMap<>(capacity);
        ListIterator pathIterator = accounts.listIterator();
        while (pathIterator.hasNext()) {
            String id = ((Account) pathIterator.next()).id;
            // Each account id maps to the path of its inbox folder, so an inbox test is one map
            // lookup compared with the message's folder.
            inboxPaths.put(id, repo.inboxFolder(id));
        }
        String folderPath = route.folder;
        String boxName = route.box;
        String accountId = route.accountId;
        androidx.compose.runtime.snapshots.SnapshotStateList messages = repo.messages;
        ArrayList result;
        // select is a labelled block. Each branch that finishes with break select skips the
        // remaining branches but still reaches the snooze and box filters below.
        select: {
            // A folder route needs both a folder path and an account id; a folder path without an
            // account id falls through to the other branches.
            if (folderPath != null && accountId != null) {
                result = new ArrayList<>();
                ListIterator messageIterator = messages.listIterator();
                messageLoop: while (messageIterator.hasNext()) {
                    Object next = messageIterator.next();
                    MailMessage message = (MailMessage) next;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(message.accountId, accountId) && kotlin.jvm.internal.Intrinsics.areEqual(message.folder, folderPath)) {
                        // Only drafts still in Draft state are collected, from every account, and
                        // their draftMessageId values are compared with the message's Message-ID.
                        ArrayList pendingDrafts = new ArrayList<>();
                        ListIterator draftIterator = repo.drafts.listIterator();
                        while (draftIterator.hasNext()) {
                            Object draft = draftIterator.next();
                            if (((OutgoingMessage) draft).state == DraftState.Draft) {
                                pendingDrafts.add(draft);
                            }
                        }
                        ArrayList draftRecipients = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pendingDrafts, 10));
                        for (OutgoingMessage draft : (ArrayList<OutgoingMessage>) pendingDrafts) {
                            draftRecipients.add(draft.draftMessageId);
                        }
                        // skip the server copy (its Message-ID) of a draft still being edited on the phone
                        String from = message.messageId;
                        // Normalization trims, strips any leading or trailing angle brackets,
                        // trims again, turns an empty result into null, and lowercases with
                        // Locale.ROOT: " <ABC@Host> " becomes "abc@host".
                        String fromAddress;
                        if (from != null) {
                            String trimmed = kotlin.text.StringsKt.trim(from).toString();
                            if (trimmed != null) {
                                String inner = kotlin.text.StringsKt.trim(trimmed, '<', '>');
                                if (inner != null) {
                                    String address = kotlin.text.StringsKt.trim(inner).toString();
                                    if (address != null) {
                                        if (address.length() <= 0) {
                                            address = null;
                                        }
                                        if (address != null) {
                                            fromAddress = address.toLowerCase(Locale.ROOT);
                                        } else {
                                            fromAddress = null;
                                        }
                                    } else {
                                        fromAddress = null;
                                    }
                                } else {
                                    fromAddress = null;
                                }
                            } else {
                                fromAddress = null;
                            }
                        } else {
                            fromAddress = null;
                        }
                        // The message is kept unless a draft id normalizes to the same value; a
                        // match continues messageLoop and skips adding it. A null or empty
                        // Message-ID is always kept.
                        if (fromAddress != null && !draftRecipients.isEmpty()) {
                            for (String recipient : (ArrayList<String>) draftRecipients) {
                                String recipientAddress;
                                if (recipient != null) {
                                    String trimmed = kotlin.text.StringsKt.trim(recipient).toString();
                                    if (trimmed != null) {
                                        String inner = kotlin.text.StringsKt.trim(trimmed, '<', '>');
                                        if (inner != null) {
                                            String address = kotlin.text.StringsKt.trim(inner).toString();
                                            if (address != null) {
                                                if (address.length() <= 0) {
                                                    address = null;
                                                }
                                                if (address != null) {
                                                    recipientAddress = address.toLowerCase(Locale.ROOT);
                                                } else {
                                                    recipientAddress = null;
                                                }
                                            } else {
                                                recipientAddress = null;
                                            }
                                        } else {
                                            recipientAddress = null;
                                        }
                                    } else {
                                        recipientAddress = null;
                                    }
                                } else {
                                    recipientAddress = null;
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(recipientAddress, fromAddress)) {
                                    continue messageLoop;
                                }
                            }
                        }
                        result.add(next);
                    }
                }
            } else {
                // An account route without a folder path takes that account's messages whose
                // folder equals its inbox path. It takes precedence over the box key, so account
                // a1 with box "unread" starts from a1's inbox and is then narrowed to unread.
                if (accountId != null) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            break select;
                        }
                        Object next = messageIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(message.accountId, accountId)
                                && kotlin.jvm.internal.Intrinsics.areEqual(inboxPaths.get(message.accountId), message.folder)) {
                            result.add(next);
                        }
                    }
                }
                // The snoozed box covers all accounts, including those excluded from the combined
                // inbox.
                if (kotlin.jvm.internal.Intrinsics.areEqual(boxName, "snoozed")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            break select;
                        }
                        Object next = messageIterator.next();
                        if (MailRepository.isSnoozed((MailMessage) next)) {
                            result.add(next);
                        }
                    }
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(boxName, "flagged")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    // A flagged message counts only when its account is included. Its folder is
                    // matched on both account id and path, and a message in a folder the
                    // repository does not list is kept.
                    flaggedLoop: while (messageIterator.hasNext()) {
                        Object next = messageIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (message.flagged) {
                            String messageAccountId = message.accountId;
                            if (enabledIdSet.contains(messageAccountId)) {
                                // flagged messages in trash, junk or all-mail folders are left out
                                androidx.compose.runtime.snapshots.SnapshotStateList folders = repo.folders;
                                if (folders == null || !folders.isEmpty()) {
                                    ListIterator folderIterator = folders.listIterator();
                                    while (folderIterator.hasNext()) {
                                        MailFolder folder = (MailFolder) folderIterator.next();
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(folder.accountId, messageAccountId)
                                                && folder.path.equals(message.folder)
                                                && kotlin.collections.SetsKt.setOf(new FolderRole[]{FolderRole.Trash, FolderRole.Junk,
                                                FolderRole.All}).contains(folder.role)) {
                                            continue flaggedLoop;
                                        }
                                    }
                                }
                                result.add(next);
                            }
                        }
                    }
                } else {
                    // Any other box, including "all", null and unknown keys, starts from the
                    // inboxes of included accounts.
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (messageIterator.hasNext()) {
                        Object next = messageIterator.next();
                        MailMessage message = (MailMessage) next;
                        if (enabledIdSet.contains(message.accountId)
                                && kotlin.jvm.internal.Intrinsics.areEqual(inboxPaths.get(message.accountId), message.folder)) {
                            result.add(next);
                        }
                    }
                }
            }
        }
        // Snoozed messages leave every view except the snoozed box itself, so a snoozed message in
        // an account inbox is hidden there while isSnoozed reports it as snoozed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(boxName, "snoozed")) {
            ArrayList awake = new ArrayList<>();
            Iterator resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                Object next = resultIterator.next();
                if (!MailRepository.isSnoozed((MailMessage) next)) {
                    awake.add(next);
                }
            }
            result = awake;
        }
        if (boxName != null) {
            ArrayList filtered;
            // A null box skips these filters. "vip" returns at once with messages whose sender
            // email is in repo.vips, and "unread", "attachments", "today" and "followup" narrow
            // the list. Any other key, such as "all", "flagged" or "snoozed", returns the list as
            // it is.
            switch (boxName) {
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
                            if (repo.vips.contains(((MailMessage) next).email)) {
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
                            // A message dated exactly at the start of today counts as today.
                            if (((MailMessage) next).date >= todayStart) {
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
                            // Any follow-up time qualifies, past or future.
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

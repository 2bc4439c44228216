package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.mail.ui.ActionDispatcher;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailCallbacks;
import app.mail.ui.MessageKey;
import app.mail.ui.MoveAction;
import app.mail.ui.Screen;
import app.mail.ui.StackEntry;
import app.mail2.Account;
import app.mail2.DraftState;
import app.mail2.MailFolder;
import app.mail2.MailFolder2;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.mail2.Message3;
import app.mail2.OutgoingMessage;
import app.mail2.SelectCallback;
import app.mail2.SwipeAction;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.ListDensity;
import app.ui.AddressFormatter;
import app.ui.DateFormatter;
import app.ui.DisplayMode;
import app.ui.DrawerListContent;
import app.ui.EdgeGradientDrawBehind;
import app.ui.MailActionTask;
import app.ui.MailboxCallbacks;
import app.ui.MailboxScreenContent;
import app.ui.PaneInfo;
import app.ui.PaneMode;
import app.ui.ScreenContent;
import app.ui.SelectionActions;
import app.ui.SelectionNavigation;
import app.ui.settings.BrandComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.DrawerRestart;
import app.ui.settings.LabelRestart;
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
import java.util.concurrent.atomic.AtomicInteger;

import javax.mail.Flags;

/**
 * Screens and helpers for the mailbox: the navigation drawer, drawer rows, the compose button, the
 * mailbox list screen, a single message row, bulk actions on a selection and the message filter
 * behind each route.
 */
public abstract class MailScreensKt {

    /**
     * Display names for the unified boxes. They are keyed by the same box names that
     * InboxRoute.boxName carries and that filterMessages matches on, and the LinkedHashMap keeps
     * the order in which the pairs are listed.
     */
    public static final LinkedHashMap FOLDER_LABELS;
    public static final Object FOLDER_ICONS;

    static {
        // These keys must match the icon table below and the box names tested in filterMessages. A
        // key missing from either place leaves that box without a label, without an icon or
        // without a filter.
        J2.h_2[] labels = {new J2.h_2("all", "All Inboxes"), new J2.h_2("vip", "VIP"), new J2.h_2("flagged", "Flagged"),
                new J2.h_2("unread", "Unread"), new J2.h_2("today", "Today"), new J2.h_2("followup", "Follow Up"),
                new J2.h_2("snoozed", "Snoozed"), new J2.h_2("attachments", "Attachments")};
        LinkedHashMap map = new LinkedHashMap<>(K2.z_2.X(8));
        K2.z_2.b0(map, labels);
        FOLDER_LABELS = map;
        // Same keys as the label table, in the same order. A box added to one table needs an entry
        // in the other.
        J2.h_2[] icons = {new J2.h_2("all", "all_inbox"), new J2.h_2("vip", "star"), new J2.h_2("flagged", "flag"),
                new J2.h_2("unread", "mark_email_unread"), new J2.h_2("today", "today"),
                new J2.h_2("followup", "notifications_active"), new J2.h_2("snoozed", "schedule"),
                new J2.h_2("attachments", "attach_file")};
        FOLDER_ICONS = K2.z_2.Z(icons);
    }

    /**
     * Drawer column: a brand header row followed by the account and folder list. The set of
     * expanded accounts is held across recompositions.
     */
    public static final void MailboxDrawer(Q.q_2 composer, int changed) {
        composer.a0(-257946446);
        if (changed == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel viewModel = (ConversationViewModel) composer.k(SettingsComponents.LocalViewModel);
            MailRepository repo = viewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            // The expanded set is built only on the first pass. Accounts added later start
            // collapsed, and removing the first account does not expand another one.
            Object remembered = n.F0_2.g(761057903, composer, false);
            Q.V_2 empty = Q.m_2.a;
            if (remembered == empty) {
                a0.s_2 expanded = new a0.s_2();
                remembered = expanded;
                // the first account starts expanded
                Account firstAccount = (Account) K2.m_2.p0(repo.accounts);
                // With no accounts the set starts empty.
                if (firstAccount != null) {
                    expanded.add(firstAccount.id);
                }
                composer.i0(remembered);
            }
            a0.s_2 expandedAccounts = (a0.s_2) remembered;
            composer.q(false);
            // Only an InboxRoute at the top of the back stack marks a drawer entry as current. Any
            // other screen on top leaves currentRoute null.
            Screen topScreen = ((StackEntry) K2.m_2.n0(viewModel.backStack)).screen;
            InboxRoute currentRoute = topScreen instanceof InboxRoute ? (InboxRoute) topScreen : null;
            c0.l_2 modifier = c0.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int columnHash = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnModifier = c0.a_2.d(composer, fillMaxSize);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, columnModifier);
            // Header padding is 26 on both sides, 24 above and 12 below. The 12 is also the gap
            // between the brand mark and the title.
            float horizontalPadding = 26;
            float spacing = 12;
            c0.o_2 headerPadding = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, 24,
                    horizontalPadding, spacing);
            c0.f_2 centerVertically = c0.b_2.o;
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, headerPadding);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
            Q.d_2.V(composer, setLocals, rowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.V(composer, setModifier, rowModifier);
            long brandColor = colors.onSurface;
            j0.s_2 brandTint = new j0.s_2(brandColor);
            BrandComponents.BrandMark(30, brandColor, colors.secondary, 0L, brandTint, 0.28F, composer, 196614, 8);
            BrandComponents.BrandTitle(21, colors.onSurface, 0L, null, composer, 6, 12);
            composer.q(true);
            c0.o_2 listModifier = A.A_2.a(modifier);
            composer.Y(-784852278);
            // The list content is rebuilt when the view model, the current route, the repository
            // or the colours change. The expanded set is the same remembered object every time, so
            // toggling an account is not one of the keys.
            boolean inputsChanged = composer.f(viewModel) | composer.f(currentRoute) | composer.h(repo)
                    | composer.f(colors);
            Object content = composer.N();
            if (inputsChanged || content == empty) {
                DrawerListContent listContent = new DrawerListContent(repo, viewModel, currentRoute, colors,
                        expandedAccounts);
                composer.i0(listContent);
                content = listContent;
            }
            W2.c_2 listBody = (W2.c_2) content;
            composer.q(false);
            Z2.a_2.h(listModifier, null, null, false, null, null, null, false, listBody, composer, 0, 254);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawerRestart(changed, 3);
        }
    }

    /**
     * Upper-cased section title shown above a group of drawer rows.
     */
    public static final void DrawerSectionHeader(String title, Q.q_2 composer, int changed) {
        composer.a0(-1605470941);
        // The title slot becomes 4 when composer.f(title) returns true and 2 when it returns
        // false, unless the caller already set bits 1-2 of changed. The body is skipped only when
        // those two bits come out as 2 and composer.C() is true.
        if ((((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            String upperTitle = title.toUpperCase(Locale.ROOT);
            composer.Y(-454916957);
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            I0.J_2 style = AppTheme.textStyle(12.5F, 600, colors.textSecondary, x3.a_2.K(0.06), null, composer, 16);
            composer.q(false);
            c0.l_2 modifier = c0.l_2.a;
            float horizontalPadding = 26;
            M.x_2.b(upperTitle, androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, 16,
                    horizontalPadding, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelRestart(title, changed, 1);
        }
    }

    public static final void DrawerItem(String label, String icon, int count, boolean selected, boolean isChild,
            int depth, j0.s_2 tint, W2.a_2 onClick, Q.q_2 composer, int changed, int defaults) {
        composer.a0(-948551415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        // Each bit of defaults marks an argument the caller left out: 4 for count, 8 for selected,
        // 0x10 for isChild, 0x20 for depth and 0x40 for tint. A defaulted argument gets its slot
        // filled with a fixed pattern, such as 0x180 for count, instead of being tested, and it
        // takes its default value further down.
        int countDefault = defaults & 4;
        if (countDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(count) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        int childDefault = defaults & 0x10;
        if (childDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isChild) ? 16384 : 8192;
        }
        int depthDefault = defaults & 0x20;
        if (depthDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(depth) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        j0.s_2 tintColor;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tintColor = tint;
        } else {
            tintColor = tint;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(tint) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        // Slots are three bits wide starting at bit 1: label 0x6, icon 0x30, count 0x180, selected
        // 0xc00, isChild 0x6000, depth 0x30000, tint 0x180000 and onClick 0xc00000. Masking with
        // 0x492493 and comparing with 4793490 (0x492492) succeeds only when every slot has the bit
        // for value 2 set and bit 0 is clear.
        if ((dirty & 0x492493) == 4793490 && composer.C()) {
            composer.S();
        } else {
            // Defaults: count 0, not selected, not a child, depth 0 and no tint.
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
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            // Colour priority: the accent colour when selected, then the given tint, then
            // onSurface.
            long textColor = selected ? colors.accent : tintColor != null ? tintColor.a : colors.onSurface;
            // Row height is 46, or 42 for a child. Start padding is 16 for a top row and 26 for a
            // child, plus 14 per depth level, so a child at depth 2 starts at 26 + 2 * 14 = 54.
            // Selected rows get the accentContainer background; other rows get j0.s_2.h.
            c0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.i(ComposeComponents.clickable(
                    androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.g(c0.l_2.a, 10,
                    0.0F, 2), 1.0F), isChild ? 42 : 46), F.e_2.a(23)),
                    selected ? colors.accentContainer : j0.s_2.h, j0.n_2.a), null, false, onClick, 3),
                    (float) (isChild ? 26 : 16) + depth * 14, 0.0F, 16, 0.0F, 10);
            c0.f_2 centerVertically = c0.b_2.o;
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(14), centerVertically, composer, 54);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, itemModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, rowPolicy);
            Q.d_2.V(composer, z0.j_2.e, rowLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, rowModifier);
            A.p0_2 rowScope = A.p0_2.a_3;
            float iconSize = isChild ? 20.0F : 21.0F;
            // dirty >> 3 & 0xe moves the icon slot (bits 4-5) into the first slot position for the
            // icon call.
            ComposeComponents.Icon(icon, null, iconSize, selected ? colors.accent : colors.iconTint, false, false,
                    composer, dirty >> 3 & 0xe, 50);
            I0.J_2 style = AppTheme.textStyle(15.0F, isChild ? 400 : 500, textColor, 0L, null, composer, 24);
            // dirty & 0xe forwards the label slot unchanged.
            M.x_2.b(label, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    style, composer, dirty & 0xe, 3120, 55292);
            composer.Y(-1740152825);
            // A zero or negative count shows no number.
            if (count > 0) {
                M.x_2.b(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTheme.textStyle(13.0F, 600, colors.iconTint, 0L, null, composer, 24), composer, 0, 0,
                        65534);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawerItemRestart(label, icon, count, selected, isChild, depth, tintColor, onClick, changed,
                    defaults);
        }
    }

    /**
     * Floating compose button. When collapsed it shows only the edit icon at width 56; when
     * expanded it adds the "Compose" label and sizes to its content.
     */
    public static final void ComposeFab(int changed, Q.q_2 composer, W2.a_2 onClick, c0.o_2 modifier,
            boolean collapsed) {
        composer.a0(-1161708257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(collapsed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            F.d_2 shape = F.e_2.a(18);
            float spacing = 10;
            long shadowColor = j0.s_2.c(0.35F, colors.accent);
            long accent = colors.accent;
            c0.o_2 clickableModifier = ComposeComponents.clickable(androidx.compose.foundation.a_2.b(a2.A_2.q(
                    b2.u_2.P(modifier, spacing, shape, shadowColor, j0.s_2.c(0.35F, accent), 4), shape), accent,
                    j0.n_2.a), null, false, onClick, 3);
            float fabSize = 56;
            // Collapsed drops the 16 and 20 side padding and fixes the width at 56. Expanded keeps
            // the padding and wraps its content.
            c0.o_2 fabModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.animation.b_2.a(
                    androidx.compose.foundation.layout.c_2.d(clickableModifier, fabSize), u.c_2.k(200, 0, null, 6)),
                    collapsed ? (float) 0 : 16, 0.0F, collapsed ? (float) 0 : 20, 0.0F, 10)
                    .f(collapsed ? androidx.compose.foundation.layout.c_2.k(c0.l_2.a, fabSize)
                    : androidx.compose.foundation.layout.c_2.m());
            c0.f_2 centerVertically = c0.b_2.o;
            A.b_2 arrangement = A.k_2.a;
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.i(spacing, c0.b_2.r), centerVertically, composer, 54);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, fabModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, rowPolicy);
            Q.d_2.V(composer, z0.j_2.e, rowLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, rowModifier);
            ComposeComponents.Icon("edit", null, 0.0F, colors.onAccent, false, false, composer, 6, 54);
            composer.Y(-1701798265);
            // When collapsed, the label is left out of the row entirely rather than hidden, so the
            // row holds only the icon.
            if (!collapsed) {
                M.x_2.b("Compose", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(15.0F, 600, colors.onAccent, 0L, null, composer, 24), composer, 6, 0,
                        65534);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeFabRestart(changed, onClick, modifier, collapsed);
        }
    }

    /**
     * Mailbox list screen for one route. It shows a title header or a selection header, the thread
     * list wrapped with the refreshing flag and onRefresh, a bulk action bar while anything is
     * selected, and otherwise a status line with the compose button.
     */
    public static final void MailboxScreen(InboxRoute route, Q.q_2 composer, int changed) {
        composer.a0(-118348117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.C()) {
            ConversationViewModel viewModel = (ConversationViewModel) composer.k(SettingsComponents.LocalViewModel);
            MailRepository repo = viewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            MailSettings settings = viewModel.repository.getSettings();
            Object remembered = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (remembered == empty ? u.h_2.b(Q.d_2.A(composer), composer)
                    : remembered)).e;
            // A route with no stored tab falls back to "focused".
            String storedTab = (String) viewModel.inboxTabs.get(route);
            String tab = storedTab == null ? "focused" : storedTab;
            composer.Y(-1701108704);
            // The selection set is created once and kept across recompositions. Selection mode
            // simply means the set is non-empty.
            Object selectionValue = composer.N();
            if (selectionValue == empty) {
                selectionValue = new a0.s_2();
                composer.i0(selectionValue);
            }
            a0.s_2 selection = (a0.s_2) selectionValue;
            composer.q(false);
            boolean noSelection = selection.isEmpty();
            boolean selectionMode = !noSelection;
            composer.Y(-1701105545);
            // routeDirty is 4 exactly when composer.f(route) returned true. Every remembered value
            // keyed on the route tests this.
            int routeDirty = dirty & 0xe;
            int routeChanged = routeDirty == 4 ? 1 : 0;
            Object listStateValue = composer.N();
            // When the route changes, the state stored for the new route is picked up rather than
            // keeping the old one. A new B.B_2(0, 0) is stored on the first visit, so later visits
            // reuse that entry.
            if (routeChanged != 0 || listStateValue == empty) {
                // each route keeps its own scroll position
                HashMap listStates = viewModel.listStates;
                Object savedState = listStates.get(route);
                if (savedState == null) {
                    B.B_2 newState = new B.B_2(0, 0);
                    listStates.put(route, newState);
                    savedState = newState;
                }
                listStateValue = (B.B_2) savedState;
                composer.i0(listStateValue);
            }
            B.B_2 listState = (B.B_2) listStateValue;
            composer.q(false);
            // The focused message is looked up only in List pane mode. In any other mode no row is
            // marked focused.
            boolean isList = ((PaneInfo) composer.k(DisplayMode.LocalPaneInfo)).mode == PaneMode.List;
            String focusedMessageId;
            if (isList) {
                // Searches from the end for the nearest MessageKey screen. Without one,
                // focusedMessageId stays null.
                List entries = K2.m_2.l0(viewModel.backStack, 1);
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
                Screen entryScreen;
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
            composer.Y(-1701097238);
            Object scrolledValue = composer.N();
            if (scrolledValue == empty) {
                scrolledValue = Q.d_2.E(new ActionDispatcher(listState, 2));
                composer.i0(scrolledValue);
            }
            Q.S0_2 scrolledState = (Q.S0_2) scrolledValue;
            composer.q(false);
            String accountId = route.accountId;
            Account account = repo.findAccount(accountId);
            String folderPath = route.folderPath;
            MailFolder folder;
            // The folder is the first one whose account and path both match. A path that matches
            // no folder leaves folder null.
            if (folderPath != null) {
                ListIterator folderIterator = repo.folders.listIterator();
                while (true) {
                    Object candidate;
                    if (folderIterator.hasNext()) {
                        candidate = folderIterator.next();
                        MailFolder current = (MailFolder) candidate;
                        if (!X2.j_2.a(current.accountId, accountId) || !current.path.equals(folderPath)) {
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
            String boxName = route.boxName;
            String title;
            // Title precedence: the name of a folder whose role is not Inbox, then the account
            // name, then the unified box label, then "Inbox". An Inbox-role folder therefore shows
            // the account name.
            if (folder != null && folder.role != MailFolder2.Inbox) {
                title = folder.name;
            } else if (account != null) {
                title = account.name;
            } else {
                title = (String) FOLDER_LABELS.get(boxName);
                if (title == null) {
                    title = "Inbox";
                }
            }
            a0.p_2 syncing = repo.accountState.syncing;
            boolean isSyncing = false;
            // isSyncing becomes true as soon as any entry in syncing is true.
            if (syncing == null || !syncing.e.isEmpty()) {
                Iterator syncIterator = syncing.iterator();
                while (syncIterator.hasNext()) {
                    if ((Boolean) syncIterator.next()) {
                        isSyncing = true;
                        break;
                    }
                }
            }
            a0.s_2 accounts = repo.accounts;
            // Checks only the route's account, or all accounts when the route has none. It keeps
            // the first account that has a syncError, paired with that error text.
            Iterator errorIterator = (account != null ? b2.u_2.C(account) : accounts).iterator();
            J2.h_2 syncError;
            do {
                if (!errorIterator.hasNext()) {
                    syncError = null;
                    break;
                }
                Account candidate = (Account) errorIterator.next();
                String error = candidate.syncError;
                if (error != null) {
                    syncError = new J2.h_2(candidate, error);
                } else {
                    syncError = null;
                }
            } while (syncError == null);
            String subtitle;
            // When there is no account email, the subtitle is an account count, but only on the
            // "all" box: "1 account" or "3 accounts". Any other box gets no subtitle.
            if (account == null || (subtitle = account.email) == null) {
                if (X2.j_2.a(boxName, "all")) {
                    subtitle = accounts.size() + " account" + (accounts.size() == 1 ? "" : "s");
                } else {
                    subtitle = null;
                }
            }
            composer.Y(-1701069674);
            // The sync effect is keyed on accountId and folderPath. Its block is rebuilt when the
            // route, the repository or the view model changes.
            boolean syncInputsChanged = routeDirty == 4 | composer.h(repo) | composer.f(viewModel);
            Object syncEffectValue = composer.N();
            if (syncInputsChanged || syncEffectValue == empty) {
                syncEffectValue = new FolderSyncEffect(route, repo, viewModel, null);
                composer.i0(syncEffectValue);
            }
            W2.e_2 folderSyncEffect = (W2.e_2) syncEffectValue;
            composer.q(false);
            Q.d_2.g(accountId, folderPath, folderSyncEffect, composer);
            boolean threaded;
            // Threading needs the setting on, a route with no folder path or with an Inbox-role
            // folder, and either the "all" box or an account. For example, the "flagged" box and a
            // Sent folder are never threaded. A folder path that matches no folder is not threaded
            // either, because its role is null.
            if (settings.threading && (folderPath == null || (folder != null ? folder.role : null) == MailFolder2.Inbox)
                    && (X2.j_2.a(boxName, "all") || accountId != null)) {
                threaded = true;
            } else {
                threaded = false;
            }
            MailFolder2 folderRole = folder != null ? folder.role : null;
            composer.Y(-1701049273);
            boolean routeChangedFlag = routeDirty == 4;
            // The thread list is rebuilt when the route, tab, threaded flag, folder role or
            // settings change. The folder and repo objects are captured but are not keys.
            boolean tabChanged = routeChangedFlag | composer.f(tab) | composer.g(threaded);
            boolean threadInputsChanged = composer.f(folderRole) | tabChanged | composer.f(settings);
            Object threadValue = composer.N();
            String tabKey;
            if (!threadInputsChanged && threadValue != empty) {
                tabKey = tab;
            } else {
                tabKey = tab;
                threadValue = Q.d_2.E(new ThreadListBuilder(viewModel, route, threaded, settings, folder, repo, tabKey));
                composer.i0(threadValue);
            }
            Q.S0_2 threadState = (Q.S0_2) threadValue;
            composer.q(false);
            List threads = ((ThreadListState) threadState.getValue()).threads;
            int totalCount = ((ThreadListState) threadState.getValue()).totalCount;
            HashMap threadDrafts = ((ThreadListState) threadState.getValue()).threadDrafts;
            List otherThreads = ((ThreadListState) threadState.getValue()).otherThreads;
            composer.Y(-1700976611);
            // Re-created whenever threads is a different list, so the updater always holds the
            // current threads.
            boolean threadsChanged = composer.f(viewModel) | composer.h(threads);
            Object updaterValue = composer.N();
            if (threadsChanged || updaterValue == empty) {
                updaterValue = new SenderListUpdater(viewModel, threads, 0);
                composer.i0(updaterValue);
            }
            W2.a_2 updateSenders = (W2.a_2) updaterValue;
            composer.q(false);
            Q.d_2.h(updateSenders, composer);
            MailFolder2 currentRole = folder != null ? folder.role : null;
            MailFolder2 draftsRole = MailFolder2.Drafts;
            a0.s_2 drafts = repo.drafts;
            List folderDrafts;
            // Inline drafts appear only in a Drafts-role folder, and only those of this account
            // still in Draft state. Every other folder gets K2.v_2.e.
            if (currentRole == draftsRole) {
                ArrayList matchingDrafts = new ArrayList<>();
                folderDrafts = matchingDrafts;
                ListIterator draftIterator = drafts.listIterator();
                while (draftIterator.hasNext()) {
                    Object next = draftIterator.next();
                    OutgoingMessage draft = (OutgoingMessage) next;
                    if (X2.j_2.a(draft.accountId, accountId)) {
                        if (draft.state == DraftState.Draft) {
                            matchingDrafts.add(next);
                        }
                    }
                }
            } else {
                folderDrafts = K2.v_2.e;
            }
            int pendingCount;
            // pendingCount counts every outgoing message, across all accounts, whose state is not
            // Draft. A count that wraps past Integer.MAX_VALUE takes the throwing branch.
            if (drafts == null || !drafts.isEmpty()) {
                ListIterator draftIterator = drafts.listIterator();
                pendingCount = 0;
                while (draftIterator.hasNext()) {
                    if (((OutgoingMessage) draftIterator.next()).state != DraftState.Draft && ++pendingCount < 0) {
                        K2.n_2.b0();
                        throw null;
                    }
                }
            } else {
                pendingCount = 0;
            }
            c0.l_2 modifier = c0.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int boxHash = composer.P;
            Q.m0_2 boxLocals = composer.m();
            c0.o_2 boxModifier = c0.a_2.d(composer, fillMaxSize);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, boxPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, boxLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int columnHash = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnModifier = c0.a_2.d(composer, fillMaxSize);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            Q.d_2.V(composer, setLocals, columnLocals);
            if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.V(composer, setModifier, columnModifier);
            // A non-empty selection swaps the title header for a count header such as "3
            // selected".
            if (!noSelection) {
                composer.Y(-1449173974);
                SettingsComponents.ScreenHeader(selection.size() + " selected", false, false, null,
                        Y.f_2.b(-1699951803, new SelectionNavigation(selection, 1), composer),
                        Y.f_2.b(1116563630, new SelectionActions(threads, 3, selection), composer), composer, 221184,
                        14);
                composer.q(false);
            } else {
                composer.Y(-1448930097);
                // The target alpha is 1 once scrolledState is true and 0 otherwise, with 150
                // passed as the duration.
                Q.S0_2 titleAlpha = u.f_2.b(((Boolean) scrolledState.getValue()).booleanValue() ? 1.0F : 0.0F,
                        u.c_2.k(150, 0, null, 6), "t", composer, 3120, 20);
                boolean scrolled = (Boolean) scrolledState.getValue();
                composer.Y(-462376360);
                // No navigation icon is shown in List pane mode.
                Y.a_2 navigationIcon = isList ? MailboxComposables.EMPTY_NAVIGATION
                        : Y.f_2.b(-1682600541, new ScreenContent(2, viewModel), composer);
                composer.q(false);
                composer.Y(-462377663);
                boolean alphaChanged = composer.f(titleAlpha);
                Object alphaValue = composer.N();
                if (alphaChanged || alphaValue == empty) {
                    alphaValue = new ValueSupplier(titleAlpha, 1);
                    composer.i0(alphaValue);
                }
                W2.a_2 titleAlphaProvider = (W2.a_2) alphaValue;
                composer.q(false);
                SettingsComponents.ScreenHeader(title, false, scrolled, titleAlphaProvider, navigationIcon,
                        Y.f_2.b(-965339337, new HeaderActions(viewModel, isList), composer), composer, 196608, 2);
                composer.q(false);
            }
            // An empty thread list is never reported as refreshing, even while syncing.
            boolean refreshing = isSyncing && !threads.isEmpty();
            composer.Y(-462357807);
            // The refresh action is rebuilt when the coroutine scope, the route, the repository or
            // the view model changes.
            boolean refreshChanged = composer.h(coroutineScope) | routeDirty == 4 | composer.h(repo)
                    | composer.f(viewModel);
            Object refreshValue = composer.N();
            if (refreshChanged || refreshValue == empty) {
                MailboxActions refreshAction = new MailboxActions(coroutineScope, route, repo, viewModel, 2);
                composer.i0(refreshAction);
                refreshValue = refreshAction;
            }
            W2.a_2 onRefresh = (W2.a_2) refreshValue;
            composer.q(false);
            O.j_2.a(refreshing, onRefresh, A.A_2.a(modifier), null, null, null,
                    Y.f_2.b(787369345,
                    new MailboxListContent(listState, title, subtitle, colors, viewModel, route, account, syncError,
                    pendingCount, repo, threaded, tabKey, totalCount, folderDrafts, otherThreads, threadState,
                    threadDrafts, selectionMode, focusedMessageId, settings, threads, isSyncing, selection), composer),
                    composer, 1572864);
            composer.Y(-462120507);
            if (!noSelection) {
                // Action bar, 60 high with a top divider, present only while something is
                // selected.
                c0.o_2 barArea = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 60);
                c0.o_2 borderedBar = SettingsComponents.withTopBorder(colors.divider, barArea);
                D.e_2 rectangle = j0.n_2.a;
                c0.o_2 barModifier = androidx.compose.foundation.a_2.b(borderedBar, colors.surface, rectangle);
                A.n0_2 barPolicy = A.l0_2.b(A.k_2.a, c0.b_2.n, composer, 0);
                int barHash = composer.P;
                Q.m0_2 barLocals = composer.m();
                c0.o_2 barNodeModifier = c0.a_2.d(composer, barModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, barPolicy);
                Q.d_2.V(composer, setLocals, barLocals);
                if (composer.O || !X2.j_2.a(composer.N(), barHash)) {
                    n.F0_2.o(barHash, composer, barHash, setHash);
                }
                Q.d_2.V(composer, setModifier, barNodeModifier);
                composer.Y(-1347677017);
                boolean archiveChanged = composer.h(repo) | composer.f(viewModel) | composer.f(settings);
                Object archiveValue = composer.N();
                if (archiveChanged || archiveValue == empty) {
                    // The five handlers differ only in their last argument, 0 to 4, which follows
                    // the button order: archive, read, flag, move, delete.
                    BulkActionHandler handler = new BulkActionHandler(selection, repo, viewModel, settings, 0);
                    composer.i0(handler);
                    archiveValue = handler;
                }
                W2.a_2 onArchive = (W2.a_2) archiveValue;
                composer.q(false);
                ComposeComponents.BarButton("archive", "Archive", onArchive, composer, 438);
                composer.Y(-1347674972);
                boolean readChanged = composer.h(repo) | composer.f(viewModel) | composer.f(settings);
                Object readValue = composer.N();
                if (readChanged || readValue == empty) {
                    BulkActionHandler handler = new BulkActionHandler(selection, repo, viewModel, settings, 1);
                    composer.i0(handler);
                    readValue = handler;
                }
                W2.a_2 onRead = (W2.a_2) readValue;
                composer.q(false);
                ComposeComponents.BarButton("drafts", "Read", onRead, composer, 438);
                composer.Y(-1347673084);
                boolean flagChanged = composer.h(repo) | composer.f(viewModel) | composer.f(settings);
                Object flagValue = composer.N();
                if (flagChanged || flagValue == empty) {
                    composer.i0(flagValue = new BulkActionHandler(selection, repo, viewModel, settings, 2));
                }
                W2.a_2 onFlag = (W2.a_2) flagValue;
                composer.q(false);
                ComposeComponents.BarButton("flag", "Flag", onFlag, composer, 438);
                composer.Y(-1347670844);
                boolean moveChanged = composer.h(repo) | composer.f(viewModel) | composer.f(settings);
                Object moveValue = composer.N();
                if (moveChanged || moveValue == empty) {
                    composer.i0(moveValue = new BulkActionHandler(selection, repo, viewModel, settings, 3));
                }
                W2.a_2 onMove = (W2.a_2) moveValue;
                composer.q(false);
                ComposeComponents.BarButton("drive_file_move", "Move", onMove, composer, 438);
                composer.Y(-1347668826);
                boolean deleteChanged = composer.h(repo) | composer.f(viewModel) | composer.f(settings);
                Object deleteValue = composer.N();
                if (deleteChanged || deleteValue == empty) {
                    composer.i0(deleteValue = new BulkActionHandler(selection, repo, viewModel, settings, 4));
                }
                W2.a_2 onDelete = (W2.a_2) deleteValue;
                composer.q(false);
                ComposeComponents.BarButton("delete", "Delete", onDelete, composer, 438);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-1286020252);
            // The status line and the compose button appear only when nothing is selected.
            if (noSelection) {
                c0.o_2 gradientArea = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(boxScope.a(c0.b_2.k), 1.0F), 40);
                // Two colour stops: transparent at 0 and the surface colour from 0.4 onward, laid
                // over the 40-high area behind the status text.
                J2.h_2[] colorStops = new J2.h_2[2];
                Float startStop = 0.0F;
                long transparent = j0.s_2.h;
                j0.s_2 startColor = new j0.s_2(transparent);
                colorStops[0] = new J2.h_2(startStop, startColor);
                Float endStop = 0.4F;
                long surface = colors.surface;
                j0.s_2 endColor = new j0.s_2(surface);
                colorStops[1] = new J2.h_2(endStop, endColor);
                J2.h_2[] stops = Arrays.copyOf(colorStops, 2);
                long gradientStart = x3.a_2.e(0.0F, 0.0F);
                long gradientEnd = x3.a_2.e(0.0F, Float.POSITIVE_INFINITY);
                int colorCount = stops.length;
                ArrayList gradientColors = new ArrayList<>(colorCount);
                for (int index = 0; index < colorCount; index++) {
                    long color = ((j0.s_2) stops[index].f).a;
                    gradientColors.add(new j0.s_2(color));
                }
                int stopCount = stops.length;
                ArrayList gradientOffsets = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    gradientOffsets.add(Float.valueOf(((Number) stops[index].e).floatValue()));
                }
                c0.o_2 gradientModifier = androidx.compose.foundation.a_2.a(gradientArea,
                        new j0.A_2(gradientColors, gradientOffsets, gradientStart, gradientEnd, 0));
                x0.D_2 statusPolicy = A.p_2.e(c0.b_2.h, false);
                int statusHash = composer.P;
                Q.m0_2 statusLocals = composer.m();
                c0.o_2 statusModifier = c0.a_2.d(composer, gradientModifier);
                z0.i_2 statusFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(statusFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, statusPolicy);
                Q.d_2.V(composer, z0.j_2.e, statusLocals);
                z0.h_2 setStatusHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), statusHash)) {
                    n.F0_2.o(statusHash, composer, statusHash, setStatusHash);
                }
                Q.d_2.V(composer, z0.j_2.d, statusModifier);
                // The latest lastSync is taken from the route's account, or from all accounts when
                // the route has none. With no accounts it is 0.
                Iterator syncIterator = (account != null ? b2.u_2.C(account) : accounts).iterator();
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
                long lastSync = latestSync != null ? latestSync.longValue() : 0L;
                composer.Y(-462092678);
                int unreadRouteChanged = routeDirty == 4 ? 1 : 0;
                Object unreadValue = composer.N();
                // The unread count state is rebuilt only when the route changes.
                if (unreadRouteChanged != 0 || unreadValue == empty) {
                    unreadValue = Q.d_2.E(new MailboxCallbacks(viewModel, route, 2));
                    composer.i0(unreadValue);
                }
                Q.S0_2 unreadState = (Q.S0_2) unreadValue;
                composer.q(false);
                // While syncing this reads like "Checking for mail... · 3 unread"; otherwise
                // "Updated " is followed by the relative time of the latest sync.
                String status = (isSyncing ? "Checking for mail..."
                        : A0.Y_2.s("Updated ", DateFormatter.formatRelative(lastSync))) + " \u00b7 "
                        + ((Number) unreadState.getValue()).intValue() + " unread";
                I0.J_2 statusStyle = AppTheme.textStyle(12.0F, 400, colors.textSecondary, 0L, null, composer, 24);
                float edgePadding = 20;
                M.x_2.b(status, androidx.compose.foundation.layout.b_2.i(modifier, edgePadding, 0.0F, 0.0F, 0.0F, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48,
                        0, 65532);
                composer.q(true);
                // The compose button is hidden in List pane mode, when there are no accounts and
                // while the view model has an overlay. It is passed as collapsed once the list is
                // scrolled.
                if (!isList && !accounts.isEmpty() && !viewModel.hasOverlay()) {
                    boolean scrolled = (Boolean) scrolledState.getValue();
                    c0.o_2 fabModifier = androidx.compose.foundation.layout.b_2.i(boxScope.a(c0.b_2.m), 0.0F, 0.0F,
                            16, edgePadding, 3);
                    composer.Y(-1285991742);
                    boolean composeChanged = composer.f(viewModel) | routeDirty == 4;
                    Object composeValue = composer.N();
                    if (composeChanged || composeValue == empty) {
                        composeValue = new MailboxCallbacks(viewModel, route, 3);
                        composer.i0(composeValue);
                    }
                    W2.a_2 onCompose = (W2.a_2) composeValue;
                    composer.q(false);
                    ComposeFab(0, composer, onCompose, fabModifier, scrolled);
                }
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MailboxScreenContent(changed, 3, route);
        }
    }

    /**
     * Applies one bulk action to the selected ids, then clears the selection whichever branch ran.
     */
    public static final void performBulkAction(a0.s_2 selection, MailRepository repo, ConversationViewModel viewModel,
            MailSettings settings, String action) {
        U.c_2 ids = selection.f().c;
        switch (action) {
            // "delete" calls deleteMessages with delete set to true. Any name not listed below,
            // "archive" included, takes the default branch with delete set to false.
            case "delete":
                deleteMessages(settings, viewModel, repo, ids, true);
                break;
            case "flag":
                {
                    // flag all unless every selected message is already flagged
                    boolean flag = false;
                    // Ids with no message in the repository are ignored. An empty selection leaves
                    // flag false. When every selected message is already flagged, flag stays
                    // false, so they are all unflagged.
                    if (ids == null || !ids.isEmpty()) {
                        Iterator iterator = ids.iterator();
                        while (iterator.hasNext()) {
                            Message3 message = repo.findMessage((String) iterator.next());
                            if (message != null && !message.flagged) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    Flags.Flag flagged = Flags.Flag.FLAGGED;
                    repo.setFlag(ids, flagged, flag, new MailCallbacks(7, viewModel));
                    break;
                }
            case "move":
                {
                    MoveAction moveAction = new MoveAction(ids);
                    viewModel.dispatch(moveAction);
                    break;
                }
            case "read":
                {
                    // mark all as read unless none of the selected messages is unread
                    boolean seen = false;
                    // Same rule for SEEN: ids that are not found are ignored. If none of the
                    // messages is unread, seen stays false, so every id is set unseen.
                    if (ids == null || !ids.isEmpty()) {
                        Iterator iterator = ids.iterator();
                        while (iterator.hasNext()) {
                            Message3 message = repo.findMessage((String) iterator.next());
                            if (message != null && message.unread) {
                                seen = true;
                                break;
                            }
                        }
                    }
                    Flags.Flag seenFlag = Flags.Flag.SEEN;
                    repo.setFlag(ids, seenFlag, seen, new MailCallbacks(6, viewModel));
                    break;
                }
            default:
                deleteMessages(settings, viewModel, repo, ids, false);
                break;
        }
        selection.clear();
    }

    /**
     * Runs a MailActionTask over ids, with delete choosing its mode. Only a delete with
     * confirmDelete turned on goes through a confirmation first.
     */
    public static final void deleteMessages(MailSettings settings, ConversationViewModel viewModel,
            MailRepository repo, List ids, boolean delete) {
        MailActionTask task = new MailActionTask(viewModel, repo, ids, delete);
        if (delete && settings.confirmDelete) {
            // The title reads "Delete 3 messages?" for three ids and "Delete message?" for one id
            // or none.
            ConfirmAction confirm = new ConfirmAction(A0.Y_2.h("Delete ",
                    ids.size() > 1 ? ids.size() + " messages" : "message", "?"),
                    "They'll be moved to Trash.", "Delete", new ActionDispatcher(task, 3));
            viewModel.dispatch(confirm);
        } else {
            // Without a confirmation step the task runs at once.
            task.c();
        }
    }

    /**
     * One message row with swipe actions, a selection mode, a long-press "Select" action and its
     * own accessibility semantics.
     */
    public static final void MessageRow(Message3 message, j0.s_2 accountColor, int threadCount, boolean isVip,
            boolean showRecipients, boolean selectionMode, boolean selected, boolean focused, W2.c_2 onSelect,
            W2.c_2 onOpen, W2.e_2 onSwipe, c0.o_2 modifier, Q.q_2 composer, int changed, int changed1) {
        composer.a0(-1283139586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(accountColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(threadCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isVip) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showRecipients) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(selectionMode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(focused) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 67108864 : 33554432;
        }
        int dirty2 = (0x30000000 & changed) == 0 ? dirty | (composer.h(onOpen) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onSwipe) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(modifier) ? 32 : 16;
        }
        // Same slot layout as DrawerItem, spread over two words. changed holds ten slots, message
        // through onOpen; changed1 holds onSwipe and modifier. The body is skipped only when every
        // slot in both words has its 2 bit set.
        if ((dirty2 & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel viewModel = (ConversationViewModel) composer.k(SettingsComponents.getLocalViewModel());
            MailRepository repo = viewModel.getRepository();
            composer.Y(-1794834665);
            ColorScheme colors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            MailSettings settings = viewModel.getSettings();
            ListDensity density = (ListDensity) repo.density.getValue();
            float pixelDensity = ((U0.b_2) composer.k(A0.H0_2.c())).e();
            Object remembered = composer.N();
            Q.V_2 empty = Q.m_2.a;
            g3.w_2 coroutineScope = ((Q.z_2) (remembered == empty ? u.h_2.b(Q.d_2.A(composer), composer)
                    : remembered)).d();
            p0.a_2 haptics = (p0.a_2) composer.k(A0.H0_2.j);
            composer.Y(937611433);
            Object offsetValue = composer.N();
            if (offsetValue == empty) {
                offsetValue = u.c_2.a(0.0F);
                composer.i0(offsetValue);
            }
            u.b_2 swipeOffset = (u.b_2) offsetValue;
            composer.t();
            // Row padding by density ordinal: 0 gives 8, 1 gives 12 and 2 gives 16. Any other
            // ordinal throws J2.d_2.
            int ordinal = density.ordinal();
            int verticalPaddingDp;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new J2.d_2();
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
            // Preview lines: ordinal 0 shows 1 line, ordinal 2 shows 3, and ordinal 1 uses
            // settings.previewLines.
            int previewLines = densityOrdinal != 0 ? densityOrdinal != 2 ? settings.previewLines : 3 : 1;
            ListDensity compact = ListDensity.Compact;
            // Compact rows use a 32 avatar and all others 40. The selection indicator uses the
            // same size.
            float avatarSize = density == compact ? 32 : 40;
            composer.Y(937621990);
            // The sender text is cached on the message id, the showRecipients slot and the
            // recipient list.
            boolean senderChanged = composer.f(message.id) | (dirty2 & 0xe000) == 16384
                    | composer.f(message.recipients);
            Object senderValue = composer.N();
            if (senderChanged || senderValue == empty) {
                // The recipients view prefixes "To: " and joins all formatted recipients after it.
                if (showRecipients) {
                    AddressFormatter formatter = new AddressFormatter(16);
                    senderValue = "To: ".concat(K2.m_2.t0(message.recipients, null, null, null, formatter, 31));
                } else {
                    senderValue = message.senderName();
                }
                composer.i0(senderValue);
            }
            String sender = (String) senderValue;
            Object widthValue = n.F0_2.h(composer, 937627375);
            if (widthValue == empty) {
                widthValue = Q.d_2.L(1);
                composer.i0(widthValue);
            }
            Q.g0_2 widthState = (Q.g0_2) widthValue;
            composer.t();
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier);
            composer.Y(937632868);
            Object sizeValue = composer.N();
            if (sizeValue == empty) {
                sizeValue = new F2.n_2(widthState, 4);
                composer.i0(sizeValue);
            }
            W2.c_2 onSizeChanged = (W2.c_2) sizeValue;
            composer.t();
            c0.o_2 measuredModifier = androidx.compose.ui.layout.a_2.c(fillWidth, onSizeChanged);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int boxHash = Q.d_2.G(composer);
            Q.m0_2 boxLocals = composer.y();
            c0.o_2 boxModifier = c0.a_2.d(composer, measuredModifier);
            z0.i_2 boxFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
                composer.l(boxFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.c(), boxPolicy);
            Q.d_2.V(composer, z0.j_2.e(), boxLocals);
            z0.h_2 setBoxHash = z0.j_2.b();
            if (composer.B() || !X2.j_2.a(composer.N(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setBoxHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Width from the last size change. The long-swipe threshold scales with it.
            float width = widthState.h();
            float offsetX = ((Number) swipeOffset.d()).floatValue();
            // a long swipe to the left uses its own action when one is set
            SwipeAction swipeAction;
            // For a width of 1000, an offset of -600 is past -550 and uses swipeLeftLong unless
            // that is None; an offset of -500 uses swipeLeft. Any positive offset uses swipeRight.
            if (!(offsetX < -0.55F * width) || (swipeAction = settings.swipeLeftLong) == SwipeAction.None) {
                swipeAction = settings.swipeLeft;
            }
            if (offsetX > 0.0F) {
                swipeAction = settings.swipeRight;
            }
            composer.Y(-1900203360);
            c0.e_2 start = c0.b_2.q;
            c0.f_2 centerVertically = c0.b_2.o;
            // The action background is only composed while the row is displaced.
            if (offsetX != 0.0F) {
                c0.o_2 matchParent = boxScope.b();
                c0.o_2 swipeBackground = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.c(swipeAction.color, matchParent), 26, 0.0F, 2);
                A.g_2 swipeArrangement;
                // A right swipe places the icon and label at the start, and a left swipe places
                // them at the end, with 8 between them.
                if (offsetX > 0.0F) {
                    A.b_2 arrangement = A.k_2.a;
                    swipeArrangement = A.k_2.i(8, start);
                } else {
                    A.b_2 arrangement = A.k_2.a;
                    swipeArrangement = A.k_2.i(8, c0.b_2.s);
                }
                A.n0_2 swipePolicy = A.l0_2.b(swipeArrangement, centerVertically, composer, 48);
                int swipeHash = Q.d_2.G(composer);
                Q.m0_2 swipeLocals = composer.y();
                c0.o_2 swipeModifier = c0.a_2.d(composer, swipeBackground);
                z0.i_2 swipeFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(swipeFactory);
                } else {
                    composer.l0();
                }
                z0.h_2 setSwipeHash = n.F0_2.l(composer, swipePolicy, composer, swipeLocals);
                if (composer.B() || !X2.j_2.a(composer.N(), swipeHash)) {
                    n.F0_2.o(swipeHash, composer, swipeHash, setSwipeHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), swipeModifier);
                String swipeIcon = swipeAction.icon;
                long white = j0.s_2.d;
                ComposeComponents.Icon(swipeIcon, null, 0.0F, white, true, false, composer, 27648, 38);
                composer.Y(-963064427);
                // The label appears once the row has moved more than 60 times pixelDensity, for
                // example 150 at a pixelDensity of 2.5.
                if (Math.abs(offsetX) > 60 * pixelDensity) {
                    M.x_2.b(swipeAction.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTheme.textStyle(14.0F, 600, white, 0L, null, composer, 24), composer, 0, 0,
                            65534);
                }
                composer.t();
                composer.s();
            }
            composer.t();
            c0.l_2 baseModifier = c0.l_2.a;
            composer.Y(-1900184979);
            // The offset provider is rebuilt for each new offset value.
            boolean offsetChanged = composer.c(offsetX);
            Object offsetProviderValue = composer.N();
            if (offsetChanged || offsetProviderValue == empty) {
                offsetProviderValue = new SwipeOffset(offsetX);
                composer.i0(offsetProviderValue);
            }
            W2.c_2 offsetProvider = (W2.c_2) offsetProviderValue;
            composer.t();
            c0.o_2 offsetModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.b_2.c(offsetProvider));
            // The row draws the surface colour first, then accentContainer when it is selected or
            // focused.
            c0.o_2 rowBackground = androidx.compose.foundation.a_2.c(colors.surface, offsetModifier)
                    .f(!selected && !focused ? baseModifier
                    : androidx.compose.foundation.a_2.c(colors.accentContainer, baseModifier));
            composer.Y(-1900177807);
            c0.o_2 focusModifier;
            if (focused) {
                composer.Y(-1900176798);
                boolean colorsChanged = composer.f(colors);
                Object drawValue = composer.N();
                if (colorsChanged || drawValue == empty) {
                    drawValue = new EdgeGradientDrawBehind(colors, 4);
                    composer.i0(drawValue);
                }
                W2.c_2 drawFocusEdge = (W2.c_2) drawValue;
                composer.t();
                focusModifier = androidx.compose.ui.draw.a_2.a(baseModifier, drawFocusEdge);
            } else {
                focusModifier = baseModifier;
            }
            composer.t();
            c0.o_2 decorated = rowBackground.f(focusModifier);
            // These keys go with the gesture handler. A change in selection mode, any of the three
            // swipe settings or the message gives a different key set.
            Object[] gestureKeys = {selectionMode, settings.swipeLeft, settings.swipeRight, settings.swipeLeftLong,
                    message};
            composer.Y(-1900165529);
            int selectionModeDirty = dirty2 & 0x70000;
            boolean gestureChanged = selectionModeDirty == 131072 | composer.h(swipeOffset)
                    | composer.h(coroutineScope) | composer.c(pixelDensity) | composer.f(settings);
            int swipeDirty = dirty1 & 0xe;
            int messageDirty = dirty2 & 0xe;
            // The handler is also rebuilt when the offset holder, the scope, pixelDensity,
            // settings, onSwipe, the message or the width changes.
            boolean gestureInputsChanged = gestureChanged | swipeDirty == 4 | messageDirty == 4 | composer.c(width);
            Object gestureValue = composer.N();
            if (gestureInputsChanged || gestureValue == empty) {
                SwipeGestureHandler handler = new SwipeGestureHandler(selectionMode, swipeOffset, coroutineScope,
                        pixelDensity, settings, onSwipe, message, width, null);
                composer.i0(handler);
                gestureValue = handler;
            }
            W2.e_2 gestureHandler = (W2.e_2) gestureValue;
            composer.t();
            c0.o_2 gestureModifier = t0.v_2.b(decorated, gestureKeys, gestureHandler);
            composer.Y(-1900107653);
            boolean hapticsChanged = composer.h(haptics);
            int onSelectDirty = dirty2 & 0xe000000;
            // Rebuilt when the haptics, onSelect or the message changes.
            boolean longClickChanged = hapticsChanged | onSelectDirty == 67108864 | messageDirty == 4;
            Object longClickValue = composer.N();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new SelectCallback(haptics, onSelect, message, 5);
                composer.i0(longClickValue);
            }
            W2.a_2 onLongClick = (W2.a_2) longClickValue;
            composer.t();
            composer.Y(-1900111939);
            int onOpenDirty = dirty2 & 0x70000000;
            // The click behaviour depends on selectionMode, so selectionMode is a key together
            // with onSelect, the message and onOpen.
            int clickChanged = (selectionModeDirty == 131072 ? 1 : 0) | (onSelectDirty == 67108864 ? 1 : 0)
                    | (messageDirty == 4 ? 1 : 0) | (onOpenDirty == 536870912 ? 1 : 0);
            Object clickValue = composer.N();
            if (clickChanged != 0 || clickValue == empty) {
                MessageClickHandler clickHandler = new MessageClickHandler(selectionMode, onSelect, message, onOpen, 1);
                composer.i0(clickHandler);
                clickValue = clickHandler;
            }
            W2.a_2 onClick = (W2.a_2) clickValue;
            composer.t();
            c0.o_2 clickableModifier = c0.a_2.b(gestureModifier,
                    new v.y_2(true, null, null, "Select", onLongClick, null, onClick));
            composer.Y(-1900097591);
            // The semantics replace those of the whole row, so every value they read is a key:
            // selection mode, selected, message, VIP, sender, thread count, preview lines, both
            // callbacks, settings and onSwipe.
            boolean semanticsChanged = selectionModeDirty == 131072 | (0x380000 & dirty2) == 1048576
                    | messageDirty == 4 | (dirty2 & 0x1c00) == 2048 | composer.f(sender) | (dirty2 & 0x380) == 256
                    | composer.d(previewLines) | onSelectDirty == 67108864 | onOpenDirty == 536870912
                    | composer.f(settings) | swipeDirty == 4;
            Object semanticsValue = composer.N();
            if (semanticsChanged || semanticsValue == empty) {
                MessageRowSemantics semantics = new MessageRowSemantics(selectionMode, settings, selected, message,
                        isVip, sender, threadCount, previewLines, onSelect, onOpen, onSwipe);
                composer.i0(semantics);
                semanticsValue = semantics;
            }
            W2.c_2 semanticsBlock = (W2.c_2) semanticsValue;
            composer.t();
            AtomicInteger semanticsIds = G0.l_2.a;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
                    clickableModifier.f(new ClearAndSetSemanticsElement(semanticsBlock)), 8, verticalPadding, 16,
                    0.0F, 8);
            A.g_2 rowArrangement = A.k_2.g(12);
            c0.f_2 top = c0.b_2.n;
            A.n0_2 rowPolicy = A.l0_2.b(rowArrangement, top, composer, 6);
            int rowHash = Q.d_2.G(composer);
            Q.m0_2 rowLocals = composer.y();
            c0.o_2 rowNodeModifier = c0.a_2.d(composer, rowModifier);
            z0.i_2 rowFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(rowFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setRowHash = n.F0_2.l(composer, rowPolicy, composer, rowLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setRowHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), rowNodeModifier);
            A.p0_2 rowScope = A.p0_2.a_3;
            // A 14-wide column holding the unread dot and the VIP star, with 6 between them.
            c0.o_2 markerWidth = androidx.compose.foundation.layout.c_2.k(baseModifier, 14);
            float smallGap = 6;
            c0.o_2 markerModifier = androidx.compose.foundation.layout.b_2.i(markerWidth, 0.0F, smallGap, 0.0F, 0.0F,
                    13);
            c0.e_2 centerHorizontally = c0.b_2.r;
            A.z_2 markerPolicy = A.x_2.a(A.k_2.g(smallGap), centerHorizontally, composer, 54);
            int markerHash = Q.d_2.G(composer);
            Q.m0_2 markerLocals = composer.y();
            c0.o_2 markerNodeModifier = c0.a_2.d(composer, markerModifier);
            z0.i_2 markerFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(markerFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMarkerHash = n.F0_2.k(composer, markerPolicy, composer, markerLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), markerHash)) {
                n.F0_2.o(markerHash, composer, markerHash, setMarkerHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), markerNodeModifier);
            composer.Y(-1785876276);
            boolean unread = message.unread;
            if (unread) {
                ComposeComponents.Dot(colors.unreadIndicator(), 9, null, composer, 48, 4);
            }
            composer.t();
            composer.Y(-1785874645);
            if (isVip) {
                ComposeComponents.Icon("star", null, 13.0F, colors.starColor, true, false, composer, 24966, 34);
            }
            composer.t();
            composer.s();
            // Selection mode replaces the avatar with a selection indicator of the same size.
            // Outside selection mode the avatar appears only when showAvatars is on.
            if (selectionMode) {
                composer.Y(-962911097);
                c0.o_2 indicatorSize = androidx.compose.foundation.layout.c_2.h(baseModifier, avatarSize);
                x0.D_2 indicatorPolicy = A.p_2.e(c0.b_2.i, false);
                int indicatorHash = Q.d_2.G(composer);
                Q.m0_2 indicatorLocals = composer.y();
                c0.o_2 indicatorModifier = c0.a_2.d(composer, indicatorSize);
                z0.i_2 indicatorFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(indicatorFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.c(), indicatorPolicy);
                Q.d_2.V(composer, z0.j_2.e(), indicatorLocals);
                z0.h_2 setIndicatorHash = z0.j_2.b();
                if (composer.B() || !X2.j_2.a(composer.N(), indicatorHash)) {
                    n.F0_2.o(indicatorHash, composer, indicatorHash, setIndicatorHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), indicatorModifier);
                // dirty2 >> 18 & 0xe moves the selected slot (bits 19-20) into the first slot
                // position.
                ComposeComponents.SelectionIndicator(selected, avatarSize, composer, dirty2 >> 18 & 0xe);
                composer.s();
                composer.t();
            } else {
                if (settings.showAvatars) {
                    composer.Y(-962907015);
                    String avatarName;
                    if (showRecipients) {
                        // When showing recipients, the avatar name is derived from the sender
                        // string built above.
                        avatarName = f3.l_2.O0(sender, "To: ");
                    } else {
                        avatarName = message.senderName();
                    }
                    ComposeComponents.Avatar(avatarName, message.senderAddress(), avatarSize, null, null, composer, 0,
                            24);
                } else {
                    composer.Y(214727606);
                }
                composer.t();
            }
            c0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.i(SettingsComponents.withBottomBorder(
                    A.o0_2.b(rowScope), colors.separator(), false, 6), 0.0F, 0.0F, 0.0F, verticalPadding, 7);
            A.z_2 contentPolicy = A.x_2.a(A.k_2.c, start, composer, 0);
            int contentHash = Q.d_2.G(composer);
            Q.m0_2 contentLocals = composer.y();
            c0.o_2 contentNodeModifier = c0.a_2.d(composer, contentModifier);
            z0.i_2 contentFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(contentFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setContentHash = n.F0_2.k(composer, contentPolicy, composer, contentLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), contentHash)) {
                n.F0_2.o(contentHash, composer, contentHash, setContentHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), contentNodeModifier);
            A.n0_2 headerPolicy = A.l0_2.b(A.k_2.g(smallGap), centerVertically, composer, 54);
            int headerHash = Q.d_2.G(composer);
            Q.m0_2 headerLocals = composer.y();
            c0.o_2 headerModifier = c0.a_2.d(composer, baseModifier);
            z0.i_2 headerFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(headerFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setHeaderHash = n.F0_2.l(composer, headerPolicy, composer, headerLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), headerHash)) {
                n.F0_2.o(headerHash, composer, headerHash, setHeaderHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), headerModifier);
            composer.Y(2131596761);
            // A null accountColor leaves out the account dot.
            if (accountColor != null) {
                ComposeComponents.Dot(accountColor.a, 0.0F, null, composer, 0, 6);
            }
            composer.t();
            c0.o_2 senderWeight = A.o0_2.b(rowScope);
            A.n0_2 senderPolicy = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
            int senderHash = Q.d_2.G(composer);
            Q.m0_2 senderLocals = composer.y();
            c0.o_2 senderModifier = c0.a_2.d(composer, senderWeight);
            z0.i_2 senderFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(senderFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setSenderHash = n.F0_2.l(composer, senderPolicy, composer, senderLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), senderHash)) {
                n.F0_2.o(senderHash, composer, senderHash, setSenderHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), senderModifier);
            // Unread raises the sender weight from 500 to 600, and the subject weight further down
            // from 400 to 500.
            I0.J_2 senderStyle = AppTheme.textStyle(15.5F, unread ? 600 : 500, 0L, 0L, null, composer, 28);
            M.x_2.b(sender, rowScope.a(false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    senderStyle, composer, 0, 3120, 55292);
            composer.Y(-1007677495);
            // The count appears only for threads with more than one message.
            if (threadCount > 1) {
                M.x_2.b(A0.Y_2.e(threadCount, "  "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTheme.textStyle(13.5F, 500, colors.metaText(), 0L, null, composer, 24), composer,
                        0, 0, 65534);
            }
            composer.t();
            composer.s();
            composer.Y(2131610146);
            if (message.replied) {
                ComposeComponents.Icon("reply", null, 15.0F, colors.metaText(), false, false, composer, 390, 50);
            }
            composer.t();
            composer.Y(2131612623);
            if (message.attachmentCount > 0) {
                ComposeComponents.Icon("attach_file", null, 15.0F, colors.metaText(), false, false, composer, 390, 50);
            }
            composer.t();
            composer.Y(2131615504);
            if (message.flagged) {
                ComposeComponents.Icon("flag", null, 15.0F, colors.flagColor, true, false, composer, 24966, 34);
            }
            composer.t();
            j.t_2 formatCache = DateFormatter.CACHE;
            M.x_2.b(DateFormatter.formatListDate(message.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, AppTheme.textStyle(13.0F, 400, colors.metaText(), 0L, null, composer, 24),
                    composer, 0, 3072, 57342);
            composer.s();
            String subject = message.subject();
            I0.J_2 subjectStyle = AppTheme.textStyle(14.5F, unread ? 500 : 400, 0L, 0L, null, composer, 28);
            M.x_2.b(subject, androidx.compose.foundation.layout.b_2.i(baseModifier, 0.0F, 1, 0.0F, 0.0F, 13), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subjectStyle, composer, 48, 3120,
                    55292);
            composer.Y(-1785826556);
            // An empty preview gets no preview line.
            if (message.preview.length() > 0) {
                I0.J_2 previewStyle = AppTheme.textStyle(14.0F, 400, colors.previewText(), 0L, 1.35F, composer, 8);
                c0.o_2 previewModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, 0.0F, 2, 0.0F, 0.0F,
                        13);
                M.x_2.b(message.preview, previewModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        previewLines, 0, null, previewStyle, composer, 48, 48, 55292);
            }
            composer.t();
            Number snoozedUntil = message.snoozedUntil;
            // A snooze time already in the past counts as no snooze, so no "Until" chip appears.
            if (snoozedUntil == null || snoozedUntil.longValue() <= System.currentTimeMillis()) {
                snoozedUntil = null;
            }
            Number followUpAt = message.followUpAt;
            int hasChips = followUpAt == null && snoozedUntil == null ? 0 : 1;
            composer.Y(-1785814915);
            // Chips appear only when there is a follow-up or an active snooze, and never in
            // compact density.
            if (hasChips != 0 && density != compact) {
                c0.o_2 chipsPadding = androidx.compose.foundation.layout.b_2.i(baseModifier, 0.0F, smallGap, 0.0F,
                        0.0F, 13);
                A.n0_2 chipsPolicy = A.l0_2.b(A.k_2.g(smallGap), top, composer, 6);
                int chipsHash = Q.d_2.G(composer);
                Q.m0_2 chipsLocals = composer.y();
                c0.o_2 chipsModifier = c0.a_2.d(composer, chipsPadding);
                z0.i_2 chipsFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(chipsFactory);
                } else {
                    composer.l0();
                }
                z0.h_2 setChipsHash = n.F0_2.l(composer, chipsPolicy, composer, chipsLocals);
                if (composer.B() || !X2.j_2.a(composer.N(), chipsHash)) {
                    n.F0_2.o(chipsHash, composer, chipsHash, setChipsHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), chipsModifier);
                composer.Y(2131643736);
                if (followUpAt != null) {
                    ComposeComponents.Chip("Follow up ".concat(DateFormatter.formatListDate(followUpAt.longValue())),
                            "notifications_active", null, 0L, colors.flagColor, 0L, false, null, null, 0.0F, null,
                            composer, 48, 0, 2028);
                }
                composer.t();
                composer.Y(2131647163);
                if (snoozedUntil != null) {
                    ComposeComponents.Chip(A0.Y_2.s("Until ", DateFormatter.formatDateTime(snoozedUntil.longValue())),
                            "schedule", null, 0L, 0L, 0L, false, null, null, 0.0F, null, composer, 48, 0, 2044);
                }
                composer.t();
                composer.s();
            }
            composer.t();
            composer.s();
            composer.s();
            composer.s();
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new MessageRowRestart(message, accountColor, threadCount, isVip, showRecipients, selectionMode,
                    selected, focused, onSelect, onOpen, onSwipe, modifier, changed, changed1));
        }
    }

    /**
     * Messages for one route, in repository order. A folder route needs both accountId and
     * folderPath. An account route without a folder shows that account's inbox. Otherwise boxName
     * picks a unified box.
     */
    public static final ArrayList filterMessages(ConversationViewModel viewModel, InboxRoute route) {
        long now = System.currentTimeMillis();
        j.t_2 formatCache = DateFormatter.CACHE;
        // Start of today, taken from the current time, for the "today" box.
        long todayStart = DateFormatter.startOfDay(0, 0, now);
        MailRepository repo = viewModel.repository;
        ArrayList enabledAccounts = new ArrayList<>();
        a0.s_2 accounts = repo.accounts;
        ListIterator accountIterator = accounts.listIterator();
        while (accountIterator.hasNext()) {
            Object next = accountIterator.next();
            if (((Account) next).enabled) {
                enabledAccounts.add(next);
            }
        }
        // Only enabled accounts feed the unified inbox and flagged boxes. Account and folder
        // routes do not check enabled.
        ArrayList enabledIds = new ArrayList<>(K2.o_2.d0(enabledAccounts, 10));
        for (Account account : (ArrayList<Account>) enabledAccounts) {
            enabledIds.add(account.id);
        }
        Set enabledIdSet = K2.m_2.K0(enabledIds);
        // Inbox path for every account, enabled or not, sized for at least 16 entries.
        int mapCapacity = K2.z_2.X(K2.o_2.d0(accounts, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap inboxPaths = new LinkedHashMap<>(capacity);
        ListIterator pathIterator = accounts.listIterator();
        while (pathIterator.hasNext()) {
            String id = ((Account) pathIterator.next()).id;
            inboxPaths.put(id, repo.inboxPath(id));
        }
        String folderPath = route.folderPath;
        String boxName = route.boxName;
        String accountId = route.accountId;
        a0.s_2 messages = repo.messages;
        ArrayList result;
        select: {
            // A folderPath without an accountId falls to the branches below, and the folder is
            // ignored.
            if (folderPath != null && accountId != null) {
                result = new ArrayList<>();
                ListIterator messageIterator = messages.listIterator();
                messageLoop: while (messageIterator.hasNext()) {
                    Object next = messageIterator.next();
                    Message3 message = (Message3) next;
                    if (X2.j_2.a(message.accountId, accountId) && X2.j_2.a(message.folderPath, folderPath)) {
                        // The list of Draft-state recipients is rebuilt for each matching message,
                        // so the work grows with messages times drafts.
                        ArrayList pendingDrafts = new ArrayList<>();
                        ListIterator draftIterator = repo.drafts.listIterator();
                        while (draftIterator.hasNext()) {
                            Object draft = draftIterator.next();
                            if (((OutgoingMessage) draft).state == DraftState.Draft) {
                                pendingDrafts.add(draft);
                            }
                        }
                        ArrayList draftRecipients = new ArrayList<>(K2.o_2.d0(pendingDrafts, 10));
                        for (OutgoingMessage draft : (ArrayList<OutgoingMessage>) pendingDrafts) {
                            draftRecipients.add(draft.to);
                        }
                        // skip messages whose sender address matches a pending draft's recipient
                        String from = message.from;
                        String fromAddress;
                        // The address is reduced using '<' and '>', trimmed, and lower-cased with
                        // Locale.ROOT so the match ignores case. A blank result becomes null, and
                        // a message whose address is null is never skipped.
                        if (from != null) {
                            String trimmed = f3.l_2.c1(from).toString();
                            if (trimmed != null) {
                                String inner = f3.l_2.d1(trimmed, '<', '>');
                                if (inner != null) {
                                    String address = f3.l_2.c1(inner).toString();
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
                        if (fromAddress != null && !draftRecipients.isEmpty()) {
                            for (String recipient : (ArrayList<String>) draftRecipients) {
                                String recipientAddress;
                                if (recipient != null) {
                                    String trimmed = f3.l_2.c1(recipient).toString();
                                    if (trimmed != null) {
                                        String inner = f3.l_2.d1(trimmed, '<', '>');
                                        if (inner != null) {
                                            String address = f3.l_2.c1(inner).toString();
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
                                // A recipient that reduces to null never matches, because
                                // fromAddress is non-null here.
                                if (X2.j_2.a(recipientAddress, fromAddress)) {
                                    continue messageLoop;
                                }
                            }
                        }
                        result.add(next);
                    }
                }
            } else {
                // Account route: that account's messages in its inbox path. The break means the
                // snoozed and flagged branches are not reached.
                if (accountId != null) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            break select;
                        }
                        Object next = messageIterator.next();
                        Message3 message = (Message3) next;
                        if (X2.j_2.a(message.accountId, accountId)
                                && X2.j_2.a(inboxPaths.get(message.accountId), message.folderPath)) {
                            result.add(next);
                        }
                    }
                }
                // The snoozed box takes snoozed messages from every account, with no enabled
                // check.
                if (X2.j_2.a(boxName, "snoozed")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            break select;
                        }
                        Object next = messageIterator.next();
                        if (MailRepository.isSnoozed((Message3) next)) {
                            result.add(next);
                        }
                    }
                }
                // Flagged box: flagged messages of enabled accounts in any folder, except the
                // roles listed below.
                if (X2.j_2.a(boxName, "flagged")) {
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    flaggedLoop: while (messageIterator.hasNext()) {
                        Object next = messageIterator.next();
                        Message3 message = (Message3) next;
                        if (message.flagged) {
                            String messageAccountId = message.accountId;
                            if (enabledIdSet.contains(messageAccountId)) {
                                // flagged messages in trash, junk or all-mail folders are left out
                                a0.s_2 folders = repo.folders;
                                if (folders == null || !folders.isEmpty()) {
                                    ListIterator folderIterator = folders.listIterator();
                                    while (folderIterator.hasNext()) {
                                        MailFolder folder = (MailFolder) folderIterator.next();
                                        if (X2.j_2.a(folder.accountId, messageAccountId)
                                                && folder.path.equals(message.folderPath)
                                                && K2.l_2.x0(new MailFolder2[]{MailFolder2.Trash, MailFolder2.Junk,
                                                MailFolder2.All}).contains(folder.role)) {
                                            continue flaggedLoop;
                                        }
                                    }
                                }
                                result.add(next);
                            }
                        }
                    }
                } else {
                    // Every other box, including "all" and unknown names, starts from the inboxes
                    // of enabled accounts.
                    result = new ArrayList<>();
                    ListIterator messageIterator = messages.listIterator();
                    while (messageIterator.hasNext()) {
                        Object next = messageIterator.next();
                        Message3 message = (Message3) next;
                        if (enabledIdSet.contains(message.accountId)
                                && X2.j_2.a(inboxPaths.get(message.accountId), message.folderPath)) {
                            result.add(next);
                        }
                    }
                }
            }
        }
        // Snoozed messages are dropped from every route except the snoozed box.
        if (!X2.j_2.a(boxName, "snoozed")) {
            ArrayList awake = new ArrayList<>();
            Iterator resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                Object next = resultIterator.next();
                if (!MailRepository.isSnoozed((Message3) next)) {
                    awake.add(next);
                }
            }
            result = awake;
        }
        // The box filters run on what is left. A null boxName returns the list as it is.
        if (boxName != null) {
            ArrayList filtered;
            switch (boxName) {
                case "unread":
                    {
                        filtered = new ArrayList<>();
                        Iterator resultIterator = result.iterator();
                        while (resultIterator.hasNext()) {
                            Object next = resultIterator.next();
                            if (((Message3) next).unread) {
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
                            if (((Message3) next).attachmentCount > 0) {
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
                            // VIP is decided by sender address through repo.isVip, and the result
                            // is returned straight away.
                            if (repo.isVip(((Message3) next).senderEmail)) {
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
                            // Keeps messages dated at or after todayStart.
                            if (((Message3) next).date >= todayStart) {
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
                            if (((Message3) next).followUpAt != null) {
                                filtered.add(next);
                            }
                        }
                        break;
                    }
                // Names without a filter here, such as "all", "flagged" and "snoozed", return the
                // list unchanged.
                default:
                    return result;
            }
            result = filtered;
        }
        return result;
    }
}

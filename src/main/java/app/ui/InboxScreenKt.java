package app.ui;

import A.l0_2;
import A.n0_2;
import A.p0_2;

import A0.H0_2;

import Q.S0_2;
import Q.m0_2;
import Q.r0_2;

import androidx.compose.foundation.layout.FillElement;

import common.IndexedLambda;
import common.MapLambda;

import components.Artwork;
import components.Headers;
import components.Widgets;

import data.Account;
import app.mail2.MailRepository;
import data.Message;
import data.MessageLambda;
import data.PaneTransitions;

import defaults.DefaultFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import layout.SplitMeasurePolicy;

import mail.MailboxNames;

import model.AppAction;
import model.AppViewModel;
import model.BackStackEntry;
import model.ComposeMode;
import model.ComposeScreen;
import model.ConfirmDialog;
import model.DialogAction;
import model.MailboxScreen;
import model.MessageScreen;
import model.PaneLayout;
import model.Screen;

import n.F0_2;

import theme.AppColors;
import theme.Theme;

/**
 * Inbox screen composables: the sidebar rail, message detail with actions and Previous/Next, the
 * empty-reader placeholder, and the stacked, split and hinge-split pane layouts. Every composable
 * follows one scheme: each parameter gets a 3-bit slot in changed, and the body is bypassed when
 * the slots say nothing differs.
 */
public abstract class InboxScreenKt {
    public static final Q.A_2 roundedShape;
    public static final Q.A_2 squareShape;
    public static final float rowHeight;
    public static final u.u_2 enterCurve;
    public static final u.u_2 exitCurve;

    static {
        // Both shapes share the policy Q.V_2.j and differ only in the DefaultFactory argument, 7
        // versus 6.
        DefaultFactory roundedDefault = new DefaultFactory(7);
        Q.V_2 policy = Q.V_2.j;
        roundedShape = new Q.A_2(policy, roundedDefault);
        DefaultFactory squareDefault = new DefaultFactory(6);
        squareShape = new Q.A_2(policy, squareDefault);
        rowHeight = 76;
        enterCurve = new u.u_2(0.22F, 0.9F, 0.24F);
        exitCurve = new u.u_2(0.4F, 0.0F, 1.0F);
    }

    /**
     * Tappable column with a symbol icon above a short label, on a surface-coloured clipped
     * background. columnScope is always p0_2.a_3, yet it still takes the first slot of changed, so
     * icon, label and onClick sit in the second, third and fourth slots.
     */
    public static final void iconButton(String icon, String label, W2.a_2 onClick, Q.q_2 composer, int changed) {
        p0_2 columnScope = p0_2.a_3;
        composer.a0(1611745634);
        int dirty;
        // A slot the caller left empty is filled here. It gets the high value (4, 32, 256, 2048)
        // when composer.f or composer.h returns true and the low value (2, 16, 128, 1024)
        // otherwise. A caller that already set both bits of a slot stops that argument from being
        // checked at all.
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        // 0x493 is 1171 and 1170 is 0x492. The test holds only when bit 0 is clear and 2, 16, 128
        // and 1024 are all set. In that case, with composer.C() true, only composer.S() runs and
        // nothing is drawn.
        if ((flags & 0x493) == 1170 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            c0.o_2 buttonModifier = Widgets.clickable(androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.c_2.d(columnScope.a(true),
                    78), F.e_2.a(18)), colors.surface, j0.n_2.a), null, false, onClick, 3);
            c0.e_2 centerHorizontally = c0.b_2.r;
            A.z_2 columnPolicy = A.x_2.a(A.k_2.h(6), centerHorizontally, composer, 54);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, buttonModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, columnPolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            // flags >> 3 & 0xe moves the icon slot (bits 4–6) down into the first slot of
            // symbolIcon. 0x180 fills its third slot as given.
            Widgets.symbolIcon(icon, null, 27.0F, colors.iconTint, false, false, composer, flags >> 3 & 0xe | 0x180, 50);
            // flags >> 6 & 0xe forwards the label slot (bits 7–9) as the first slot of the text
            // call.
            M.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Theme.textStyle(13.5F, 600, 0L, 0L, null, composer, 28), composer, flags >> 6 & 0xe, 0, 65534);
            composer.q(true);
        }
        // The hook keeps the original arguments and the unmodified changed value, not the locally
        // computed flags.
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StringPairRestart(icon, label, onClick, changed, 0);
        }
    }

    /**
     * Action row (Reply, Archive, Snooze, Delete), Previous/Next cards, and an "Up next" list of
     * the messages that follow. accountId is passed to findMessage and to indexOf on
     * visibleMessageIds, so here it holds a message id.
     */
    public static final void messageDetail(AppViewModel viewModel, String accountId, Q.q_2 composer, int changed) {
        composer.a0(1512640256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(accountId) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            MailRepository repository = viewModel.repository;
            Message message = repository.findMessage(accountId);
            // Unknown id: nothing is emitted. The restart hook is still installed, with tag 0,
            // before returning, so this exit and the normal exit (tag 1) both leave one.
            if (message == null) {
                r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new MessageDetailRestart(viewModel, accountId, changed, 0);
                }
                return;
            }
            List ids = viewModel.visibleMessageIds();
            // index is -1 when the message is not among the visible ids. Then previous and next
            // stay null and upcoming takes the else branch.
            int index = ids.indexOf(accountId);
            Message previous;
            // The first visible message (index 0) has no previous one.
            if (index > 0) {
                previous = repository.findMessage((String) ids.get(index - 1));
            } else {
                previous = null;
            }
            String nextId;
            Message next;
            // A null nextId, from the last position or an id not found, leaves next null.
            if (index >= 0 && (nextId = (String) K2.m_2.q0(index + 1, ids)) != null) {
                next = repository.findMessage(nextId);
            } else {
                next = null;
            }
            Collection upcoming;
            if (index >= 0) {
                Iterable upcomingIds = K2.m_2.D0(K2.m_2.l0(ids, index + 1), 3);
                ArrayList found = new ArrayList<>();
                upcoming = found;
                // Ids whose message cannot be found are dropped, so upcoming can be shorter than
                // upcomingIds.
                for (String id : (Iterable<String>) upcomingIds) {
                    Message item = repository.findMessage(id);
                    if (item != null) {
                        found.add(item);
                    }
                }
            } else {
                upcoming = K2.v_2.e;
            }
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 rootModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, 22, 16);
            A.g_2 rootArrangement = A.k_2.g(20);
            c0.f_2 top = c0.b_2.n;
            n0_2 rowPolicy = l0_2.b(rootArrangement, top, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, rootModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            p0_2 scope = p0_2.a_3;
            c0.o_2 weighted = scope.a(true);
            FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
            c0.o_2 actionsModifier = weighted.f(fillHeight);
            float gap = 12;
            c0.f_2 centerVertically = c0.b_2.o;
            A.g_2 columnArrangement = A.k_2.h(gap);
            c0.e_2 start = c0.b_2.q;
            A.z_2 columnPolicy = A.x_2.a(columnArrangement, start, composer, 6);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, actionsModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, columnPolicy);
            Q.d_2.V(composer, setLocals, columnLocals);
            if (composer.O || !X2.j_2.a(composer.N(), columnKeyHash)) {
                F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, columnMaterialized);
            n0_2 buttonRowPolicy = l0_2.b(A.k_2.g(gap), top, composer, 6);
            int buttonRowKeyHash = composer.P;
            m0_2 buttonRowLocals = composer.m();
            c0.o_2 buttonRowMaterialized = c0.a_2.d(composer, modifierCompanion);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, buttonRowPolicy);
            Q.d_2.V(composer, setLocals, buttonRowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), buttonRowKeyHash)) {
                F0_2.o(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, buttonRowMaterialized);
            composer.Y(1458286008);
            // 4 and 32 are the "differs" values written above for viewModel and the id. The
            // remembered lambdas below test these instead of asking composer again.
            int viewModelBits = dirty & 0xe;
            int idBits = dirty & 0x70;
            // Reply is rebuilt when viewModel, the id or the message object differs, or when the
            // stored value is the sentinel Q.m_2.a. Otherwise the earlier instance is reused.
            boolean replyChanged = viewModelBits == 4 | idBits == 32 | composer.f(message);
            Object replyCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (replyChanged || replyCached == empty) {
                replyCached = new MessageLambda(viewModel, accountId, message, 1);
                composer.i0(replyCached);
            }
            W2.a_2 onReply = (W2.a_2) replyCached;
            composer.q(false);
            // 438 is 0x1B6, which sets both bits of the first three slots (6, 0x30, 0x180).
            // iconButton therefore takes the scope, icon and label as given and checks only
            // onClick.
            iconButton("reply", "Reply", onReply, composer, 438);
            composer.Y(1458290321);
            // Archive also depends on the repository instance, because MessageActionLambda
            // captures it. Snooze below does not.
            boolean archiveChanged = composer.h(repository) | idBits == 32 | viewModelBits == 4;
            Object archiveCached = composer.N();
            if (archiveChanged || archiveCached == empty) {
                archiveCached = new MessageActionLambda(viewModel, repository, accountId, 0);
                composer.i0(archiveCached);
            }
            W2.a_2 onArchive = (W2.a_2) archiveCached;
            composer.q(false);
            iconButton("archive", "Archive", onArchive, composer, 438);
            composer.Y(1458292459);
            // Snooze captures only viewModel and the id, so only those two slots decide whether it
            // is rebuilt.
            int snoozeChanged = (viewModelBits == 4 ? 1 : 0) | (idBits == 32 ? 1 : 0);
            Object snoozeCached = composer.N();
            if (snoozeChanged != 0 || snoozeCached == empty) {
                snoozeCached = new SnoozeLambda(viewModel, accountId, 0);
                composer.i0(snoozeCached);
            }
            W2.a_2 onSnooze = (W2.a_2) snoozeCached;
            composer.q(false);
            iconButton("schedule", "Snooze", onSnooze, composer, 438);
            composer.Y(1458295312);
            boolean deleteChanged = idBits == 32 | composer.h(repository) | viewModelBits == 4;
            Object deleteCached = composer.N();
            if (deleteChanged || deleteCached == empty) {
                // Delete uses the same inputs as Archive. It differs only in the
                // MessageActionLambda tag, 1 instead of 0.
                deleteCached = new MessageActionLambda(viewModel, repository, accountId, 1);
                composer.i0(deleteCached);
            }
            W2.a_2 onDelete = (W2.a_2) deleteCached;
            composer.q(false);
            iconButton("delete", "Delete", onDelete, composer, 438);
            composer.q(true);
            n0_2 navRowPolicy = l0_2.b(A.k_2.g(gap), top, composer, 6);
            int navRowKeyHash = composer.P;
            m0_2 navRowLocals = composer.m();
            c0.o_2 navRowMaterialized = c0.a_2.d(composer, modifierCompanion);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, navRowPolicy);
            Q.d_2.V(composer, setLocals, navRowLocals);
            if (composer.O || !X2.j_2.a(composer.N(), navRowKeyHash)) {
                F0_2.o(navRowKeyHash, composer, navRowKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, navRowMaterialized);
            // The Previous card shows only the sender name. Next uses "Sender: Subject".
            String previousSubtitle = previous != null ? previous.senderName : null;
            // enabled follows whether a neighbour exists. labeledCard fades a disabled card to 0.4
            // alpha and passes enabled to the click handler.
            boolean hasPrevious = previous != null;
            c0.o_2 previousModifier = scope.a(true);
            composer.Y(1458303077);
            boolean previousChanged = composer.f(previous) | viewModelBits == 4;
            Object previousCached = composer.N();
            if (previousChanged || previousCached == empty) {
                previousCached = new OpenMessageLambda(previous, viewModel, 0);
                composer.i0(previousCached);
            }
            W2.a_2 onPrevious = (W2.a_2) previousCached;
            composer.q(false);
            // 3126 is 0xC36. It marks the icon, title and emphasized slots as given, so
            // labeledCard checks only subtitle, enabled, modifier and onClick.
            labeledCard("arrow_upward", "Previous", previousSubtitle, false, hasPrevious, previousModifier, onPrevious, composer, 3126);
            String nextSubtitle;
            if (next != null) {
                nextSubtitle = next.senderName + ": " + next.subject;
            } else {
                nextSubtitle = null;
            }
            boolean hasNext = next != null;
            c0.o_2 nextModifier = scope.a(true);
            composer.Y(1458309669);
            boolean nextChanged = composer.f(next) | viewModelBits == 4;
            Object nextCached = composer.N();
            if (nextChanged || nextCached == empty) {
                nextCached = new OpenMessageLambda(next, viewModel, 1);
                composer.i0(nextCached);
            }
            W2.a_2 onNext = (W2.a_2) nextCached;
            composer.q(false);
            // Next is the emphasized card, drawn with accent background and onAccent content.
            // Previous uses surface and text colours.
            labeledCard("arrow_downward", "Next", nextSubtitle, true, hasNext, nextModifier, onNext, composer, 3126);
            composer.q(true);
            composer.q(true);
            composer.Y(297557893);
            // The "Up next" column is emitted only when at least one following message was found.
            if (!upcoming.isEmpty()) {
                c0.o_2 listModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 250).f(fillHeight);
                composer.Y(297559499);
                boolean colorsChanged = composer.f(colors);
                Object drawerCached = composer.N();
                if (colorsChanged || drawerCached == empty) {
                    // BorderDrawer is keyed on colors alone. Tag 3 picks this pane's variant from
                    // the same class used by the other panes.
                    drawerCached = new BorderDrawer(colors, 3);
                    composer.i0(drawerCached);
                }
                W2.c_2 drawBorder = (W2.c_2) drawerCached;
                composer.q(false);
                c0.o_2 upNextModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.draw.a_2.a(listModifier, drawBorder), 6,
                        0.0F, 0.0F, 0.0F, 14);
                A.z_2 upNextPolicy = A.x_2.a(A.k_2.c, start, composer, 0);
                int upNextKeyHash = composer.P;
                m0_2 upNextLocals = composer.m();
                c0.o_2 upNextMaterialized = c0.a_2.d(composer, upNextModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setPolicy, upNextPolicy);
                Q.d_2.V(composer, setLocals, upNextLocals);
                if (composer.O || !X2.j_2.a(composer.N(), upNextKeyHash)) {
                    F0_2.o(upNextKeyHash, composer, upNextKeyHash, setKeyHash);
                }
                Q.d_2.V(composer, setModifier, upNextMaterialized);
                Headers.sectionTitle("Up next", null, composer, 6, 2);
                composer.Y(1779505903);
                for (Message item : (Collection<Message>) upcoming) {
                    c0.o_2 itemClip = a2.A_2.q(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), F.e_2.a(gap));
                    composer.Y(1458323126);
                    // Each row's open action is rebuilt when the viewModel slot or that row's
                    // message differs.
                    boolean itemChanged = viewModelBits == 4 | composer.f(item);
                    Object itemCached = composer.N();
                    if (itemChanged || itemCached == empty) {
                        itemCached = new OpenMessageLambda(viewModel, item, 2);
                        composer.i0(itemCached);
                    }
                    W2.a_2 onOpen = (W2.a_2) itemCached;
                    composer.q(false);
                    c0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.f(Widgets.clickable(itemClip, null, false, onOpen, 3), gap, 7);
                    n0_2 itemPolicy = l0_2.b(A.k_2.g(10), centerVertically, composer, 54);
                    int itemKeyHash = composer.P;
                    m0_2 itemLocals = composer.m();
                    c0.o_2 itemMaterialized = c0.a_2.d(composer, itemModifier);
                    z0.k_2.d.getClass();
                    z0.i_2 itemConstructor = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(itemConstructor);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 itemSetPolicy = z0.j_2.f;
                    Q.d_2.V(composer, itemSetPolicy, itemPolicy);
                    z0.h_2 itemSetLocals = z0.j_2.e;
                    Q.d_2.V(composer, itemSetLocals, itemLocals);
                    z0.h_2 itemSetKeyHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), itemKeyHash)) {
                        F0_2.o(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                    }
                    z0.h_2 itemSetModifier = z0.j_2.d;
                    Q.d_2.V(composer, itemSetModifier, itemMaterialized);
                    String avatarName = item.senderName;
                    // When f3.l_2.H0 is true for the sender name, the sender address is used for
                    // the avatar. The same check is repeated below for the title.
                    boolean nameBlank = f3.l_2.H0(avatarName);
                    String address = item.senderAddress;
                    if (nameBlank) {
                        avatarName = address;
                    }
                    Widgets.avatar(avatarName, item.avatarColor(), 30, null, null, composer, 384, 24);
                    c0.o_2 textModifier = scope.a(true);
                    A.z_2 textPolicy = A.x_2.a(A.k_2.c, start, composer, 0);
                    int textKeyHash = composer.P;
                    m0_2 textLocals = composer.m();
                    c0.o_2 textMaterialized = c0.a_2.d(composer, textModifier);
                    composer.c0();
                    if (composer.O) {
                        composer.l(itemConstructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, itemSetPolicy, textPolicy);
                    Q.d_2.V(composer, itemSetLocals, textLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), textKeyHash)) {
                        F0_2.o(textKeyHash, composer, textKeyHash, itemSetKeyHash);
                    }
                    Q.d_2.V(composer, itemSetModifier, textMaterialized);
                    String title = item.senderName;
                    if (f3.l_2.H0(title)) {
                        title = address;
                    }
                    M.x_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            Theme.textStyle(13.5F, item.unread ? 600 : 500, 0L, 0L, null, composer, 28), composer, 0, 3120, 55294);
                    I0.J_2 subjectStyle = Theme.textStyle(12.5F, 400, colors.text, 0L, null, composer, 24);
                    M.x_2.b(item.subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subjectStyle, composer, 0,
                            3120, 55294);
                    composer.q(true);
                    j.t_2 formatter = Dates.formatter;
                    M.x_2.b(Dates.formatShort(item.timestamp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Theme.textStyle(11.5F, 400, colors.textMuted, 0L, null, composer, 24), composer, 0, 0, 65534);
                    // Closes the row opened for this item, so each loop pass leaves the nesting as
                    // it found it.
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new MessageDetailRestart(viewModel, accountId, changed, 1);
        }
    }

    /**
     * With confirm true and the confirmDelete setting on, only a dialog is shown, and its "Delete"
     * action wraps the same DeleteAction. With confirm false the action runs at once whatever the
     * setting says. The setting is read from viewModel.repository, not from the repository
     * argument.
     */
    public static final void confirmDelete(String messageId, AppViewModel viewModel, MailRepository repository, boolean confirm) {
        DeleteAction deleteAction = new DeleteAction(messageId, viewModel, repository, confirm);
        if (confirm && viewModel.repository.settings().confirmDelete) {
            viewModel.showDialog(new ConfirmDialog("Delete message?", "It will be moved to Trash.", "Delete", new DialogAction(deleteAction, 1)));
        } else {
            deleteAction.c();
        }
    }

    /**
     * Navigation rail, top to bottom: compose button, "All" with the unread badge, then VIP,
     * Flagged and Snoozed unless listed in hiddenMailboxes, up to five accounts, Folders, a
     * flexible spacer, and Settings.
     */
    public static final void sidebar(AppViewModel viewModel, Q.q_2 composer, int changed) {
        composer.a0(-203374703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            MailRepository repository = viewModel.repository;
            Screen current = ((BackStackEntry) K2.m_2.n0(viewModel.backStack)).screen;
            MailboxScreen mailbox;
            // Any screen other than MailboxScreen leaves mailbox null. Then no mailbox, account or
            // folder entry shows as selected.
            if (current instanceof MailboxScreen) {
                mailbox = (MailboxScreen) current;
            } else {
                mailbox = null;
            }
            Set hidden = viewModel.repository.settings().hiddenMailboxes;
            composer.Y(2094645552);
            Object unreadCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // Created only when the slot holds the sentinel. No input is checked, so later
            // compositions reuse the first instance.
            if (unreadCached == empty) {
                unreadCached = Q.d_2.E(new AppAction(1, viewModel));
                composer.i0(unreadCached);
            }
            S0_2 unreadCount = (S0_2) unreadCached;
            composer.q(false);
            c0.l_2 modifierCompanion = c0.l_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillSize, background, rectangle);
            composer.Y(2094652986);
            boolean colorsChanged = composer.f(colors);
            Object drawerCached = composer.N();
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new BorderDrawer(colors, 2);
                composer.i0(drawerCached);
            }
            W2.c_2 drawBorder = (W2.c_2) drawerCached;
            composer.q(false);
            c0.o_2 railModifier = androidx.compose.foundation.layout.b_2.i(A.c_2.i(A.c_2.j(androidx.compose.ui.draw.a_2.a(backgroundModifier, drawBorder))),
                    0.0F, 12, 0.0F, 10, 5);
            c0.e_2 centerHorizontally = c0.b_2.r;
            A.z_2 railPolicy = A.x_2.a(A.k_2.g(2), centerHorizontally, composer, 54);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, railModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, railPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            c0.o_2 composeModifier = androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 52),
                    F.e_2.a(16)), colors.accent, rectangle);
            composer.Y(-1591190957);
            int viewModelBits = dirty & 0xe;
            // The compose action captures the current mailbox, so it is rebuilt when the selection
            // changes.
            boolean composeChanged = viewModelBits == 4 | composer.f(mailbox);
            Object composeCached = composer.N();
            if (composeChanged || composeCached == empty) {
                composeCached = new MailboxLambda(viewModel, mailbox, 0);
                composer.i0(composeCached);
            }
            W2.a_2 onCompose = (W2.a_2) composeCached;
            composer.q(false);
            c0.o_2 composeButton = Widgets.clickable(composeModifier, null, false, onCompose, 3);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, composeButton);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, boxPolicy);
            Q.d_2.V(composer, setLocals, boxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), boxKeyHash)) {
                F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, boxMaterialized);
            // 6 marks the icon string's slot as given. 54 is passed as the trailing argument
            // unchanged.
            Widgets.symbolIcon("edit", null, 0.0F, colors.onAccent, false, false, composer, 6, 54);
            composer.q(true);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 14));
            boolean allSelected = isMailboxSelected(mailbox, "all");
            // The unread count is read here, during composition, so a change in its value reaches
            // this composable.
            int unread = ((Number) unreadCount.getValue()).intValue();
            composer.Y(-1591182916);
            int allChanged = viewModelBits == 4 ? 1 : 0;
            Object allCached = composer.N();
            if (allChanged != 0 || allCached == empty) {
                allCached = new AppAction(2, viewModel);
                composer.i0(allCached);
            }
            W2.a_2 onAll = (W2.a_2) allCached;
            composer.q(false);
            // 54 is 0x36, which marks the icon and label slots as given. defaults 16 leaves
            // dotColor to its default (null), so "All" shows its icon and the live unread badge.
            sidebarItem("all_inbox", "All", allSelected, unread, null, onAll, composer, 54, 16);
            composer.Y(-1591181664);
            if (!hidden.contains("vip")) {
                boolean selected = isMailboxSelected(mailbox, "vip");
                composer.Y(-1591179897);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.N();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new AppAction(3, viewModel);
                    composer.i0(actionCached);
                }
                W2.a_2 onSelect = (W2.a_2) actionCached;
                composer.q(false);
                // defaults 24 is 8 | 16, so badge falls back to 0 and the colour to null. These
                // entries never show a badge.
                sidebarItem("star", "VIP", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.q(false);
            composer.Y(-1591178288);
            if (!hidden.contains("flagged")) {
                boolean selected = isMailboxSelected(mailbox, "flagged");
                composer.Y(-1591176149);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.N();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new AppAction(4, viewModel);
                    composer.i0(actionCached);
                }
                W2.a_2 onSelect = (W2.a_2) actionCached;
                composer.q(false);
                sidebarItem("flag", "Flagged", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.q(false);
            composer.Y(-1591174412);
            if (!hidden.contains("snoozed")) {
                boolean selected = isMailboxSelected(mailbox, "snoozed");
                composer.Y(-1591172149);
                int actionChanged = viewModelBits == 4 ? 1 : 0;
                Object actionCached = composer.N();
                if (actionChanged != 0 || actionCached == empty) {
                    actionCached = new AppAction(5, viewModel);
                    composer.i0(actionCached);
                }
                W2.a_2 onSelect = (W2.a_2) actionCached;
                composer.q(false);
                sidebarItem("schedule", "Snoozed", selected, 0, null, onSelect, composer, 54, 24);
            }
            composer.q(false);
            composer.Y(-1591170414);
            a0.s_2 accounts = repository.accounts;
            // The divider above the accounts appears only when at least one account exists.
            if (!accounts.isEmpty()) {
                A.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.g(modifierCompanion,
                        0.0F, 8, 1), 36), 1), colors.divider, rectangle), composer, 0);
            }
            composer.q(false);
            composer.Y(-1591165710);
            // At most five accounts get their own entry.
            for (Account account : (List<Account>) K2.m_2.D0(accounts, 5)) {
                String name = account.name;
                // An account entry is selected only when the mailbox belongs to that account and
                // no folder is open. When a folder of the account is open, "Folders" is
                // highlighted instead.
                boolean selected = X2.j_2.a(mailbox != null ? mailbox.accountId : null, account.id) && mailbox.folder == null;
                long color = j0.n_2.b(account.color);
                j0.s_2 accountColor = new j0.s_2(color);
                composer.Y(-313832329);
                boolean accountChanged = viewModelBits == 4 | composer.f(account);
                Object accountCached = composer.N();
                if (accountChanged || accountCached == empty) {
                    accountCached = new AccountClickLambda(viewModel, account, 0);
                    composer.i0(accountCached);
                }
                W2.a_2 onAccount = (W2.a_2) accountCached;
                composer.q(false);
                // changed 6 marks only the null icon as given. defaults 8 drops the badge, while
                // the account colour is passed, so a colour dot replaces the icon.
                sidebarItem(null, name, selected, 0, accountColor, onAccount, composer, 6, 8);
            }
            composer.q(false);
            // Folders is highlighted for any open folder, in any account.
            boolean inFolder = (mailbox != null ? mailbox.folder : null) != null;
            composer.Y(-1591158087);
            int foldersChanged = viewModelBits == 4 ? 1 : 0;
            Object foldersCached = composer.N();
            if (foldersChanged != 0 || foldersCached == empty) {
                foldersCached = new AppAction(6, viewModel);
                composer.i0(foldersCached);
            }
            W2.a_2 onFolders = (W2.a_2) foldersCached;
            composer.q(false);
            sidebarItem("folder_open", "Folders", inFolder, 0, null, onFolders, composer, 54, 24);
            A.c_2.b(composer, A.A_2.a(modifierCompanion));
            composer.Y(-1591154563);
            int settingsChanged = viewModelBits == 4 ? 1 : 0;
            Object settingsCached = composer.N();
            if (settingsChanged != 0 || settingsCached == empty) {
                settingsCached = new AppAction(7, viewModel);
                composer.i0(settingsCached);
            }
            W2.a_2 onSettings = (W2.a_2) settingsCached;
            composer.q(false);
            // Settings is never shown as selected. 438 marks icon, label and the false selected
            // flag as given.
            sidebarItem("settings", "Settings", false, 0, null, onSettings, composer, 438, 24);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewModelRestart(viewModel, changed, 0);
        }
    }

    /**
     * True only for an aggregate mailbox (accountId null) whose kind equals kind. A null mailbox
     * or any account mailbox gives false.
     */
    public static final boolean isMailboxSelected(MailboxScreen mailbox, String kind) {
        return mailbox != null && mailbox.accountId == null && X2.j_2.a(mailbox.kind, kind);
    }

    /**
     * One rail entry: a 54×30 highlight box holding either a colour dot or a symbol icon, an
     * optional count badge, and a label below. Bit 8 of defaults means "badge not given" and bit
     * 16 means "dotColor not given".
     */
    public static final void sidebarItem(String icon, String label, boolean selected, int badge, j0.s_2 dotColor, W2.a_2 onClick, Q.q_2 composer,
            int changed, int defaults) {
        String iconName = icon;
        composer.a0(-1464307639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        // A defaulted slot is marked 0xc00 or 0x6000, so its argument is never checked. The actual
        // default is applied only once drawing starts, below.
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(badge) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        j0.s_2 color;
        if (colorDefault != 0) {
            dirty |= 0x6000;
            color = dotColor;
        } else if ((changed & 0x6000) == 0) {
            color = dotColor;
            dirty |= composer.f(dotColor) ? 16384 : 8192;
        } else {
            color = dotColor;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 and 74898 (0x12492) extend the same skip test to six slots: bit 0 clear and the
        // low marker set in every slot.
        if ((flags & 0x12493) == 74898 && composer.C()) {
            composer.S();
        } else {
            // The defaults are applied here, so a bypassed pass leaves badge and color as
            // received.
            if (badgeDefault != 0) {
                badge = 0;
            }
            if (colorDefault != 0) {
                color = null;
            }
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 itemModifier = androidx.compose.foundation.layout.b_2.g(Widgets.clickable(a2.A_2.q(androidx.compose.foundation.layout.c_2.k(modifierCompanion,
                    66), F.e_2.a(14)), null, false, onClick, 3), 0.0F, 6, 1);
            c0.e_2 centerHorizontally = c0.b_2.r;
            A.z_2 columnPolicy = A.x_2.a(A.k_2.g(3), centerHorizontally, composer, 54);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, itemModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            c0.o_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 54, 30);
            c0.g_2 center = c0.b_2.e;
            x0.D_2 iconBoxPolicy = A.p_2.e(center, false);
            int iconBoxKeyHash = composer.P;
            m0_2 iconBoxLocals = composer.m();
            c0.o_2 iconBoxMaterialized = c0.a_2.d(composer, iconBoxModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, iconBoxPolicy);
            Q.d_2.V(composer, setLocals, iconBoxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), iconBoxKeyHash)) {
                F0_2.o(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, iconBoxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            c0.o_2 highlightModifier = a2.A_2.q(androidx.compose.foundation.layout.c_2.c, F.e_2.a(15));
            long highlight;
            if (selected) {
                highlight = colors.accentSoft;
            } else {
                highlight = j0.s_2.h;
            }
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 highlightBackground = androidx.compose.foundation.a_2.b(highlightModifier, highlight, rectangle);
            x0.D_2 highlightPolicy = A.p_2.e(c0.b_2.i, false);
            int highlightKeyHash = composer.P;
            m0_2 highlightLocals = composer.m();
            c0.o_2 highlightMaterialized = c0.a_2.d(composer, highlightBackground);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, highlightPolicy);
            Q.d_2.V(composer, setLocals, highlightLocals);
            if (composer.O || !X2.j_2.a(composer.N(), highlightKeyHash)) {
                F0_2.o(highlightKeyHash, composer, highlightKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, highlightMaterialized);
            // A colour wins over the icon, so account entries never show a symbol.
            if (color != null) {
                composer.Y(-59996283);
                // flags >> 12 & 0xe moves the colour slot (bits 13–15) into colorDot's first slot.
                Widgets.colorDot(color.a, 11, null, composer, flags >> 12 & 0xe | 0x30, 4);
                composer.q(false);
            } else {
                composer.Y(-59995542);
                // A null icon is drawn as "circle".
                String symbol = icon == null ? "circle" : iconName;
                // flags << 6 & 0xe000 moves the selected slot (bits 7–9) into the fifth slot,
                // which is where symbolIcon receives selected.
                Widgets.symbolIcon(symbol, null, 21.0F, selected ? colors.accent : colors.text, selected, false, composer, flags << 6 & 0xe000 | 0x180, 34);
                composer.q(false);
            }
            composer.q(true);
            composer.Y(-1673559657);
            // A zero or negative badge draws nothing.
            if (badge > 0) {
                c0.o_2 badgeModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(a2.A_2.q(androidx.compose.foundation.layout.b_2.d(boxScope.a(c0.b_2.g),
                        2, -3), F.e_2.a(8)), colors.accent, rectangle), 5, 1);
                x0.D_2 badgePolicy = A.p_2.e(center, false);
                int badgeKeyHash = composer.P;
                m0_2 badgeLocals = composer.m();
                c0.o_2 badgeMaterialized = c0.a_2.d(composer, badgeModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setPolicy, badgePolicy);
                Q.d_2.V(composer, setLocals, badgeLocals);
                if (composer.O || !X2.j_2.a(composer.N(), badgeKeyHash)) {
                    F0_2.o(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                Q.d_2.V(composer, setModifier, badgeMaterialized);
                // Counts above 99 are capped in the text: 150 shows "99+" and 42 shows "42".
                M.x_2.b(badge > 99 ? "99+" : String.valueOf(badge), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, Theme.textStyle(10.0F, 700, colors.onAccent, 0L, null, composer, 24), composer, 0, 0, 65534);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            I0.J_2 labelStyle = Theme.textStyle(11.5F, 600, selected ? colors.accent : colors.text, 0L, null, composer, 24);
            M.x_2.b(label, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0F, 62, 1), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, labelStyle, composer, flags >> 3 & 0xe | 0x30, 3120, 55292);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // badge and color are stored after defaults were applied, together with the original
            // defaults bits.
            restartScope.d = new SidebarItemRestart(icon, label, selected, badge, color, onClick, changed, defaults);
        }
    }

    /**
     * Placeholder shown when no message is open: a mail glyph, "Pick a message to read", and an
     * unread summary for the current place.
     */
    public static final void emptyReader(AppViewModel viewModel, Q.q_2 composer, int changed) {
        composer.a0(305320300);
        if ((((changed & 6) == 0 ? (composer.f(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            Screen current = ((BackStackEntry) K2.m_2.n0(viewModel.backStack)).screen;
            MailboxScreen mailbox;
            if (current instanceof MailboxScreen) {
                mailbox = (MailboxScreen) current;
            } else {
                mailbox = null;
            }
            composer.Y(-1342732710);
            boolean mailboxChanged = composer.f(mailbox);
            Object unreadCached = composer.N();
            // Unlike the sidebar count, this one is rebuilt whenever the selected mailbox differs,
            // so it follows the current selection.
            if (mailboxChanged || unreadCached == Q.m_2.a) {
                unreadCached = Q.d_2.E(new MailboxLambda(mailbox, viewModel, 1));
                composer.i0(unreadCached);
            }
            S0_2 unreadCount = (S0_2) unreadCached;
            composer.q(false);
            String place;
            // Place text: no mailbox gives "your mail". An account mailbox gives the account name,
            // or "this account" when the account is missing or has no name. An aggregate mailbox
            // gives MailboxNames.titles for its kind, or "your inboxes" when it has no entry.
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
                    place = (String) MailboxNames.titles.get(mailbox.kind);
                    if (place == null) {
                        place = "your inboxes";
                    }
                }
            }
            c0.l_2 modifierCompanion = c0.l_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            c0.e_2 centerHorizontally = c0.b_2.r;
            A.z_2 columnPolicy = A.x_2.a(A.k_2.h(10), centerHorizontally, composer, 54);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, fillSize);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            c0.o_2 artModifier = a.a_2.n(modifierCompanion, 0.18F);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, artModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, boxPolicy);
            Q.d_2.V(composer, setLocals, boxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), boxKeyHash)) {
                F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, boxMaterialized);
            long tint = colors.iconTint;
            j0.s_2 tintColor = new j0.s_2(tint);
            Artwork.mailGlyph(64, tint, colors.background, 0L, tintColor, 0.0F, composer, 6, 40);
            composer.q(true);
            I0.J_2 titleStyle = Theme.textStyle(16.5F, 600, colors.text, 0L, null, composer, 24);
            M.x_2.b("Pick a message to read", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532);
            // A positive count gives "3 unread in your mail". Zero gives "You're all caught up in
            // your mail". The value is read twice, once for the test and once for the text.
            M.x_2.b(((Number) unreadCount.getValue()).intValue() > 0 ? ((Number) unreadCount.getValue()).intValue() + " unread in " + place
                    : "You're all caught up in ".concat(place), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, Theme.textStyle(13.5F, 400, colors.textMuted, 0L, null, composer, 24), composer, 0, 0, 65534);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewModelRestart(viewModel, changed, 1);
        }
    }

    /**
     * Single-column layout. One back stack entry fills the screen and is swapped with the
     * transition labelled "stack". progress animates toward whether chatFocus is set.
     */
    public static final void threeP(AppViewModel viewModel, W2.c_2 onBack, ChatFocus chatFocus, Q.q_2 composer, int changed) {
        composer.a0(1518581394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(chatFocus) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            u.b_2 progress = rememberToggleAnimatable(440, composer, chatFocus != null);
            float density = ((U0.b_2) composer.k(H0_2.f)).e();
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            composer.Y(867698078);
            // The layer block captures progress and the density value, so either one changing
            // rebuilds it.
            boolean layerChanged = composer.h(progress) | composer.c(density);
            Object layerCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (layerChanged || layerCached == empty) {
                layerCached = new PaneLayerBlock(progress, density, 1);
                composer.i0(layerCached);
            }
            W2.c_2 layerBlock = (W2.c_2) layerCached;
            composer.q(false);
            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(fillSize, layerBlock);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, layered);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, boxPolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            BackStackEntry top = (BackStackEntry) K2.m_2.u0(viewModel.backStack);
            composer.Y(2049904458);
            Object sizeCached = composer.N();
            if (sizeCached == empty) {
                // Seeded with the back stack size at first composition. The one-element array is
                // created only once and is never replaced, so every later composition gets the
                // same holder.
                sizeCached = new int[]{viewModel.backStack.size()};
                composer.i0(sizeCached);
            }
            // Back stack size from the previous composition, to tell push from pop.
            int[] lastSize = (int[]) sizeCached;
            composer.q(false);
            composer.Y(2049910349);
            // lastSize keeps its identity, so after the first pass only the viewModel slot can
            // rebuild the transition spec.
            boolean specChanged = (dirty & 0xe) == 4 | composer.h(lastSize);
            Object specCached = composer.N();
            if (specChanged || specCached == empty) {
                specCached = new IndexedLambda(viewModel, 5, lastSize);
                composer.i0(specCached);
            }
            W2.c_2 transitionSpec = (W2.c_2) specCached;
            Object keyCached = F0_2.g(2049908301, composer, false);
            if (keyCached == empty) {
                keyCached = new PaneTransitions(24);
                composer.i0(keyCached);
            }
            W2.c_2 contentKey = (W2.c_2) keyCached;
            composer.q(false);
            Z2.a_2.d(top, fillSize, transitionSpec, null, "stack", contentKey, Y.f_2.b(1547163003, new PaneContent(0, onBack, colors), composer), composer, 1794096, 8);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ThreePaneRestart(viewModel, onBack, chatFocus, changed, 0);
        }
    }

    /**
     * Three columns, sidebar, left pane and reader, placed by SplitMeasurePolicy. progress
     * animates over 620 toward whether chatFocus is set.
     */
    public static final void splitLayout(AppViewModel viewModel, W2.c_2 onBack, ChatFocus chatFocus, PaneLayout layout, Q.q_2 composer, int changed) {
        composer.a0(-219083987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(chatFocus) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.f(layout) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            U0.b_2 density = (U0.b_2) composer.k(H0_2.f);
            a0.s_2 backStack = viewModel.backStack;
            BackStackEntry root = (BackStackEntry) K2.m_2.n0(backStack);
            BackStackEntry detail = (BackStackEntry) K2.m_2.v0(K2.m_2.l0(backStack, 1));
            BackStackEntry leftEntry;
            // With at least three entries the second-to-last entry is a left-pane candidate.
            // Example: [mailbox, message, reply compose] gives the message. With two or fewer it
            // stays null and ends as root.
            if (backStack.size() >= 3) {
                leftEntry = (BackStackEntry) backStack.get(backStack.size() - 2);
            } else {
                leftEntry = null;
            }
            Screen detailScreen;
            if (detail != null) {
                detailScreen = detail.screen;
            } else {
                detailScreen = null;
            }
            ComposeScreen compose;
            if (detailScreen instanceof ComposeScreen) {
                compose = (ComposeScreen) detailScreen;
            } else {
                compose = null;
            }
            // A reply composed over an open message keeps that message in the left pane.
            if (compose != null) {
                ComposeMode newMode = ComposeMode.New;
                // The candidate is dropped for root when the compose is New, has no replyTo, or
                // sits above a screen that is not a MessageScreen.
                if (compose.mode == newMode || compose.replyTo == null || !((leftEntry != null ? leftEntry.screen : null) instanceof MessageScreen)) {
                    leftEntry = root;
                }
            } else {
                leftEntry = root;
            }
            // The effect is keyed on this Boolean. It changes only when detail switches between
            // present and absent, even though the lambda is rebuilt for every new detail.
            Boolean noDetail = detail == null;
            composer.Y(-1949540808);
            boolean detailChanged = composer.h(detail);
            int viewModelBits = flags & 0xe;
            boolean effectChanged = viewModelBits == 4 | detailChanged;
            Object effectCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (effectChanged || effectCached == empty) {
                effectCached = new ReaderEffect(detail, viewModel, null);
                composer.i0(effectCached);
            }
            W2.e_2 effect = (W2.e_2) effectCached;
            composer.q(false);
            Q.d_2.f(composer, effect, noDetail);
            // Full screen needs both the readerFullScreen flag and an open detail. Closing the
            // detail drives "full" back to 0 even while the flag stays set.
            S0_2 fullScreen = u.f_2.b(((Boolean) viewModel.readerFullScreen.getValue()).booleanValue() && detail != null ? 1.0F : 0.0F,
                    u.c_2.k(340, 0, Widgets.panelEasing, 2), "full", composer, 3120, 20);
            u.b_2 progress = rememberToggleAnimatable(620, composer, chatFocus != null);
            boolean showDetail;
            if (detail != null) {
                showDetail = true;
            } else {
                showDetail = false;
            }
            // The offset is 14 multiplied by density.e(): with e() at 2.0 that is 28. The list and
            // reader layer blocks capture it.
            float offset = density.e() * 14.0F;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 rootModifier = androidx.compose.foundation.a_2.b(fillSize, background, rectangle);
            composer.Y(-1949424073);
            // 0x1c00 masks the layout slot and 2048 is its "differs" value. The policy is rebuilt
            // for a new layout or a new fullScreen state object.
            boolean policyChanged = (flags & 0x1c00) == 2048 | composer.f(fullScreen);
            Object policyCached = composer.N();
            if (policyChanged || policyCached == empty) {
                policyCached = new SplitMeasurePolicy(layout, 2, fullScreen);
                composer.i0(policyCached);
            }
            x0.D_2 splitPolicy = (x0.D_2) policyCached;
            composer.q(false);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, rootModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, splitPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            composer.Y(234226512);
            boolean slideChanged = composer.h(progress);
            Object slideCached = composer.N();
            if (slideChanged || slideCached == empty) {
                slideCached = new SlideLayerBlock(progress, 0);
                composer.i0(slideCached);
            }
            W2.c_2 slideBlock = (W2.c_2) slideCached;
            composer.q(false);
            c0.o_2 sidebarModifier = androidx.compose.ui.graphics.a_2.a(fillSize, slideBlock);
            c0.g_2 center = c0.b_2.e;
            x0.D_2 sidebarPolicy = A.p_2.e(center, false);
            int sidebarKeyHash = composer.P;
            m0_2 sidebarLocals = composer.m();
            c0.o_2 sidebarMaterialized = c0.a_2.d(composer, sidebarModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, sidebarPolicy);
            Q.d_2.V(composer, setLocals, sidebarLocals);
            if (composer.O || !X2.j_2.a(composer.N(), sidebarKeyHash)) {
                F0_2.o(sidebarKeyHash, composer, sidebarKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, sidebarMaterialized);
            // viewModelBits forwards this call's viewModel slot as sidebar's first slot.
            sidebar(viewModel, composer, viewModelBits);
            composer.q(true);
            composer.Y(234234534);
            boolean listChanged = composer.h(progress) | composer.g(showDetail) | composer.c(offset);
            Object listCached = composer.N();
            if (listChanged || listCached == empty) {
                listCached = new ListLayerBlock(progress, showDetail, offset);
                composer.i0(listCached);
            }
            W2.c_2 listBlock = (W2.c_2) listCached;
            composer.q(false);
            c0.o_2 listLayer = androidx.compose.ui.graphics.a_2.a(fillSize, listBlock);
            long paneBackground = colors.background;
            c0.o_2 listModifier = A.c_2.i(A.c_2.j(androidx.compose.foundation.a_2.b(listLayer, paneBackground, rectangle)));
            x0.D_2 listPolicy = A.p_2.e(center, false);
            int listKeyHash = composer.P;
            m0_2 listLocals = composer.m();
            c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, listPolicy);
            Q.d_2.V(composer, setLocals, listLocals);
            if (composer.O || !X2.j_2.a(composer.N(), listKeyHash)) {
                F0_2.o(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, listMaterialized);
            composer.Y(-441123587);
            Object leftSpecCached = composer.N();
            if (leftSpecCached == empty) {
                leftSpecCached = new PaneTransitions(18);
                composer.i0(leftSpecCached);
            }
            W2.c_2 leftSpec = (W2.c_2) leftSpecCached;
            Object leftKeyCached = F0_2.g(-441125267, composer, false);
            if (leftKeyCached == empty) {
                leftKeyCached = new PaneTransitions(19);
                composer.i0(leftKeyCached);
            }
            W2.c_2 leftKey = (W2.c_2) leftKeyCached;
            composer.q(false);
            // The left pane's content lambda receives root, while the transition target is
            // leftEntry. Either can be the entry on screen.
            Z2.a_2.d(leftEntry, fillSize, leftSpec, null, "left", leftKey, Y.f_2.b(-416238908, new PaneContent(1, onBack, root), composer), composer, 1794480, 8);
            composer.q(true);
            composer.Y(234269950);
            boolean readerChanged = composer.h(progress) | composer.g(showDetail) | composer.c(offset) | composer.f(fullScreen);
            Object readerCached = composer.N();
            if (readerChanged || readerCached == empty) {
                readerCached = new ReaderLayerBlock(progress, showDetail, offset, fullScreen);
                composer.i0(readerCached);
            }
            W2.c_2 readerBlock = (W2.c_2) readerCached;
            composer.q(false);
            c0.o_2 readerBackground = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(fillSize, readerBlock), paneBackground, rectangle);
            composer.Y(234287629);
            boolean colorsChanged = composer.f(colors);
            Object drawerCached = composer.N();
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new BorderDrawer(colors, 0);
                composer.i0(drawerCached);
            }
            W2.c_2 drawBorder = (W2.c_2) drawerCached;
            composer.q(false);
            c0.o_2 readerModifier = A.c_2.g(A.c_2.i(A.c_2.j(androidx.compose.ui.draw.a_2.a(readerBackground, drawBorder))));
            x0.D_2 readerPolicy = A.p_2.e(center, false);
            int readerKeyHash = composer.P;
            m0_2 readerLocals = composer.m();
            c0.o_2 readerMaterialized = c0.a_2.d(composer, readerModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, readerPolicy);
            Q.d_2.V(composer, setLocals, readerLocals);
            if (composer.O || !X2.j_2.a(composer.N(), readerKeyHash)) {
                F0_2.o(readerKeyHash, composer, readerKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, readerMaterialized);
            composer.Y(-441080093);
            Object readerSpecCached = composer.N();
            if (readerSpecCached == empty) {
                readerSpecCached = new PaneTransitions(20);
                composer.i0(readerSpecCached);
            }
            W2.c_2 readerSpec = (W2.c_2) readerSpecCached;
            Object readerKeyCached = F0_2.g(-441082251, composer, false);
            if (readerKeyCached == empty) {
                readerKeyCached = new PaneTransitions(21);
                composer.i0(readerKeyCached);
            }
            W2.c_2 readerKey = (W2.c_2) readerKeyCached;
            composer.q(false);
            // detail may be null here. That target comes with showDetail false in the reader layer
            // block.
            Z2.a_2.d(detail, fillSize, readerSpec, null, "reader", readerKey, Y.f_2.b(-494229179, new PaneContent(2, onBack, viewModel), composer), composer, 1794480, 8);
            composer.q(true);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PaneRestart(viewModel, onBack, chatFocus, layout, changed, 0);
        }
    }

    /**
     * Top-level content. Holds a per-composition HashMap shared by the onUpdate lambda and the
     * back stack effect, and restarts that effect whenever the list of entry ids changes.
     */
    public static final void appRoot(AppViewModel app, Q.q_2 composer, int changed) {
        X2.j_2.e(app, "app");
        composer.a0(130842380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same skip test with the branches reversed: the drawing branch comes first
        // and composer.S() goes in the else.
        if ((dirty & 3) != 2 || !composer.C()) {
            composer.Y(788510512);
            Object mapCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // The map is created only once for this position and never replaced. Both MapLambda
            // and BackStackEffect capture this one instance.
            if (mapCached == empty) {
                mapCached = new HashMap<>();
                composer.i0(mapCached);
            }
            HashMap map = (HashMap) mapCached;
            composer.q(false);
            composer.Y(788514048);
            boolean mapChanged = composer.h(map);
            Object updateCached = composer.N();
            if (mapChanged || updateCached == empty) {
                updateCached = new MapLambda(map, 2);
                composer.i0(updateCached);
            }
            W2.c_2 onUpdate = (W2.c_2) updateCached;
            composer.q(false);
            a0.s_2 backStack;
            // Rebuilt on every pass, holding one id per back stack entry, in stack order.
            ArrayList ids = new ArrayList<>(K2.o_2.d0(backStack = app.backStack, 10));
            ListIterator iterator = backStack.listIterator();
            while (true) {
                L2.a_2 entries = (L2.a_2) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                ids.add(Long.valueOf(((BackStackEntry) entries.next()).id));
            }
            composer.Y(788518355);
            boolean effectChanged = (dirty & 0xe) == 4 | composer.h(map);
            Object effectCached = composer.N();
            if (effectChanged || effectCached == empty) {
                effectCached = new BackStackEffect(app, map, null);
                composer.i0(effectCached);
            }
            W2.e_2 effect = (W2.e_2) effectCached;
            composer.q(false);
            // Keyed on ids, so the effect follows the stack's entry ids. It does not follow the
            // screens inside the entries.
            Q.d_2.f(composer, effect, ids);
            A.c_2.a(androidx.compose.foundation.layout.c_2.c, null, false,
                    Y.f_2.b(-1484040862, new AppRootContent(app, 0, onUpdate), composer), composer, 3078);
        } else {
            composer.S();
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewModelRestart(app, changed, 2);
        }
    }

    /**
     * Card row with icon, title and optional subtitle. emphasized switches to accent background
     * with onAccent content. enabled false fades the card to 0.4 alpha and is passed to the click
     * handler.
     */
    public static final void labeledCard(String icon, String title, String subtitle, boolean emphasized, boolean enabled, c0.o_2 modifier, W2.a_2 onClick, Q.q_2 composer,
            int changed) {
        composer.a0(-924808008);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(emphasized) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.h(onClick) ? 1048576 : 524288) : dirty;
        // 0x92493 and 599186 (0x92492) apply the skip test to seven slots.
        if ((flags & 0x92493) == 599186 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            long contentColor = emphasized ? colors.onAccent : colors.text;
            c0.o_2 faded = a.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 60), enabled ? 1.0F : 0.4F);
            float padding = 16;
            c0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(Widgets.clickable(androidx.compose.foundation.a_2.b(a2.A_2.q(faded,
                    F.e_2.a(padding)), emphasized ? colors.accent : colors.surface, j0.n_2.a), null, enabled, onClick, 1), padding, 0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.o;
            n0_2 rowPolicy = l0_2.b(A.k_2.g(10), centerVertically, composer, 54);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, rowPolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            p0_2 scope = p0_2.a_3;
            // flags & 0xe forwards the icon slot unchanged, and flags >> 3 & 0xe below forwards
            // the title slot.
            Widgets.symbolIcon(icon, null, 0.0F, contentColor, false, false, composer, flags & 0xe, 54);
            M.x_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Theme.textStyle(14.5F, 600, contentColor, 0L, null, composer, 24), composer, flags >> 3 & 0xe, 0, 65534);
            composer.Y(-427358113);
            // A null subtitle leaves only icon and title in the row.
            if (subtitle != null) {
                I0.J_2 subtitleStyle = Theme.textStyle(12.5F, 400, j0.s_2.c(0.8F, contentColor), 0L, null, composer, 24);
                M.x_2.b(subtitle, androidx.compose.foundation.layout.b_2.i(scope.a(true), 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, flags >> 6 & 0xe, 3120, 55292);
            }
            composer.q(false);
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new LabeledCardRestart(icon, title, subtitle, emphasized, enabled, modifier, onClick, changed);
        }
    }

    /**
     * Hinge-split layout. The top area is hingeStart pixels high and a spacer covers the hinge,
     * then the open message's detail fills the rest.
     */
    public static final void flexPane(AppViewModel viewModel, W2.c_2 onBack, ChatFocus chatFocus, PaneLayout layout, Q.q_2 composer, int changed) {
        composer.a0(1649114166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(chatFocus) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.f(layout) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) != 1170 || !composer.C()) {
            composer.Y(-1794834665);
            AppColors colors = (AppColors) composer.k(Theme.LocalAppColors);
            composer.q(false);
            U0.b_2 density = (U0.b_2) composer.k(H0_2.f);
            BackStackEntry top = (BackStackEntry) K2.m_2.u0(viewModel.backStack);
            Screen screen = top.screen;
            MessageScreen messageScreen;
            if (screen instanceof MessageScreen) {
                messageScreen = (MessageScreen) screen;
            } else {
                messageScreen = null;
            }
            String messageId;
            // The top entry must be a MessageScreen with a non-null messageId. Otherwise nothing
            // is emitted, and the restart hook with tag 1 is installed before returning.
            if (messageScreen == null || (messageId = messageScreen.messageId) == null) {
                r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new PaneRestart(viewModel, onBack, chatFocus, layout, changed, 1);
                }
                return;
            }
            int hingeStart = layout.hingeStart;
            float topHeight = density.u0(hingeStart);
            // The gap is clamped at 0. hingeStart 1000 and hingeEnd 1040 give 40. An end before
            // the start gives 0 rather than a negative height.
            int gap = layout.hingeEnd - hingeStart;
            float gapHeight = density.u0(gap < 0 ? 0 : gap);
            u.b_2 progress = rememberToggleAnimatable(560, composer, chatFocus != null);
            float offset = 14.0F * density.e();
            c0.l_2 modifierCompanion = c0.l_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            c0.o_2 rootModifier = androidx.compose.foundation.a_2.b(fillSize, colors.background, j0.n_2.a);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, rootModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            c0.o_2 topModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F),
                    topHeight);
            composer.Y(1713970439);
            boolean slideChanged = composer.h(progress);
            Object slideCached = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (slideChanged || slideCached == empty) {
                slideCached = new SlideLayerBlock(progress, 1);
                composer.i0(slideCached);
            }
            W2.c_2 slideBlock = (W2.c_2) slideCached;
            composer.q(false);
            c0.o_2 topLayer = A.c_2.j(androidx.compose.ui.graphics.a_2.a(topModifier, slideBlock));
            c0.g_2 center = c0.b_2.e;
            x0.D_2 topPolicy = A.p_2.e(center, false);
            int topKeyHash = composer.P;
            m0_2 topLocals = composer.m();
            c0.o_2 topMaterialized = c0.a_2.d(composer, topLayer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, topPolicy);
            Q.d_2.V(composer, setLocals, topLocals);
            if (composer.O || !X2.j_2.a(composer.N(), topKeyHash)) {
                F0_2.o(topKeyHash, composer, topKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, topMaterialized);
            composer.Y(1970329349);
            Object topSpecCached = composer.N();
            if (topSpecCached == empty) {
                topSpecCached = new PaneTransitions(22);
                composer.i0(topSpecCached);
            }
            W2.c_2 topSpec = (W2.c_2) topSpecCached;
            Object topKeyCached = F0_2.g(1970327800, composer, false);
            if (topKeyCached == empty) {
                topKeyCached = new PaneTransitions(23);
                composer.i0(topKeyCached);
            }
            W2.c_2 topKey = (W2.c_2) topKeyCached;
            composer.q(false);
            Z2.a_2.d(top, fillSize, topSpec, null, "flexTop", topKey, Y.f_2.b(1570900151, new FlexTopContent(onBack), composer), composer, 1794480, 8);
            composer.q(true);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, gapHeight));
            c0.o_2 bottomModifier = A.A_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F));
            composer.Y(1713998983);
            boolean bottomChanged = composer.h(progress) | composer.c(offset);
            Object bottomCached = composer.N();
            if (bottomChanged || bottomCached == empty) {
                bottomCached = new PaneLayerBlock(progress, offset, 0);
                composer.i0(bottomCached);
            }
            W2.c_2 bottomBlock = (W2.c_2) bottomCached;
            composer.q(false);
            c0.o_2 bottomLayer = androidx.compose.ui.graphics.a_2.a(bottomModifier, bottomBlock);
            composer.Y(1714005143);
            boolean colorsChanged = composer.f(colors);
            Object drawerCached = composer.N();
            if (colorsChanged || drawerCached == empty) {
                drawerCached = new BorderDrawer(colors, 1);
                composer.i0(drawerCached);
            }
            W2.c_2 drawBorder = (W2.c_2) drawerCached;
            composer.q(false);
            c0.o_2 bottomDrawn = A.c_2.i(androidx.compose.ui.draw.a_2.a(bottomLayer, drawBorder));
            x0.D_2 bottomPolicy = A.p_2.e(center, false);
            int bottomKeyHash = composer.P;
            m0_2 bottomLocals = composer.m();
            c0.o_2 bottomMaterialized = c0.a_2.d(composer, bottomDrawn);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, bottomPolicy);
            Q.d_2.V(composer, setLocals, bottomLocals);
            if (composer.O || !X2.j_2.a(composer.N(), bottomKeyHash)) {
                F0_2.o(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, bottomMaterialized);
            // The viewModel slot is forwarded unchanged, while messageDetail checks the id itself.
            messageDetail(viewModel, messageId, composer, flags & 0xe);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PaneRestart(viewModel, onBack, chatFocus, layout, changed, 2);
        }
    }

    // The animatable starts at the opposite end of the given state.
    public static final u.b_2 rememberToggleAnimatable(int durationMillis, Q.q_2 composer, boolean target) {
        composer.Y(-363037547);
        composer.Y(1690817819);
        composer.q(false);
        composer.Y(1690819802);
        Object animatableCached = composer.N();
        Q.V_2 empty = Q.m_2.a;
        if (animatableCached == empty) {
            // The initial value is the opposite of target: 0 when target is true, 1 when false.
            // target is read only here, at creation. AnimateToTargetEffect receives only the
            // animatable and the duration.
            animatableCached = u.c_2.a(target ? 0.0F : 1.0F);
            composer.i0(animatableCached);
        }
        u.b_2 animatable = (u.b_2) animatableCached;
        composer.q(false);
        J2.q_2 unit = J2.q_2.a;
        composer.Y(1690822189);
        // Rebuilt only for a different animatable, which after the first pass never happens.
        boolean animatableChanged = composer.h(animatable);
        Object effectCached = composer.N();
        if (animatableChanged || effectCached == empty) {
            effectCached = new AnimateToTargetEffect(animatable, durationMillis, null);
            composer.i0(effectCached);
        }
        W2.e_2 effect = (W2.e_2) effectCached;
        composer.q(false);
        // Keyed on the constant J2.q_2.a, so the key alone never restarts the effect.
        Q.d_2.f(composer, effect, unit);
        composer.q(false);
        return animatable;
    }
}

package app.mail.ui2;

import actions.ActionCallback;
import actions.ActionRunner;
import actions.Compose;
import actions.ComposeMode;
import actions.MailListModel;
import actions.RepositoryAction;
import actions.SearchRequest;
import app.mail.ui.ComposeActionLambda;
import app.mail.ui.DateUtils;
import app.mail.ui.DelegatingAction;
import app.mail.ui.DispatchAction;
import app.mail.ui.LayoutConfig;
import app.mail.ui.LayoutLocals;
import app.mail.ui.MailPaneContent;
import app.mail.ui.MailUiBlocks;
import app.mail.ui.MessageActionLambda;
import app.mail.ui.PaneLayout;
import app.mail.ui.ScreenContentLambda;
import app.mail.ui.ScreenRestartLambda;
import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.AttachmentKind;
import app.mail3.AttachmentModel;
import app.mail3.Attendee;
import app.mail3.DraftState;
import app.mail3.FetchResult;
import app.mail3.FileInfo;
import app.mail3.FolderRole;
import app.mail3.Identity;
import app.mail3.Invite;
import app.mail3.InviteAnswer;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.RecipientMapper;
import app.mail3.RuleRepository;
import app.mail3.ThreadJsonParser;
import app.ui.settings.AttachmentRowUpdate;
import app.ui.settings.ButtonStyle;
import app.ui.settings.ExpandState;
import app.ui.settings.LinkedTextUpdate;
import app.ui.settings.SettingsRow;
import app.ui.settings.SettingsWidgets;
import app.ui.theme.AppTheme;
import app.ui.theme.AppThemeLocals;
import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class MessageActions {

    // Web links, mailto links and bare e-mail addresses inside plain text bodies.
    public static final f3.i_2 linkPattern = new f3.i_2("(https?://[^\\s<>\"')\\]]+|mailto:[^\\s<>\"')\\]]+|[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,})");

    /**
     * Card for a thread message that is not expanded. fromOwnAccount is true only when some
     * account's email matches message.fromAddress under f3.s_2.e0.
     */
    public static final void showFromLabel(MailMessage message, W2.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(1183347852);
        int dirty;
        // Each argument owns a three-bit group of changed: bits 1–3 for the first, bits 4–6 for
        // the second. Only bits 1–2 (mask 6, or 0x30 for the second) are tested to see whether the
        // caller filled the group. An empty group is filled with 4 or 2, or 32 or 16, from the
        // composer checks.
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each group. It equals 18 (2 + 16) only when bit 0 is
        // clear and both groups hold the lower value. Any 4 or 32 from the checks above leads to
        // the drawing branch.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            boolean fromOwnAccount = false;
            composer.q(false);
            a0.r_2 accounts = ((MailListModel) composer.k(SettingsRow.LocalMailModel)).repository.accounts;
            ownAccount: {
                if (accounts == null || !accounts.isEmpty()) {
                    ListIterator iterator = accounts.listIterator();
                    L2.a_2 accountIterator;
                    do {
                        accountIterator = (L2.a_2) iterator;
                        if (!accountIterator.hasNext()) {
                            break ownAccount;
                        }
                    } while (!f3.s_2.e0(((Account) accountIterator.next()).email, message.fromAddress));
                    // The loop leaves through the label when no account matches, so fromOwnAccount
                    // stays false. Control reaches this line only on the first match.
                    fromOwnAccount = true;
                }
            }
            c0.l_2 base = c0.l_2.a;
            float horizontal = 12;
            SettingsRow.card(androidx.compose.foundation.layout.b_2.i(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    Y.f_2.b(-1470438021, new FromLabelContent(message, theme, fromOwnAccount), composer), composer,
                    dirty & 0x70 | 0x186, 0);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            // The caller's changed is passed here, not dirty.
            scope.d = new MessageCardRestart(message, onClick, changed, 1);
        }
    }

    /**
     * Label, value and a copy button in one row. The button hands the clipboard, the copied
     * string, model and label to ActionHandler.
     */
    public static final void showCopyableText(String label, String value, String copyValue, Q.q_2 composer, int changed) {
        composer.a0(2147102062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The copied value defaults to the shown value.
        String copied = value;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        // copyValue is never compared. Its group is forced to 0x80, which always passes the 0x93
        // check below, so a new copyValue alone never makes this row draw again.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        // 0x93 keeps bit 0 and the low bit of three groups. 146 = 2 + 16 + 128, with the third
        // group already fixed at 0x80.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.S();
            copied = copyValue;
        } else {
            composer.U();
            int dirtyDefaults;
            // Outside this path copied stays equal to value. copyValue reaches the copy action
            // only here (bit 0 of changed set and composer.A() false) or through the skip branch
            // above.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.S();
                copied = copyValue;
                // 0x380 is the third group (bits 7–9). Both branches clear it, so later masks see
                // only the label and value bits.
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            A0.D0_2 clipboard = (A0.D0_2) composer.k(A0.H0_2.d);
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            c0.l_2 base = c0.l_2.a;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                    0.0F, 1, 1);
            c0.f_2 centerVertically = c0.b_2.o;
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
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
            Q.d_2.V(composer, z0.j_2.d, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a;
            I0.J_2 labelStyle = AppThemeLocals.textStyle(12.0F, 600, theme.secondaryText, 0L, null, composer, 24);
            c0.o_2 labelModifier = androidx.compose.foundation.layout.c_2.k(base, 74);
            // labelDirty equals 4 exactly when the label was found changed above. That also forces
            // a new copy action below.
            int labelDirty = dirtyDefaults & 0xe;
            M.x_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, labelDirty | 0x30, 0, 65532);
            Float lineHeight = 1.5F;
            I0.J_2 valueStyle = AppThemeLocals.textStyle(12.5F, 400, theme.secondaryText, 0L, lineHeight, composer, 8);
            // dirtyDefaults >> 3 & 0xe moves value's group from bits 4–6 into the first-argument
            // slot of the text call: 0x20 becomes 4 and 0x10 becomes 2.
            M.x_2.b(value, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    valueStyle, composer, dirtyDefaults >> 3 & 0xe, 3120, 55292);
            composer.Y(1910296662);
            // The action is rebuilt when the clipboard, copied, model or label changes. A change
            // of value reaches it only through copied.
            boolean invalid = composer.h(clipboard) | composer.f(copied) | composer.f(model) | labelDirty == 4;
            Object copyValueAction = composer.N();
            if (invalid || copyValueAction == Q.m_2.a) {
                copyValueAction = new ActionHandler(clipboard, copied, model, label);
                composer.i0(copyValueAction);
            }
            W2.a_2 onCopy = (W2.a_2) copyValueAction;
            composer.q(false);
            // The icon's description is "Copy " plus the label, so each row gets its own
            // description.
            SettingsWidgets.iconButton("content_copy", onCopy, null, 0L, 0.0F, 14.0F, false, "Copy ".concat(label),
                    composer, 196614, 92);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeActionLambda(label, value, copied, changed, 4);
        }
    }

    /**
     * Card for an outbox entry; its status text follows outgoing.state.
     */
    public static final void showSendStatus(OutgoingMessage outgoing, W2.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(-456263067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(outgoing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            // account is passed on without a null check.
            Account account = model.repository.account(outgoing.accountId);
            DraftState state = outgoing.state;
            // The text is picked by ordinal: 0 "Draft, not sent", 1 "Sending soon", 2 "Sending", 3
            // "Couldn't send". Any higher ordinal throws J2.d_2, so every new DraftState constant
            // needs a branch here.
            int ordinal = state.ordinal();
            boolean failedFlag = true;
            String status;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new J2.d_2();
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
            // failedFlag is always true, so failed is just state == DraftState.Failed. That test
            // is by identity while the text is chosen by ordinal 3. The flag and "Couldn't send"
            // agree only while Failed stays at ordinal 3.
            boolean failed = state != DraftState.Failed ? false : failedFlag;
            c0.l_2 base = c0.l_2.a;
            float horizontal = 12;
            SettingsRow.card(androidx.compose.foundation.layout.b_2.i(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    Y.f_2.b(-826292266, new SendStatusContent(outgoing, account, theme, failed, status), composer),
                    composer, dirtyAll & 0x70 | 0x186, 0);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(outgoing, onClick, changed, 4);
        }
    }

    /**
     * Attachment row: kind badge, name, size text, and either M.n_2.a while saving or a "Save"
     * link. Bits 4, 8 and 0x10 of defaults mark saving, onOpen and onSave as omitted; they then
     * become false, null and null.
     */
    public static final void showAttachment(AttachmentModel attachment, c0.o_2 modifier, boolean saving, W2.a_2 onOpen,
            W2.a_2 onSave, Q.q_2 composer, int changed, int defaults) {
        composer.a0(555926218);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int savingDefault = defaults & 4;
        // An omitted argument gets its whole group set (0x180, 0xc00, 0x6000). That keeps the low
        // bit the skip check needs, so a default never forces a redraw on its own.
        if (savingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(saving) ? 256 : 128;
        }
        int openDefault = defaults & 8;
        W2.a_2 openAction;
        if (openDefault != 0) {
            dirty |= 0xc00;
            openAction = onOpen;
        } else if ((changed & 0xc00) == 0) {
            openAction = onOpen;
            dirty |= composer.h(onOpen) ? 2048 : 1024;
        } else {
            openAction = onOpen;
        }
        int saveDefault = defaults & 0x10;
        W2.a_2 saveAction;
        if (saveDefault != 0) {
            dirty |= 0x6000;
            saveAction = onSave;
        } else if ((changed & 0x6000) == 0) {
            saveAction = onSave;
            dirty |= composer.h(onSave) ? 16384 : 8192;
        } else {
            saveAction = onSave;
        }
        // 0x2493 keeps bit 0 and the low bit of all five groups. 9362 is 0x2492 = 2 + 16 + 128 +
        // 1024 + 8192.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.S();
        } else {
            // Defaults are applied only in this branch; the skip branch leaves the parameters as
            // passed. The scope hand-off at the end receives them either way, together with
            // defaults.
            if (savingDefault != 0) {
                saving = false;
            }
            if (openDefault != 0) {
                openAction = null;
            }
            if (saveDefault != 0) {
                saveAction = null;
            }
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            float corner = 12;
            c0.o_2 clipped = a2.A_2.x(modifier, F.e_2.a(corner));
            long background = theme.cardBackground;
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            c0.l_2 base = c0.l_2.a;
            // Without an open action the row gets no click modifier at all, rather than one that
            // does nothing.
            c0.o_2 clickable = withBackground.f(openAction != null
                    ? SettingsWidgets.clickable(base, null, false, openAction, 3) : base);
            float small = 8;
            c0.o_2 padded = androidx.compose.foundation.layout.b_2.h(clickable, small, small, corner, small);
            c0.f_2 centerVertically = c0.b_2.o;
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), centerVertically, composer, 54);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, padded);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, rowLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, rowMaterialized);
            A.p0_2 rowScope = A.p0_2.a;
            c0.o_2 badgeSize = androidx.compose.foundation.layout.c_2.i(base, 36, 42);
            float badgeCorner = 6;
            c0.o_2 badgeClip = a2.A_2.x(badgeSize, F.e_2.a(badgeCorner));
            AttachmentKind kind = attachment.kind;
            c0.o_2 badgeModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.b(badgeClip, kind.color, rectangle), 0.0F, 0.0F, 0.0F, badgeCorner, 7);
            x0.D_2 badgePolicy = A.p_2.e(c0.b_2.l, false);
            int badgeHash = composer.P;
            Q.m0_2 badgeLocals = composer.m();
            c0.o_2 badgeMaterialized = c0.a_2.d(composer, badgeModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, badgePolicy);
            Q.d_2.V(composer, setLocals, badgeLocals);
            if (composer.O || !X2.j_2.a(composer.N(), badgeHash)) {
                n.F0_2.o(badgeHash, composer, badgeHash, setHash);
            }
            Q.d_2.V(composer, setModifier, badgeMaterialized);
            AttachmentKind fileKind = AttachmentKind.FILE;
            String name = attachment.name;
            String badge;
            if (kind == fileKind) {
                // Locale.ROOT keeps the badge free of locale-specific case mapping such as the
                // Turkish dotless i. For FILE the text is built from the name, with "FILE" as the
                // fallback value.
                badge = f3.l_2.Q0(4, f3.l_2.N0(name, '.', "FILE")).toUpperCase(Locale.ROOT);
            } else if (kind == AttachmentKind.PNG) {
                // PNG shows "IMG". Every other kind shows its constant name, so renaming an
                // AttachmentKind constant changes the visible badge.
                badge = "IMG";
            } else {
                badge = kind.name();
            }
            M.x_2.b(badge, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppThemeLocals.textStyle(10.0F, 800, j0.s_2.d, j2.f_2.C(0.04), null, composer, 16), composer, 0, 3072,
                    57342);
            composer.q(true);
            c0.o_2 textModifier = rowScope.a(true);
            A.z_2 textPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int textHash = composer.P;
            Q.m0_2 textLocals = composer.m();
            c0.o_2 textMaterialized = c0.a_2.d(composer, textModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, textPolicy);
            Q.d_2.V(composer, setLocals, textLocals);
            if (composer.O || !X2.j_2.a(composer.N(), textHash)) {
                n.F0_2.o(textHash, composer, textHash, setHash);
            }
            Q.d_2.V(composer, setModifier, textMaterialized);
            M.x_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    AppThemeLocals.textStyle(13.5F, 600, 0L, 0L, null, composer, 28), composer, 0, 3120, 55294);
            I0.J_2 sizeStyle = AppThemeLocals.textStyle(12.0F, 400, theme.mutedText, 0L, null, composer, 24);
            M.x_2.b(attachment.sizeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sizeStyle, composer, 0, 0, 65534);
            composer.q(true);
            // saving takes precedence over saveAction. With neither, the slot stays empty.
            if (saving) {
                composer.Y(-1522845673);
                M.n_2.a(androidx.compose.foundation.layout.c_2.h(base, 18), theme.accent, 2, 0L, 0, composer, 390, 24);
                composer.q(false);
            } else if (saveAction != null) {
                composer.Y(36545977);
                I0.J_2 saveStyle = AppThemeLocals.textStyle(12.5F, 600, theme.accent, 0L, null, composer, 24);
                M.x_2.b("Save",
                        androidx.compose.foundation.layout.b_2.f(SettingsWidgets.clickable(a2.A_2.x(base, F.e_2.a(small)),
                        null, false, saveAction, 3), small, badgeCorner), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, saveStyle, composer, 6, 0, 65532);
                composer.q(false);
            } else {
                composer.Y(36737216);
                composer.q(false);
            }
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentRowUpdate(attachment, modifier, saving, openAction, saveAction, changed, defaults, 1);
        }
    }

    /**
     * Calendar invite card: heading, title, time, location, organizer, the attendee's answer for
     * REPLY, answer buttons for REQUEST, and an add-to-calendar button.
     */
    public static final void showEventDetails(MailMessage message, Invite invite, Q.q_2 composer, int changed) {
        composer.a0(1160251607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(invite) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            MailRepository repository = model.repository;
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            Account account = repository.account(message.accountId);
            // Our own participation status, looked up by each of the account's addresses.
            String myStatus;
            found: {
                none: {
                    if (account != null) {
                        Iterator identityIterator = account.identities().iterator();
                        do {
                            if (!identityIterator.hasNext()) {
                                break none;
                            }
                            // Identities are tried in order and the first non-null status wins.
                            // With no account or no match, myStatus is null.
                            myStatus = invite.statusFor(((Identity) identityIterator.next()).email);
                        } while (myStatus == null);
                        break found;
                    }
                }
                myStatus = null;
            }
            // Stored answers are kept per occurrence under uid, "|", recurrenceId. A null
            // recurrenceId becomes the text "null" in the key, so all answers for that uid without
            // a recurrence id share one key.
            String answerKey = invite.uid + "|" + invite.recurrenceId;
            String storedAnswer = (String) repository.inviteAnswers.get(answerKey);
            InviteAnswer chosen;
            if (storedAnswer != null) {
                Object parsed;
                // Any Throwable from valueOf is caught here, including one for a stored name that
                // no constant has, so a stale stored answer cannot stop the card from drawing.
                try {
                    parsed = InviteAnswer.valueOf(storedAnswer);
                } catch (Throwable e) {
                    parsed = z3.b_2.o(e);
                }
                chosen = (InviteAnswer) (parsed instanceof J2.j_2 ? null : parsed);
            } else {
                chosen = null;
            }
            // Without a usable stored answer, the first InviteAnswer whose code equals myStatus is
            // preselected. equals(null) is false, so a null myStatus leaves nothing selected.
            if (chosen == null) {
                Q2.b_2 entries = InviteAnswer.entries;
                K2.b_2 answerIterator = new K2.b_2(entries, 0);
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
            // Locale.ROOT keeps "REPLY" and "PUBLISH" comparisons independent of the device
            // locale. The REQUEST check below uses equalsIgnoreCase instead.
            String upperMethod = method.toUpperCase(locale);
            c0.l_2 base = c0.l_2.a;
            float padding = 14;
            float spacing = 12;
            c0.o_2 cardClip = a2.A_2.x(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(base,
                    padding, 0.0F, padding, spacing, 2), 1.0F), F.e_2.a(16));
            long cardColor = theme.cardBackground;
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(cardClip,
                    cardColor, rectangle), padding);
            composer.Y(2047852854);
            Object semanticsValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsAction(2);
                composer.i0(semanticsValue);
            }
            W2.c_2 cardSemanticsAction = (W2.c_2) semanticsValue;
            composer.q(false);
            c0.o_2 cardSemantics = G0.l_2.a(cardModifier, false, cardSemanticsAction);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.g(6), c0.b_2.q, composer, 6);
            int columnHash = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, cardSemantics);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, columnMaterialized);
            c0.f_2 centerVertically = c0.b_2.o;
            A.n0_2 headerPolicy = A.l0_2.b(A.k_2.g(10), centerVertically, composer, 54);
            int headerHash = composer.P;
            Q.m0_2 headerLocals = composer.m();
            c0.o_2 headerMaterialized = c0.a_2.d(composer, base);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, headerPolicy);
            Q.d_2.V(composer, setLocals, headerLocals);
            if (composer.O || !X2.j_2.a(composer.N(), headerHash)) {
                n.F0_2.o(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.V(composer, setModifier, headerMaterialized);
            boolean cancelled = invite.cancelled;
            String iconName = cancelled ? "event_busy" : "event";
            long accent = theme.accent;
            long danger = theme.danger;
            SettingsWidgets.icon(iconName, null, 0.0F, cancelled ? danger : accent, false, false, composer, 0, 54);
            String heading;
            // Cancellation overrides the method: heading and icon colour switch to danger. Any
            // method other than REPLY or PUBLISH, REQUEST included, reads "Invitation".
            if (cancelled) {
                heading = "Event cancelled";
            } else {
                heading = upperMethod.equals("REPLY") ? "Reply to your invitation"
                        : upperMethod.equals("PUBLISH") ? "Event" : "Invitation";
            }
            M.x_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppThemeLocals.textStyle(13.0F, 600, cancelled ? danger : accent, 0L, null, composer, 24), composer, 0,
                    0, 65534);
            composer.q(true);
            String summary = invite.summary;
            M.x_2.b(f3.l_2.w0(summary) ? message.subject : summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppThemeLocals.textStyle(17.0F, 600, 0L, 0L, null, composer, 28), composer, 0, 0,
                    65534);
            boolean allDay = invite.allDay;
            long start = invite.start;
            long end = invite.end;
            String when;
            if (allDay) {
                // All-day events end at midnight of the following day.
                long lastDay;
                // Example: start at 00:00 on the 3rd and end at 00:00 on the 4th make lastDay end
                // - 1, still the 3rd, so the line reads "<3rd>, all day". An end at 00:00 on the
                // 6th reads "<3rd> to <5th>". An end not after start falls back to the start day.
                if (end > start) {
                    lastDay = end - 1L;
                } else {
                    lastDay = start;
                }
                when = DateUtils.formatDay(start).equals(DateUtils.formatDay(lastDay))
                        ? DateUtils.formatDay(start).concat(", all day")
                        : A0.Y_2.t(DateUtils.formatDay(start), " to ", DateUtils.formatDay(lastDay));
            } else {
                // An end at or before start is treated as no end, and only the start day and time
                // appear. Otherwise the end day is repeated only when it differs from the start
                // day: "<day>, <start> to <end>" on the same day, or "<day>, <start> to <end day>,
                // <end>" across days.
                if (end <= start) {
                    end = start;
                }
                j.t_2 formatter = DateUtils.formatter;
                when = DateUtils.formatDay(start) + ", " + DateUtils.formatTime("hmma", start) + (end > start
                        ? A0.Y_2.s(" to ",
                        DateUtils.formatDay(end).equals(DateUtils.formatDay(start)) ? DateUtils.formatTime("hmma", end)
                        : A0.Y_2.t(DateUtils.formatDay(end), ", ", DateUtils.formatTime("hmma", end))) : "");
            }
            boolean recurring = invite.recurring;
            // " (repeats)" is added to either time format for recurring events.
            M.x_2.b(A0.Y_2.g(when, recurring ? " (repeats)" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppThemeLocals.textStyle(14.0F, 400, theme.secondaryText, 0L, null, composer, 24),
                    composer, 0, 0, 65534);
            composer.Y(2109448973);
            if (!f3.l_2.w0(invite.location)) {
                I0.J_2 locationStyle = AppThemeLocals.textStyle(14.0F, 400, theme.secondaryText, 0L, null, composer, 24);
                M.x_2.b(invite.location, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        locationStyle, composer, 0, 3120, 55294);
            }
            composer.q(false);
            composer.Y(2109453173);
            String organizerEmail = invite.organizerEmail;
            if (!f3.l_2.w0(organizerEmail)) {
                String organizerName = invite.organizerName;
                M.x_2.b("Organizer: " + (f3.l_2.w0(organizerName) ? organizerEmail : organizerName), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppThemeLocals.textStyle(13.0F, 400, theme.mutedText, 0L, null, composer, 24), composer, 0, 0,
                        65534);
            }
            composer.q(false);
            composer.Y(2109457762);
            // For replies only the first attendee is shown. Its status is matched to an
            // InviteAnswer code for the wording; an unmatched status is shown as is, in lower
            // case.
            if (upperMethod.equals("REPLY")) {
                Attendee attendee = (Attendee) K2.n_2.r0(invite.attendees);
                if (attendee != null) {
                    Q2.b_2 entries = InviteAnswer.entries;
                    K2.b_2 answerIterator = new K2.b_2(entries, 0);
                    String status;
                    Object candidate;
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
                    if (f3.l_2.w0(attendeeName)) {
                        attendeeName = attendee.email;
                    }
                    String statusText;
                    if (answer != null) {
                        statusText = answer.description.toLowerCase(Locale.ROOT);
                    } else {
                        statusText = status.toLowerCase(Locale.ROOT);
                    }
                    M.x_2.b(attendeeName + ": " + statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, AppThemeLocals.textStyle(14.0F, 500, 0L, 0L, null, composer, 28), composer, 0, 0,
                            65534);
                }
            }
            composer.q(false);
            composer.Y(2109467661);
            // Answer buttons need all four: a REQUEST method in any case, an organizer to answer,
            // an invite not cancelled, and an account for this message.
            if (method.equalsIgnoreCase("REQUEST") && !f3.l_2.w0(organizerEmail) && !cancelled && account != null) {
                composer.Y(2109467932);
                if (recurring) {
                    M.x_2.b("Your answer applies to every event in the series.", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            AppThemeLocals.textStyle(12.5F, 400, theme.mutedText, 0L, null, composer, 24), composer, 6, 0,
                            65534);
                }
                composer.q(false);
                c0.o_2 optionsModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0F, 4, 0.0F, 0.0F, 13);
                A.n0_2 optionsPolicy = A.l0_2.b(A.k_2.g(8), c0.b_2.n, composer, 6);
                int optionsHash = composer.P;
                Q.m0_2 optionsLocals = composer.m();
                c0.o_2 optionsMaterialized = c0.a_2.d(composer, optionsModifier);
                z0.i_2 optionsFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(optionsFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, optionsPolicy);
                Q.d_2.V(composer, z0.j_2.e, optionsLocals);
                z0.h_2 optionsSetHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), optionsHash)) {
                    n.F0_2.o(optionsHash, composer, optionsHash, optionsSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d, optionsMaterialized);
                A.p0_2 optionsScope = A.p0_2.a;
                composer.Y(941509406);
                Q2.b_2 options = InviteAnswer.entries;
                K2.b_2 optionIterator = new K2.b_2(options, 0);
                while (optionIterator.hasNext()) {
                    InviteAnswer option = (InviteAnswer) optionIterator.next();
                    boolean selected;
                    // chosen can come from storage or from the invite's own status, so a button
                    // can show as selected before anything was answered here.
                    if (chosen == option) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    c0.o_2 optionClip = a2.A_2.x(androidx.compose.foundation.layout.c_2.d(optionsScope.a(true), 40),
                            F.e_2.a(spacing));
                    long optionColor;
                    if (selected) {
                        optionColor = accent;
                    } else {
                        optionColor = theme.optionBackground;
                    }
                    c0.o_2 optionBackground = androidx.compose.foundation.a_2.b(optionClip, optionColor, rectangle);
                    composer.Y(-83009731);
                    boolean semanticsChanged = composer.g(selected) | composer.f(option);
                    Object optionSemanticsValue = composer.N();
                    if (semanticsChanged || optionSemanticsValue == empty) {
                        optionSemanticsValue = new DelegatingAction(2, option, selected);
                        composer.i0(optionSemanticsValue);
                    }
                    W2.c_2 optionSemanticsAction = (W2.c_2) optionSemanticsValue;
                    composer.q(false);
                    c0.o_2 optionSemantics = G0.l_2.a(optionBackground, false, optionSemanticsAction);
                    composer.Y(-83004000);
                    // selected is part of the key because InviteReplyTask receives it. (dirtyAll &
                    // 0xe) == 4 stands for a changed message.
                    boolean replyChanged = composer.g(selected) | composer.h(repository) | (dirtyAll & 0xe) == 4
                            | composer.h(invite) | composer.f(option);
                    boolean replyChangedAll = replyChanged | composer.f(model);
                    Object replyValue = composer.N();
                    if (replyChangedAll || replyValue == empty) {
                        replyValue = new InviteReplyTask(selected, repository, message, invite, option, model);
                        composer.i0(replyValue);
                    }
                    W2.a_2 onReply = (W2.a_2) replyValue;
                    composer.q(false);
                    c0.o_2 optionClickable = SettingsWidgets.clickable(optionSemantics, null, false, onReply, 3);
                    x0.D_2 optionPolicy = A.p_2.e(c0.b_2.i, false);
                    int optionHash = composer.P;
                    Q.m0_2 optionLocals = composer.m();
                    c0.o_2 optionMaterialized = c0.a_2.d(composer, optionClickable);
                    z0.i_2 optionFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(optionFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, optionPolicy);
                    Q.d_2.V(composer, z0.j_2.e, optionLocals);
                    z0.h_2 optionSetHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), optionHash)) {
                        n.F0_2.o(optionHash, composer, optionHash, optionSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d, optionMaterialized);
                    M.x_2.b(option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppThemeLocals.textStyle(14.5F, 600, selected ? theme.onAccent : theme.onOption, 0L, null,
                            composer, 24), composer, 0, 0, 65534);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.Y(2109505582);
            // A start of 0 or below counts as no time, so no calendar button is offered.
            if (!cancelled && start > 0L) {
                composer.Y(2109507403);
                boolean calendarChanged = composer.f(model) | composer.h(invite);
                Object calendarValue = composer.N();
                if (calendarChanged || calendarValue == empty) {
                    calendarValue = new ActionRunner(model, invite, 15);
                    composer.i0(calendarValue);
                }
                W2.a_2 onAddToCalendar = (W2.a_2) calendarValue;
                composer.q(false);
                SettingsWidgets.textButton("Add to calendar", onAddToCalendar, null, 0L, "calendar_add_on", 14.0F, 0.0F,
                        composer, 221190, 76);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(changed, 5, message, invite);
        }
    }

    /**
     * One expanded message in the message screen. It keeps body, error, retry and image state and
     * renders MessageCard. onCollapse is null for a thread of one.
     */
    public static final void showThread(MailMessage message, W2.a_2 onOpen, W2.a_2 onCollapse, Q.q_2 composer, int changed) {
        composer.a0(244532552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCollapse) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.S();
        } else {
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            MailRepository repository = model.repository;
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            Object scopeValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (scopeValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : scopeValue)).e;
            composer.Y(-1466282402);
            Object detailsValue = composer.N();
            Q.V_2 policy = Q.V_2.j;
            if (detailsValue == empty) {
                detailsValue = Q.d_2.N(Boolean.FALSE, policy);
                composer.i0(detailsValue);
            }
            Q.c0_2 showDetails = (Q.c0_2) detailsValue;
            composer.q(false);
            composer.Y(-1466277615);
            // These states are keyed on message.id. A different message gets a fresh body, error
            // and image flag; the same id keeps them across recompositions.
            String messageId = message.id;
            boolean bodyKeyChanged = composer.f(messageId);
            Object bodyValue = composer.N();
            if (bodyKeyChanged || bodyValue == empty) {
                FetchResult loaded = (FetchResult) repository.loadedBodies.get(messageId);
                // A body in loadedBodies wins over cachedBodies. When neither has one, the state
                // starts at null.
                bodyValue = Q.d_2.N(loaded == null ? (FetchResult) repository.cachedBodies.get(messageId) : loaded, policy);
                composer.i0(bodyValue);
            }
            Q.c0_2 bodyState = (Q.c0_2) bodyValue;
            composer.q(false);
            composer.Y(-1466275348);
            boolean errorKeyChanged = composer.f(messageId);
            Object errorValue = composer.N();
            if (errorKeyChanged || errorValue == empty) {
                errorValue = Q.d_2.N(null, policy);
                composer.i0(errorValue);
            }
            Q.c0_2 errorState = (Q.c0_2) errorValue;
            // retryCount is not keyed on the id. Its value goes into the keys below with
            // messageId, so a new count changes the keys while the message stays the same.
            Object retryValue = n.F0_2.g(-1466273187, composer, false);
            if (retryValue == empty) {
                retryValue = Q.d_2.L(0);
                composer.i0(retryValue);
            }
            Q.g0_2 retryCount = (Q.g0_2) retryValue;
            composer.q(false);
            composer.Y(-1466271228);
            boolean imagesKeyChanged = composer.f(messageId);
            Object imagesValue = composer.N();
            if (imagesKeyChanged || imagesValue == empty) {
                imagesValue = Q.d_2.N(Boolean.FALSE, policy);
                composer.i0(imagesValue);
            }
            Q.c0_2 loadImages = (Q.c0_2) imagesValue;
            composer.q(false);
            // Remote images show when the global preference allows them or this message was
            // allowed on its own. The per-message flag resets when the id changes.
            boolean showImages = model.repository.preferences().loadRemoteImages || (Boolean) loadImages.getValue();
            composer.Y(-1466267507);
            Object quotesValue = composer.N();
            if (quotesValue == empty) {
                quotesValue = new a0.u_2();
                composer.i0(quotesValue);
            }
            a0.u_2 expandedQuotes = (a0.u_2) quotesValue;
            composer.q(false);
            Integer retryKey = retryCount.h();
            composer.Y(-1466264683);
            boolean loadChanged = composer.f(bodyState) | composer.f(errorState) | composer.h(repository)
                    | (dirty & 0xe) == 4;
            Object loadValue = composer.N();
            if (loadChanged || loadValue == empty) {
                loadValue = new ThreadEffect(repository, message, bodyState, errorState, null);
                composer.i0(loadValue);
            }
            W2.e_2 loadEffect = (W2.e_2) loadValue;
            composer.q(false);
            Q.d_2.g(messageId, retryKey, loadEffect, composer);
            a0.r_2 accounts = repository.accounts;
            int accountCount = accounts.size();
            composer.Y(-1466258387);
            // The own-address set is rebuilt only when the number of accounts changes. Editing an
            // identity's address without adding or removing an account keeps the old set.
            boolean accountsChanged = composer.d(accountCount);
            Object ownValue = composer.N();
            if (accountsChanged || ownValue == empty) {
                ArrayList addresses = new ArrayList<>();
                ListIterator iterator = accounts.listIterator();
                while (true) {
                    L2.a_2 accountIterator = (L2.a_2) iterator;
                    if (!accountIterator.hasNext()) {
                        break;
                    }
                    ArrayList identities = ((Account) accountIterator.next()).identities();
                    ArrayList lowered = new ArrayList<>(K2.p_2.f0(identities, 10));
                    for (Identity identity : (ArrayList<Identity>) identities) {
                        // Addresses are lower-cased with Locale.ROOT, and RecipientMapper receives
                        // them in that form.
                        lowered.add(identity.email.toLowerCase(Locale.ROOT));
                    }
                    K2.t_2.h0(lowered, addresses);
                }
                ownValue = K2.n_2.N0(addresses);
                composer.i0(ownValue);
            }
            Set ownAddresses = (Set) ownValue;
            composer.q(false);
            ArrayList recipients = K2.n_2.A0(message.to, message.cc);
            composer.Y(-1466253153);
            boolean ownChanged = composer.h(ownAddresses);
            Object mapperValue = composer.N();
            if (ownChanged || mapperValue == empty) {
                mapperValue = new RecipientMapper(ownAddresses, 2);
                composer.i0(mapperValue);
            }
            W2.c_2 recipientLabel = (W2.c_2) mapperValue;
            composer.q(false);
            // Recipients are to followed by cc, each passed through recipientLabel and joined with
            // ", ".
            String recipientText = K2.n_2.v0(recipients, ", ", null, null, recipientLabel, 30);
            c0.l_2 base = c0.l_2.a;
            float horizontal = 12;
            SettingsRow.card(androidx.compose.foundation.layout.b_2.i(base, horizontal, 0.0F, horizontal, 10, 2), null,
                    Y.f_2.b(-623290569,
                    new MessageCard(onCollapse, showImages, theme, message, onOpen, ownAddresses, showDetails,
                    recipientText, repository, bodyState, errorState, retryCount, loadImages, model, coroutineScope,
                    expandedQuotes), composer), composer, 390, 2);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeActionLambda(message, onOpen, onCollapse, changed, 3);
        }
    }

    /**
     * Full message screen: resolves the thread for id, then draws header and subject by pane, each
     * thread message, pending outbox replies, own sent replies, quick replies, bottomContent and
     * the action bar.
     */
    public static final void showMessageScreen(String id, W2.e_2 bottomContent, v.z0_2 scrollState, Q.q_2 composer,
            int changed) {
        composer.a0(-294811981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bottomContent's group is always set to 0x30, which passes the skip check, so it never
        // counts as changed. scrollState's group gets 0x80 only when the caller left it empty.
        int dirtyAll = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyAll = dirty | 0xb0;
        }
        W2.e_2 content;
        v.z0_2 scroll;
        // This is the same 0x93 against 146 (2 + 16 + 128) test as in the other cards. Here the
        // skip case is the else branch at the bottom.
        if ((dirtyAll & 0x93) != 146 || !composer.C()) {
            composer.U();
            int dirtyDefaults;
            // Unless bit 0 of changed is set and composer.A() is false, both trailing arguments
            // are replaced: content becomes null and scroll comes from r0.c_2.a0.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.S();
                content = bottomContent;
                scroll = scrollState;
                dirtyDefaults = dirtyAll & ~0x380;
            } else {
                scroll = r0.c_2.a0(composer);
                dirtyDefaults = dirtyAll & ~0x380;
                content = null;
            }
            composer.r();
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            MailRepository repository = model.repository;
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            MailMessage message = repository.findMessage(id);
            composer.Y(-1278272813);
            c0.e_2 alignStart = c0.b_2.q;
            // A message that can no longer be found gets a plain column with a notice, and content
            // is still drawn. The scroll modifier is applied only when content is present.
            if (message == null) {
                c0.o_2 missingModifier = content == null ? androidx.compose.foundation.layout.c_2.c
                        : r0.c_2.w0(androidx.compose.foundation.layout.c_2.c, scroll);
                A.z_2 missingPolicy = A.x_2.a(A.k_2.c, alignStart, composer, 0);
                int missingHash = composer.P;
                Q.m0_2 missingLocals = composer.m();
                c0.o_2 missingMaterialized = c0.a_2.d(composer, missingModifier);
                z0.i_2 missingFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(missingFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, missingPolicy);
                Q.d_2.V(composer, z0.j_2.e, missingLocals);
                z0.h_2 missingSetHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), missingHash)) {
                    n.F0_2.o(missingHash, composer, missingHash, missingSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d, missingMaterialized);
                SettingsRow.collapsibleSection(null, false, false, null, null, null, composer, 0, 63);
                a2.A_2.c("mail", "This message was moved or deleted.", composer, 54);
                composer.Y(-2133092801);
                if (content != null) {
                    content.k(composer, dirtyDefaults >> 3 & 0xe);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
                // The early return skips the scope hand-off at the end of the method. It is
                // repeated here with the same arguments and a different last value.
                Q.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentRecomposer(id, content, scroll, changed, 0);
                }
                return;
            }
            composer.q(false);
            a0.r_2 messages = repository.messages;
            int messageCount = messages.size();
            a0.r_2 extra = repository.extraMessages;
            int extraCount = extra.size();
            MailRepository current = model.repository;
            boolean threaded = current.preferences().threadConversations;
            Map threadIds = repository.threadIds();
            composer.Y(-1278258142);
            int idDirty = dirtyDefaults & 0xe;
            // idDirty == 4 marks a changed id. The thread list is recomputed when any of five
            // things changes: the id, the size of messages, the size of extraMessages, the
            // threading preference or threadIds. An edit that leaves all five unchanged keeps the
            // cached list.
            boolean invalid = idDirty == 4 | composer.d(messageCount);
            boolean invalidAll = composer.d(extraCount) | invalid | composer.g(threaded) | composer.f(threadIds);
            Object threadValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            String accountId = message.accountId;
            if (invalidAll || threadValue == empty) {
                if (current.preferences().threadConversations) {
                    Map currentThreadIds = repository.threadIds();
                    String currentId = message.id;
                    String threadId = (String) currentThreadIds.get(currentId);
                    List loaded;
                    // A message with no thread id, like any message with threading off, forms a
                    // thread of one.
                    if (threadId == null) {
                        loaded = z3.b_2.E(message);
                    } else {
                        Attachment trash = repository.folderFor(accountId, FolderRole.Trash);
                        String trashPath = trash != null ? trash.path : null;
                        // messages comes before extraMessages here. When the same message is in
                        // both lists, the copy from messages survives the de-duplication below.
                        ArrayList candidates = K2.n_2.A0(messages, extra);
                        ArrayList inThread = new ArrayList<>();
                        for (Object item : candidates) {
                            MailMessage candidate = (MailMessage) item;
                            if (X2.j_2.a(currentThreadIds.get(candidate.id), threadId)) {
                                boolean inTrash = X2.j_2.a(candidate.folderPath, trashPath);
                                String candidateId = candidate.id;
                                // Trashed and own sent messages only show when they are the opened one.
                                if ((!inTrash || X2.j_2.a(candidateId, currentId))
                                        && (X2.j_2.a(candidateId, currentId) || !repository.isSentByMe(candidate))) {
                                    inThread.add(item);
                                }
                            }
                        }
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object item : inThread) {
                            MailMessage candidate = (MailMessage) item;
                            // De-duplication keys on the Message-ID header and falls back to the
                            // local id when there is none. Only the first occurrence of each key
                            // is kept.
                            String key = candidate.messageId;
                            if (key == null) {
                                key = candidate.id;
                            }
                            if (seen.add(key)) {
                                distinct.add(item);
                            }
                        }
                        // Sorting runs after de-duplication, so list order decides which duplicate
                        // survives, not the sort.
                        loaded = K2.n_2.F0(distinct, new SortComparator(6));
                    }
                    threadValue = loaded;
                } else {
                    threadValue = z3.b_2.E(message);
                }
                composer.i0(threadValue);
            }
            List thread = (List) threadValue;
            composer.q(false);
            composer.Y(-1278252186);
            boolean idChanged = idDirty == 4;
            Object expandedValue = composer.N();
            // Only the opened message starts expanded. The map is replaced whenever the id
            // changes, which drops earlier expand choices.
            if (idChanged || expandedValue == empty) {
                J2.h_2[] initial = new J2.h_2[1];
                Boolean expandedFlag = Boolean.TRUE;
                initial[0] = new J2.h_2(id, expandedFlag);
                expandedValue = Q.d_2.M(initial);
                composer.i0(expandedValue);
            }
            a0.u_2 expanded = (a0.u_2) expandedValue;
            composer.q(false);
            Integer threadSize = thread.size();
            composer.Y(-1278246609);
            boolean threadChanged = composer.h(thread) | composer.f(expanded);
            Object effectValue = composer.N();
            if (threadChanged || effectValue == empty) {
                effectValue = new AutoExpandEffect(thread, expanded, null);
                composer.i0(effectValue);
            }
            W2.e_2 autoExpand = (W2.e_2) effectValue;
            composer.q(false);
            // id and thread size are the keys with autoExpand, so a thread that grows or shrinks
            // gives a new pair of keys.
            Q.d_2.g(id, threadSize, autoExpand, composer);
            Account account = repository.account(accountId);
            ListIterator folderIterator = repository.folders.listIterator();
            Object found;
            Attachment folder;
            String folderPath;
            // The first folder with the same account and path wins; if none matches, currentFolder
            // is null. folderPath ends up as message.folderPath either way.
            do {
                L2.a_2 iterator = (L2.a_2) folderIterator;
                boolean hasNext = iterator.hasNext();
                folderPath = message.folderPath;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
                folder = (Attachment) found;
            } while (!X2.j_2.a(folder.accountId, accountId) || !folder.path.equals(folderPath));
            Attachment currentFolder = (Attachment) found;
            composer.Y(-1278233848);
            Object scrolledValue = composer.N();
            // scrolled is created once, from the scroll state current at that time.
            if (scrolledValue == empty) {
                scrolledValue = Q.d_2.E(new ExpandState(scroll, 1));
                composer.i0(scrolledValue);
            }
            Q.S0_2 scrolled = (Q.S0_2) scrolledValue;
            composer.q(false);
            LayoutConfig layout = (LayoutConfig) composer.k(LayoutLocals.LocalLayout);
            PaneLayout pane = layout.pane;
            boolean isLeft = pane == PaneLayout.Left;
            boolean isTop = pane == PaneLayout.Top;
            boolean isDesk = pane == PaneLayout.Desk;
            c0.l_2 base = c0.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            A.d_2 top = A.k_2.c;
            A.z_2 screenPolicy = A.x_2.a(top, alignStart, composer, 0);
            int screenHash = composer.P;
            Q.m0_2 screenLocals = composer.m();
            c0.o_2 screenMaterialized = c0.a_2.d(composer, fillMaxSize);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, screenPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, screenLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), screenHash)) {
                n.F0_2.o(screenHash, composer, screenHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, screenMaterialized);
            String subject = message.subject;
            // The header depends on the pane. Desk gets only a 14-unit spacer, Left an "Original
            // message" bar with navigation, and Top a bar titled by the subject. Any other pane
            // gets a bar with actions, with a navigation slot only in Reader.
            if (isDesk) {
                composer.Y(-2133020907);
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 14));
                composer.q(false);
            } else if (isLeft) {
                composer.Y(-2133016354);
                boolean isScrolled = (Boolean) scrolled.getValue();
                Y.a_2 navigation = Y.f_2.b(968490457, new ScreenContentLambda(3, model), composer);
                SettingsRow.collapsibleSection("Original message", false, isScrolled, null, navigation, null, composer,
                        24582, 42);
                composer.q(false);
            } else if (isTop) {
                composer.Y(-2133011281);
                SettingsRow.collapsibleSection(f3.l_2.w0(subject) ? "(no subject)" : subject, false,
                        (Boolean) scrolled.getValue(), null, null,
                        Y.f_2.b(959708625, new MailPaneContent(message, 4, theme), composer), composer, 196608, 26);
                composer.q(false);
            } else {
                composer.Y(-2133002100);
                boolean isScrolled = (Boolean) scrolled.getValue();
                composer.Y(-2133000640);
                PaneLayout reader = PaneLayout.Reader;
                Y.a_2 navigation = layout.pane == reader
                        ? Y.f_2.b(-1198234882, new ScreenContentLambda(4, model), composer) : null;
                composer.q(false);
                SettingsRow.collapsibleSection(null, false, isScrolled, null, navigation,
                        Y.f_2.b(1370697136, new AppBarActions(model, repository, message, layout), composer), composer,
                        196608, 11);
                composer.q(false);
            }
            c0.o_2 bodyModifier = r0.c_2.w0(A.A_2.a(base), scroll);
            A.z_2 bodyPolicy = A.x_2.a(top, alignStart, composer, 0);
            int bodyHash = composer.P;
            Q.m0_2 bodyLocals = composer.m();
            c0.o_2 bodyMaterialized = c0.a_2.d(composer, bodyModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, bodyPolicy);
            Q.d_2.V(composer, setLocals, bodyLocals);
            if (composer.O || !X2.j_2.a(composer.N(), bodyHash)) {
                n.F0_2.o(bodyHash, composer, bodyHash, setHash);
            }
            Q.d_2.V(composer, setModifier, bodyMaterialized);
            composer.Y(1237958294);
            // In Top the subject is already the bar title, so the large subject line and the chips
            // are left out.
            if (!isTop) {
                String subjectText = f3.l_2.w0(subject) ? "(no subject)" : subject;
                composer.Y(-939418756);
                I0.J_2 subjectStyle = AppThemeLocals.textStyle(23.0F, 700, 0L, j2.f_2.C(-0.02), 1.2F, composer, 4);
                composer.q(false);
                float sidePadding = 20;
                M.x_2.b(subjectText, androidx.compose.foundation.layout.b_2.h(base, sidePadding, 4, sidePadding, 6), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subjectStyle, composer, 0, 0,
                        65532);
            }
            composer.q(false);
            composer.Y(1237965932);
            if (!isTop) {
                float sidePadding = 20;
                c0.o_2 chipsModifier = androidx.compose.foundation.layout.b_2.h(base, sidePadding, 2, sidePadding, 14);
                float chipSpacing = 6;
                A.N_2.a(chipsModifier, A.k_2.g(chipSpacing), A.k_2.g(chipSpacing), 0, 0, null,
                        Y.f_2.b(335389296, new ComposableContent(account, currentFolder, message, theme, repository, thread),
                        composer), composer, 1573296);
            }
            composer.q(false);
            composer.Y(1237988608);
            for (MailMessage item : (List<MailMessage>) thread) {
                composer.W(-353608926, item.id);
                // Messages not marked expanded collapse to a from-label card. A thread of one is
                // always shown in full.
                if (!X2.j_2.a(expanded.get(item.id), Boolean.TRUE) && thread.size() != 1) {
                    composer.Y(-353600481);
                    composer.Y(-353599954);
                    boolean toggleChanged = composer.f(expanded) | composer.f(item);
                    Object toggleValue = composer.N();
                    if (toggleChanged || toggleValue == empty) {
                        toggleValue = new ExpandToggle(expanded, item, 1);
                        composer.i0(toggleValue);
                    }
                    W2.a_2 onExpand = (W2.a_2) toggleValue;
                    composer.q(false);
                    showFromLabel(item, onExpand, composer, 0);
                    composer.q(false);
                } else {
                    composer.Y(-353605416);
                    composer.Y(-353604716);
                    boolean openChanged = composer.h(thread) | composer.f(message) | composer.f(model) | composer.f(item);
                    Object openValue = composer.N();
                    if (openChanged || openValue == empty) {
                        openValue = new ActionHandler(item, thread, message, model, 3);
                        composer.i0(openValue);
                    }
                    W2.a_2 onOpen = (W2.a_2) openValue;
                    composer.q(false);
                    composer.Y(-353603216);
                    W2.a_2 onCollapse;
                    // A collapse action is offered only for threads of more than one message, in
                    // step with the rule above that never collapses a single message.
                    if (thread.size() > 1) {
                        composer.Y(-353602545);
                        boolean collapseChanged = composer.f(expanded) | composer.f(item);
                        Object collapseValue = composer.N();
                        if (collapseChanged || collapseValue == empty) {
                            collapseValue = new ExpandToggle(expanded, item, 0);
                            composer.i0(collapseValue);
                        }
                        onCollapse = (W2.a_2) collapseValue;
                        composer.q(false);
                    } else {
                        onCollapse = null;
                    }
                    composer.q(false);
                    showThread(item, onOpen, onCollapse, composer, 0);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(false);
            ArrayList threadIdList = new ArrayList<>(K2.p_2.f0(thread, 10));
            Iterator idIterator = thread.iterator();
            while (idIterator.hasNext()) {
                threadIdList.add(((MailMessage) idIterator.next()).id);
            }
            Set threadMessageIds = K2.n_2.N0(threadIdList);
            ArrayList headerIdList = new ArrayList<>();
            Iterator headerIterator = thread.iterator();
            while (headerIterator.hasNext()) {
                String headerId = ((MailMessage) headerIterator.next()).messageId;
                if (headerId != null) {
                    headerIdList.add(headerId);
                }
            }
            Set headerIds = K2.n_2.N0(headerIdList);
            composer.Y(1238017792);
            // Unsent outgoing messages that answer this thread.
            ArrayList pending = new ArrayList<>();
            ListIterator outboxIterator = repository.outbox.listIterator();
            while (true) {
                L2.a_2 iterator = (L2.a_2) outboxIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                OutgoingMessage outgoing = (OutgoingMessage) item;
                if (X2.j_2.a(outgoing.accountId, accountId)) {
                    // An outbox entry of the same account belongs here when its replyToId is one
                    // of the thread's local ids. Failing that, its inReplyTo must be one of the
                    // thread's Message-ID headers.
                    if (!K2.n_2.l0((Iterable) threadMessageIds, outgoing.replyToId)) {
                        String inReplyTo = outgoing.inReplyTo;
                        if (inReplyTo == null || !headerIds.contains(inReplyTo)) {
                            continue;
                        }
                    }
                    pending.add(item);
                }
            }
            for (OutgoingMessage outgoing : (ArrayList<OutgoingMessage>) pending) {
                composer.Y(-353584287);
                boolean outgoingChanged = composer.f(model) | composer.f(outgoing);
                Object outgoingValue = composer.N();
                if (outgoingChanged || outgoingValue == empty) {
                    outgoingValue = new ActionRunner(model, outgoing, 12);
                    composer.i0(outgoingValue);
                }
                W2.a_2 onOpenOutgoing = (W2.a_2) outgoingValue;
                composer.q(false);
                showSendStatus(outgoing, onOpenOutgoing, composer, 0);
            }
            composer.q(false);
            Iterable headerIterable = (Iterable) headerIds;
            ArrayList normalized = new ArrayList<>(K2.p_2.f0(headerIterable, 10));
            for (String headerId : (Iterable<String>) headerIterable) {
                // Header ids are passed through f3.l_2.S0 with '<' and '>' and then lower-cased
                // with Locale.ROOT. References from Z2.a_2.N are matched against this set by exact
                // string, so they must already be in this form.
                normalized.add(f3.l_2.S0(headerId, '<', '>').toLowerCase(Locale.ROOT));
            }
            Set normalizedIds = K2.n_2.N0(normalized);
            composer.Y(1238036208);
            // Own sent messages that reference this thread.
            ArrayList replies = new ArrayList<>();
            ListIterator replyIterator = messages.listIterator();
            while (true) {
                L2.a_2 iterator = (L2.a_2) replyIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                MailMessage candidate = (MailMessage) item;
                // Drafts are left out even when they are sent by me. A reply appears once however
                // many references match, because the inner loop breaks on the first hit.
                if (X2.j_2.a(candidate.accountId, accountId) && repository.isSentByMe(candidate)
                        && !repository.isDraft(candidate)) {
                    ArrayList references = Z2.a_2.N(candidate);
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
            for (MailMessage reply : (List<MailMessage>) K2.n_2.F0(replies, new SortComparator(4))) {
                composer.Y(-353565685);
                boolean replyChanged = composer.f(model) | composer.f(reply);
                Object replyValue = composer.N();
                if (replyChanged || replyValue == empty) {
                    replyValue = new MessageActionLambda(model, reply, 5);
                    composer.i0(replyValue);
                }
                W2.a_2 onOpenReply = (W2.a_2) replyValue;
                composer.q(false);
                showMessageRow(reply, onOpenReply, composer, 0);
            }
            composer.q(false);
            composer.Y(1238038903);
            c0.f_2 alignTop = c0.b_2.n;
            // Quick replies need all of these: no bottomContent, a pane other than Left and Top,
            // the preference on, at least one saved reply, and a message outside the account's
            // Sent folder. Without a Sent folder the compared path is null, which only a null
            // folderPath equals.
            if (content == null && !isLeft && !isTop && current.preferences().quickRepliesEnabled) {
                a0.r_2 quickReplies = repository.quickReplies;
                if (!quickReplies.isEmpty()) {
                    Attachment sent = repository.folderFor(accountId, FolderRole.Sent);
                    if (!X2.j_2.a(sent != null ? sent.path : null, folderPath)) {
                        c0.o_2 chipsScroll = r0.c_2.R(base, r0.c_2.a0(composer));
                        float chipPadding = 12;
                        c0.o_2 chipsModifier = androidx.compose.foundation.layout.b_2.i(chipsScroll, chipPadding, 6,
                                chipPadding, 0.0F, 8);
                        A.n0_2 chipsPolicy = A.l0_2.b(A.k_2.g(8), alignTop, composer, 6);
                        int chipsHash = composer.P;
                        Q.m0_2 chipsLocals = composer.m();
                        c0.o_2 chipsMaterialized = c0.a_2.d(composer, chipsModifier);
                        z0.i_2 chipsFactory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(chipsFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, z0.j_2.f, chipsPolicy);
                        Q.d_2.V(composer, z0.j_2.e, chipsLocals);
                        z0.h_2 chipsSetHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), chipsHash)) {
                            n.F0_2.o(chipsHash, composer, chipsHash, chipsSetHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d, chipsMaterialized);
                        composer.Y(-353552294);
                        ListIterator quickReplyIterator = quickReplies.listIterator();
                        while (true) {
                            L2.a_2 iterator = (L2.a_2) quickReplyIterator;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            String replyText = (String) iterator.next();
                            composer.Y(-1376074150);
                            boolean chipChanged = composer.h(thread) | composer.f(message) | composer.f(model)
                                    | composer.f(replyText);
                            Object chipValue = composer.N();
                            if (chipChanged || chipValue == empty) {
                                chipValue = new ActionHandler(replyText, thread, message, model, 4);
                                composer.i0(chipValue);
                            }
                            W2.a_2 onQuickReply = (W2.a_2) chipValue;
                            composer.q(false);
                            showLabelChip(replyText, onQuickReply, composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                }
            }
            composer.q(false);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 24));
            composer.Y(1238056030);
            if (content != null) {
                content.k(composer, dirtyDefaults >> 3 & 0xe);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-2132874777);
            // The action bar is drawn only for panes other than Left, Top and Desk.
            // ReplyActionRunnable's last argument is 1 for Reply, 2 for Reply all and 0 for
            // Forward.
            if (!isLeft && !isTop && !isDesk) {
                c0.o_2 barSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                        60);
                c0.o_2 barBorder = SettingsRow.backgroundModifier(theme.outline, barSize);
                D.e_2 rectangle = j0.n_2.a;
                c0.o_2 barBackground = androidx.compose.foundation.a_2.b(barBorder, theme.barBackground, rectangle);
                A.n0_2 barPolicy = A.l0_2.b(A.k_2.a, alignTop, composer, 0);
                int barHash = composer.P;
                Q.m0_2 barLocals = composer.m();
                c0.o_2 barMaterialized = c0.a_2.d(composer, barBackground);
                z0.i_2 barFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(barFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, barPolicy);
                Q.d_2.V(composer, z0.j_2.e, barLocals);
                z0.h_2 barSetHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), barHash)) {
                    n.F0_2.o(barHash, composer, barHash, barSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d, barMaterialized);
                composer.Y(1238061682);
                boolean replyChanged = composer.h(thread) | composer.f(message) | composer.f(model);
                Object replyValue = composer.N();
                if (replyChanged || replyValue == empty) {
                    replyValue = new ReplyActionRunnable(thread, message, model, 1);
                    composer.i0(replyValue);
                }
                W2.a_2 onReply = (W2.a_2) replyValue;
                composer.q(false);
                SettingsWidgets.actionButton("reply", "Reply", onReply, composer, 438);
                composer.Y(1238064149);
                boolean replyAllChanged = composer.h(thread) | composer.f(message) | composer.f(model);
                Object replyAllValue = composer.N();
                if (replyAllChanged || replyAllValue == empty) {
                    replyAllValue = new ReplyActionRunnable(thread, message, model, 2);
                    composer.i0(replyAllValue);
                }
                W2.a_2 onReplyAll = (W2.a_2) replyAllValue;
                composer.q(false);
                SettingsWidgets.actionButton("reply_all", "Reply all", onReplyAll, composer, 438);
                composer.Y(1238066580);
                boolean forwardChanged = composer.h(thread) | composer.f(message) | composer.f(model);
                Object forwardValue = composer.N();
                if (forwardChanged || forwardValue == empty) {
                    forwardValue = new ReplyActionRunnable(thread, message, model, 0);
                    composer.i0(forwardValue);
                }
                W2.a_2 onForward = (W2.a_2) forwardValue;
                composer.q(false);
                SettingsWidgets.actionButton("forward", "Forward", onForward, composer, 438);
                composer.Y(1238068995);
                boolean snoozeChanged = composer.f(model) | composer.f(message);
                Object snoozeValue = composer.N();
                if (snoozeChanged || snoozeValue == empty) {
                    snoozeValue = new MessageActionLambda(model, message, 4);
                    composer.i0(snoozeValue);
                }
                W2.a_2 onSnooze = (W2.a_2) snoozeValue;
                composer.q(false);
                SettingsWidgets.actionButton("schedule", "Snooze", onSnooze, composer, 438);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
            content = bottomContent;
            scroll = scrollState;
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRecomposer(id, content, scroll, changed, 1);
        }
    }

    /**
     * Moves one message to Trash or Archive and shows a snackbar carrying the undo action returned
     * by moveMessages.
     */
    public static final void moveMessage(MailRepository repository, MailMessage message, LayoutConfig layout,
            MailListModel model, boolean toTrash) {
        List ids = z3.b_2.E(message.id);
        FolderRole role = toTrash ? FolderRole.Trash : FolderRole.Archive;
        ActionCallback onDone = new ActionCallback(9, model);
        List defaults = MailRepository.DEFAULT_LIST;
        W2.a_2 undo = repository.moveMessages(ids, role, null, onDone);
        PaneLayout pane = layout.pane;
        // In Reader and Desk the same id is opened again with a one-item list; every other pane
        // closes the message.
        if (pane != PaneLayout.Reader && pane != PaneLayout.Desk) {
            model.closeMessage();
        } else {
            String id = message.id;
            model.openMessage(id, z3.b_2.E(id));
        }
        MailListModel.showSnackbar(model, toTrash ? "Moved to Trash" : "Archived", undo, 220L, 0L, 56);
    }

    /**
     * Bit 0x10 of defaults marks replyTo as omitted and bit 0x20 marks body as omitted. Without
     * 0x10, replyTo must not be null, because target.id is read.
     */
    public static void openCompose(List thread, MailMessage message, MailListModel model, ComposeMode mode,
            MailMessage replyTo, String body, int defaults) {
        MailMessage target;
        if ((defaults & 0x10) != 0) {
            // Default target: the latest thread message in the same folder as the opened one.
            ListIterator iterator = thread.listIterator(thread.size());
            Object found;
            String folderPath;
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
                folderPath = ((MailMessage) found).folderPath;
            } while (!X2.j_2.a(folderPath, message.folderPath));
            target = (MailMessage) found;
            if (target == null) {
                target = message;
            }
        } else {
            target = replyTo;
        }
        // An omitted body becomes an empty string.
        String text = (defaults & 0x20) != 0 ? "" : body;
        model.compose(new Compose(mode, target.id, null, null, text, target.accountId, null, null, null, null, 972));
    }

    /**
     * Renders a plain-text body with link annotations and muted quoted lines. The styled text is
     * cached per text and theme.
     */
    public static final void showLinkedText(String text, Q.q_2 composer, int changed) {
        composer.a0(917409763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            composer.Y(1817488400);
            // The styled text is rebuilt only when text (its group reads 4) or theme changes.
            // Colour changes need a new theme to appear.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(theme);
            Object styledValue = composer.N();
            if (invalid || styledValue == Q.m_2.a) {
                I0.c_2 builder = new I0.c_2();
                Iterator lineIterator = f3.l_2.B0(f3.l_2.T0(text).toString()).iterator();
                int lineIndex = 0;
                while (lineIterator.hasNext()) {
                    Object lineValue = lineIterator.next();
                    int nextIndex = lineIndex + 1;
                    if (lineIndex < 0) {
                        K2.o_2.e0();
                        throw null;
                    }
                    String line = (String) lineValue;
                    // Separators go only between lines, so N lines give N−1 newlines and none at
                    // the end.
                    if (lineIndex > 0) {
                        builder.c("\n");
                    }
                    // Whether a line is quoted is decided once, before links are cut out, and it
                    // applies to the whole line.
                    boolean quoted = f3.s_2.j0(f3.l_2.V0(line).toString(), ">");
                    StringBuilder buffer = builder.e;
                    int lineStart = buffer.length();
                    U2.g_2 matches = f3.i_2.b(linkPattern, line);
                    W.c_2 matchIterator = new W.c_2(matches);
                    int plainStart = 0;
                    while (matchIterator.hasNext()) {
                        f3.f_2 match = (f3.f_2) matchIterator.next();
                        String plain = line.substring(plainStart, match.b().e);
                        builder.c(plain);
                        // Trailing punctuation stays outside the link.
                        String link = f3.l_2.U0(match.c(), '.', ',', ';', ':');
                        // Text without "://" that does not already start with "mailto:" gets
                        // "mailto:" in front, so bare e-mail addresses become mailto targets.
                        // http(s) and mailto links keep their own text as the target.
                        String target = !f3.l_2.m0(link, "://", false) && !link.startsWith("mailto:")
                                ? "mailto:".concat(link) : link;
                        I0.j_2 annotation = new I0.j_2(target,
                                new I0.H_2(new I0.C_2(theme.accent, 0L, null, null, null, null, null, 0L, null, null, null,
                                0L, T0.j_2.c, null, 61438), null, null, null));
                        I0.b_2 range = new I0.b_2(buffer.length(), 0, 12, annotation, null);
                        ArrayList styleStack = builder.i;
                        styleStack.add(range);
                        builder.h.add(range);
                        int pushed = styleStack.size() - 1;
                        // builder.e(pushed) sits in finally, so it runs even when appending the
                        // link throws. The range pushed just above is always handed back.
                        try {
                            builder.c(link);
                        } finally {
                            builder.e(pushed);
                        }
                        String trailing = match.c().substring(link.length());
                        builder.c(trailing);
                        plainStart = match.b().f + 1;
                    }
                    String rest = line.substring(plainStart);
                    builder.c(rest);
                    // The muted style runs from lineStart to the current end, which is exactly the
                    // text appended for this line, links included. The "\n" separator was appended
                    // before lineStart was read, so it stays outside the range.
                    if (quoted) {
                        builder.a(new I0.C_2(theme.mutedText, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534), lineStart, buffer.length());
                    }
                    lineIndex = nextIndex;
                }
                styledValue = builder.h();
                composer.i0(styledValue);
            }
            I0.f_2 styled = (I0.f_2) styledValue;
            composer.q(false);
            float scale = ((Number) composer.k(LayoutLocals.LocalTextScale)).floatValue();
            composer.Y(2011309034);
            I0.J_2 bodyStyle = AppThemeLocals.textStyle(15.5F, 400, 0L, 0L, 1.55F, composer, 12);
            composer.q(false);
            K.a0_2.c(null, Y.f_2.b(1858256416, new LinkedTextContent(styled, scale, bodyStyle), composer), composer, 48);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LinkedTextUpdate(text, changed, 2);
        }
    }

    /**
     * Single-line chip used here for quick replies. The label's group (dirtyAll & 0xe) is passed
     * on to the text call.
     */
    public static final void showLabelChip(String label, W2.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(186120834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            F.d_2 shape = F.e_2.a(18);
            c0.o_2 chipModifier = androidx.compose.foundation.layout.b_2.g(SettingsWidgets.clickable(a2.A_2.t(
                    androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(c0.l_2.a, 36),
                    shape), theme.fieldBackground, j0.n_2.a), 1, theme.outline, shape), null, false, onClick, 3), 14,
                    0.0F, 2);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
            int boxHash = composer.P;
            Q.m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, chipModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, boxPolicy);
            Q.d_2.V(composer, z0.j_2.e, boxLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, boxMaterialized);
            M.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppThemeLocals.textStyle(13.5F, 500, 0L, 0L, null, composer, 28), composer, dirtyAll & 0xe, 3072,
                    57342);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(label, onClick, changed, 3);
        }
    }

    /**
     * Card for own sent replies listed under the thread.
     */
    public static final void showMessageRow(MailMessage message, W2.a_2 onClick, Q.q_2 composer, int changed) {
        composer.a0(-1531986768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.S();
        } else {
            MailListModel model = (MailListModel) composer.k(SettingsRow.LocalMailModel);
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            Account account = model.repository.account(message.accountId);
            c0.l_2 base = c0.l_2.a;
            float horizontal = 12;
            SettingsRow.card(androidx.compose.foundation.layout.b_2.i(base, horizontal, 0.0F, horizontal, 10, 2), onClick,
                    Y.f_2.b(-609636897, new MailUiBlocks(account, theme, message, 4), composer), composer,
                    dirty & 0x70 | 0x186, 0);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MessageCardRestart(message, onClick, changed, 0);
        }
    }

    /**
     * Search screen: query field, an account chip and filter chips, then either recent searches
     * with operator help, or matching people, messages on this phone and a server search button.
     */
    public static final void showSearchScreen(SearchRequest request, Q.q_2 composer, int changed) {
        composer.a0(1727450742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            MailListModel model = (MailListModel) composer.k(SettingsRow.localMailModel());
            MailRepository repository = model.getRepository();
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
            composer.q(false);
            Object scopeValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            g3.w_2 coroutineScope = ((Q.z_2) (scopeValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : scopeValue)).d();
            composer.Y(2107842842);
            // Query, account, searching flag and server status are created once from the first
            // request. A later request with other values does not reset them; only the focus
            // effect below is keyed on request.
            Object queryValue = composer.N();
            if (queryValue == empty) {
                queryValue = Q.d_2.O(request.query);
                composer.i0(queryValue);
            }
            Q.c0_2 queryState = (Q.c0_2) queryValue;
            Object accountValue = n.F0_2.h(composer, 2107844755);
            if (accountValue == empty) {
                accountValue = Q.d_2.O(request.accountId);
                composer.i0(accountValue);
            }
            Q.c0_2 accountState = (Q.c0_2) accountValue;
            Object searchingValue = n.F0_2.h(composer, 2107846641);
            if (searchingValue == empty) {
                searchingValue = Q.d_2.O(Boolean.FALSE);
                composer.i0(searchingValue);
            }
            Q.c0_2 searchingState = (Q.c0_2) searchingValue;
            Object statusValue = n.F0_2.h(composer, 2107848473);
            if (statusValue == empty) {
                statusValue = Q.d_2.O(null);
                composer.i0(statusValue);
            }
            Q.c0_2 serverStatusState = (Q.c0_2) statusValue;
            Object focusValue = n.F0_2.h(composer, 2107850348);
            if (focusValue == empty) {
                focusValue = new h0.o_2();
                composer.i0(focusValue);
            }
            h0.o_2 focusRequester = (h0.o_2) focusValue;
            composer.t();
            J2.q_2 unit = J2.q_2.a;
            composer.Y(2107852184);
            boolean requestChanged = (dirty & 0xe) == 4;
            Object effectValue = composer.N();
            if (requestChanged || effectValue == empty) {
                effectValue = new CollectionStateEffect(request, focusRequester, null);
                composer.i0(effectValue);
            }
            W2.e_2 focusEffect = (W2.e_2) effectValue;
            composer.t();
            Q.d_2.f(composer, focusEffect, unit);
            String query = (String) queryState.getValue();
            composer.Y(2107856045);
            boolean queryChanged = composer.f(query);
            Object parsedValue = composer.N();
            if (queryChanged || parsedValue == empty) {
                parsedValue = a2.A_2.S((String) queryState.getValue());
                composer.i0(parsedValue);
            }
            SearchQuery parsed = (SearchQuery) parsedValue;
            composer.t();
            boolean blank = parsed.isBlank();
            K2.v_2 emptyList = K2.v_2.e;
            // A blank query lists no messages at all, not every message.
            List results = blank ? emptyList : filterMessages(repository, parsed, (String) accountState.getValue());
            String text = parsed.text;
            String lowerText = text.toLowerCase(Locale.ROOT);
            int messageCount = repository.messages.size();
            composer.Y(2107873215);
            // Contacts are fetched again only when the message count changes.
            boolean countChanged = composer.d(messageCount);
            Object contactsValue = composer.N();
            if (countChanged || contactsValue == empty) {
                contactsValue = repository.contacts();
                composer.i0(contactsValue);
            }
            Iterable contacts = (List) contactsValue;
            composer.t();
            List people;
            // People suggestions need at least two characters of free text. Each contact is
            // matched on its name and email joined by a space and lower-cased.
            if (lowerText.length() < 2) {
                people = emptyList;
            } else {
                ArrayList matches = new ArrayList<>();
                for (Object item : contacts) {
                    RuleRepository contact = (RuleRepository) item;
                    String haystack = A0.Y_2.t(contact.name, " ", contact.email).toLowerCase(Locale.ROOT);
                    if (f3.l_2.o0(haystack, lowerText)) {
                        matches.add(item);
                    }
                }
                people = K2.n_2.G0(matches, 10);
            }
            c0.l_2 base = c0.l_2.a;
            c0.o_2 rootModifier = androidx.compose.foundation.layout.c_2.a();
            A.d_2 top = A.k_2.c;
            c0.e_2 alignStart = c0.b_2.q;
            A.z_2 rootPolicy = A.x_2.a(top, alignStart, composer, 0);
            int rootHash = Q.d_2.G(composer);
            Q.m0_2 rootLocals = composer.y();
            c0.o_2 rootMaterialized = c0.a_2.d(composer, rootModifier);
            z0.i_2 rootFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
                composer.l(rootFactory);
            } else {
                composer.l0();
            }
            z0.h_2 rootSetHash = n.F0_2.k(composer, rootPolicy, composer, rootLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), rootHash)) {
                n.F0_2.o(rootHash, composer, rootHash, rootSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), rootMaterialized);
            c0.o_2 barModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base), 56);
            float barPadding = 6;
            c0.o_2 barPadded = androidx.compose.foundation.layout.b_2.g(barModifier, barPadding, 0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.o;
            float gap = 4;
            A.n0_2 barPolicy = A.l0_2.b(A.k_2.g(gap), centerVertically, composer, 54);
            int barHash = Q.d_2.G(composer);
            Q.m0_2 barLocals = composer.y();
            c0.o_2 barMaterialized = c0.a_2.d(composer, barPadded);
            z0.i_2 barFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(barFactory);
            } else {
                composer.l0();
            }
            z0.h_2 barSetHash = n.F0_2.l(composer, barPolicy, composer, barLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), barHash)) {
                n.F0_2.o(barHash, composer, barHash, barSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), barMaterialized);
            A.p0_2 rowScope = A.p0_2.a;
            composer.Y(2039537722);
            boolean modelChanged = composer.f(model);
            Object backValue = composer.N();
            if (modelChanged || backValue == empty) {
                backValue = new ActionDispatcher(0, model);
                composer.i0(backValue);
            }
            W2.a_2 onBack = (W2.a_2) backValue;
            composer.t();
            SettingsWidgets.iconButton("arrow_back", onBack, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            c0.o_2 weighted = A.o0_2.b(rowScope);
            float spacing = 8;
            c0.o_2 fieldSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.i(weighted,
                    0.0F, 0.0F, spacing, 0.0F, 11), 44);
            float rowSpacing = 12;
            c0.o_2 fieldClip = a2.A_2.x(fieldSize, F.e_2.a(rowSpacing));
            c0.o_2 fieldBackground = androidx.compose.foundation.a_2.c(theme.cardBackground, fieldClip);
            float fieldPadding = 14;
            c0.o_2 fieldPadded = androidx.compose.foundation.layout.b_2.i(fieldBackground, fieldPadding, 0.0F, barPadding,
                    0.0F, 10);
            A.n0_2 fieldPolicy = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
            int fieldHash = Q.d_2.G(composer);
            Q.m0_2 fieldLocals = composer.y();
            c0.o_2 fieldMaterialized = c0.a_2.d(composer, fieldPadded);
            z0.i_2 fieldFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(fieldFactory);
            } else {
                composer.l0();
            }
            z0.h_2 fieldSetHash = n.F0_2.l(composer, fieldPolicy, composer, fieldLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), fieldHash)) {
                n.F0_2.o(fieldHash, composer, fieldHash, fieldSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), fieldMaterialized);
            String currentQuery = (String) queryState.getValue();
            composer.Y(460512425);
            Object changeValue = composer.N();
            if (changeValue == empty) {
                changeValue = new SearchTextLambda(queryState, serverStatusState, 0);
                composer.i0(changeValue);
            }
            W2.c_2 onQueryChange = (W2.c_2) changeValue;
            composer.t();
            c0.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(A.o0_2.b(rowScope), focusRequester);
            composer.Y(460516743);
            boolean repositoryChanged = composer.h(repository);
            Object submitValue = composer.N();
            if (repositoryChanged || submitValue == empty) {
                submitValue = new ActionRunner(repository, 13, queryState);
                composer.i0(submitValue);
            }
            W2.a_2 onSubmit = (W2.a_2) submitValue;
            composer.t();
            a.a_2.e(currentQuery, onQueryChange, fieldModifier, "Search mail and people", 16.0F, 0, false, false, null,
                    onSubmit, 0, null, composer, 27696, 0, 3552);
            composer.Y(460518234);
            if (((String) queryState.getValue()).length() > 0) {
                composer.Y(460519350);
                Object clearValue = composer.N();
                if (clearValue == empty) {
                    clearValue = new ValueSetterAction(queryState, 6);
                    composer.i0(clearValue);
                }
                W2.a_2 onClear = (W2.a_2) clearValue;
                composer.t();
                SettingsWidgets.iconButton("close", onClear, null, 0L, 32, 18.0F, false, null, composer, 221238, 204);
            }
            composer.t();
            composer.s();
            composer.s();
            c0.o_2 chipsScroll = r0.c_2.R(base, r0.c_2.a0(composer));
            float sidePadding = 16;
            float bottomPadding = 10;
            c0.o_2 chipsPadded = androidx.compose.foundation.layout.b_2.h(chipsScroll, sidePadding, gap, sidePadding,
                    bottomPadding);
            A.g_2 chipSpacing = A.k_2.g(spacing);
            c0.f_2 alignTop = c0.b_2.n;
            A.n0_2 chipsPolicy = A.l0_2.b(chipSpacing, alignTop, composer, 6);
            int chipsHash = Q.d_2.G(composer);
            Q.m0_2 chipsLocals = composer.y();
            c0.o_2 chipsMaterialized = c0.a_2.d(composer, chipsPadded);
            z0.i_2 chipsFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(chipsFactory);
            } else {
                composer.l0();
            }
            z0.h_2 chipsSetHash = n.F0_2.l(composer, chipsPolicy, composer, chipsLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), chipsHash)) {
                n.F0_2.o(chipsHash, composer, chipsHash, chipsSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), chipsMaterialized);
            composer.Y(2039562941);
            // The account chip appears only with more than one account. An unknown account id or a
            // null display name reads "All accounts".
            if (repository.accountList().size() > 1) {
                Account account = repository.account((String) accountState.getValue());
                String accountLabel;
                if (account == null || (accountLabel = account.displayName) == null) {
                    accountLabel = "All accounts";
                }
                composer.Y(2039567033);
                boolean pickerChanged = composer.f(model) | composer.h(repository);
                Object pickerValue = composer.N();
                if (pickerChanged || pickerValue == empty) {
                    pickerValue = new AccountPickerAction(0, accountState, model, repository);
                    composer.i0(pickerValue);
                }
                W2.a_2 onPickAccount = (W2.a_2) pickerValue;
                composer.t();
                SettingsWidgets.filterChip(accountLabel, false, "all_inbox", "arrow_drop_down", null, 0.0F, 0.0F,
                        onPickAccount, composer, 3456, 114);
            }
            composer.t();
            composer.Y(2039580117);
            for (J2.m_2 filter : (List<J2.m_2>) K2.o_2.a0(new J2.m_2[]{new J2.m_2("is:unread", "Unread",
                    "mark_email_unread"), new J2.m_2("is:flagged", "Flagged", "flag"),
                    new J2.m_2("has:attachment", "Attachments", "attach_file"),
                    new J2.m_2("is:vip", "From VIPs", "star")})) {
                String operator = (String) filter.e;
                String filterLabel = (String) filter.f;
                String filterIcon = (String) filter.g;
                // A chip is active when the query text passes f3.l_2.o0 with its operator. Its
                // toggle action is rebuilt only when the operator changes.
                boolean active = f3.l_2.o0((String) queryState.getValue(), operator);
                composer.Y(460547481);
                boolean operatorChanged = composer.f(operator);
                Object toggleValue = composer.N();
                if (operatorChanged || toggleValue == empty) {
                    toggleValue = new SearchTextUpdater(operator, queryState, 0);
                    composer.i0(toggleValue);
                }
                W2.a_2 onToggle = (W2.a_2) toggleValue;
                composer.t();
                SettingsWidgets.filterChip(filterLabel, active, filterIcon, null, null, 0.0F, 0.0F, onToggle, composer, 0,
                        120);
            }
            composer.t();
            composer.s();
            c0.o_2 listModifier = r0.c_2.w0(A.A_2.a(base), r0.c_2.a0(composer));
            A.z_2 listPolicy = A.x_2.a(A.k_2.c, alignStart, composer, 0);
            int listHash = Q.d_2.G(composer);
            Q.m0_2 listLocals = composer.y();
            c0.o_2 listMaterialized = c0.a_2.d(composer, listModifier);
            z0.i_2 listFactory = n.F0_2.m(z0.k_2.d, composer);
            if (composer.B()) {
                composer.l(listFactory);
            } else {
                composer.l0();
            }
            z0.h_2 listSetHash = n.F0_2.k(composer, listPolicy, composer, listLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), listHash)) {
                n.F0_2.o(listHash, composer, listHash, listSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), listMaterialized);
            if (parsed.isBlank()) {
                composer.Y(-1197249229);
                composer.Y(2039588477);
                a0.r_2 recent = repository.recentSearches;
                if (!recent.isEmpty()) {
                    A.n0_2 headerPolicy = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
                    int headerHash = Q.d_2.G(composer);
                    Q.m0_2 headerLocals = composer.y();
                    c0.o_2 headerMaterialized = c0.a_2.d(composer, base);
                    z0.i_2 headerFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(headerFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 headerSetHash = n.F0_2.l(composer, headerPolicy, composer, headerLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), headerHash)) {
                        n.F0_2.o(headerHash, composer, headerHash, headerSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), headerMaterialized);
                    SettingsRow.sectionTitle("Recent", A.o0_2.b(rowScope), composer, 6, 0);
                    composer.Y(460559786);
                    boolean recentChanged = composer.h(repository);
                    Object clearRecentValue = composer.N();
                    if (recentChanged || clearRecentValue == empty) {
                        clearRecentValue = new RepositoryAction(repository, 5);
                        composer.i0(clearRecentValue);
                    }
                    W2.a_2 onClearRecent = (W2.a_2) clearRecentValue;
                    composer.t();
                    SettingsWidgets.textButton("Clear", onClearRecent,
                            androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, spacing, 0.0F, 11),
                            theme.getSecondaryColor(), null, 13.0F, 30, composer, 1769862, 16);
                    composer.s();
                    Iterator recentIterator = recent.iterator();
                    while (true) {
                        L2.a_2 iterator = (L2.a_2) recentIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        String recentQuery = (String) iterator.next();
                        c0.o_2 recentRow = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base),
                                46);
                        composer.Y(460567829);
                        boolean recentQueryChanged = composer.f(recentQuery);
                        Object applyValue = composer.N();
                        if (recentQueryChanged || applyValue == empty) {
                            applyValue = new SearchTextUpdater(recentQuery, queryState, 1);
                            composer.i0(applyValue);
                        }
                        W2.a_2 onApply = (W2.a_2) applyValue;
                        composer.t();
                        c0.o_2 recentPadded = androidx.compose.foundation.layout.b_2.g(SettingsWidgets.clickable(recentRow,
                                null, false, onApply, 3), 20, 0.0F, 2);
                        A.n0_2 recentPolicy = A.l0_2.b(A.k_2.g(sidePadding), centerVertically, composer, 54);
                        int recentHash = Q.d_2.G(composer);
                        Q.m0_2 recentLocals = composer.y();
                        c0.o_2 recentMaterialized = c0.a_2.d(composer, recentPadded);
                        z0.i_2 recentFactory = n.F0_2.m(z0.k_2.d, composer);
                        if (composer.B()) {
                            composer.l(recentFactory);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 recentSetHash = n.F0_2.l(composer, recentPolicy, composer, recentLocals);
                        if (composer.B() || !X2.j_2.a(composer.N(), recentHash)) {
                            n.F0_2.o(recentHash, composer, recentHash, recentSetHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d(), recentMaterialized);
                        SettingsWidgets.icon("history", null, 0.0F, theme.getSecondaryColor(), false, false, composer, 6,
                                54);
                        M.x_2.b(recentQuery, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                AppThemeLocals.textStyle(15.5F, 0, 0L, 0L, null, composer, 30), composer, 0, 3120, 55294);
                        composer.s();
                    }
                }
                composer.t();
                SettingsRow.sectionTitle("Search operators", null, composer, 6, 2);
                float hintPadding = 20;
                A.N_2.a(androidx.compose.foundation.layout.b_2.f(base, hintPadding, gap), A.k_2.g(spacing),
                        A.k_2.g(spacing), 0, 0, null,
                        Y.f_2.b(658965218, new OperatorsContent(theme, queryState, 0), composer), composer, 1573302);
                composer.Y(-2076193172);
                composer.Y(-1794834665);
                AppTheme hintTheme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
                composer.q(false);
                I0.J_2 hintStyle = AppThemeLocals.textStyle(12.5F, 400, hintTheme.mutedText, 0L, 1.4F, composer, 8);
                composer.q(false);
                M.x_2.b("Searches mail already downloaded to this phone. Use \u201cSearch on server\u201d to look through older mail in your inbox, Archive and Sent on the server.",
                        androidx.compose.foundation.layout.b_2.e(base, hintPadding), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65532);
                composer.t();
            } else {
                composer.Y(-1195261540);
                composer.Y(2039651142);
                boolean noPeople = people.isEmpty();
                c0.e_2 centerHorizontally = c0.b_2.r;
                if (!noPeople) {
                    SettingsRow.sectionTitle("People", null, composer, 6, 2);
                    c0.o_2 peopleModifier = androidx.compose.foundation.layout.b_2.f(r0.c_2.R(base, r0.c_2.a0(composer)),
                            20, barPadding);
                    A.n0_2 peoplePolicy = A.l0_2.b(A.k_2.g(sidePadding), alignTop, composer, 6);
                    int peopleHash = Q.d_2.G(composer);
                    Q.m0_2 peopleLocals = composer.y();
                    c0.o_2 peopleMaterialized = c0.a_2.d(composer, peopleModifier);
                    z0.i_2 peopleFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(peopleFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 peopleSetHash = n.F0_2.l(composer, peoplePolicy, composer, peopleLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), peopleHash)) {
                        n.F0_2.o(peopleHash, composer, peopleHash, peopleSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), peopleMaterialized);
                    composer.Y(460624587);
                    for (RuleRepository contact : (List<RuleRepository>) people) {
                        c0.o_2 contactSize = androidx.compose.foundation.layout.c_2.k(base, 64);
                        composer.Y(-834295132);
                        boolean contactChanged = composer.f(contact);
                        Object contactValue = composer.N();
                        if (contactChanged || contactValue == empty) {
                            contactValue = new ActionRunner(contact, 14, queryState);
                            composer.i0(contactValue);
                        }
                        W2.a_2 onContact = (W2.a_2) contactValue;
                        composer.t();
                        c0.o_2 contactClickable = SettingsWidgets.clickable(contactSize, null, false, onContact, 3);
                        A.z_2 contactPolicy = A.x_2.a(A.k_2.c, centerHorizontally, composer, 48);
                        int contactHash = Q.d_2.G(composer);
                        Q.m0_2 contactLocals = composer.y();
                        c0.o_2 contactMaterialized = c0.a_2.d(composer, contactClickable);
                        z0.i_2 contactFactory = n.F0_2.m(z0.k_2.d, composer);
                        if (composer.B()) {
                            composer.l(contactFactory);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 contactSetHash = n.F0_2.k(composer, contactPolicy, composer, contactLocals);
                        if (composer.B() || !X2.j_2.a(composer.N(), contactHash)) {
                            n.F0_2.o(contactHash, composer, contactHash, contactSetHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d(), contactMaterialized);
                        SettingsWidgets.avatar(contact.name, contact.avatarKey, 48, null, null, composer, 384, 24);
                        // First word of the contact's name.
                        String firstName = contact.name;
                        int space = f3.l_2.u0(firstName, " ", 0, false, 6);
                        if (space != -1) {
                            firstName = firstName.substring(0, space);
                        }
                        I0.J_2 nameStyle = AppThemeLocals.textStyle(12.0F, 0, 0L, 0L, null, composer, 30);
                        M.x_2.b(firstName, androidx.compose.foundation.layout.b_2.i(base, 0.0F, barPadding, 0.0F, 0.0F, 13),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 48,
                                3120, 55292);
                        composer.s();
                    }
                    composer.t();
                    composer.s();
                }
                composer.t();
                // One result reads "1 message on this phone"; zero or two read "0 messages" or "2
                // messages".
                SettingsRow.sectionTitle(results.size() + " message" + (results.size() == 1 ? "" : "s") + " on this phone",
                        null, composer, 0, 2);
                composer.Y(2039680657);
                for (MailMessage result : (List<MailMessage>) K2.n_2.G0(results, 200)) {
                    c0.o_2 resultWidth = androidx.compose.foundation.layout.c_2.c(base);
                    composer.Y(460646439);
                    boolean resultChanged = composer.h(repository) | composer.f(model) | composer.f(result);
                    Object openValue = composer.N();
                    if (resultChanged || openValue == empty) {
                        openValue = new ActionHandler(repository, model, result, queryState);
                        composer.i0(openValue);
                    }
                    W2.a_2 onOpen = (W2.a_2) openValue;
                    composer.t();
                    c0.o_2 resultPadded = androidx.compose.foundation.layout.b_2.i(SettingsWidgets.clickable(resultWidth,
                            null, false, onOpen, 3), spacing, rowSpacing, sidePadding, 0.0F, 8);
                    A.n0_2 resultPolicy = A.l0_2.b(A.k_2.g(rowSpacing), alignTop, composer, 6);
                    int resultHash = Q.d_2.G(composer);
                    Q.m0_2 resultLocals = composer.y();
                    c0.o_2 resultMaterialized = c0.a_2.d(composer, resultPadded);
                    z0.i_2 resultFactory = n.F0_2.m(z0.k_2.d, composer);
                    if (composer.B()) {
                        composer.l(resultFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 resultSetHash = n.F0_2.l(composer, resultPolicy, composer, resultLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), resultHash)) {
                        n.F0_2.o(resultHash, composer, resultHash, resultSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), resultMaterialized);
                    c0.o_2 dotModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.k(base,
                            fieldPadding), 0.0F, barPadding, 0.0F, 0.0F, 13);
                    x0.D_2 dotPolicy = A.p_2.e(c0.b_2.f, false);
                    int dotHash = Q.d_2.G(composer);
                    Q.m0_2 dotLocals = composer.y();
                    c0.o_2 dotMaterialized = c0.a_2.d(composer, dotModifier);
                    z0.i_2 dotFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(dotFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.c(), dotPolicy);
                    Q.d_2.V(composer, z0.j_2.e(), dotLocals);
                    z0.h_2 dotSetHash = z0.j_2.b();
                    if (composer.B() || !X2.j_2.a(composer.N(), dotHash)) {
                        n.F0_2.o(dotHash, composer, dotHash, dotSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), dotMaterialized);
                    composer.Y(293348395);
                    if (result.unread) {
                        SettingsWidgets.colorDot(theme.getAccentColor(), 9, null, composer, 48, 4);
                    }
                    composer.t();
                    composer.s();
                    String avatarName = result.getSenderName();
                    if (f3.l_2.w0(avatarName)) {
                        avatarName = result.getSenderAddress();
                    }
                    SettingsWidgets.avatar(avatarName, result.getAvatarKey(), 0.0F, null, null, composer, 0, 28);
                    c0.o_2 textModifier = androidx.compose.foundation.layout.b_2.i(SettingsRow.dividerModifier(
                            A.o0_2.b(rowScope), theme.getDividerColor(), false, 6), 0.0F, 0.0F, 0.0F, rowSpacing, 7);
                    A.z_2 textPolicy = A.x_2.a(A.k_2.c, alignStart, composer, 0);
                    int textHash = Q.d_2.G(composer);
                    Q.m0_2 textLocals = composer.y();
                    c0.o_2 textMaterialized = c0.a_2.d(composer, textModifier);
                    z0.i_2 textFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(textFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 textSetHash = n.F0_2.k(composer, textPolicy, composer, textLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), textHash)) {
                        n.F0_2.o(textHash, composer, textHash, textSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), textMaterialized);
                    A.n0_2 senderPolicy = A.l0_2.b(A.k_2.g(barPadding), centerVertically, composer, 54);
                    int senderHash = Q.d_2.G(composer);
                    Q.m0_2 senderLocals = composer.y();
                    c0.o_2 senderMaterialized = c0.a_2.d(composer, base);
                    z0.i_2 senderFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(senderFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 senderSetHash = n.F0_2.l(composer, senderPolicy, composer, senderLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), senderHash)) {
                        n.F0_2.o(senderHash, composer, senderHash, senderSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), senderMaterialized);
                    composer.Y(569185685);
                    // Account colour dots are drawn only when more than one account exists.
                    if (repository.accountList().size() > 1) {
                        Account account = repository.account(result.getAccountId());
                        if (account != null) {
                            SettingsWidgets.colorDot(j0.n_2.b(account.color), 0.0F, null, composer, 0, 6);
                        }
                    }
                    composer.t();
                    String sender = result.getSenderName();
                    if (f3.l_2.w0(sender)) {
                        sender = result.getSenderAddress();
                    }
                    // lowerText is passed as the query, which meets highlightMatch's lower-case
                    // rule.
                    I0.f_2 senderText = highlightMatch(lowerText, theme, sender);
                    I0.J_2 senderStyle = AppThemeLocals.textStyle(15.5F, 500, 0L, 0L, null, composer, 28);
                    M.x_2.c(senderText, A.o0_2.b(rowScope), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, null, senderStyle, composer, 0, 3120, 120828);
                    j.t_2 formatter = DateUtils.formatter;
                    M.x_2.b(DateUtils.formatListDate(result.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            AppThemeLocals.textStyle(13.0F, 400, theme.getDateColor(), 0L, null, composer, 24), composer,
                            0, 0, 65534);
                    composer.s();
                    M.x_2.c(highlightMatch(lowerText, theme, result.getSubject()), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null,
                            AppThemeLocals.textStyle(14.5F, 0, 0L, 0L, null, composer, 30), composer, 0, 3120, 120830);
                    composer.Y(293376582);
                    String preview = result.preview;
                    if (preview.length() > 0) {
                        M.x_2.c(highlightMatch(lowerText, theme, preview), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 2, false, 2, 0, null, null,
                                AppThemeLocals.textStyle(14.0F, 400, theme.getSecondaryColor(), 0L, null, composer, 24),
                                composer, 0, 3120, 120830);
                    }
                    composer.t();
                    composer.s();
                    composer.s();
                }
                composer.t();
                // When the parsed text passes f3.l_2.w0, no server search block is shown.
                if (!f3.l_2.w0(text)) {
                    c0.o_2 serverModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.c(base),
                            20);
                    A.z_2 serverPolicy = A.x_2.a(A.k_2.c, centerHorizontally, composer, 48);
                    int serverHash = Q.d_2.G(composer);
                    Q.m0_2 serverLocals = composer.y();
                    c0.o_2 serverMaterialized = c0.a_2.d(composer, serverModifier);
                    z0.i_2 serverFactory = n.F0_2.m(z0.k_2.d, composer);
                    if (composer.B()) {
                        composer.l(serverFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 serverSetHash = n.F0_2.k(composer, serverPolicy, composer, serverLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), serverHash)) {
                        n.F0_2.o(serverHash, composer, serverHash, serverSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), serverMaterialized);
                    // While searchingState is true, M.n_2.a takes the place of the "Search on
                    // server" button.
                    if ((Boolean) searchingState.getValue()) {
                        composer.Y(460695395);
                        M.n_2.a(androidx.compose.foundation.layout.c_2.h(base, 24), theme.getAccentColor(), (float) 2.5, 0L,
                                0, composer, 390, 24);
                        composer.t();
                    } else {
                        composer.Y(460699500);
                        composer.Y(460700200);
                        // ServerSearchAction is rebuilt when the repository, the coroutine scope
                        // or the parsed query changes. The state holders it receives live for the
                        // whole screen.
                        boolean serverChanged = composer.h(repository) | composer.h(coroutineScope) | composer.f(parsed);
                        Object serverValue = composer.N();
                        if (serverChanged || serverValue == empty) {
                            serverValue = new ServerSearchAction(repository, coroutineScope, searchingState, queryState,
                                    parsed, accountState, serverStatusState);
                            composer.i0(serverValue);
                        }
                        W2.a_2 onServerSearch = (W2.a_2) serverValue;
                        composer.t();
                        SettingsWidgets.button("Search on server", onServerSearch, null, ButtonStyle.Tonal, "cloud_sync",
                                0.0F, composer, 27654, 36);
                        composer.t();
                    }
                    String serverStatus = (String) serverStatusState.getValue();
                    composer.Y(460718495);
                    if (serverStatus != null) {
                        composer.Y(-2076193172);
                        composer.Y(-1794834665);
                        AppTheme statusTheme = (AppTheme) composer.k(AppThemeLocals.LocalAppTheme);
                        composer.q(false);
                        I0.J_2 statusStyle = AppThemeLocals.textStyle(12.5F, 400, statusTheme.mutedText, 0L, 1.4F, composer,
                                8);
                        composer.q(false);
                        M.x_2.b(serverStatus, androidx.compose.foundation.layout.b_2.i(base, 0.0F, bottomPadding, 0.0F, 0.0F,
                                13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                                composer, 48, 0, 65532);
                    }
                    composer.t();
                    composer.s();
                }
                composer.t();
            }
            composer.s();
            composer.s();
        }
        Q.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.f(new ScreenRestartLambda(changed, 3, request));
        }
    }

    /**
     * Only the first match is highlighted. query must already be lower case, because only text is
     * lower-cased before the search. Example: query "ab" and text "xAbyab" give "x", then "Ab"
     * highlighted, then "yab". An empty query returns text with no style.
     */
    public static final I0.f_2 highlightMatch(String query, AppTheme theme, String text) {
        I0.c_2 builder = new I0.c_2();
        int index;
        if (query.length() == 0) {
            index = -1;
        } else {
            String lowerText = text.toLowerCase(Locale.ROOT);
            index = f3.l_2.u0(lowerText, query, 0, false, 6);
        }
        if (index < 0) {
            builder.c(text);
        } else {
            String before = text.substring(0, index);
            builder.c(before);
            int start = builder.g(new I0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, theme.highlight,
                    null, null, 63487));
            try {
                String matched = text.substring(index, query.length() + index);
                builder.c(matched);
            } finally {
                builder.e(start);
            }
            String rest = text.substring(query.length() + index);
            builder.c(rest);
        }
        return builder.h();
    }

    /**
     * info.size feeds both the display text and the raw size. The kind comes from
     * ThreadJsonParser.kindFor with the name and the MIME type.
     */
    public static final AttachmentModel toAttachmentModel(FileInfo info) {
        String sizeText = z3.b_2.C(info.size);
        String name = info.name;
        String mimeType = info.mimeType;
        AttachmentKind kind = ThreadJsonParser.kindFor(name, mimeType);
        long size = info.size;
        return new AttachmentModel(name, sizeText, kind, null, mimeType, size);
    }

    /**
     * Local search over repository.messages only, not extraMessages. A null accountId searches
     * every account. The result is sorted with SortComparator(5).
     */
    public static final List filterMessages(MailRepository repository, SearchQuery query, String accountId) {
        Locale locale = Locale.ROOT;
        // Only the free text is lower-cased here. The from, to, subject and folder values are
        // compared as given against lower-cased message fields, so they must already be lower
        // case. A value with any capital letter can never match.
        String needle = query.text.toLowerCase(locale);
        ArrayList matches = new ArrayList<>();
        ListIterator iterator = repository.messages.listIterator();
        while (true) {
            L2.a_2 messageIterator = (L2.a_2) iterator;
            if (!messageIterator.hasNext()) {
                return K2.n_2.F0(matches, new SortComparator(5));
            }
            Object item = messageIterator.next();
            MailMessage message = (MailMessage) item;
            boolean keep = false;
            check: {
                if (accountId == null || X2.j_2.a(message.accountId, accountId)) {
                    if (needle.length() != 0) {
                        String fromName = message.fromName;
                        // The free text looks only at to; the to: value below also looks at cc.
                        String to = K2.n_2.v0(message.to, " ", null, null, null, 62);
                        String haystack = (fromName + " " + message.fromAddress + " " + message.subject + " "
                                + message.preview + " " + to).toLowerCase(Locale.ROOT);
                        if (!f3.l_2.m0(haystack, needle, false)) {
                            break check;
                        }
                    }
                    String from = query.from;
                    if (from != null) {
                        String sender = (message.fromName + " " + message.fromAddress).toLowerCase(Locale.ROOT);
                        if (!f3.l_2.m0(sender, from, false)) {
                            break check;
                        }
                    }
                    String to = query.to;
                    if (to != null) {
                        String recipients = K2.n_2.v0(K2.n_2.A0(message.to, message.cc), " ", null, null, null, 62)
                                .toLowerCase(Locale.ROOT);
                        if (!f3.l_2.m0(recipients, to, false)) {
                            break check;
                        }
                    }
                    String subject = query.subject;
                    if (subject != null) {
                        String messageSubject = message.subject.toLowerCase(Locale.ROOT);
                        if (!f3.l_2.m0(messageSubject, subject, false)) {
                            break check;
                        }
                    }
                    // Each flag only narrows the result; an unset flag lets every message through.
                    if ((!query.hasAttachment || message.attachmentCount > 0) && (!query.unread || message.unread)
                            && (!query.flagged || message.flagged) && (!query.vip || repository.isVip(message.fromAddress))) {
                        Long before = query.before;
                        // before is exclusive and after inclusive. With after 50 and before 100, a
                        // message dated 50 is kept and one dated 100 is not. minSize is inclusive
                        // too.
                        if (before == null || message.date < before) {
                            Long after = query.after;
                            if (after == null || message.date >= after) {
                                Long minSize = query.minSize;
                                if (minSize == null || message.size >= minSize) {
                                    String folderQuery = query.folder;
                                    if (folderQuery != null) {
                                        ListIterator folderIterator = repository.folders.listIterator();
                                        Object found;
                                        Attachment folder;
                                        do {
                                            L2.a_2 folders = (L2.a_2) folderIterator;
                                            if (!folders.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = folders.next();
                                            folder = (Attachment) found;
                                        } while (!X2.j_2.a(folder.accountId, message.accountId)
                                                || !folder.path.equals(message.folderPath));
                                        Attachment messageFolder = (Attachment) found;
                                        // The folder name comes from the matching folder of the
                                        // same account. Without one, the raw folderPath is
                                        // searched instead.
                                        String folderName = (messageFolder != null ? messageFolder.name : message.folderPath)
                                                .toLowerCase(Locale.ROOT);
                                        if (f3.l_2.m0(folderName, folderQuery, false)) {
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
     * Returns the name part of the parsed address, or the e-mail part when f3.l_2.w0 holds for the
     * name.
     */
    public static final String displayName(String address) {
        List defaults = MailRepository.DEFAULT_LIST;
        J2.h_2 parsed = x3.a_2.X(address);
        String name = (String) parsed.e;
        String email = (String) parsed.f;
        return f3.l_2.w0(name) ? email : name;
    }
}

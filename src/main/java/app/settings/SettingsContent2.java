package app.settings;

import app.mail.ui.CacheHolder;
import app.mail.ui.ConnectionState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailCallbacks;
import app.mail2.Account;
import app.mail2.ClickFactory;
import app.mail2.DraftState;
import app.mail2.MailFolder;
import app.mail2.MailFolder2;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.mail2.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.DownloadPanelContent;
import app.ui.SettingsContent;
import app.ui.SwitchMapper;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import java.util.List;
import java.util.ListIterator;

/**
 * One callable whose behaviour is picked by kind: 0 draws outgoing-message rows, 1 a folder row, 2
 * an account's address list, 3 the push settings, 4 the sign-in setup page, and every other value
 * the Save button of the default branch. What first, second and extra hold changes with kind, so
 * each branch casts them to what its constructor stored.
 */
public final class SettingsContent2 implements W2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final ConversationViewModel scope;
    public final MailRepository viewModel;
    public final Object extra;

    /**
     * Used for kinds 0 and 2, which have no constructor of their own. Kind 0 needs a List of
     * OutgoingMessage in first and an l3.e_2 in extra. Kind 2 needs an Account in first and a
     * String in extra. Both read second as a ColorScheme.
     */
    public SettingsContent2(Object first, ColorScheme second, ConversationViewModel scope, MailRepository viewModel, Object extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    /**
     * Kind 4: first and extra are the state holders for the Google and the Microsoft client ID, in
     * that order.
     */
    public SettingsContent2(ConversationViewModel scope, Q.c0_2 first, Q.c0_2 extra, MailRepository viewModel, ColorScheme second) {
        this.kind = 4;
        this.scope = scope;
        this.first = first;
        this.viewModel = viewModel;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Kind 5 has no case of its own and runs the default branch, which hands first and second to
     * SaveAction in this order.
     */
    public SettingsContent2(ConversationViewModel scope, MailRepository viewModel, l3.e_2 extra, Q.c0_2 first, Q.c0_2 second) {
        this.kind = 5;
        this.scope = scope;
        this.viewModel = viewModel;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1. route may be null; its account ID is then read as null before the comparison.
     */
    public SettingsContent2(InboxRoute first, Account second, MailRepository viewModel, MailFolder extra, ConversationViewModel scope) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Kind 3. extra must hold a Boolean value, and it is read only while push is on.
     */
    public SettingsContent2(MailSettings first, ConversationViewModel scope, MailRepository viewModel, ColorScheme second, Q.c0_2 extra) {
        this.kind = 3;
        this.first = first;
        this.scope = scope;
        this.viewModel = viewModel;
        this.second = second;
        this.extra = extra;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    A.A_2 G = (A.A_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int i4 = ((Number) obj3).intValue();
                    X2.j_2.e(G, "$this$G");
                    // The content is drawn unless bit 0 of i4 is clear, bit 4 is set and
                    // composer.C() holds. For example, i4 = 16 with C() true takes the S() path,
                    // while i4 = 17 always draws.
                    if ((i4 & 17) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        for (OutgoingMessage m : (List<OutgoingMessage>) first) {
                            String me;
                            String to;
                            String str3 = m.subject;
                            // A subject for which H0 holds is shown as "(no subject)".
                            if (f3.l_2.H0(str3)) {
                                me = "(no subject)";
                            } else {
                                me = str3;
                            }
                            // Each Y call here is closed by a q(false) before the row is emitted.
                            // The nested Y in the scheduled branch is closed inside that branch,
                            // so every path leaves the calls balanced.
                            composer.Y(484455676);
                            DraftState draftState = DraftState.Failed;
                            Q.V_2 empty = Q.m_2.a;
                            // Subtitle precedence: Failed shows its error, Sending shows a fixed
                            // text, and any other state shows the recipients and the send time
                            // from DateFormatter.formatTodayOrTomorrow.
                            if (m.state == draftState) {
                                String me2 = m.error;
                                // A Failed message with a null error reads "Failed: unknown
                                // error".
                                if (me2 == null) {
                                    me2 = "unknown error";
                                }
                                to = "Failed: " + me2;
                            } else if (m.state == DraftState.Sending) {
                                to = "Sending now";
                            } else {
                                composer.Y(-1686983182);
                                Object r12 = composer.N();
                                // The mapper is built only when N() returns the empty marker
                                // Q.m_2.a; no input is checked.
                                if (r12 == empty) {
                                    r12 = new SwitchMapper(12);
                                    composer.i0(r12);
                                }
                                W2.c_2 mapper = (W2.c_2) r12;
                                composer.q(false);
                                String me3 = K2.m_2.t0(m.to, null, null, null, mapper, 31);
                                j.t_2 dayInfo = DateFormatter.cachedDayInfo;
                                to = "To " + me3 + " \u00b7 " + DateFormatter.formatTodayOrTomorrow(m.sendAt);
                            }
                            composer.q(false);
                            // Failed messages get the error icon and the danger tint. Every other
                            // state gets schedule_send with a null tint.
                            String icon = m.state == draftState ? "error" : "schedule_send";
                            j0.s_2 w1;
                            if (m.state == draftState) {
                                j0.s_2 w12 = new j0.s_2(((ColorScheme) second).danger);
                                w1 = w12;
                            } else {
                                w1 = null;
                            }
                            composer.Y(-1686973193);
                            ConversationViewModel conversationViewModel = scope;
                            boolean changed = composer.f(conversationViewModel) | composer.f(m);
                            MailRepository eh = viewModel;
                            boolean changed2 = changed | composer.h(eh);
                            l3.e_2 listener = (l3.e_2) extra;
                            boolean changed3 = changed2 | composer.h(listener);
                            Object r1 = composer.N();
                            // MessageActions is rebuilt when any of the view model, message,
                            // repository or listener checks is true, or when N() returns the empty
                            // marker. Otherwise the earlier instance is kept.
                            if (changed3 || r1 == empty) {
                                r1 = new MessageActions(conversationViewModel, m, eh, listener);
                                composer.i0(r1);
                            }
                            W2.a_2 b5 = (W2.a_2) r1;
                            composer.q(false);
                            SettingsComponents.SettingsItem(me, to, icon, w1, false, null, null, null, true, false, null, 0, null, null, null, b5, composer, 100663296, 0, 32496);
                        }
                    }
                    return J2.q_2.a;
                }
            case 1:
                {
                    B.c_2 toSet = (B.c_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int i = ((Number) obj3).intValue();
                    X2.j_2.e(toSet, "$this$item");
                    if ((i & 17) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        InboxRoute route = (InboxRoute) this.first;
                        // A null route leaves me4 null, and route.folder is read only on the z1
                        // branch.
                        String me4 = route != null ? route.accountId : null;
                        Account f2 = (Account) second;
                        String accountId = f2.accountId;
                        boolean z1 = X2.j_2.a(me4, accountId);
                        MailRepository eh = viewModel;
                        MailFolder folder = (MailFolder) extra;
                        boolean selected;
                        if (z1) {
                            String toSet3 = route.folder;
                            // A null route.folder stands for the account's inbox, whose name
                            // getInboxName supplies. The match is made against folder.path.
                            selected = (toSet3 == null ? eh.getInboxName(accountId) : toSet3).equals(folder.path);
                        } else {
                            selected = false;
                        }
                        String str2 = folder.name;
                        MailFolder2 role = folder.role;
                        String icon = role.icon;
                        int count;
                        // Drafts show this account's draft count; inbox-like folders show unread mail.
                        if (role == MailFolder2.Drafts) {
                            a0.s_2 accountList = eh.drafts;
                            if (!accountList.isEmpty()) {
                                int i10 = 0;
                                ListIterator listIterator = accountList.listIterator();
                                while (true) {
                                    L2.a_2 iteratorAdapter = (L2.a_2) listIterator;
                                    if (!iteratorAdapter.hasNext()) {
                                        break;
                                    }
                                    OutgoingMessage next = (OutgoingMessage) iteratorAdapter.next();
                                    if (X2.j_2.a(next.accountId, accountId)) {
                                        // Only this account's entries in the Draft state count;
                                        // Failed and Sending ones do not. The count is an int, so
                                        // a wrap past Integer.MAX_VALUE turns it negative and ends
                                        // in the throw.
                                        if (next.state == DraftState.Draft && ++i10 < 0) {
                                            K2.n_2.b0();
                                            throw null;
                                        }
                                    }
                                }
                                count = i10;
                            } else {
                                count = 0;
                            }
                        } else {
                            // Every role outside Inbox, Other and Archive shows 0, whatever its
                            // unreadCount.
                            count = K2.l_2.x0(new MailFolder2[]{MailFolder2.Inbox, MailFolder2.Other, MailFolder2.Archive}).contains(role) ? folder.unreadCount : 0;
                        }
                        composer.Y(109957753);
                        ConversationViewModel conversationViewModel = scope;
                        boolean changed = composer.f(conversationViewModel) | composer.f(folder) | composer.f(f2);
                        Object r4 = composer.N();
                        // A new ClickFactory is made when the folder, account or view model check
                        // is true, or when nothing is stored yet.
                        if (changed || r4 == Q.m_2.a) {
                            r4 = new ClickFactory(folder, f2, conversationViewModel, 6);
                            composer.i0(r4);
                        }
                        W2.a_2 onClick = (W2.a_2) r4;
                        composer.q(false);
                        MailScreensKt.FolderItem(str2, icon, count, selected, true, folder.depth, null, onClick, composer, 24576, 64);
                    }
                    return J2.q_2.a;
                }
            case 2:
                {
                    A.A_2 columnScope = (A.A_2) obj;
                    Q.q_2 dataList = (Q.q_2) obj2;
                    int isHeaderCompose = ((Number) obj3).intValue();
                    X2.j_2.e(columnScope, "$this$G");
                    // This is the same condition as in the other branches, written inverted. The
                    // content is drawn unless bit 0 is clear, bit 4 is set and C() holds.
                    if ((isHeaderCompose & 17) != 16 || !dataList.C()) {
                        dataList.Y(690414929);
                        Account defaultAccount = (Account) first;
                        // One row per alias: the email is the title, and the name is the subtitle
                        // unless H0 holds for it, in which case the subtitle is null. The trailing
                        // RemoveOrUnblockButton gets the colours, the identity, the repository and
                        // the owning account.
                        for (Object alias : defaultAccount.aliases) {
                            MailIdentity identity = (MailIdentity) alias;
                            SettingsComponents.SettingsItem(identity.email, (f3.l_2.H0(identity.name) ? null : identity.name), null, null, false, null, null, null, false, false, null, 0, null, Y.f_2.b(-611587053, new RemoveOrUnblockButton((ColorScheme) second, identity, viewModel, defaultAccount), dataList), null, null, dataList, 0, 3072, 57340);
                        }
                        // Closes the Y(690414929) opened before the loop; this runs even when
                        // aliases is empty.
                        dataList.q(false);
                        j0.s_2 colorValue = new j0.s_2(((ColorScheme) second).accent);
                        dataList.Y(690427318);
                        ConversationViewModel conversationViewModel = scope;
                        boolean changed = dataList.f(conversationViewModel) | dataList.f(defaultAccount) | dataList.h(viewModel);
                        String str2 = (String) extra;
                        boolean changed2 = changed | dataList.f(str2);
                        Object obj8 = dataList.N();
                        // AccountSettingsActions is remade when the view model, account,
                        // repository or extra string check is true. The "Add address" row below
                        // uses the accent colour.
                        if (changed2 || obj8 == Q.m_2.a) {
                            obj8 = new AccountSettingsActions(conversationViewModel, defaultAccount, viewModel, str2, 0);
                            dataList.i0(obj8);
                        }
                        W2.a_2 idTabs = (W2.a_2) obj8;
                        dataList.q(false);
                        SettingsComponents.SettingsItem("Add address", null, null, null, false, null, null, null, false, false, colorValue, 600, null, null, null, idTabs, dataList, 6, 48, 29694);
                    } else {
                        dataList.S();
                    }
                    return J2.q_2.a;
                }
            case 3:
                {
                    A.A_2 G2 = (A.A_2) obj;
                    Q.q_2 composer4 = (Q.q_2) obj2;
                    int i3 = ((Number) obj3).intValue();
                    X2.j_2.e(G2, "$this$G");
                    if ((i3 & 17) == 16 && composer4.C()) {
                        composer4.S();
                    } else {
                        MailSettings mailSettings = (MailSettings) first;
                        // push stays boxed here to feed the switch. Below it is read again as a
                        // plain boolean.
                        Boolean push = mailSettings.push;
                        composer4.Y(-737082222);
                        ConversationViewModel conversationViewModel2 = scope;
                        boolean changed = composer4.f(conversationViewModel2);
                        Object r3 = composer4.N();
                        Q.V_2 empty = Q.m_2.a;
                        if (changed || r3 == empty) {
                            r3 = new MailCallbacks(12, conversationViewModel2);
                            composer4.i0(r3);
                        }
                        W2.c_2 onToggle = (W2.c_2) r3;
                        composer4.q(false);
                        SettingsComponents.SettingsItem("Instant push", null, "bolt", null, false, null, push, onToggle, false, false, null, 0, null, null, null, null, composer4, 390, 0, 65338);
                        composer4.Y(-737078947);
                        boolean pushOn = mailSettings.push;
                        // One status row per account while push is on.
                        if (pushOn) {
                            // Accounts are listed in the order of viewModel.accounts.
                            ListIterator f4 = viewModel.accounts.listIterator();
                            while (true) {
                                L2.a_2 listValue = (L2.a_2) f4;
                                if (!listValue.hasNext()) {
                                    break;
                                }
                                Account account = (Account) listValue.next();
                                ConnectionState connectionState = (ConnectionState) CacheHolder.liveStates.get(account.accountId);
                                // Status precedence: an account with both notify and includeInAll
                                // off reads "Off for this account" whatever its connection state.
                                // An account with no entry in liveStates reads "Waiting".
                                String status = !account.notify && !account.includeInAll ? "Off for this account"
                                        : connectionState == ConnectionState.Live ? "Connected"
                                        : connectionState == ConnectionState.Connecting ? "Connecting"
                                        : connectionState == ConnectionState.Retrying ? "Reconnecting"
                                        : connectionState == ConnectionState.NoIdle ? "Not supported, using checks" : "Waiting";
                                String str1 = (String) CacheHolder.syncStates.get(account.accountId);
                                String str;
                                // The subtitle is the sync text from syncStates while the
                                // connection is not Live, and the email otherwise. For example,
                                // Retrying with sync text "Timed out" shows "Timed out" beside
                                // "Reconnecting", while Live always shows the email.
                                if (str1 != null) {
                                    String it = (connectionState == ConnectionState.Live ? null : str1);
                                    str = it == null ? account.email : it;
                                } else {
                                    str = account.email;
                                }
                                j0.s_2 accountColor = new j0.s_2(j0.n_2.b(account.colorArgb));
                                SettingsComponents.SettingsItem(account.accountName, str, "circle", accountColor, true, status, null, null, false, false, null, 0, null, null, null, null, composer4, 24960, 0, 65472);
                            }
                        }
                        composer4.q(false);
                        // The background-running warning shows only while push is on and the
                        // Boolean in extra is false. extra is not read at all when push is off.
                        if (pushOn && !(Boolean) ((Q.c0_2) extra).getValue()) {
                            j0.s_2 w13 = new j0.s_2(((ColorScheme) second).danger);
                            composer4.Y(-737048666);
                            boolean changed2 = composer4.f(conversationViewModel2);
                            Object createInner = composer4.N();
                            // AccountActions takes only the view model, so only that one check
                            // decides a rebuild.
                            if (changed2 || createInner == empty) {
                                createInner = new AccountActions(4, conversationViewModel2);
                                composer4.i0(createInner);
                            }
                            W2.a_2 toList = (W2.a_2) createInner;
                            composer4.q(false);
                            SettingsComponents.SettingsItem("Allow running in the background", "Battery optimisation can close the connection. Choose Lorlaro and pick Don't optimise or Unrestricted.", "battery_alert", w13, false, null, null, null, true, false, null, 0, null, null, null, toList, composer4, 100663734, 0, 32496);
                        }
                    }
                    return J2.q_2.a;
                }
            case 4:
                {
                    A.A_2 $this$Page = (A.A_2) obj;
                    Q.q_2 composer5 = (Q.q_2) obj2;
                    int i5 = ((Number) obj3).intValue();
                    X2.j_2.e($this$Page, "$this$Page");
                    if ((i5 & 17) == 16 && composer5.C()) {
                        composer5.S();
                    } else {
                        ConversationViewModel conversationViewModel3 = scope;
                        Q.c0_2 googleIdState = (Q.c0_2) first;
                        Q.c0_2 microsoftIdState = (Q.c0_2) extra;
                        // Kind 4 draws, top to bottom: the sign-in row, the two client ID fields,
                        // Save, the redirect URI, the two setup guides and the token note.
                        SettingsComponents.LabeledRow("Sign in now", "Signular opens your browser; the reply comes back to this app on a local port.", false, 0.0f, Y.f_2.b(-974216520, new SettingsContent(conversationViewModel3, googleIdState, microsoftIdState, 5), composer5), composer5, 24630, 12);
                        SettingsComponents.SectionHeader("Client IDs", 12, composer5, 54, 0);
                        String thisInvoke1 = (String) googleIdState.getValue();
                        composer5.Y(1825649275);
                        Object r5 = composer5.N();
                        Q.V_2 empty = Q.m_2.a;
                        // The two setters are made only when N() returns the empty marker. Unlike
                        // the Save action below, no input is checked.
                        if (r5 == empty) {
                            r5 = new StateSetter(googleIdState, 5);
                            composer5.i0(r5);
                        }
                        W2.c_2 onGoogleId = (W2.c_2) r5;
                        composer5.q(false);
                        SettingsComponents.InputField("Google client ID", thisInvoke1, onGoogleId, null, "1234-abcd.apps.googleusercontent.com", false, 2, false, false, composer5, 1597830, 424);

                        String str1 = (String) microsoftIdState.getValue();
                        composer5.Y(1825654558);
                        Object r7 = composer5.N();
                        if (r7 == empty) {
                            r7 = new StateSetter(microsoftIdState, 6);
                            composer5.i0(r7);
                        }
                        W2.c_2 onMicrosoftId = (W2.c_2) r7;
                        composer5.q(false);
                        SettingsComponents.InputField("Microsoft application (client) ID", str1, onMicrosoftId, null, "00000000-0000-0000-0000-000000000000", false, 2, false, false, composer5, 1597830, 424);
                        c0.l_2 mod3 = c0.l_2.a;
                        c0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(mod3, 16, 0.0f, 2);
                        A.z_2 measurePolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer5, 0);
                        int compoundKey = composer5.P;
                        Q.m0_2 obj7 = composer5.m();
                        c0.o_2 modifier2 = c0.a_2.d(composer5, modifier);
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer5.c0();
                        if (composer5.O) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.l0();
                        }
                        Q.d_2.V(composer5, z0.j_2.f, measurePolicy);
                        Q.d_2.V(composer5, z0.j_2.e, obj7);
                        z0.h_2 keySetter = z0.j_2.g;
                        if (composer5.O || !X2.j_2.a(composer5.N(), compoundKey)) {
                            n.F0_2.o(compoundKey, composer5, compoundKey, keySetter);
                        }
                        Q.d_2.V(composer5, z0.j_2.d, modifier2);
                        composer5.Y(844685029);
                        MailRepository ud2 = viewModel;
                        boolean changed = composer5.h(ud2) | composer5.f(conversationViewModel3);
                        Object obj8 = composer5.N();
                        // Save is rebuilt on a repository or view model check. The two ID states
                        // are not among the checks.
                        if (changed || obj8 == empty) {
                            obj8 = new MessageActions(ud2, conversationViewModel3, googleIdState, microsoftIdState);
                            composer5.i0(obj8);
                        }
                        W2.a_2 onSave = (W2.a_2) obj8;
                        composer5.q(false);
                        ComposeComponents.IconLabelButton("Save", onSave, androidx.compose.foundation.layout.c_2.b(mod3, 1.0f), null, null, 48, composer5, 196998, 24);
                        composer5.q(true);
                        SettingsComponents.LabeledRow("Redirect URI to register", "Microsoft ignores the port of a loopback redirect, so one entry is enough. A Google Desktop app client needs no redirect URI at all.", false, 0.0f, Y.f_2.b(1677810607, new DownloadPanelContent((ColorScheme) second, 3), composer5), composer5, 24630, 12);

                        SettingsComponents.LabeledRow("Google setup", "1. Open the Google Cloud console and create a project.\n2. Google Auth Platform, Get started: External, add your own address as a test user.\n3. Clients, Create client, type Desktop app.\n4. Copy the client ID here. No client secret is needed.\n5. On the Audience page, click Publish app. While the app is in Testing, Google expires the sign-in after 7 days.", false, 0.0f, Y.f_2.b(-822971344, new SettingsItemsContent(2, conversationViewModel3), composer5), composer5, 24630, 12);
                        SettingsComponents.LabeledRow("Microsoft setup", "1. Open the Microsoft Entra admin center, App registrations, New registration.\n2. Supported account types: accounts in any organizational directory and personal Microsoft accounts.\n3. Authentication, Add a platform, Mobile and desktop applications, and add the redirect URI above.\n4. Turn on Allow public client flows, then copy the application (client) ID here.", false, 0.0f, Y.f_2.b(971214001, new SettingsItemsContent(3, conversationViewModel3), composer5), composer5, 24630, 12);

                        SettingsComponents.LabeledRow(null, "Lorlaro asks Google or Microsoft for an access token, sends it to your mail servers with XOAUTH2, and stores the refresh token encrypted with the Android Keystore. Work or school Microsoft accounts may need an administrator to approve IMAP and SMTP for the organisation.", false, 0.0f, AuthMethod.content, composer5, 24576, 13);

                        A.c_2.b(composer5, androidx.compose.foundation.layout.c_2.d(mod3, 40));
                    }
                    return J2.q_2.a;
                }
            default:
                {
                    // Reached by kind 5 and by any kind not listed above. first and second must
                    // hold Q.c0_2 values and extra an l3.e_2, as the kind-5 constructor stores.
                    A.o0_2 $this$AppBar = (A.o0_2) obj;
                    Q.q_2 composer7 = (Q.q_2) obj2;
                    int i9 = ((Number) obj3).intValue();
                    X2.j_2.e($this$AppBar, "$this$AppBar");
                    if ((i9 & 17) == 16 && composer7.C()) {
                        composer7.S();
                    } else {
                        composer7.Y(1560383637);
                        ConversationViewModel conversationViewModel4 = scope;
                        boolean changed = composer7.f(conversationViewModel4);
                        MailRepository ud3 = viewModel;
                        boolean changed2 = changed | composer7.h(ud3);
                        l3.e_2 listener = (l3.e_2) extra;
                        boolean changed3 = changed2 | composer7.h(listener);
                        Object r61 = composer7.N();
                        // SaveAction is rebuilt when the view model, repository or listener check
                        // is true. The two states in first and second are not checked.
                        if (changed3 || r61 == Q.m_2.a) {
                            r61 = new SaveAction(conversationViewModel4, ud3, listener, (Q.c0_2) first, (Q.c0_2) second);
                            composer7.i0(r61);
                        }
                        W2.a_2 onSave = (W2.a_2) r61;
                        composer7.q(false);
                        ComposeComponents.IconTextButton("Save", onSave, androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer7, 390, 120);
                    }
                    return J2.q_2.a;
                }
        }
    }
}

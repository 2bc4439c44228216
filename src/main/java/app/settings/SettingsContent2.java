package app.settings;

import app.mail.ui.CacheHolder;
import app.mail.ui.ConnectionState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.MailCallbacks;
import app.mail3.Account;
import app.mail2.ClickFactory;
import app.mail3.DraftState;
import app.mail3.MailFolder;
import app.mail3.FolderRole;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.DownloadPanelContent;
import r2.SettingsContent;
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
public final class SettingsContent2 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final ConversationViewModel scope;
    public final MailRepository repository;
    public final Object extra;

    /**
     * Used for kinds 0 and 2, which have no constructor of their own. Kind 0 needs a List of
     * OutgoingMessage in first and an kotlinx.coroutines.internal.ContextScope in extra. Kind 2 needs an Account in first and a
     * String in extra. Both read second as a ColorScheme.
     */
    public SettingsContent2(Object first, ColorScheme second, ConversationViewModel scope, MailRepository repository, Object extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.repository = repository;
        this.extra = extra;
    }

    /**
     * Kind 4: first and extra are the state holders for the Google and the Microsoft client ID, in
     * that order.
     */
    public SettingsContent2(ConversationViewModel scope, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState extra, MailRepository repository, ColorScheme second) {
        this.kind = 4;
        this.scope = scope;
        this.first = first;
        this.repository = repository;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Kind 5 has no case of its own and runs the default branch, which hands first and second to
     * SaveAction in this order.
     */
    public SettingsContent2(ConversationViewModel scope, MailRepository repository, kotlinx.coroutines.internal.ContextScope extra, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second) {
        this.kind = 5;
        this.scope = scope;
        this.repository = repository;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1. route may be null; its account ID is then read as null before the comparison.
     */
    public SettingsContent2(InboxRoute first, Account second, MailRepository repository, MailFolder extra, ConversationViewModel scope) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.repository = repository;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Kind 3. extra must hold a Boolean value, and it is read only while push is on.
     */
    public SettingsContent2(MailSettings first, ConversationViewModel scope, MailRepository repository, ColorScheme second, androidx.compose.runtime.MutableState extra) {
        this.kind = 3;
        this.first = first;
        this.scope = scope;
        this.repository = repository;
        this.second = second;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance G = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int i4 = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(G, "$this$G");
                    // The content is drawn unless bit 0 of i4 is clear, bit 4 is set and
                    // composer.getSkipping() holds. For example, i4 = 16 with C() true takes the S() path,
                    // while i4 = 17 always draws.
                    if ((i4 & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        for (OutgoingMessage m : (List<OutgoingMessage>) first) {
                            String me;
                            String to;
                            String str3 = m.subject;
                            // A subject for which H0 holds is shown as "(no subject)".
                            if (kotlin.text.StringsKt.isBlank(str3)) {
                                me = "(no subject)";
                            } else {
                                me = str3;
                            }
                            // Each Y call here is closed by a q(false) before the row is emitted.
                            // The nested Y in the scheduled branch is closed inside that branch,
                            // so every path leaves the calls balanced.
                            composer.startReplaceGroup(484455676);
                            DraftState draftState = DraftState.Failed;
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            // Subtitle precedence: Failed shows its error, Sending shows a fixed
                            // text, and any other state shows the recipients and the send time
                            // from DateFormatter.formatSchedule.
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
                                composer.startReplaceGroup(-1686983182);
                                Object r12 = composer.rememberedValue();
                                // The mapper is built only when N() returns the empty marker
                                // androidx.compose.runtime.Composer.Companion.getEmpty(); no input is checked.
                                if (r12 == empty) {
                                    r12 = new SwitchMapper(12);
                                    composer.updateRememberedValue(r12);
                                }
                                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) r12;
                                composer.endReplaceGroup();
                                String me3 = kotlin.collections.CollectionsKt.joinToString(m.to, ", ", "", "", -1, "...", mapper);
                                app.ui.DayInfo dayInfo = DateFormatter.cachedDayInfo;
                                to = "To " + me3 + " \u00b7 " + DateFormatter.formatSchedule(m.sendAt);
                            }
                            composer.endReplaceGroup();
                            // Failed messages get the error icon and the danger tint. Every other
                            // state gets schedule_send with a null tint.
                            String icon = m.state == draftState ? "error" : "schedule_send";
                            androidx.compose.ui.graphics.Color w1;
                            if (m.state == draftState) {
                                androidx.compose.ui.graphics.Color w12 = j0.s_2.box(((ColorScheme) second).danger);
                                w1 = w12;
                            } else {
                                w1 = null;
                            }
                            composer.startReplaceGroup(-1686973193);
                            ConversationViewModel conversationViewModel = scope;
                            boolean changed = composer.changed(conversationViewModel) | composer.changed(m);
                            MailRepository eh = repository;
                            boolean changed2 = changed | composer.changedInstance(eh);
                            kotlinx.coroutines.internal.ContextScope listener = (kotlinx.coroutines.internal.ContextScope) extra;
                            boolean changed3 = changed2 | composer.changedInstance(listener);
                            Object r1 = composer.rememberedValue();
                            // MessageActions is rebuilt when any of the view model, message,
                            // repository or listener checks is true, or when N() returns the empty
                            // marker. Otherwise the earlier instance is kept.
                            if (changed3 || r1 == empty) {
                                r1 = new MessageActions(conversationViewModel, m, eh, listener);
                                composer.updateRememberedValue(r1);
                            }
                            kotlin.jvm.functions.Function0 b5 = (kotlin.jvm.functions.Function0) r1;
                            composer.endReplaceGroup();
                            SettingsComponents.SettingsItem(me, to, icon, w1, false, null, null, null, true, false, null, 0, null, null, null, b5, composer, 100663296, 0, 32496);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope toSet = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int i = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toSet, "$this$item");
                    if ((i & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InboxRoute route = (InboxRoute) this.first;
                        // A null route leaves me4 null, and route.folder is read only on the z1
                        // branch.
                        String me4 = route != null ? route.accountId : null;
                        Account f2 = (Account) second;
                        String accountId = f2.id;
                        boolean z1 = kotlin.jvm.internal.Intrinsics.areEqual(me4, accountId);
                        MailRepository eh = repository;
                        MailFolder folder = (MailFolder) extra;
                        boolean selected;
                        if (z1) {
                            String toSet3 = route.folder;
                            // A null route.folder stands for the account's inbox, whose name
                            // getInboxName supplies. The match is made against folder.path.
                            selected = (toSet3 == null ? eh.inboxFolder(accountId) : toSet3).equals(folder.path);
                        } else {
                            selected = false;
                        }
                        String str2 = folder.name;
                        FolderRole role = folder.role;
                        String icon = role.icon;
                        int count;
                        // Drafts show this account's draft count; inbox-like folders show unread mail.
                        if (role == FolderRole.Drafts) {
                            androidx.compose.runtime.snapshots.SnapshotStateList accountList = eh.drafts;
                            if (!accountList.isEmpty()) {
                                int i10 = 0;
                                ListIterator listIterator = accountList.listIterator();
                                while (true) {
                                    java.util.ListIterator iteratorAdapter = (java.util.ListIterator) listIterator;
                                    if (!iteratorAdapter.hasNext()) {
                                        break;
                                    }
                                    OutgoingMessage next = (OutgoingMessage) iteratorAdapter.next();
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(next.accountId, accountId)) {
                                        // Only this account's entries in the Draft state count;
                                        // Failed and Sending ones do not. The count is an int, so
                                        // a wrap past Integer.MAX_VALUE turns it negative and ends
                                        // in the throw.
                                        if (next.state == DraftState.Draft && ++i10 < 0) {
                                            kotlin.collections.CollectionsKt.throwCountOverflow();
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
                            count = kotlin.collections.SetsKt.setOf(new FolderRole[]{FolderRole.Inbox, FolderRole.Other, FolderRole.Archive}).contains(role) ? folder.unreadCount : 0;
                        }
                        composer.startReplaceGroup(109957753);
                        ConversationViewModel conversationViewModel = scope;
                        boolean changed = composer.changed(conversationViewModel) | composer.changed(folder) | composer.changed(f2);
                        Object r4 = composer.rememberedValue();
                        // A new ClickFactory is made when the folder, account or view model check
                        // is true, or when nothing is stored yet.
                        if (changed || r4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            r4 = new ClickFactory(folder, f2, conversationViewModel, 6);
                            composer.updateRememberedValue(r4);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) r4;
                        composer.endReplaceGroup();
                        MailScreensKt.FolderItem(str2, icon, count, selected, true, folder.depth, null, onClick, composer, 24576, 64);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer dataList = (androidx.compose.runtime.Composer) obj2;
                    int isHeaderCompose = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // This is the same condition as in the other branches, written inverted. The
                    // content is drawn unless bit 0 is clear, bit 4 is set and C() holds.
                    if ((isHeaderCompose & 17) != 16 || !dataList.getSkipping()) {
                        dataList.startReplaceGroup(690414929);
                        Account defaultAccount = (Account) first;
                        // One row per alias: the email is the title, and the name is the subtitle
                        // unless H0 holds for it, in which case the subtitle is null. The trailing
                        // RemoveOrUnblockButton gets the colours, the identity, the repository and
                        // the owning account.
                        for (Object alias : defaultAccount.aliases) {
                            Identity identity = (Identity) alias;
                            SettingsComponents.SettingsItem(identity.email, (kotlin.text.StringsKt.isBlank(identity.name) ? null : identity.name), null, null, false, null, null, null, false, false, null, 0, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-611587053, true, new RemoveOrUnblockButton((ColorScheme) second, identity, repository, defaultAccount), dataList, 0), null, null, dataList, 0, 3072, 57340);
                        }
                        // Closes the Y(690414929) opened before the loop; this runs even when
                        // aliases is empty.
                        dataList.endReplaceGroup();
                        androidx.compose.ui.graphics.Color colorValue = j0.s_2.box(((ColorScheme) second).accent);
                        dataList.startReplaceGroup(690427318);
                        ConversationViewModel conversationViewModel = scope;
                        boolean changed = dataList.changed(conversationViewModel) | dataList.changed(defaultAccount) | dataList.changedInstance(repository);
                        String str2 = (String) extra;
                        boolean changed2 = changed | dataList.changed(str2);
                        Object obj8 = dataList.rememberedValue();
                        // AccountSettingsActions is remade when the view model, account,
                        // repository or extra string check is true. The "Add address" row below
                        // uses the accent colour.
                        if (changed2 || obj8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            obj8 = new AccountSettingsActions(conversationViewModel, defaultAccount, repository, str2, 0);
                            dataList.updateRememberedValue(obj8);
                        }
                        kotlin.jvm.functions.Function0 idTabs = (kotlin.jvm.functions.Function0) obj8;
                        dataList.endReplaceGroup();
                        SettingsComponents.SettingsItem("Add address", null, null, null, false, null, null, null, false, false, colorValue, 600, null, null, null, idTabs, dataList, 6, 48, 29694);
                    } else {
                        dataList.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance G2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                    int i3 = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(G2, "$this$G");
                    if ((i3 & 17) == 16 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        MailSettings mailSettings = (MailSettings) first;
                        // push stays boxed here to feed the switch. Below it is read again as a
                        // plain boolean.
                        Boolean push = mailSettings.push;
                        composer4.startReplaceGroup(-737082222);
                        ConversationViewModel conversationViewModel2 = scope;
                        boolean changed = composer4.changed(conversationViewModel2);
                        Object r3 = composer4.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || r3 == empty) {
                            r3 = new MailCallbacks(12, conversationViewModel2);
                            composer4.updateRememberedValue(r3);
                        }
                        kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) r3;
                        composer4.endReplaceGroup();
                        SettingsComponents.SettingsItem("Instant push", null, "bolt", null, false, null, push, onToggle, false, false, null, 0, null, null, null, null, composer4, 390, 0, 65338);
                        composer4.startReplaceGroup(-737078947);
                        boolean pushOn = mailSettings.push;
                        // One status row per account while push is on.
                        if (pushOn) {
                            // Accounts are listed in the order of repository.accounts.
                            ListIterator f4 = repository.accounts.listIterator();
                            while (true) {
                                java.util.ListIterator listValue = (java.util.ListIterator) f4;
                                if (!listValue.hasNext()) {
                                    break;
                                }
                                Account account = (Account) listValue.next();
                                ConnectionState connectionState = (ConnectionState) CacheHolder.liveStates.get(account.id);
                                // Status precedence: an account with both notify and includeInAll
                                // off reads "Off for this account" whatever its connection state.
                                // An account with no entry in liveStates reads "Waiting".
                                String status = !account.notify && !account.includeInAll ? "Off for this account"
                                        : connectionState == ConnectionState.Live ? "Connected"
                                        : connectionState == ConnectionState.Connecting ? "Connecting"
                                        : connectionState == ConnectionState.Retrying ? "Reconnecting"
                                        : connectionState == ConnectionState.NoIdle ? "Not supported, using checks" : "Waiting";
                                String str1 = (String) CacheHolder.syncStates.get(account.id);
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
                                androidx.compose.ui.graphics.Color accountColor = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb));
                                SettingsComponents.SettingsItem(account.name, str, "circle", accountColor, true, status, null, null, false, false, null, 0, null, null, null, null, composer4, 24960, 0, 65472);
                            }
                        }
                        composer4.endReplaceGroup();
                        // The background-running warning shows only while push is on and the
                        // Boolean in extra is false. extra is not read at all when push is off.
                        if (pushOn && !(Boolean) ((androidx.compose.runtime.MutableState) extra).getValue()) {
                            androidx.compose.ui.graphics.Color w13 = j0.s_2.box(((ColorScheme) second).danger);
                            composer4.startReplaceGroup(-737048666);
                            boolean changed2 = composer4.changed(conversationViewModel2);
                            Object createInner = composer4.rememberedValue();
                            // AccountActions takes only the view model, so only that one check
                            // decides a rebuild.
                            if (changed2 || createInner == empty) {
                                createInner = new AccountActions(4, conversationViewModel2);
                                composer4.updateRememberedValue(createInner);
                            }
                            kotlin.jvm.functions.Function0 toList = (kotlin.jvm.functions.Function0) createInner;
                            composer4.endReplaceGroup();
                            SettingsComponents.SettingsItem("Allow running in the background", "Battery optimisation can close the connection. Choose Lorlaro and pick Don't optimise or Unrestricted.", "battery_alert", w13, false, null, null, null, true, false, null, 0, null, null, null, toList, composer4, 100663734, 0, 32496);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance $this$Page = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                    int i5 = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Page, "$this$Page");
                    if ((i5 & 17) == 16 && composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        ConversationViewModel conversationViewModel3 = scope;
                        androidx.compose.runtime.MutableState googleIdState = (androidx.compose.runtime.MutableState) first;
                        androidx.compose.runtime.MutableState microsoftIdState = (androidx.compose.runtime.MutableState) extra;
                        // Kind 4 draws, top to bottom: the sign-in row, the two client ID fields,
                        // Save, the redirect URI, the two setup guides and the token note.
                        SettingsComponents.LabeledRow("Sign in now", "Signular opens your browser; the reply comes back to this app on a local port.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-974216520, true, new SettingsContent(conversationViewModel3, googleIdState, microsoftIdState, 5), composer5, 0), composer5, 24630, 12);
                        SettingsComponents.SectionHeader("Client IDs", 12, composer5, 54, 0);
                        String thisInvoke1 = (String) googleIdState.getValue();
                        composer5.startReplaceGroup(1825649275);
                        Object r5 = composer5.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The two setters are made only when N() returns the empty marker. Unlike
                        // the Save action below, no input is checked.
                        if (r5 == empty) {
                            r5 = new StateSetter(googleIdState, 5);
                            composer5.updateRememberedValue(r5);
                        }
                        kotlin.jvm.functions.Function1 onGoogleId = (kotlin.jvm.functions.Function1) r5;
                        composer5.endReplaceGroup();
                        SettingsComponents.InputField("Google client ID", thisInvoke1, onGoogleId, null, "1234-abcd.apps.googleusercontent.com", false, 2, false, false, composer5, 1597830, 424);

                        String str1 = (String) microsoftIdState.getValue();
                        composer5.startReplaceGroup(1825654558);
                        Object r7 = composer5.rememberedValue();
                        if (r7 == empty) {
                            r7 = new StateSetter(microsoftIdState, 6);
                            composer5.updateRememberedValue(r7);
                        }
                        kotlin.jvm.functions.Function1 onMicrosoftId = (kotlin.jvm.functions.Function1) r7;
                        composer5.endReplaceGroup();
                        SettingsComponents.InputField("Microsoft application (client) ID", str1, onMicrosoftId, null, "00000000-0000-0000-0000-000000000000", false, 2, false, false, composer5, 1597830, 424);
                        androidx.compose.ui.Modifier.Companion mod3 = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.padding(mod3, 16, 0.0f, 2);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                        int compoundKey = composer5.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap obj7 = composer5.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        Q.d_2.set(composer5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Q.d_2.set(composer5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), obj7);
                        kotlin.jvm.functions.Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), compoundKey)) {
                            n.F0_2.o(compoundKey, composer5, compoundKey, keySetter);
                        }
                        Q.d_2.set(composer5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier2);
                        composer5.startReplaceGroup(844685029);
                        MailRepository ud2 = repository;
                        boolean changed = composer5.changedInstance(ud2) | composer5.changed(conversationViewModel3);
                        Object obj8 = composer5.rememberedValue();
                        // Save is rebuilt on a repository or view model check. The two ID states
                        // are not among the checks.
                        if (changed || obj8 == empty) {
                            obj8 = new MessageActions(ud2, conversationViewModel3, googleIdState, microsoftIdState);
                            composer5.updateRememberedValue(obj8);
                        }
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) obj8;
                        composer5.endReplaceGroup();
                        app.ui.settings.ComposeComponentsKt.IconLabelButton("Save", onSave, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mod3, 1.0f), null, null, 48, composer5, 196998, 24);
                        composer5.endNode();
                        SettingsComponents.LabeledRow("Redirect URI to register", "Microsoft ignores the port of a loopback redirect, so one entry is enough. A Google Desktop app client needs no redirect URI at all.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1677810607, true, new DownloadPanelContent((ColorScheme) second, 3), composer5, 0), composer5, 24630, 12);

                        SettingsComponents.LabeledRow("Google setup", "1. Open the Google Cloud console and create a project.\n2. Google Auth Platform, Get started: External, add your own address as a test user.\n3. Clients, Create client, type Desktop app.\n4. Copy the client ID here. No client secret is needed.\n5. On the Audience page, click Publish app. While the app is in Testing, Google expires the sign-in after 7 days.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-822971344, true, new SettingsItemsContent(2, conversationViewModel3), composer5, 0), composer5, 24630, 12);
                        SettingsComponents.LabeledRow("Microsoft setup", "1. Open the Microsoft Entra admin center, App registrations, New registration.\n2. Supported account types: accounts in any organizational directory and personal Microsoft accounts.\n3. Authentication, Add a platform, Mobile and desktop applications, and add the redirect URI above.\n4. Turn on Allow public client flows, then copy the application (client) ID here.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(971214001, true, new SettingsItemsContent(3, conversationViewModel3), composer5, 0), composer5, 24630, 12);

                        SettingsComponents.LabeledRow(null, "Lorlaro asks Google or Microsoft for an access token, sends it to your mail servers with XOAUTH2, and stores the refresh token encrypted with the Android Keystore. Work or school Microsoft accounts may need an administrator to approve IMAP and SMTP for the organisation.", false, 0.0f, BlockLambdas.blockLambda, composer5, 24576, 13);

                        androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(mod3, 40),composer5, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 5 and by any kind not listed above. first and second must
                    // hold androidx.compose.runtime.MutableState values and extra an kotlinx.coroutines.internal.ContextScope, as the kind-5 constructor stores.
                    androidx.compose.foundation.layout.RowScope $this$AppBar = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                    int i9 = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AppBar, "$this$AppBar");
                    if ((i9 & 17) == 16 && composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        composer7.startReplaceGroup(1560383637);
                        ConversationViewModel conversationViewModel4 = scope;
                        boolean changed = composer7.changed(conversationViewModel4);
                        MailRepository ud3 = repository;
                        boolean changed2 = changed | composer7.changedInstance(ud3);
                        kotlinx.coroutines.internal.ContextScope listener = (kotlinx.coroutines.internal.ContextScope) extra;
                        boolean changed3 = changed2 | composer7.changedInstance(listener);
                        Object r61 = composer7.rememberedValue();
                        // SaveAction is rebuilt when the view model, repository or listener check
                        // is true. The two states in first and second are not checked.
                        if (changed3 || r61 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            r61 = new app.mail.ui2.RuleActions(conversationViewModel4, ud3, listener, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second);
                            composer7.updateRememberedValue(r61);
                        }
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) r61;
                        composer7.endReplaceGroup();
                        ComposeComponents.TextPillButton("Save", onSave, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer7, 390, 120);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

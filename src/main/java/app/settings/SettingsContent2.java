/*
 * Draws one of six groups of settings-screen content with Jetpack Compose, picked by kind. invoke
 * receives a receiver scope, a Composer and change flags. When the flags and the composer allow
 * skipping, it skips; otherwise it emits rows through SettingsComponents and related helpers. The
 * fields first, second and extra are untyped and are cast by each branch, so their meaning depends
 * on which constructor set kind. Each click or change callback is cached in the composition with
 * rememberedValue/updateRememberedValue inside a startReplaceGroup/endReplaceGroup pair. It is
 * rebuilt only when a changed() check on its inputs is true or the slot is still empty.
 */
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

public final class SettingsContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * invoke casts first, second and extra according to kind, so the objects stored must match the
     * layout that kind's constructor gives them.
     */
    public final int kind;
    /**
     * Holds a List of OutgoingMessage for kind 0, an InboxRoute (possibly null) for 1, an Account
     * for 2, MailSettings for 3, and a MutableState for 4 and 5.
     */
    public final Object first;
    /**
     * Holds a ColorScheme for kinds 0, 2, 3 and 4, an Account for 1, and a MutableState for 5.
     */
    public final Object second;
    /**
     * Passed into every cached callback and, in kind 4, into the page's composable lambdas;
     * changed(viewModel) takes part in each rebuild check.
     */
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    /**
     * Holds a ContextScope for kinds 0 and 5, a String for 2, a MailFolder for 1, and a
     * MutableState for 3 and 4.
     */
    public final Object extra;

    /**
     * Used for kinds 0 and 2, which have no constructor of their own. Kind 0 needs a List of
     * OutgoingMessage in first and an kotlinx.coroutines.internal.ContextScope in extra. Kind 2 needs an Account in first and a
     * String in extra. Both read second as a ColorScheme.
     */
    public SettingsContent2(Object first, ColorScheme second, ConversationViewModel viewModel, MailRepository repository, Object extra, int kind) {
        // Nothing is checked here; a wrong type in first, second or extra shows up only as a
        // ClassCastException when invoke runs that kind.
        this.kind = kind;
        this.first = first;
        this.viewModel = viewModel;
        this.second = second;
        this.repository = repository;
        this.extra = extra;
    }

    /**
     * Kind 4: first feeds the "Google client ID" field and extra the "Microsoft application
     * (client) ID" field, and both are handed to the Save action.
     */
    public SettingsContent2(ConversationViewModel viewModel, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState extra, MailRepository repository, ColorScheme second) {
        this.kind = 4;
        this.viewModel = viewModel;
        this.first = first;
        this.repository = repository;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Kind 5: first and second are passed, in that order, to RuleActions together with the view
     * model, repository and scope.
     */
    public SettingsContent2(ConversationViewModel viewModel, MailRepository repository, kotlinx.coroutines.internal.ContextScope extra, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second) {
        this.kind = 5;
        this.viewModel = viewModel;
        this.repository = repository;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: first may be null, which invoke treats as a route to no account; second is the
     * account owning the folder in extra.
     */
    public SettingsContent2(InboxRoute first, Account second, MailRepository repository, MailFolder extra, ConversationViewModel viewModel) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.repository = repository;
        this.extra = extra;
        this.viewModel = viewModel;
    }

    /**
     * Kind 3: extra is read as a Boolean MutableState, and the background-running warning is shown
     * only while it holds false.
     */
    public SettingsContent2(MailSettings first, ConversationViewModel viewModel, MailRepository repository, ColorScheme second, androidx.compose.runtime.MutableState extra) {
        this.kind = 3;
        this.first = first;
        this.viewModel = viewModel;
        this.repository = repository;
        this.second = second;
        this.extra = extra;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and obj3 the change flags as a Number; each
     * branch returns Unit.INSTANCE whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    // Throws before any drawing if the scope is null; the name passed is only used
                    // in that error.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // The content is drawn unless bit 0 of changedFlags is clear, bit 4 is set and
                    // composer.getSkipping() holds. For example, changedFlags = 16 with getSkipping() true takes the skipToGroupEnd() path,
                    // while changedFlags = 17 always draws.
                    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One row per message, in list order; an empty list draws nothing but
                        // still returns normally.
                        for (OutgoingMessage m : (List<OutgoingMessage>) first) {
                            String subjectText;
                            String to;
                            String subject = m.subject;
                            // A subject for which isBlank holds is shown as "(no subject)".
                            if (kotlin.text.StringsKt.isBlank(subject)) {
                                subjectText = "(no subject)";
                            } else {
                                subjectText = subject;
                            }
                            // Each startReplaceGroup call here is closed by an endReplaceGroup() before the row is emitted.
                            // The nested startReplaceGroup in the scheduled branch is closed inside that branch,
                            // so every path leaves the calls balanced.
                            composer.startReplaceGroup(484455676);
                            // Kept in a local so the subtitle, icon and tint checks below all
                            // compare against the same Failed value.
                            DraftState draftState = DraftState.Failed;
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            // Subtitle precedence: Failed shows its error, Sending shows a fixed
                            // text, and any other state shows the recipients and the send time
                            // from DateFormatter.formatSchedule.
                            if (m.state == draftState) {
                                // A Failed message with no error text shows "Failed: unknown
                                // error".
                                String me2 = m.error;
                                if (me2 == null) {
                                    me2 = "unknown error";
                                }
                                to = "Failed: " + me2;
                            } else if (m.state == DraftState.Sending) {
                                to = "Sending now";
                            } else {
                                composer.startReplaceGroup(-1686983182);
                                Object r12 = composer.rememberedValue();
                                // The mapper is built only when rememberedValue() returns the empty marker
                                // androidx.compose.runtime.Composer.Companion.getEmpty(); no input is checked.
                                if (r12 == empty) {
                                    r12 = new SwitchMapper(12);
                                    composer.updateRememberedValue(r12);
                                }
                                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) r12;
                                composer.endReplaceGroup();
                                // Recipients are mapped through the cached mapper and joined with
                                // ", " with no prefix or postfix. Limit -1 means no limit, so
                                // "..." is never appended. For example, two recipients become "a,
                                // b" after mapping.
                                String me3 = kotlin.collections.CollectionsKt.joinToString(m.to, ", ", "", "", -1, "...", mapper);
                                app.ui.DayInfo dayInfo = DateFormatter.cachedDayInfo;
                                // Gives, for example, "To a, b · " followed by the text
                                // formatSchedule builds from sendAt; the separator is a middle
                                // dot.
                                to = "To " + me3 + " \u00b7 " + DateFormatter.formatSchedule(m.sendAt);
                            }
                            composer.endReplaceGroup();
                            // Only Failed messages get the "error" icon; Sending and every other
                            // state use "schedule_send".
                            String icon = m.state == draftState ? "error" : "schedule_send";
                            androidx.compose.ui.graphics.Color w1;
                            // Only Failed rows are tinted, with the scheme's danger colour boxed
                            // into a Color; all others pass null and keep the default look.
                            if (m.state == draftState) {
                                androidx.compose.ui.graphics.Color w12 = j0.s_2.box(((ColorScheme) second).danger);
                                w1 = w12;
                            } else {
                                w1 = null;
                            }
                            composer.startReplaceGroup(-1686973193);
                            ConversationViewModel viewModel = this.viewModel;
                            // The non-short-circuit | makes every changed and changedInstance call
                            // run on each pass. Each such call reads and writes its own
                            // composition slot, so skipping one would shift the slots that follow.
                            boolean changed = composer.changed(viewModel) | composer.changed(m);
                            MailRepository eh = repository;
                            boolean changed2 = changed | composer.changedInstance(eh);
                            kotlinx.coroutines.internal.ContextScope listener = (kotlinx.coroutines.internal.ContextScope) extra;
                            boolean changed3 = changed2 | composer.changedInstance(listener);
                            Object r1 = composer.rememberedValue();
                            // MessageActions is rebuilt when any of the view model, message,
                            // repository or listener checks is true, or when rememberedValue() returns the empty
                            // marker. Otherwise the earlier instance is kept.
                            if (changed3 || r1 == empty) {
                                r1 = new MessageActions(viewModel, m, eh, listener);
                                composer.updateRememberedValue(r1);
                            }
                            kotlin.jvm.functions.Function0 b5 = (kotlin.jvm.functions.Function0) r1;
                            composer.endReplaceGroup();
                            // The title is the subject text, the subtitle is the status line, and
                            // the click action is the cached MessageActions; the remaining
                            // arguments are fixed for every message.
                            SettingsComponents.SettingsItem(subjectText, to, icon, w1, false, null, null, null, true, false, null, 0, null, null, null, b5, composer, 100663296, 0, 32496);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // This branch fills one item of a lazy list, so it runs once per folder item
                    // being shown.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InboxRoute route = (InboxRoute) this.first;
                        // A null route leaves routeAccountId null, and route.folder is read only on the sameAccount
                        // branch.
                        String routeAccountId = route != null ? route.accountId : null;
                        Account account = (Account) second;
                        String accountId = account.id;
                        // areEqual compares by equals and accepts nulls, so a null route's id only
                        // matches an account whose id is also null.
                        boolean sameAccount = kotlin.jvm.internal.Intrinsics.areEqual(routeAccountId, accountId);
                        MailRepository repo = repository;
                        MailFolder folder = (MailFolder) extra;
                        boolean selected;
                        if (sameAccount) {
                            String routeFolder = route.folder;
                            // When the route names no folder, the repository's inbox folder for
                            // this account stands in. For example, a route with accountId "a" and
                            // folder null selects the folder whose path equals
                            // repo.inboxFolder("a").
                            selected = (routeFolder == null ? repo.inboxFolder(accountId) : routeFolder).equals(folder.path);
                        } else {
                            selected = false;
                        }
                        String folderName = folder.name;
                        FolderRole role = folder.role;
                        String icon = role.icon;
                        int count;
                        // Drafts show this account's draft count; inbox-like folders show unread mail.
                        if (role == FolderRole.Drafts) {
                            // Scans all of repo.drafts, not only this account's, and keeps those
                            // whose accountId matches.
                            androidx.compose.runtime.snapshots.SnapshotStateList accountList = repo.drafts;
                            // The isEmpty shortcut gives the same 0 the loop would give for an
                            // empty list.
                            if (!accountList.isEmpty()) {
                                int draftCount = 0;
                                ListIterator listIterator = accountList.listIterator();
                                while (true) {
                                    java.util.ListIterator iteratorAdapter = (java.util.ListIterator) listIterator;
                                    if (!iteratorAdapter.hasNext()) {
                                        break;
                                    }
                                    OutgoingMessage next = (OutgoingMessage) iteratorAdapter.next();
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(next.accountId, accountId)) {
                                        // Only entries in state Draft are counted; Sending or
                                        // Failed ones are not. The increment is evaluated only for
                                        // Draft entries, and a wrap past Integer.MAX_VALUE to a
                                        // negative value throws instead of returning a wrong
                                        // count.
                                        if (next.state == DraftState.Draft && ++draftCount < 0) {
                                            kotlin.collections.CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                count = draftCount;
                            } else {
                                count = 0;
                            }
                        } else {
                            // Inbox, Other and Archive show folder.unreadCount; any role outside
                            // that set, other than Drafts, shows 0.
                            count = kotlin.collections.SetsKt.setOf(new FolderRole[]{FolderRole.Inbox, FolderRole.Other, FolderRole.Archive}).contains(role) ? folder.unreadCount : 0;
                        }
                        composer.startReplaceGroup(109957753);
                        ConversationViewModel viewModel = this.viewModel;
                        // The click action is rebuilt when the view model, the folder or the
                        // account fails its changed() check; the route and repository are not
                        // checked.
                        boolean changed = composer.changed(viewModel) | composer.changed(folder) | composer.changed(account);
                        Object clickSlot = composer.rememberedValue();
                        if (changed || clickSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clickSlot = new ClickFactory(folder, account, viewModel, 6);
                            composer.updateRememberedValue(clickSlot);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickSlot;
                        composer.endReplaceGroup();
                        // folder.depth is passed through unchanged, together with the role's icon,
                        // the computed count and the selection flag.
                        MailScreensKt.FolderItem(folderName, icon, count, selected, true, folder.depth, null, onClick, composer, 24576, 64);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // This is the same condition as in the other branches, written inverted. The
                    // content is drawn unless bit 0 is clear, bit 4 is set and getSkipping() holds.
                    if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                        composer.startReplaceGroup(690414929);
                        // first holds the account whose aliases are listed and which the Add
                        // address action receives.
                        Account defaultAccount = (Account) first;
                        // One row per alias: the email is the title, and the name is the subtitle
                        // unless isBlank holds for it, in which case the subtitle is null. The trailing
                        // RemoveOrUnblockButton gets the colours, the identity, the repository and
                        // the owning account.
                        for (Object alias : defaultAccount.aliases) {
                            Identity identity = (Identity) alias;
                            // The trailing button is wrapped by rememberComposableLambda, so each
                            // row keeps its lambda instance across recompositions while its
                            // captured values are refreshed.
                            SettingsComponents.SettingsItem(identity.email, (kotlin.text.StringsKt.isBlank(identity.name) ? null : identity.name), null, null, false, null, null, null, false, false, null, 0, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-611587053, true, new RemoveOrUnblockButton((ColorScheme) second, identity, repository, defaultAccount), composer, 0), null, null, composer, 0, 3072, 57340);
                        }
                        // Closes the startReplaceGroup(690414929) opened before the loop; this runs even when
                        // aliases is empty.
                        composer.endReplaceGroup();
                        // The Add address row is tinted with the scheme's accent colour, unlike
                        // the danger colour used by warnings elsewhere.
                        androidx.compose.ui.graphics.Color colorValue = j0.s_2.box(((ColorScheme) second).accent);
                        composer.startReplaceGroup(690427318);
                        ConversationViewModel viewModel = this.viewModel;
                        // The add action is rebuilt when the view model, the account, the
                        // repository instance or the String in extra changes.
                        boolean changed = composer.changed(viewModel) | composer.changed(defaultAccount) | composer.changedInstance(repository);
                        String accountId = (String) extra;
                        boolean changed2 = changed | composer.changed(accountId);
                        Object addSlot = composer.rememberedValue();
                        if (changed2 || addSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            addSlot = new AccountSettingsActions(viewModel, defaultAccount, repository, accountId, 0);
                            composer.updateRememberedValue(addSlot);
                        }
                        kotlin.jvm.functions.Function0 onAddAddress = (kotlin.jvm.functions.Function0) addSlot;
                        composer.endReplaceGroup();
                        // A title-only row with no subtitle or icon; its click runs the cached
                        // AccountSettingsActions.
                        SettingsComponents.SettingsItem("Add address", null, null, null, false, null, null, null, false, false, colorValue, 600, null, null, null, onAddAddress, composer, 6, 48, 29694);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MailSettings mailSettings = (MailSettings) first;
                        // The switch shows mailSettings.push, and toggling calls the cached
                        // MailCallbacks, which is rebuilt only when the view model changes.
                        Boolean push = mailSettings.push;
                        composer.startReplaceGroup(-737082222);
                        ConversationViewModel viewModel = this.viewModel;
                        boolean changed = composer.changed(viewModel);
                        Object toggleSlot = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || toggleSlot == empty) {
                            toggleSlot = new MailCallbacks(12, viewModel);
                            composer.updateRememberedValue(toggleSlot);
                        }
                        kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggleSlot;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Instant push", null, "bolt", null, false, null, push, onToggle, false, false, null, 0, null, null, null, null, composer, 390, 0, 65338);
                        // Opened whether or not push is on and closed after the loop, so both
                        // outcomes keep the same group structure.
                        composer.startReplaceGroup(-737078947);
                        boolean pushOn = mailSettings.push;
                        // One status row per account while push is on.
                        if (pushOn) {
                            // Accounts are listed in the order of repository.accounts.
                            ListIterator accountIterator = repository.accounts.listIterator();
                            while (true) {
                                java.util.ListIterator iterator = (java.util.ListIterator) accountIterator;
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Account account = (Account) iterator.next();
                                // An account id missing from liveStates gives null, which matches
                                // none of the cases below and so shows "Waiting".
                                ConnectionState connectionState = (ConnectionState) CacheHolder.liveStates.get(account.id);
                                // The per-account switch comes first: with both notify and
                                // includeInAll false the row says "Off for this account" whatever
                                // the connection is. Otherwise the connection state decides, for
                                // example Retrying gives "Reconnecting".
                                String status = !account.notify && !account.includeInAll ? "Off for this account"
                                        : connectionState == ConnectionState.Live ? "Connected"
                                        : connectionState == ConnectionState.Connecting ? "Connecting"
                                        : connectionState == ConnectionState.Retrying ? "Reconnecting"
                                        : connectionState == ConnectionState.NoIdle ? "Not supported, using checks" : "Waiting";
                                String syncState = (String) CacheHolder.syncStates.get(account.id);
                                String subtitle;
                                // A stored sync text replaces the email only while the connection
                                // is not Live. For example, text "x" with Connecting shows "x",
                                // while the same text with Live shows account.email.
                                if (syncState != null) {
                                    String it = (connectionState == ConnectionState.Live ? null : syncState);
                                    subtitle = it == null ? account.email : it;
                                } else {
                                    subtitle = account.email;
                                }
                                // The dot next to each account uses its stored ARGB int, converted
                                // by ColorKt.Color.
                                androidx.compose.ui.graphics.Color accountColor = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb));
                                SettingsComponents.SettingsItem(account.name, subtitle, "circle", accountColor, true, status, null, null, false, false, null, 0, null, null, null, null, composer, 24960, 0, 65472);
                            }
                        }
                        composer.endReplaceGroup();
                        // The warning needs push on and the Boolean in extra false. For example,
                        // push true with extra false shows the row, while extra true hides it.
                        if (pushOn && !(Boolean) ((androidx.compose.runtime.MutableState) extra).getValue()) {
                            androidx.compose.ui.graphics.Color dangerColor = j0.s_2.box(((ColorScheme) second).danger);
                            composer.startReplaceGroup(-737048666);
                            boolean changed2 = composer.changed(viewModel);
                            Object batterySlot = composer.rememberedValue();
                            if (changed2 || batterySlot == empty) {
                                // AccountActions(4, viewModel) is cached in its own group and
                                // rebuilt only when the view model changes.
                                batterySlot = new AccountActions(4, viewModel);
                                composer.updateRememberedValue(batterySlot);
                            }
                            kotlin.jvm.functions.Function0 onAllowBackground = (kotlin.jvm.functions.Function0) batterySlot;
                            composer.endReplaceGroup();
                            SettingsComponents.SettingsItem("Allow running in the background", "Battery optimisation can close the connection. Choose Lorlaro and pick Don't optimise or Unrestricted.", "battery_alert", dangerColor, false, null, null, null, true, false, null, 0, null, null, null, onAllowBackground, composer, 100663734, 0, 32496);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance pageScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConversationViewModel viewModel = this.viewModel;
                        androidx.compose.runtime.MutableState googleIdState = (androidx.compose.runtime.MutableState) first;
                        androidx.compose.runtime.MutableState microsoftIdState = (androidx.compose.runtime.MutableState) extra;
                        // The sign-in row's trailing content is a SettingsContent holding the view
                        // model and both client-ID states.
                        SettingsComponents.LabeledRow("Sign in now", "Signular opens your browser; the reply comes back to this app on a local port.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-974216520, true, new SettingsContent(viewModel, googleIdState, microsoftIdState, 5), composer, 0), composer, 24630, 12);
                        SettingsComponents.SectionHeader("Client IDs", 12, composer, 54, 0);
                        // Reading the state value during composition means edits through the
                        // setter below cause this page to recompose with the new text.
                        String googleId = (String) googleIdState.getValue();
                        composer.startReplaceGroup(1825649275);
                        Object googleSlot = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The two setters are made only when rememberedValue() returns the empty marker. Unlike
                        // the Save action below, no input is checked.
                        if (googleSlot == empty) {
                            googleSlot = new StateSetter(googleIdState, 5);
                            composer.updateRememberedValue(googleSlot);
                        }
                        kotlin.jvm.functions.Function1 onGoogleId = (kotlin.jvm.functions.Function1) googleSlot;
                        composer.endReplaceGroup();
                        SettingsComponents.InputField("Google client ID", googleId, onGoogleId, null, "1234-abcd.apps.googleusercontent.com", false, 2, false, false, composer, 1597830, 424);

                        String microsoftId = (String) microsoftIdState.getValue();
                        composer.startReplaceGroup(1825654558);
                        Object microsoftSlot = composer.rememberedValue();
                        // Reuses the empty marker read for the Google field; the Microsoft setter
                        // is cached in its own group.
                        if (microsoftSlot == empty) {
                            microsoftSlot = new StateSetter(microsoftIdState, 6);
                            composer.updateRememberedValue(microsoftSlot);
                        }
                        kotlin.jvm.functions.Function1 onMicrosoftId = (kotlin.jvm.functions.Function1) microsoftSlot;
                        composer.endReplaceGroup();
                        SettingsComponents.InputField("Microsoft application (client) ID", microsoftId, onMicrosoftId, null, "00000000-0000-0000-0000-000000000000", false, 2, false, false, composer, 1597830, 424);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                        // Builds a Column layout by hand: top arrangement, start alignment and a
                        // padded modifier feed a single node that holds only the Save button.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 16, 0.0f, 2);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // startReusableNode pairs with endNode after the Save button. On first
                        // composition getInserting() is true and a node is made from the
                        // ComposeUiNode constructor; later passes reuse the existing node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        kotlin.jvm.functions.Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key is applied on insertion, or when the remembered value
                        // no longer equals compoundKey.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            n.F0_2.o(compoundKey, composer, compoundKey, keySetter);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier2);
                        composer.startReplaceGroup(844685029);
                        MailRepository repo = repository;
                        // Save is rebuilt when the repository instance or the view model changes;
                        // the two client-ID states are captured without a check.
                        boolean changed = composer.changedInstance(repo) | composer.changed(viewModel);
                        Object saveSlot = composer.rememberedValue();
                        if (changed || saveSlot == empty) {
                            saveSlot = new MessageActions(repo, viewModel, googleIdState, microsoftIdState);
                            composer.updateRememberedValue(saveSlot);
                        }
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) saveSlot;
                        composer.endReplaceGroup();
                        // A full-width Save button inside the padded node; it runs the cached
                        // MessageActions built from the repository, view model and both states.
                        app.ui.settings.ComposeComponentsKt.IconLabelButton("Save", onSave, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, null, 48, composer, 196998, 24);
                        composer.endNode();
                        // The redirect row's trailing content is a DownloadPanelContent built from
                        // the ColorScheme in second.
                        SettingsComponents.LabeledRow("Redirect URI to register", "Microsoft ignores the port of a loopback redirect, so one entry is enough. A Google Desktop app client needs no redirect URI at all.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1677810607, true, new DownloadPanelContent((ColorScheme) second, 3), composer, 0), composer, 24630, 12);

                        // Each setup row gets its own SettingsItemsContent, with 2 here and 3 for
                        // the Microsoft row, both holding the view model.
                        SettingsComponents.LabeledRow("Google setup", "1. Open the Google Cloud console and create a project.\n2. Google Auth Platform, Get started: External, add your own address as a test user.\n3. Clients, Create client, type Desktop app.\n4. Copy the client ID here. No client secret is needed.\n5. On the Audience page, click Publish app. While the app is in Testing, Google expires the sign-in after 7 days.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-822971344, true, new SettingsItemsContent(2, viewModel), composer, 0), composer, 24630, 12);
                        SettingsComponents.LabeledRow("Microsoft setup", "1. Open the Microsoft Entra admin center, App registrations, New registration.\n2. Supported account types: accounts in any organizational directory and personal Microsoft accounts.\n3. Authentication, Add a platform, Mobile and desktop applications, and add the redirect URI above.\n4. Turn on Allow public client flows, then copy the application (client) ID here.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(971214001, true, new SettingsItemsContent(3, viewModel), composer, 0), composer, 24630, 12);

                        // This row has no title; the description is the only text and the trailing
                        // content is the shared BlockLambdas.blockLambda.
                        SettingsComponents.LabeledRow(null, "Lorlaro asks Google or Microsoft for an access token, sends it to your mail servers with XOAUTH2, and stores the refresh token encrypted with the Android Keystore. Work or school Microsoft accounts may need an administrator to approve IMAP and SMTP for the organisation.", false, 0.0f, BlockLambdas.blockLambda, composer, 24576, 13);

                        // Ends the page with a Spacer built from the companion modifier and 40.
                        androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifierCompanion, 40),composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 5 and by any kind not listed above. first and second must
                    // hold androidx.compose.runtime.MutableState values and extra an kotlinx.coroutines.internal.ContextScope, as the kind-5 constructor stores.
                    androidx.compose.foundation.layout.RowScope appBarScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
                    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1560383637);
                        ConversationViewModel viewModel = this.viewModel;
                        // The Save action is rebuilt when the view model, the repository instance
                        // or the scope changes; the two MutableStates are captured without a
                        // check.
                        boolean changed = composer.changed(viewModel);
                        MailRepository repo = repository;
                        boolean changed2 = changed | composer.changedInstance(repo);
                        kotlinx.coroutines.internal.ContextScope listener = (kotlinx.coroutines.internal.ContextScope) extra;
                        boolean changed3 = changed2 | composer.changedInstance(listener);
                        Object saveSlot = composer.rememberedValue();
                        if (changed3 || saveSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            saveSlot = new app.mail.ui2.RuleActions(viewModel, repo, listener, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second);
                            composer.updateRememberedValue(saveSlot);
                        }
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) saveSlot;
                        composer.endReplaceGroup();
                        // A "Save" pill button in the app bar row, padded through b_2.padding,
                        // that runs the cached RuleActions.
                        ComposeComponents.TextPillButton("Save", onSave, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer, 390, 120);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

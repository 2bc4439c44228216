/*
 * Composable bodies for three sections of a mail settings list, all reading one shared
 * MailRepository, with kind selecting the section. Kind 0 lists each account with its colour and a
 * notify value bound to a remembered SettingsUpdater. Kind 1 shows fixed navigation rows with
 * counts for VIPs, enabled rules and drafts. Any other kind lists each account and its aliases
 * with a summary of their signatures, which the static findLabel builds by turning signature ids
 * into labels. Every branch rebuilds its rows on each composition it runs, so counts and labels
 * follow the repository's current lists.
 */
package app.mail.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail.ui.OpenSmartMailboxesAction;
import app.mail.ui.OpenVipsAction;
import actions.ItemTag;
import app.mail.ui.OutboxScreen;
import app.mail.ui.OpenRulesAction;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.ui.settings.SettingsComponents;

public final class SidebarContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MailRepository repository;

    public SidebarContent(MailRepository mailRepository, int i) {
        this.kind = i;
        this.repository = mailRepository;
    }

    /**
     * Scans signatures in order and stops at the first Signature2 whose id matches str. An id that
     * appears twice resolves to the earlier entry.
     */
    public static final String findLabel(MailRepository mailRepository, String str) {
        Object next;
        Iterator listIterator = mailRepository.signatures.listIterator();
        while (true) {
            if (!((java.util.ListIterator) listIterator).hasNext()) {
                next = null;
                break;
            }
            next = ((java.util.ListIterator) listIterator).next();
            if (Intrinsics.areEqual(((Signature2) next).id, str)) {
                break;
            }
        }
        Signature2 signature2 = (Signature2) next;
        // A missing match and a signature with a null label both end up as "None". Example: with
        // signatures [s1 "Work", s2 "Home"], findLabel(repo, "s2") gives "Home" and
        // findLabel(repo, "x") gives "None".
        String str2 = signature2 != null ? signature2.label : null;
        return str2 == null ? "None" : str2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composable, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) composable;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // Only this branch draws rows. The else branch calls composer.skipToGroupEnd() and draws
                // nothing.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    MailRepository mailboxState = this.repository;
                    ListIterator listIterator = mailboxState.accounts.listIterator();
                    while (((java.util.ListIterator) listIterator).hasNext()) {
                        Account next = (Account) ((java.util.ListIterator) listIterator).next();
                        String str = next.name;
                        androidx.compose.ui.graphics.Color timestamp = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(next.colorArgb));
                        Boolean bool = next.notify;
                        // The group key is the same on every loop pass. Each account's remembered
                        // updater is recreated when the repository instance or that account value
                        // changes; otherwise the stored one is reused.
                        composer.startReplaceGroup(1765022437);
                        boolean zH = composer.changedInstance(mailboxState) | composer.changed(next);
                        Object objN = composer.rememberedValue();
                        if (zH || objN == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objN = new SettingsUpdater(mailboxState, next, 0);
                            composer.updateRememberedValue(objN);
                        }
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem(str, next.email, "circle", timestamp, true, null, bool, (kotlin.jvm.functions.Function1) objN, false, false, null, 0, null, null, null, null, composer, 24960, 0, 65312);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) composable;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$G");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    MailRepository mailboxState2 = this.repository;
                    // The VIP row always shows the current size of the vips list as its badge
                    // text, including "0".
                    SettingsComponents.SettingsItem("VIPs", null, "star", null, false, String.valueOf(mailboxState2.vips.size()), null, null, false, false, null, 0, null, null, OpenVipsAction.INSTANCE, null, composer2, 390, 24576, 49114);
                    androidx.compose.runtime.snapshots.SnapshotStateList accounts2 = mailboxState2.rules;
                    // count enabled rules
                    int enabledCount = 0;
                    if (accounts2 == null || !accounts2.isEmpty()) {
                        Iterator iterator = accounts2.iterator();
                        while (((java.util.ListIterator) iterator).hasNext()) {
                            // The count rises only for enabled rules, and the guard throws if the
                            // int count wraps negative. Example: three rules with two enabled give
                            // enabledCount 2.
                            if (((Rule) ((java.util.ListIterator) iterator).next()).enabled && ++enabledCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Zero enabled rules reads "None"; any other count is followed by " on", as in
                    // "2 on".
                    SettingsComponents.SettingsItem("Rules", null, "rule", null, false, enabledCount == 0 ? "None" : enabledCount + " on", null, null, false, false, null, 0, null, null, OpenRulesAction.INSTANCE, null, composer2, 390, 24576, 49114);
                    SettingsComponents.SettingsItem("Smart mailboxes", null, "all_inbox", null, false, null, null, null, false, false, null, 0, null, null, OpenSmartMailboxesAction.INSTANCE, null, composer2, 390, 24576, 49146);
                    int size = mailboxState2.drafts.size();
                    // The drafts badge is left out (null) when there are no drafts, unlike the VIP
                    // badge, which shows zero.
                    SettingsComponents.SettingsItem("Outbox and local drafts", null, "outbox", null, false, size > 0 ? String.valueOf(size) : null, null, null, false, false, null, 0, null, null, OutboxScreen.INSTANCE, null, composer2, 390, 24576, 49114);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope3 = (androidx.compose.foundation.layout.ColumnScopeInstance) composable;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$G");
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    MailRepository mailboxState3 = this.repository;
                    ListIterator listIterator2 = mailboxState3.accounts.listIterator();
                    while (((java.util.ListIterator) listIterator2).hasNext()) {
                        Account next2 = (Account) ((java.util.ListIterator) listIterator2).next();
                        String str2 = next2.name;
                        String str3 = next2.sigNew;
                        String str4 = next2.sigReply;
                        // When both ids are equal, including both null, a single label describes
                        // both new messages and replies.
                        boolean zA = Intrinsics.areEqual(str3, str4);
                        String strFindLabel = findLabel(mailboxState3, str3);
                        if (!zA) {
                            // Differing ids produce a combined summary. Example: sigNew s1
                            // labelled "Work" and a sigReply with no matching signature give "New:
                            // Work · Replies: None".
                            strFindLabel = "New: " + strFindLabel + " · Replies: " + findLabel(mailboxState3, str4);
                        }
                        // The account row's tag carries the account id and a null email, while
                        // each alias row below carries the alias email, which tells the two kinds
                        // of row apart.
                        SettingsComponents.SettingsItem(str2, strFindLabel, null, null, false, null, null, null, false, false, null, 0, null, null, new ItemTag(next2.id, null), null, composer3, 0, 0, 49148);
                        // The alias rows sit in their own replace group, opened and closed once
                        // for each account.
                        composer3.startReplaceGroup(-864604548);
                        for (Identity identity : (List<Identity>) next2.aliases) {
                            String str5 = identity.email;
                            String str6 = identity.sigNew;
                            // An alias with no sigNew inherits from the account and reads "Same as
                            // <account name>". The literal "none" reads "None" without a lookup,
                            // and any other id is resolved through findLabel.
                            SettingsComponents.SettingsItem(str5, str6 == null ? "Same as " + next2.name : Intrinsics.areEqual(str6, "none") ? "None" : findLabel(mailboxState3, str6), null, null, false, null, null, null, false, false, null, 0, null, null, new ItemTag(next2.id, identity.email), null, composer3, 0, 0, 49148);
                        }
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Renders fixed blocks of a help and about screen as Compose content, one block per instance,
 * picked by the index each instance carries. The twelve public constants are the instances in use.
 * invoke receives the scope, the Composer and the changed flags, in that order, and switches on
 * index to emit a header, a spacer, a section title or rows built with SettingsRow.row. Indexes 0
 * to 4 expect a LazyItemScope and the rest a ColumnScope, so each constant must be passed to the
 * matching kind of container. Every branch can skip its whole group when the composer allows it,
 * and every branch returns Unit.
 */
package app.mail.ui2;

import actions.NewItemAction;
import actions.OpenLicensesAction;
import app.autoconfig.AccountAutoconfig;
import app.autoconfig.ProviderConfig;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import exceptions.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.ui.settings.SettingsRow;
import theme.AppTheme;
import theme.AppThemeLocals;

/**
 * One class serves as twelve different composable lambdas. The int index is its only state and is
 * fixed at construction.
 */
public final class HelpScreenBlock implements kotlin.jvm.functions.Function3 {
    /**
     * Indexes 0 to 4, this constant through SPACER_NARROW, are lazy-list items and cast their
     * scope to LazyItemScope. Using one of them inside a column would make that cast throw
     * ClassCastException.
     */
    public static final HelpScreenBlock DEVICE_NOTE = new HelpScreenBlock(0);
    public static final HelpScreenBlock SPACER_WIDE = new HelpScreenBlock(1);
    public static final HelpScreenBlock MAILBOXES_HEADER = new HelpScreenBlock(2);
    public static final HelpScreenBlock ACCOUNTS_HEADER = new HelpScreenBlock(3);
    public static final HelpScreenBlock SPACER_NARROW = new HelpScreenBlock(4);
    /**
     * Indexes 5 to 11, from here on, are column content and cast their scope to ColumnScope
     * instead.
     */
    public static final HelpScreenBlock STORES_SECTION = new HelpScreenBlock(5);
    public static final HelpScreenBlock COMING_SOON = new HelpScreenBlock(6);
    public static final HelpScreenBlock EXTRAS_SECTION = new HelpScreenBlock(7);
    public static final HelpScreenBlock FEATURES = new HelpScreenBlock(8);
    public static final HelpScreenBlock SIGN_IN_NOTES = new HelpScreenBlock(9);
    public static final HelpScreenBlock LICENSES = new HelpScreenBlock(10);
    /**
     * Index 11 has no case of its own: it reaches the default branch, which draws the
     * create-signature row.
     */
    public static final HelpScreenBlock SIGNATURE_ACTION = new HelpScreenBlock(11);
    /**
     * Read only by the switch in invoke. Any value outside 0 to 10, negative ones included,
     * behaves like 11.
     */
    public final int index;

    /**
     * Public and unchecked, so a caller may build an instance with any index. An index with no
     * case of its own falls to the default branch.
     */
    public HelpScreenBlock(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Used only by the two spacer branches, which size their Spacer starting from the empty
        // Modifier.
        Modifier companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each branch repeats the same prologue before its own content: cast, null check and skip
        // test. A new block should copy it with the scope type of the container it goes in.
        switch (this.index) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A header titled "On this device", with null as its second argument. The
                    // trailing ints are passed as given, not computed here.
                    SettingsRow.header("On this device", null, composer, 6, 2);
                }
                return unit;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The taller of the two spacers: height 160, against 20 in SPACER_NARROW at
                    // index 4.
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(companion, 160),composer, 0);
                }
                return unit;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The two section-title branches differ only in their text: "Mailboxes" here
                    // and "Accounts" at index 3.
                    SectionTitle.show("Mailboxes", composer, 6);
                }
                return unit;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SectionTitle.show("Accounts", composer, 6);
                }
                return unit;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(companion, 20),composer, 0);
                }
                return unit;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A single row with no click target: its fifteenth argument is null. It
                    // carries a second text, "On this phone", in its sixth slot and the name
                    // "lock" in its third.
                    SettingsRow.row("What Lorlaro stores", "Refresh token, encrypted, on this phone only", "lock", null, false, "On this phone", null, null, false, false, null, 0, null, null, null, null, composer, 100663686, 0, 65240);
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccountAutoconfig autoconfig = AccountAutoconfig.INSTANCE;
                    ArrayList list = new ArrayList();
                    // Keeps only the providers whose comingSoon flag is set, in the order of
                    // PROVIDERS. If none is flagged, the list stays empty, the for loop below
                    // never runs and the block draws nothing.
                    Iterator iterator = AccountAutoconfig.PROVIDERS.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((ProviderConfig) next).comingSoon) {
                            list.add(next);
                        }
                    }
                    for (ProviderConfig providerConfig : (ArrayList<ProviderConfig>) list) {
                        String label = providerConfig.label;
                        // For each row the theme is read twice from the LocalAppTheme composition
                        // local, each time inside a replace group with the same fixed key. One
                        // read gives the icon colour and the other the eleventh argument. Both use
                        // the muted colour, so the two values match.
                        composer.startReplaceGroup(-1794834665);
                        CompositionLocal localAppTheme = AppThemeLocals.LocalAppTheme;
                        AppTheme appTheme = (AppTheme) composer.consume(localAppTheme);
                        composer.endReplaceGroup();
                        Color iconColor = j0.s_2.box(appTheme.muted);
                        composer.startReplaceGroup(-1794834665);
                        AppTheme appTheme2 = (AppTheme) composer.consume(localAppTheme);
                        composer.endReplaceGroup();
                        // One row per flagged provider: its label as the title, "Coming soon" as
                        // the text and "schedule" in the third slot, with no click target.
                        SettingsRow.row(label, "Coming soon", "schedule", iconColor, false, null, null, null, false, false, j0.s_2.box(appTheme2.muted), 0, null, null, null, null, composer, 432, 0, 64496);
                    }
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The whole block is handed to AppHelpers.SuggestContactsSection. Nothing from
                    // the column scope is passed on.
                    AppHelpers.SuggestContactsSection(composer, 0);
                }
                return unit;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nine static rows, each with a title and a description only. In every row the
                    // third slot and the slot where the licenses row passes OpenLicensesAction are
                    // null.
                    SettingsRow.row("Reading", "Conversations linked by their reply headers, HTML with remote images held back until you allow them, attachments on tap, view source.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Writing", "Reply, reply all and forward, rich text, signatures, templates, send delay with undo, and scheduled send. Your reply stays in the conversation.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Push", "IMAP IDLE keeps a connection open so new mail arrives in seconds, with Reply, Archive and Mark read on the notification.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                    SettingsRow.row("Accounts", "IMAP and SMTP with a password or app password. Send-as addresses, per-account signatures and notification settings.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Organizing", "Focused inbox, VIPs, flags, snooze, swipe actions, rules, smart mailboxes and more than one account in All Inboxes.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Drafts", "Saved on the phone and copied to your server's Drafts folder, so they show up in every mail app.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                    SettingsRow.row("Calendar invites", "Meeting cards with Yes, Maybe and No that answer the organizer, and Add to calendar.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Around the app", "Home-screen widget, share to Lorlaro, phone contacts for suggestions, print or save as PDF, and .eml export.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                    SettingsRow.row("Your setup", "Encrypted backup and restore, a choice of notification sound, app lock, and settings for appearance and density.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                }
                return unit;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Static note rows in the same form as the feature rows: a title and a
                    // description, with no third-slot name and no click target.
                    SettingsRow.row("Gmail and Microsoft sign-in", "Works, but needs your own Google or Microsoft client ID in Settings, which is why it's labelled beta. Password or app password works without it.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("Push needs server support", "Push uses IMAP IDLE. Servers without it fall back to the background check schedule, and battery savers can still stop the connection.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 54, 0, 65532);
                    SettingsRow.row("English only for now", "Dates and times follow your phone's language and 12/24-hour setting, and layouts handle right-to-left, but the text itself isn't translated yet.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                    composer.startReplaceGroup(1424886410);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1424889364);
                    composer.endReplaceGroup();
                    SettingsRow.row("Large attachments", "There's no upload service. Lorlaro warns before the server's size limit and can shrink photos, or hand a file to another app.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                    SettingsRow.row("Verified offline", "Sync, sending and push are tested against mock servers, not yet against a real mailbox on a phone.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65532);
                }
                return unit;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only row in these blocks with a constant click target,
                    // OpenLicensesAction.INSTANCE in the fifteenth slot. It has null description
                    // text and "description" in its third slot.
                    SettingsRow.row("Open source licenses", null, "description", null, false, null, null, null, false, false, null, 0, null, null, OpenLicensesAction.INSTANCE, null, composer, 390, 24576, 49146);
                }
                return unit;
            }
            // Handles index 11, SIGNATURE_ACTION, and every other index that has no case above.
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same double theme read as in the coming-soon rows, but both the icon
                    // colour and the eleventh argument take the accent colour instead of the muted
                    // one.
                    composer.startReplaceGroup(-1794834665);
                    CompositionLocal localAppTheme = AppThemeLocals.LocalAppTheme;
                    AppTheme appTheme = (AppTheme) composer.consume(localAppTheme);
                    composer.endReplaceGroup();
                    Color iconColor = j0.s_2.box(appTheme.accent);
                    composer.startReplaceGroup(-1794834665);
                    AppTheme appTheme2 = (AppTheme) composer.consume(localAppTheme);
                    composer.endReplaceGroup();
                    // A fresh NewItemAction("new") is built each time this branch runs and is
                    // passed as the row's click target.
                    SettingsRow.row("Create a signature", null, "add", iconColor, false, null, null, null, false, false, j0.s_2.box(appTheme2.accent), 0, null, null, new NewItemAction("new"), null, composer, 390, 0, 48114);
                }
                return unit;
            }
        }
    }
}

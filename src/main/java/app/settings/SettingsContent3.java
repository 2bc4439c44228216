/*
 * Supplies the bodies of twelve composable content lambdas, packed into one Function3 whose kind
 * field picks the body. Kinds 0 to 4 draw single lazy-list items: a caps label, two drawer section
 * headers and two spacers. Kinds 5 to 11 draw rows inside a column: a storage note, the providers
 * flagged coming soon, an about header, a feature list, a limitations list, a licenses row and a
 * create-signature row. Each body first checks whether composition may skip it. Otherwise it emits
 * its content through the passed Composer, and then it returns Unit.
 */
package app.settings;

import app.mail.ui.LicensesRoute;
import app.mail.ui.SignatureEdit;
import app.autoconfig.AccountAutoconfig;
import app.autoconfig.ProviderConfig;
import app.net.AppHelpers;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * There is one shared instance per kind, and an instance holds nothing but kind, so the static
 * fields can be reused anywhere. Kinds 0 to 4 expect arg1 as androidx.compose.foundation.lazy.LazyItemScope, while kinds 5 and up expect
 * androidx.compose.foundation.layout.ColumnScopeInstance. Passing the other type fails at the cast.
 */
public final class SettingsContent3 implements kotlin.jvm.functions.Function3 {
    /**
     * Kinds 0 to 4 are the ones LambdaCache wraps. Each number must match a case label in invoke,
     * because the constructor stores it unchecked.
     */
    public static final SettingsContent3 deviceSectionItem = new SettingsContent3(0);
    public static final SettingsContent3 spacerLarge = new SettingsContent3(1);
    public static final SettingsContent3 mailboxesItem = new SettingsContent3(2);
    public static final SettingsContent3 accountsItem = new SettingsContent3(3);
    public static final SettingsContent3 spacerSmall = new SettingsContent3(4);
    /**
     * From kind 5 on, the body casts arg1 to a column scope instead of a lazy item scope.
     */
    public static final SettingsContent3 tokenInfoItem = new SettingsContent3(5);
    public static final SettingsContent3 comingSoonItems = new SettingsContent3(6);
    public static final SettingsContent3 aboutDivider = new SettingsContent3(7);
    public static final SettingsContent3 featureList = new SettingsContent3(8);
    public static final SettingsContent3 limitationsList = new SettingsContent3(9);
    public static final SettingsContent3 licensesItem = new SettingsContent3(10);
    public static final SettingsContent3 signatureItem = new SettingsContent3(11);
    /**
     * This is read once per call to choose the branch. Because it is final, an instance never
     * changes which body it draws.
     */
    public final /* synthetic */ int kind;

    /**
     * Any int is accepted. A value below 0 or above 10 reaches the default branch, which draws the
     * create-signature row.
     */
    public /* synthetic */ SettingsContent3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Every case expects arg2 as androidx.compose.runtime.Composer and arg3 as a Number. Any other type fails at the cast.
        switch (this.kind) {
            case 0:
                // The cast runs before the null check, so a null scope passes the cast and then
                // throws in checkNotNullParameter.
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                // arg3 is unboxed only to test its skip bits below. No other bit of it is read in
                // any case.
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Drawing is skipped only when arg3 has bit 4 set, bit 0 clear, and getSkipping() is true.
                // For example, arg3 = 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always
                // draws. Every case repeats this test.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 is the only lazy-item body that draws through SettingsComponents.
                    // Kinds 2 and 3 use the drawer header component instead.
                    SettingsComponents.CapsLabel("On this device", null, composer, 6, 2);
                }
                // Each case returns Unit whether it drew or skipped, so the caller sees the same
                // return value either way.
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg2;
                int intValue2 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 1 and 4 build the same spacer and differ only in the height value
                    // passed here: 160 in this case against 20 in kind 4.
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion, 160),composer2, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg2;
                int intValue3 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kinds 2 and 3 share one header component and differ only in the label text,
                    // Mailboxes here and Accounts in kind 3.
                    MailScreensKt.DrawerSectionHeader("Mailboxes", composer3, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg2;
                int intValue4 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    MailScreensKt.DrawerSectionHeader("Accounts", composer4, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope item5 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg2;
                int intValue5 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion, 20),composer5, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg2;
                int tokenChanged = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((tokenChanged & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Kind 5 is a single row built only from constant arguments: a title, a
                    // subtitle, the icon string lock and a trailing text.
                    SettingsComponents.SettingsItem("What Lorlaro stores", "Refresh token, encrypted, on this phone only", "lock", null, false, "On this phone", null, null, false, false, null, 0, null, null, null, null, composer6, 100663686, 0, 65240);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) arg2;
                int providersChanged = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$G");
                if ((providersChanged & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Providers that are not supported yet are listed as coming soon.
                    ArrayList list = new ArrayList<>();
                    // PROVIDERS is filtered again each time this body draws, so a change to
                    // comingSoon shows on the next draw. A provider whose comingSoon is false
                    // never gets a row, and an empty result draws nothing.
                    Iterator iterator = AccountAutoconfig.INSTANCE.getPROVIDERS().iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The cast to ProviderConfig throws if PROVIDERS holds an element of any
                        // other type.
                        if (((ProviderConfig) next).comingSoon) {
                            list.add(next);
                        }
                    }
                    // The list holds only ProviderConfig elements added above, so this cast holds.
                    // The rows appear in the same order as PROVIDERS.
                    for (ProviderConfig provider : (ArrayList<ProviderConfig>) list) {
                        // The color is read twice, once for each color argument of SettingsItem.
                        // Both reads use the same startReplaceGroup key and the same LocalColors lookup.
                        composer7.startReplaceGroup(-1794834665);
                        androidx.compose.runtime.StaticProvidableCompositionLocal composeDelegate2 = AppTheme.localColors;
                        // This takes the tertiary text color from the color scheme provided
                        // through AppTheme.localColors.
                        long j = ((ColorScheme) composer7.consume(composeDelegate2)).textTertiary;
                        composer7.endReplaceGroup();
                        androidx.compose.ui.graphics.Color colorValue = j0.s_2.box(j);
                        composer7.startReplaceGroup(-1794834665);
                        long j2 = ((ColorScheme) composer7.consume(composeDelegate2)).textTertiary;
                        composer7.endReplaceGroup();
                        // Each row shows the provider's label, the fixed subtitle Coming soon and
                        // the schedule icon string. Its fourth and eleventh arguments both carry
                        // the tertiary color read above.
                        SettingsComponents.SettingsItem(provider.label, "Coming soon", "schedule", colorValue, false, null, null, null, false, false, j0.s_2.box(j2), 0, null, null, null, null, composer7, 432, 0, 64496);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope3 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) arg2;
                int intValue6 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope3, "$this$G");
                if ((intValue6 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Kind 7 hands the whole body to AppHelpers.AboutHeader.
                    AppHelpers.AboutHeader(composer8, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope4 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) arg2;
                int intValue7 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope4, "$this$G");
                if ((intValue7 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Kind 8 draws nine fixed rows in this order. Each has a title and a
                    // description and no icon, and all share the same trailing mask 65532. Only
                    // the changed-flags argument varies between 54 and 6, and it is passed through
                    // as written.
                    SettingsComponents.SettingsItem("Reading", "Conversations linked by their reply headers, HTML with remote images held back until you allow them, attachments on tap, view source.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Writing", "Reply, reply all and forward, rich text, signatures, templates, send delay with undo, and scheduled send. Your reply stays in the conversation.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Push", "IMAP IDLE keeps a connection open so new mail arrives in seconds, with Reply, Archive and Mark read on the notification.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 6, 0, 65532);
                    SettingsComponents.SettingsItem("Accounts", "IMAP and SMTP with a password or app password. Send-as addresses, per-account signatures and notification settings.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Organizing", "Focused inbox, VIPs, flags, snooze, swipe actions, rules, smart mailboxes and more than one account in All Inboxes.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Drafts", "Saved on the phone and copied to your server's Drafts folder, so they show up in every mail app.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 6, 0, 65532);
                    SettingsComponents.SettingsItem("Calendar invites", "Meeting cards with Yes, Maybe and No that answer the organizer, and Add to calendar.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Around the app", "Home-screen widget, share to Lorlaro, phone contacts for suggestions, print or save as PDF, and .eml export.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 6, 0, 65532);
                    SettingsComponents.SettingsItem("Your setup", "Encrypted backup and restore, a choice of notification sound, app lock, and settings for appearance and density.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65532);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope5 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) arg2;
                int intValue8 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope5, "$this$G");
                if ((intValue8 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Kind 9 draws five fixed rows, each with a title and a description, no icon
                    // and the same trailing mask as the kind 8 rows.
                    SettingsComponents.SettingsItem("Gmail and Microsoft sign-in", "Works, but needs your own Google or Microsoft client ID in Settings, which is why it's labelled beta. Password or app password works without it.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Push needs server support", "Push uses IMAP IDLE. Servers without it fall back to the background check schedule, and battery savers can still stop the connection.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 54, 0, 65532);
                    SettingsComponents.SettingsItem("English only for now", "Dates and times follow your phone's language and 12/24-hour setting, and layouts handle right-to-left, but the text itself isn't translated yet.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                    composer10.startReplaceGroup(1424707402);
                    composer10.endReplaceGroup();
                    composer10.startReplaceGroup(1424710356);
                    composer10.endReplaceGroup();
                    SettingsComponents.SettingsItem("Large attachments", "There's no upload service. Lorlaro warns before the server's size limit and can shrink photos, or hand a file to another app.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                    SettingsComponents.SettingsItem("Verified offline", "Sync, sending and push are tested against mock servers, not yet against a real mailbox on a phone.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope6 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) arg2;
                int intValue9 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope6, "$this$G");
                if ((intValue9 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Only this row and the create-signature row pass an object as the fifteenth
                    // argument. Here it is the shared LicensesRoute.INSTANCE, so every draw passes
                    // the same object.
                    SettingsComponents.SettingsItem("Open source licenses", null, "description", null, false, null, null, null, false, false, null, 0, null, null, LicensesRoute.INSTANCE, null, composer11, 390, 24576, 49146);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // This branch handles kind 11 and any value not listed above, including negative
                // ones.
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope7 = (androidx.compose.foundation.layout.ColumnScopeInstance) arg1;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) arg2;
                int intValue10 = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope7, "$this$G");
                if ((intValue10 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // This repeats the double color read of kind 6 but takes the accent color. The
                    // row's fourth and eleventh arguments therefore both carry the accent.
                    composer12.startReplaceGroup(-1794834665);
                    androidx.compose.runtime.StaticProvidableCompositionLocal composeDelegate3 = AppTheme.localColors;
                    long j3 = ((ColorScheme) composer12.consume(composeDelegate3)).accent;
                    composer12.endReplaceGroup();
                    androidx.compose.ui.graphics.Color colorValue2 = j0.s_2.box(j3);
                    composer12.startReplaceGroup(-1794834665);
                    long j4 = ((ColorScheme) composer12.consume(composeDelegate3)).accent;
                    composer12.endReplaceGroup();
                    // A new SignatureEdit built from the string new is created on each draw of
                    // this row, so no instance is shared between draws.
                    SettingsComponents.SettingsItem("Create a signature", null, "add", colorValue2, false, null, null, null, false, false, j0.s_2.box(j4), 0, null, null, new SignatureEdit("new"), null, composer12, 390, 0, 48114);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

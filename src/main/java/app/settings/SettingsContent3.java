package app.settings;

import app.mail.ui.Icons;
import app.mail.ui.SignatureEdit;
import app.mail3.MailServerDiscovery;
import app.mail3.Provider;
import app.net.AppHelpers;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * There is one shared instance per kind, and an instance holds nothing but kind, so the static
 * fields can be reused anywhere. Kinds 0 to 4 expect arg1 as B.c_2, while kinds 5 and up expect
 * A.A_2. Passing the other type fails at the cast.
 */
public final class SettingsContent3 implements W2.f_2 {
    public static final SettingsContent3 deviceSectionItem = new SettingsContent3(0);
    public static final SettingsContent3 spacerLarge = new SettingsContent3(1);
    public static final SettingsContent3 mailboxesItem = new SettingsContent3(2);
    public static final SettingsContent3 accountsItem = new SettingsContent3(3);
    public static final SettingsContent3 spacerSmall = new SettingsContent3(4);
    public static final SettingsContent3 tokenInfoItem = new SettingsContent3(5);
    public static final SettingsContent3 comingSoonItems = new SettingsContent3(6);
    public static final SettingsContent3 aboutDivider = new SettingsContent3(7);
    public static final SettingsContent3 featureList = new SettingsContent3(8);
    public static final SettingsContent3 limitationsList = new SettingsContent3(9);
    public static final SettingsContent3 licensesItem = new SettingsContent3(10);
    public static final SettingsContent3 signatureItem = new SettingsContent3(11);
    public final /* synthetic */ int kind;

    /**
     * Any kind above 10 renders the signature item, because j has no case beyond 10.
     */
    public /* synthetic */ SettingsContent3(int i) {
        this.kind = i;
    }

    @Override // W2.f_2
    public final Object j(Object arg1, Object arg2, Object arg3) {
        // Every case expects arg2 as Q.q_2 and arg3 as a Number. Any other type fails at the cast.
        switch (this.kind) {
            case 0:
                B.c_2 item = (B.c_2) arg1;
                Q.q_2 composer = (Q.q_2) arg2;
                int intValue = ((Number) arg3).intValue();
                X2.j_2.e(item, "$this$item");
                // Drawing is skipped only when arg3 has bit 4 set, bit 0 clear, and C() is true.
                // For example, arg3 = 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always
                // draws. Every case repeats this test.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    SettingsComponents.CapsLabel("On this device", null, composer, 6, 2);
                }
                return J2.q_2.a;
            case 1:
                B.c_2 item2 = (B.c_2) arg1;
                Q.q_2 composer2 = (Q.q_2) arg2;
                int intValue2 = ((Number) arg3).intValue();
                X2.j_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.S();
                } else {
                    // Kinds 1 and 4 differ only in the number passed here, 160 against 20.
                    A.c_2.b(composer2, androidx.compose.foundation.layout.c_2.d(c0.l_2.a, 160));
                }
                return J2.q_2.a;
            case 2:
                B.c_2 item3 = (B.c_2) arg1;
                Q.q_2 composer3 = (Q.q_2) arg2;
                int intValue3 = ((Number) arg3).intValue();
                X2.j_2.e(item3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.S();
                } else {
                    MailScreensKt.SectionHeader("Mailboxes", composer3, 6);
                }
                return J2.q_2.a;
            case 3:
                B.c_2 item4 = (B.c_2) arg1;
                Q.q_2 composer4 = (Q.q_2) arg2;
                int intValue4 = ((Number) arg3).intValue();
                X2.j_2.e(item4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.S();
                } else {
                    MailScreensKt.SectionHeader("Accounts", composer4, 6);
                }
                return J2.q_2.a;
            case 4:
                B.c_2 item5 = (B.c_2) arg1;
                Q.q_2 composer5 = (Q.q_2) arg2;
                int intValue5 = ((Number) arg3).intValue();
                X2.j_2.e(item5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.C()) {
                    composer5.S();
                } else {
                    A.c_2.b(composer5, androidx.compose.foundation.layout.c_2.d(c0.l_2.a, 20));
                }
                return J2.q_2.a;
            case 5:
                A.A_2 columnScope = (A.A_2) arg1;
                Q.q_2 composer6 = (Q.q_2) arg2;
                int tokenChanged = ((Number) arg3).intValue();
                X2.j_2.e(columnScope, "$this$G");
                if ((tokenChanged & 17) == 16 && composer6.C()) {
                    composer6.S();
                } else {
                    SettingsComponents.SettingsItem("What Lorlaro stores", "Refresh token, encrypted, on this phone only", "lock", null, false, "On this phone", null, null, false, false, null, 0, null, null, null, null, composer6, 100663686, 0, 65240);
                }
                return J2.q_2.a;
            case 6:
                A.A_2 columnScope2 = (A.A_2) arg1;
                Q.q_2 composer7 = (Q.q_2) arg2;
                int providersChanged = ((Number) arg3).intValue();
                X2.j_2.e(columnScope2, "$this$G");
                if ((providersChanged & 17) == 16 && composer7.C()) {
                    composer7.S();
                } else {
                    // Providers that are not supported yet are listed as coming soon.
                    ArrayList list = new ArrayList<>();
                    // The filtered list is built in full before any row is emitted. With no
                    // coming-soon providers, this branch draws nothing.
                    Iterator iterator = MailServerDiscovery.providers.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Provider) next).comingSoon) {
                            list.add(next);
                        }
                    }
                    for (Provider provider : (ArrayList<Provider>) list) {
                        // The color is read twice, once for each color argument of SettingsItem.
                        // Both reads use the same Y key and the same LocalColors lookup.
                        composer7.Y(-1794834665);
                        Q.T0_2 composeDelegate2 = AppTheme.LocalColors;
                        long j = ((ColorScheme) composer7.k(composeDelegate2)).textTertiary;
                        composer7.q(false);
                        j0.s_2 colorValue = new j0.s_2(j);
                        composer7.Y(-1794834665);
                        long j2 = ((ColorScheme) composer7.k(composeDelegate2)).textTertiary;
                        composer7.q(false);
                        SettingsComponents.SettingsItem(provider.label, "Coming soon", "schedule", colorValue, false, null, null, null, false, false, new j0.s_2(j2), 0, null, null, null, null, composer7, 432, 0, 64496);
                    }
                }
                return J2.q_2.a;
            case 7:
                A.A_2 columnScope3 = (A.A_2) arg1;
                Q.q_2 composer8 = (Q.q_2) arg2;
                int intValue6 = ((Number) arg3).intValue();
                X2.j_2.e(columnScope3, "$this$G");
                if ((intValue6 & 17) == 16 && composer8.C()) {
                    composer8.S();
                } else {
                    AppHelpers.AboutHeader(composer8, 0);
                }
                return J2.q_2.a;
            case 8:
                A.A_2 columnScope4 = (A.A_2) arg1;
                Q.q_2 composer9 = (Q.q_2) arg2;
                int intValue7 = ((Number) arg3).intValue();
                X2.j_2.e(columnScope4, "$this$G");
                if ((intValue7 & 17) == 16 && composer9.C()) {
                    composer9.S();
                } else {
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
                return J2.q_2.a;
            case 9:
                A.A_2 columnScope5 = (A.A_2) arg1;
                Q.q_2 composer10 = (Q.q_2) arg2;
                int intValue8 = ((Number) arg3).intValue();
                X2.j_2.e(columnScope5, "$this$G");
                if ((intValue8 & 17) == 16 && composer10.C()) {
                    composer10.S();
                } else {
                    SettingsComponents.SettingsItem("Gmail and Microsoft sign-in", "Works, but needs your own Google or Microsoft client ID in Settings, which is why it's labelled beta. Password or app password works without it.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 54, 0, 65532);
                    SettingsComponents.SettingsItem("Push needs server support", "Push uses IMAP IDLE. Servers without it fall back to the background check schedule, and battery savers can still stop the connection.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 54, 0, 65532);
                    SettingsComponents.SettingsItem("English only for now", "Dates and times follow your phone's language and 12/24-hour setting, and layouts handle right-to-left, but the text itself isn't translated yet.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                    composer10.Y(1424707402);
                    composer10.q(false);
                    composer10.Y(1424710356);
                    composer10.q(false);
                    SettingsComponents.SettingsItem("Large attachments", "There's no upload service. Lorlaro warns before the server's size limit and can shrink photos, or hand a file to another app.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                    SettingsComponents.SettingsItem("Verified offline", "Sync, sending and push are tested against mock servers, not yet against a real mailbox on a phone.", null, null, false, null, null, null, false, false, null, 0, null, null, null, null, composer10, 6, 0, 65532);
                }
                return J2.q_2.a;
            case 10:
                A.A_2 columnScope6 = (A.A_2) arg1;
                Q.q_2 composer11 = (Q.q_2) arg2;
                int intValue9 = ((Number) arg3).intValue();
                X2.j_2.e(columnScope6, "$this$G");
                if ((intValue9 & 17) == 16 && composer11.C()) {
                    composer11.S();
                } else {
                    SettingsComponents.SettingsItem("Open source licenses", null, "description", null, false, null, null, null, false, false, null, 0, null, null, Icons.Default, null, composer11, 390, 24576, 49146);
                }
                return J2.q_2.a;
            default:
                A.A_2 columnScope7 = (A.A_2) arg1;
                Q.q_2 composer12 = (Q.q_2) arg2;
                int intValue10 = ((Number) arg3).intValue();
                X2.j_2.e(columnScope7, "$this$G");
                if ((intValue10 & 17) == 16 && composer12.C()) {
                    composer12.S();
                } else {
                    // This repeats the double color read used by the coming-soon rows, with accent
                    // in place of textTertiary. A new SignatureEdit("new") is built on every pass
                    // through this branch.
                    composer12.Y(-1794834665);
                    Q.T0_2 composeDelegate3 = AppTheme.LocalColors;
                    long j3 = ((ColorScheme) composer12.k(composeDelegate3)).accent;
                    composer12.q(false);
                    j0.s_2 colorValue2 = new j0.s_2(j3);
                    composer12.Y(-1794834665);
                    long j4 = ((ColorScheme) composer12.k(composeDelegate3)).accent;
                    composer12.q(false);
                    SettingsComponents.SettingsItem("Create a signature", null, "add", colorValue2, false, null, null, null, false, false, new j0.s_2(j4), 0, null, null, new SignatureEdit("new"), null, composer12, 390, 0, 48114);
                }
                return J2.q_2.a;
        }
    }
}

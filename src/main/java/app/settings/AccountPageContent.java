package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.Account;
import app.mail2.ClickFactory;
import app.mail2.MailRepository;
import app.net.AppHelpers;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;

/**
 * Renders the account page: a header column with avatar, address and a status line, an error
 * banner when the last sync failed, then five settings sections. Every input is captured at
 * construction and only read here.
 */
public final class AccountPageContent implements W2.f_2 {
    public final Account account;
    public final String accountKey;
    public final boolean syncing;
    public final ColorScheme styles;
    public final ConversationViewModel viewModel;
    public final l3.e_2 scope;
    public final MailRepository repository;

    public AccountPageContent(Account account, String accountKey, boolean syncing, ColorScheme styles, ConversationViewModel viewModel, l3.e_2 scope, MailRepository repository) {
        this.account = account;
        this.accountKey = accountKey;
        this.syncing = syncing;
        this.styles = styles;
        this.viewModel = viewModel;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object j(Object pageScope, Object composerObject, Object changedFlags) {
        Q.q_2 composer = (Q.q_2) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        // Of the 0x11 bits, exactly 0x10 set (value 16) together with composer.C() skips all
        // rendering and calls composer.S(). Any other combination renders the whole page.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            float bottomPadding;
            // Both paddings are 4. The header uses it below itself, and the banner's button uses
            // it above itself.
            float buttonTopPadding = bottomPadding = 4;
            c0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0F, 8, 0.0F, bottomPadding, 5);
            c0.e_2 horizontalAlignment = c0.b_2.r;
            A.d_2 verticalArrangement = A.k_2.c;
            A.z_2 headerPolicy = A.x_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            int headerKey = composer.P;
            Q.m0_2 headerLocals = composer.m();
            c0.o_2 headerMaterialized = c0.a_2.d(composer, headerModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            // Each node here follows the same order: c0(), then l(nodeFactory) when composer.O
            // holds or l0() otherwise, then policy, locals, key and modifier. Every c0() is
            // matched by a later q(true), so the calls must stay paired and in this order.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, headerPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, headerLocals);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written only on first insertion (composer.O) or when the stored
            // value differs from the current key.
            if (composer.O || !X2.j_2.a(composer.N(), headerKey)) {
                n.F0_2.o(headerKey, composer, headerKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, headerMaterialized);
            c0.o_2 avatarModifier = a2.A_2.q(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 60), F.e_2.a);
            Account account = this.account;
            long avatarColor = j0.n_2.b(account.color);
            D.e_2 backgroundShape = j0.n_2.a;
            c0.o_2 avatarBackground = androidx.compose.foundation.a_2.b(avatarModifier, avatarColor, backgroundShape);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
            int boxKey = composer.P;
            Q.m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, avatarBackground);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.V(composer, setLocals, boxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), boxKey)) {
                n.F0_2.o(boxKey, composer, boxKey, setCompositeKey);
            }
            Q.d_2.V(composer, setModifier, boxMaterialized);
            // Avatar letters come from the display name, or the address when the name is blank
            String displayName = account.displayName;
            String initials = ComposeComponents.initials(f3.l_2.H0(displayName) ? account.email : displayName);
            // An empty result from initials shows "@", so the avatar is never blank.
            M.x_2.b(initials.length() == 0 ? "@" : initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(22.0F, 700, j0.s_2.d, 0L, null, composer, 24), composer, 0, 0, 65534);
            // Closes the avatar box. The header column stays open for the address and status lines
            // and is closed further down.
            composer.q(true);
            float spacing = 10;
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
            I0.J_2 emailStyle = AppTheme.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
            M.x_2.b(account.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle, composer, 0, 0, 65534);
            String str;
            // The status line joins a sign-in label and a sync label with " · ". For example, a
            // non-OAuth account with a null serverLabel that is not syncing shows "IMAP · Last
            // synced " followed by the relative time.
            if (account.isOAuth()) {
                str = account.oauthProviderName().concat(" sign-in");
            } else {
                str = account.serverLabel;
                if (str == null) {
                    str = "IMAP";
                }
            }
            String string;
            // While syncing, lastSyncedAt is not read or formatted.
            if (syncing) {
                string = "Syncing now";
            } else {
                j.t_2 formatterCache = DateFormatter.cache;
                string = "Last synced " + DateFormatter.relativeTime(account.lastSyncedAt);
            }
            String string2 = str + " \u00b7 " + string;
            ColorScheme colorScheme = styles;
            M.x_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.0F, 400, colorScheme.mutedText, 0L, null, composer, 24), composer, 0, 0, 65534);
            composer.q(true);
            // This group opens whether or not the banner is shown, and q(false) after the if
            // closes it. Both paths therefore leave the same group structure.
            composer.Y(-791651610);
            ConversationViewModel viewModel = this.viewModel;
            String lastError = account.lastSyncError;
            String accountKey = this.accountKey;
            if (lastError != null) {
                float horizontalPadding = 16;
                c0.o_2 bannerWidth = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(modifierCompanion, horizontalPadding,
                        12, horizontalPadding, 0.0F, 8), 1.0F);
                float cornerRadius = 14;
                c0.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(a2.A_2.q(bannerWidth,
                        F.e_2.a(cornerRadius)), j0.s_2.c(0.1F, colorScheme.error), backgroundShape), cornerRadius);
                A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(spacing), c0.b_2.n, composer, 6);
                int rowKey = composer.P;
                Q.m0_2 rowLocals = composer.m();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, bannerModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
                Q.d_2.V(composer, setLocals, rowLocals);
                if (composer.O || !X2.j_2.a(composer.N(), rowKey)) {
                    n.F0_2.o(rowKey, composer, rowKey, setCompositeKey);
                }
                Q.d_2.V(composer, setModifier, rowMaterialized);
                A.p0_2 rowScope = A.p0_2.a_3;
                ComposeComponents.icon("error", null, 20.0F, colorScheme.error, false, false, composer, 390, 50);
                c0.o_2 weightModifier = rowScope.a(true);
                A.z_2 textColumnPolicy = A.x_2.a(verticalArrangement, c0.b_2.q, composer, 0);
                int textColumnKey = composer.P;
                Q.m0_2 textColumnLocals = composer.m();
                c0.o_2 textColumnMaterialized = c0.a_2.d(composer, weightModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, textColumnPolicy);
                Q.d_2.V(composer, setLocals, textColumnLocals);
                if (composer.O || !X2.j_2.a(composer.N(), textColumnKey)) {
                    n.F0_2.o(textColumnKey, composer, textColumnKey, setCompositeKey);
                }
                Q.d_2.V(composer, setModifier, textColumnMaterialized);
                M.x_2.b("Last sync failed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(14.0F, 600, 0L, 0L, null, composer, 28), composer, 6, 0, 65534);
                Float lineHeight = 1.4F;
                M.x_2.b(lastError, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(13.0F, 400, colorScheme.mutedText, 0L, lineHeight, composer, 8), composer, 0, 0, 65534);
                // OAuth accounts get a re-sign-in label. Every other account gets a label for
                // editing the password or servers.
                String str6 = account.isOAuth() ? "Sign in again" : "Update password or servers";
                composer.Y(-1212906547);
                // The click handler is rebuilt only when account, viewModel or accountKey changed,
                // or when nothing is stored yet. Otherwise the stored ClickFactory is reused.
                boolean changed = composer.f(account) | composer.f(viewModel) | composer.f(accountKey);
                Object remembered = composer.N();
                if (changed || remembered == Q.m_2.a) {
                    remembered = new ClickFactory(account, viewModel, accountKey, 10);
                    composer.i0(remembered);
                }
                W2.a_2 clickAction = (W2.a_2) remembered;
                composer.q(false);
                ComposeComponents.textButton(str6, clickAction, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, buttonTopPadding, 0.0F, 0.0F, 13), 0L, null,
                        13.5F, 30, composer, 1769856, 24);
                // Two closes: first the text column, then the banner row.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            MailRepository repository = this.repository;
            l3.e_2 coroutineScope = scope;
            ColorScheme sectionStyles = styles;
            boolean isSyncing = syncing;
            String sectionKey = this.accountKey;
            // The sections render in this fixed order, with accountExtras between the second and
            // third. Only the last section passes false and 24 instead of true and 0, and it has
            // its own flag values.
            SettingsComponents.section(null, null, true, 0.0F, Y.f_2.b(-192598586, new SyncNowSection(isSyncing, coroutineScope, repository, sectionKey, viewModel, sectionStyles), composer), composer, 24960, 11);
            SettingsComponents.section(null, null, true, 0.0F, Y.f_2.b(-1043263107, new AccountSettingsContent2(account, viewModel, repository, accountKey), composer), composer, 24960, 11);
            AppHelpers.accountExtras(accountKey, composer, 0);
            SettingsComponents.section(null, null, true, 0.0F, Y.f_2.b(-1315699394, new AccountSettingsContent2(account, repository, accountKey, viewModel), composer), composer, 24960, 11);
            SettingsComponents.section(null, null, true, 0.0F, Y.f_2.b(-1588135681, new AccountSettingsContent2(account, viewModel, accountKey, repository), composer), composer, 24960, 11);
            SettingsComponents.section(null, null, false, 24, Y.f_2.b(-1860571968, new AccountSettingsContent2(viewModel, account, repository, accountKey), composer), composer, 27648, 7);
        }
        return J2.q_2.a;
    }
}

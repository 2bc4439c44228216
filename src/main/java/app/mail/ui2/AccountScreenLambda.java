package app.mail.ui2;

import J2.Unit;
import X2.Intrinsics;
import actions.ItemTag;
import actions.MailListModel;
import app.mail.ui.RelativeTime;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.PendingAction;
import app.ui.settings.SettingsRow;
import app.ui.settings.Widgets;
import exceptions.AppHelpers;
import java.util.List;
import theme.AppTheme;
import theme.TextStyles;

/**
 * Case 0 renders the account's addresses group, case 1 renders the account page.
 */
public final class AccountScreenLambda implements W2.f_2 {
    public final int caseId;
    public final Account account;
    public final String accountId;
    public final AppTheme colors;
    public final MailListModel actions;
    public final MailRepository repository;
    public final boolean busy;
    public final l3.e_2 scope;

    /**
     * Chosen over the other constructor only by parameter order. AppTheme before MailListModel,
     * with the boolean after MailRepository, gives caseId 0, the addresses group. A reordered call
     * that still type-checks renders the account page instead.
     */
    public AccountScreenLambda(Account account, String accountId, AppTheme colors, MailListModel actions,
            MailRepository repository, boolean busy, l3.e_2 scope) {
        caseId = 0;
        this.account = account;
        this.accountId = accountId;
        this.colors = colors;
        this.actions = actions;
        this.repository = repository;
        this.busy = busy;
        this.scope = scope;
    }

    /**
     * Gives caseId 1, the account page. Here the boolean comes third and MailRepository last. Both
     * constructors take the same seven types, so only their order tells them apart.
     */
    public AccountScreenLambda(Account account, String accountId, boolean busy, AppTheme colors,
            MailListModel actions, l3.e_2 scope, MailRepository repository) {
        caseId = 1;
        this.account = account;
        this.accountId = accountId;
        this.busy = busy;
        this.colors = colors;
        this.actions = actions;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object j(Object receiver, Object composerObject, Object changedObject) {
        // Any caseId other than 0 falls through to the account page.
        switch (caseId) {
            case 0:
                {
                    A.A_2 columnScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                    // Masks bits 0x01 and 0x10. The test holds only when 0x10 is set and 0x01 is
                    // clear: changed 16 or 48 passes, 17 does not.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        Account account = this.account;
                        MailRepository repository = this.repository;
                        String accountSignature = account.sigNew;
                        String signatureName = AppHelpers.findFolderPath(repository, accountSignature);
                        // A null lookup result is shown as "None", giving "Main address ·
                        // Signature: None".
                        String mainSubtitle = "Main address \u00b7 Signature: "
                                .concat(signatureName == null ? "None" : signatureName);
                        String accountId = this.accountId;
                        // The main address row is tagged with a null email, while each alias row
                        // below carries its own email, which tells the rows apart.
                        ItemTag mainTag = new ItemTag(accountId, null);
                        SettingsRow.row(account.email, mainSubtitle, null, null, false, null, null, null, false, false,
                                null, 0, null, null, mainTag, null, composer, 0, 0, 49148);
                        // Paired with composer.q(false) after the loop. The pair runs even when
                        // the account has no aliases.
                        composer.Y(690451008);
                        for (Identity identity : (List<Identity>) account.aliases) {
                            // This is 1 when the alias sets either signature. The subtitle still
                            // names only the new-mail signature, falling back to the account's. So
                            // an alias with only sigReply set shows the account's signature
                            // without the " (account's)" suffix.
                            int hasOwnSignature = identity.sigNew == null && identity.sigReply == null ? 0 : 1;
                            String name = identity.name;
                            if (f3.l_2.w0(name)) {
                                name = null;
                            }
                            // An alias with no new-mail signature of its own inherits the
                            // account's sigNew. If that lookup also yields null, "None" is shown.
                            String signatureId = identity.sigNew;
                            if (signatureId == null) {
                                signatureId = accountSignature;
                            }
                            String aliasSignature = AppHelpers.findFolderPath(repository, signatureId);
                            if (aliasSignature == null) {
                                aliasSignature = "None";
                            }
                            String aliasSubtitle = K2.n_2.v0(K2.l_2.k0(new String[]{name,
                                    A0.Y_2.h("Signature: ", aliasSignature, hasOwnSignature != 0 ? "" : " (account's)")}),
                                    " \u00b7 ", null, null, null, 62);
                            String aliasEmail = identity.email;
                            ItemTag aliasTag = new ItemTag(accountId, aliasEmail);
                            SettingsRow.row(identity.email, aliasSubtitle, null, null, false, null, null, null, false,
                                    false, null, 0, null, null, aliasTag, null, composer, 0, 0, 49148);
                        }
                        composer.q(false);
                        AppTheme colors = this.colors;
                        long addColorValue = colors.lastUpdated;
                        j0.s_2 addColor = new j0.s_2(addColorValue);
                        composer.Y(690464897);
                        MailListModel actions = this.actions;
                        // Non-short-circuit | makes every composer check run on each pass. With ||
                        // the later checks would be skipped as soon as an earlier one is true.
                        boolean addChanged = composer.f(actions) | composer.f(account) | composer.h(repository)
                                | composer.f(accountId);
                        Object addAction = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        // The stored object is reused unless an input changed or the slot holds
                        // the empty marker. Only then is a new AccountFieldActions built and
                        // stored.
                        if (addChanged || addAction == empty) {
                            AccountFieldActions created = new AccountFieldActions(actions, account, repository,
                                    accountId, 0);
                            composer.i0(created);
                            addAction = created;
                        }
                        W2.a_2 onAdd = (W2.a_2) addAction;
                        composer.q(false);
                        SettingsRow.row("Add address", null, null, null, false, null, null, null, false, false,
                                addColor, 600, null, null, null, onAdd, composer, 6, 48, 29694);
                        boolean busy = this.busy;
                        String findTitle = busy ? "Looking through your mail" : "Find my addresses";
                        // iCloud accounts get no subtitle on this row.
                        String findSubtitle = account.isIcloud() ? null
                                : "Looks through Sent and the inbox for other addresses this account uses";
                        long findColorValue = colors.lastUpdated;
                        j0.s_2 findColor = new j0.s_2(findColorValue);
                        // busy and colors are captured into this object, and the indicator follows
                        // busy only through it.
                        Y.a_2 indicator = Y.f_2.b(-769510712, new SelectionIndicator(busy, colors, 0), composer);
                        composer.Y(690501016);
                        boolean busyChanged = composer.g(busy);
                        l3.e_2 scope = this.scope;
                        boolean scopeChanged = busyChanged | composer.h(scope) | composer.h(repository);
                        boolean findChanged = composer.f(accountId) | scopeChanged | composer.f(actions);
                        Object findAction = composer.N();
                        if (findChanged || findAction == empty) {
                            // busy is read when the action is built. Because busy is part of the
                            // change test above, a new busy value rebuilds the action instead of
                            // leaving the old value inside it.
                            boolean busyNow = this.busy;
                            String id = this.accountId;
                            composer.i0(findAction = new DeferredLaunchAction(busyNow, scope, repository, id,
                                    actions, 0));
                        }
                        W2.a_2 onFind = (W2.a_2) findAction;
                        composer.q(false);
                        SettingsRow.row(findTitle, findSubtitle, null, null, false, null, null, null, false, false,
                                findColor, 0, null, indicator, null, onFind, composer, 0, 3072, 23548);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    A.A_2 pageScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        c0.l_2 modifier = c0.l_2.a;
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        float bottomPadding;
                        // Both are 4: the header's bottom padding and the fix button's top
                        // padding.
                        float buttonTopPadding = bottomPadding = 4;
                        c0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, 0.0F, 8, 0.0F,
                                bottomPadding, 5);
                        c0.e_2 centerAlignment = c0.b_2.r;
                        A.d_2 topArrangement = A.k_2.c;
                        A.z_2 headerPolicy = A.x_2.a(topArrangement, centerAlignment, composer, 48);
                        int headerHash = composer.P;
                        Q.m0_2 headerLocals = composer.m();
                        c0.o_2 headerMaterialized = c0.a_2.d(composer, headerModifier);
                        z0.k_2.d.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 setPolicy = z0.j_2.f;
                        Q.d_2.V(composer, setPolicy, headerPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        Q.d_2.V(composer, setLocals, headerLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), headerHash)) {
                            n.F0_2.o(headerHash, composer, headerHash, setHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        Q.d_2.V(composer, setModifier, headerMaterialized);
                        c0.o_2 avatarClip = a2.A_2.x(androidx.compose.foundation.layout.c_2.h(modifier, 60), F.e_2.a);
                        Account account = this.account;
                        long avatarColor = j0.n_2.b(account.colorArgb);
                        D.e_2 rectangle = j0.n_2.a;
                        c0.o_2 avatarModifier = androidx.compose.foundation.a_2.b(avatarClip, avatarColor, rectangle);
                        x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
                        int avatarHash = composer.P;
                        Q.m0_2 avatarLocals = composer.m();
                        c0.o_2 avatarMaterialized = c0.a_2.d(composer, avatarModifier);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setPolicy, boxPolicy);
                        Q.d_2.V(composer, setLocals, avatarLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.N(), avatarHash)) {
                            n.F0_2.o(avatarHash, composer, avatarHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, avatarMaterialized);
                        String displayName = account.displayName;
                        // Falls back to the email when f3.l_2.w0 holds for the display name. An
                        // empty initials result is shown as "@".
                        String initials = Widgets.initials(f3.l_2.w0(displayName) ? account.email : displayName);
                        M.x_2.b(initials.length() == 0 ? "@" : initials, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                TextStyles.textStyle(22.0F, 700, j0.s_2.d, 0L, null, composer, 24), composer, 0, 0,
                                65534);
                        composer.q(true);
                        float spacing = 10;
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                        I0.J_2 emailStyle = TextStyles.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
                        M.x_2.b(account.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, emailStyle, composer, 0, 0, 65534);
                        String signInMethod;
                        // OAuth accounts show "<provider label> sign-in". Others show the provider
                        // name, or "IMAP" when none is set, so a busy account shows "IMAP ·
                        // Syncing now".
                        if (account.isOAuth()) {
                            signInMethod = account.getProviderLabel().concat(" sign-in");
                        } else {
                            signInMethod = account.provider;
                            if (signInMethod == null) {
                                signInMethod = "IMAP";
                            }
                        }
                        String syncStatus;
                        if (busy) {
                            syncStatus = "Syncing now";
                        } else {
                            j.t_2 timeFormat = RelativeTime.instance;
                            syncStatus = A0.Y_2.s("Last synced ", RelativeTime.format(account.lastSync));
                        }
                        String summary = A0.Y_2.t(signInMethod, " \u00b7 ", syncStatus);
                        AppTheme colors = this.colors;
                        M.x_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.textStyle(13.0F, 400, colors.bodyFont, 0L, null, composer, 24), composer, 0,
                                0, 65534);
                        composer.q(true);
                        // Opened before the error check and closed by composer.q(false) after it.
                        // It therefore runs whether or not syncError is null.
                        composer.Y(-791649114);
                        MailListModel actions = this.actions;
                        String syncError = account.syncError;
                        String accountId = this.accountId;
                        // Any non-null syncError, an empty string included, shows the error card
                        // with its fix button.
                        if (syncError != null) {
                            float horizontalPadding = 16;
                            c0.o_2 errorBox = androidx.compose.foundation.layout.c_2.b(
                                    androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding, 12,
                                            horizontalPadding, 0.0F, 8), 1.0F);
                            float corner = 14;
                            c0.o_2 errorModifier = androidx.compose.foundation.layout.b_2.e(
                                    androidx.compose.foundation.a_2.b(a2.A_2.x(errorBox, F.e_2.a(corner)),
                                            j0.s_2.c(0.1F, colors.errorColor), rectangle), corner);
                            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(spacing), c0.b_2.n, composer, 6);
                            int rowHash = composer.P;
                            Q.m0_2 rowLocals = composer.m();
                            c0.o_2 rowMaterialized = c0.a_2.d(composer, errorModifier);
                            composer.c0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            Q.d_2.V(composer, setPolicy, rowPolicy);
                            Q.d_2.V(composer, setLocals, rowLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.N(), rowHash)) {
                                n.F0_2.o(rowHash, composer, rowHash, setHash);
                            }
                            Q.d_2.V(composer, setModifier, rowMaterialized);
                            A.p0_2 rowScope = A.p0_2.a;
                            Widgets.icon("error", null, 20.0F, colors.errorColor, false, false, composer, 390, 50);
                            c0.o_2 textColumnModifier = rowScope.a(true);
                            A.z_2 textPolicy = A.x_2.a(topArrangement, c0.b_2.q, composer, 0);
                            int textHash = composer.P;
                            Q.m0_2 textLocals = composer.m();
                            c0.o_2 textMaterialized = c0.a_2.d(composer, textColumnModifier);
                            composer.c0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            Q.d_2.V(composer, setPolicy, textPolicy);
                            Q.d_2.V(composer, setLocals, textLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.N(), textHash)) {
                                n.F0_2.o(textHash, composer, textHash, setHash);
                            }
                            Q.d_2.V(composer, setModifier, textMaterialized);
                            M.x_2.b("Last sync failed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, TextStyles.textStyle(14.0F, 600, 0L, 0L, null, composer, 28), composer,
                                    6, 0, 65534);
                            Float lineHeight = 1.4F;
                            M.x_2.b(syncError, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, TextStyles.textStyle(13.0F, 400, colors.bodyFont, 0L, lineHeight, composer, 8),
                                    composer, 0, 0, 65534);
                            // The button text follows the same OAuth test as the sign-in label
                            // above.
                            String fixLabel = account.isOAuth() ? "Sign in again" : "Update password or servers";
                            composer.Y(-1212904051);
                            boolean fixChanged = composer.f(account) | composer.f(actions) | composer.f(accountId);
                            Object fixAction = composer.N();
                            if (fixChanged || fixAction == Q.m_2.a) {
                                fixAction = new PendingAction(account, actions, accountId, 8);
                                composer.i0(fixAction);
                            }
                            W2.a_2 onFix = (W2.a_2) fixAction;
                            composer.q(false);
                            Widgets.button(fixLabel, onFix,
                                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, buttonTopPadding, 0.0F,
                                            0.0F, 13),
                                    0L, null, 13.5F, 30, composer, 1769856, 24);
                            // One q(true) for each of the two c0() calls opened inside this error
                            // card: the row, then its text column.
                            composer.q(true);
                            composer.q(true);
                        }
                        composer.q(false);
                        MailRepository repository = this.repository;
                        l3.e_2 scope = this.scope;
                        AppTheme sectionColors = this.colors;
                        boolean busyNow = this.busy;
                        String id = this.accountId;
                        // The four AccountSettingsContent constructors take the same four types in
                        // different orders, so argument order alone picks which section is built.
                        // Swapping two arguments still compiles but renders a different section.
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(-192598586,
                                new SyncNowButton(busyNow, scope, repository, id, actions, sectionColors), composer),
                                composer, 24960, 11);
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(-1043263107,
                                new AccountSettingsContent(account, actions, repository, accountId), composer),
                                composer, 24960, 11);
                        // The send-as section sits between the second and third settings sections.
                        AppHelpers.SendAsSection(accountId, composer, 0);
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(-1315699394,
                                new AccountSettingsContent(account, repository, accountId, actions), composer),
                                composer, 24960, 11);
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(-1588135681,
                                new AccountSettingsContent(account, actions, accountId, repository), composer),
                                composer, 24960, 11);
                        SettingsRow.section(null, null, false, 24, Y.f_2.b(-1860571968,
                                new AccountSettingsContent(actions, account, repository, accountId), composer),
                                composer, 27648, 7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

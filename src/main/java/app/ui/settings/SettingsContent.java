package app.ui.settings;

import A.l0_2;
import A.n0_2;
import A.p0_2;

import Q.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import n.F0_2;

import actions.MailListModel;

import app.mail3.Attachment;
import app.mail3.FolderPickerAction;
import app.mail3.MailAccount;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.Rule;
import app.mail3.RuleActionType;

import app.mail.ui2.AccountSettingsBlocks;
import app.mail.ui2.ComposeOptions;
import app.mail.ui2.MailSettingsPageContent;
import app.mail.ui2.MailSettingsScreen;
import app.mail.ui2.PrivacyRows;
import app.mail.ui2.RuleEditorAction;
import app.mail.ui2.ScheduleChipContent;
import app.mail.ui2.SettingsSection;
import app.mail.ui2.SidebarContent;
import app.mail.ui2.UnblockButton;

import app.ui.common.AccountClickAction;
import app.ui.common.RepositoryContent;
import app.ui.common.StorageContent;
import app.ui.common.TimeFormat;

import app.ui.theme.AppTheme;
import app.ui.theme.TextStyles;

/**
 * Renders one of several settings blocks, chosen by kind. The four Object slots carry that block's
 * inputs and each case casts them to fixed types, so every slot must hold the type its case reads
 * or j throws ClassCastException.
 */
public final class SettingsContent implements W2.f_2 {
    // Selects which of the content blocks below this instance renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SettingsContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the theme in fourth, the slot that cases 0 to 4 and the default branch cast to
     * AppTheme. Case 5 casts fourth to Q.h0_2 instead.
     */
    public SettingsContent(Object first, AppTheme theme, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = theme;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind to 6, which no case names, so j takes the default branch. There first is read as
     * the repository, second as the editing state, third as the model and fourth as the theme.
     */
    public SettingsContent(MailRepository repository, Q.c0_2 state, AppTheme theme, MailListModel model) {
        kind = 6;
        first = repository;
        second = state;
        fourth = theme;
        third = model;
    }

    @Override
    public final Object j(Object arg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    W2.e_2 inner = (W2.e_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(inner, "inner");
                    // The bits (changed & 6) are used as given when set; otherwise 4 or 2 is added
                    // from h(inner). For example, changed = 16 with h false gives 18, and with h
                    // true gives 20.
                    int dirty = (changed & 6) == 0 ? changed | (composer.h(inner) ? 4 : 2) : changed;
                    // The S() path is taken only when dirty masked by 0x13 is exactly 18 and C()
                    // holds. With dirty = 20 the mask gives 16, so the box is always built.
                    if ((dirty & 0x13) == 18 && composer.C()) {
                        composer.S();
                    } else {
                        c0.l_2 modifier = c0.l_2.a;
                        x0.D_2 measurePolicy = A.p_2.e(c0.b_2.e, false);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        c0.o_2 materialized = c0.a_2.d(composer, modifier);
                        z0.k_2.d.getClass();
                        z0.i_2 factory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                        Q.d_2.V(composer, z0.j_2.e, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), compositeKey)) {
                            F0_2.o(compositeKey, composer, compositeKey, setHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d, materialized);
                        // This Y group is closed by the q(false) below whether or not a
                        // placeholder was drawn.
                        composer.Y(-944541072);
                        // Placeholder is only drawn while the field is empty.
                        if (((A2.t_2) first).h().a.length() == 0) {
                            String placeholder = (String) second;
                            // An empty placeholder string draws nothing, even while the field is
                            // empty.
                            if (placeholder.length() > 0) {
                                AppTheme theme = (AppTheme) fourth;
                                // The placeholder keeps third's style and only swaps its color for
                                // theme.textHint.
                                M.x_2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        I0.J_2.a((I0.J_2) third, theme.textHint, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0,
                                        0, 65534);
                            }
                        }
                        composer.q(false);
                        // inner runs after the placeholder group is closed and before q(true) ends
                        // the box, so it is laid out in the same box as the placeholder. Only bits
                        // 1 to 3 of dirty are passed on; for example, 18 & 0xe gives 2.
                        inner.k(composer, dirty & 0xe);
                        composer.q(true);
                    }
                    return J2.q_2.a;
                }
            case 1:
                {
                    A.V_2 flowRow = (A.V_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        Q.c0_2 scheduledAt = (Q.c0_2) first;
                        // The schedule is a nullable Long, and null hides the chip. A set value
                        // produces a label of "Send " followed by the formatted time.
                        Number value = (Long) scheduledAt.getValue();
                        composer.Y(735212986);
                        if (value != null) {
                            String label = A0.Y_2.s("Send ", TimeFormat.formatSchedule(value.longValue()));
                            AppTheme theme = (AppTheme) fourth;
                            Y.a_2 trailing = Y.f_2.b(-429599076, new ScheduleChipContent(scheduledAt, theme), composer);
                            SettingsWidgets.chip(label, "schedule_send", null, theme.accentContainer, theme.accent, 0L, false, null, trailing, 0.0F, null, composer, 100663344,
                                    0, 1764);
                        }
                        // Closes the schedule group on both paths, so the next Y starts at the
                        // same level.
                        composer.q(false);
                        composer.Y(735219357);
                        // This value is unboxed from a Boolean, so the state must never hold null.
                        if ((Boolean) ((Q.c0_2) second).getValue()) {
                            SettingsWidgets.chip("Read receipt requested", "mark_email_read", null, 0L, 0L, 0L, false, null, null,
                                    0.0F, null, composer, 54, 0, 2044);
                        }
                        composer.q(false);
                        // Unlike the two chips above, the plain-text chip has no Y group around
                        // it.
                        if (ComposeOptions.isPlainText((Q.c0_2) third)) {
                            SettingsWidgets.chip("Plain text", "text_fields", null, 0L, 0L, 0L, false, null, null, 0.0F, null, composer, 54,
                                    0, 2044);
                        }
                    }
                    return J2.q_2.a;
                }
            case 2:
                {
                    A.A_2 column = (A.A_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(column, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Y(142645508);
                        ArrayList blocked = (ArrayList) first;
                        // An empty list shows one "No one blocked" row, and the loop below then
                        // adds nothing.
                        if (blocked.isEmpty()) {
                            SettingsRow.item("No one blocked", null, "block", null, false, null, null, null, false, false, null, 0,
                                    null, null, null, null, composer, 390, 0, 65530);
                        }
                        composer.q(false);
                        // One row per blocked rule. Each unblock button gets its own rule together
                        // with the shared repository and model.
                        for (Rule rule : (ArrayList<Rule>) blocked) {
                            String pattern = rule.pattern;
                            MailRepository repository = (MailRepository) second;
                            MailListModel model = (MailListModel) third;
                            AppTheme theme = (AppTheme) fourth;
                            SettingsRow.item(pattern, null, "block", null, false, null, null, null, false, false, null, 0, null,
                                    Y.f_2.b(-1930491578, new UnblockButton(theme, repository, rule, model), composer), null, null, composer, 384, 3072,
                                    57338);
                        }
                    }
                    return J2.q_2.a;
                }
            case 3:
                {
                    A.A_2 column = (A.A_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(column, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        c0.l_2 modifier = c0.l_2.a;
                        c0.o_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 12);
                        A.z_2 columnPolicy = A.x_2.a(A.k_2.g(8), c0.b_2.q, composer, 6);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
                        z0.k_2.d.getClass();
                        z0.i_2 factory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, z0.j_2.f, columnPolicy);
                        Q.d_2.V(composer, z0.j_2.e, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), compositeKey)) {
                            F0_2.o(compositeKey, composer, compositeKey, setHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d, materialized);
                        // ruleState is read again at each use below, so every check sees its
                        // current value.
                        Q.c0_2 ruleState = (Q.c0_2) third;
                        String actionLabel = ((Rule) ruleState.getValue()).action.label;
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        composer.Y(93953359);
                        MailListModel model = (MailListModel) first;
                        boolean modelChanged = composer.f(model);
                        Object cached = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        // A new RuleEditorAction is stored only when f(model) is true or the slot
                        // still holds empty. Otherwise the stored action is reused, so its
                        // identity stays the same while the model is unchanged.
                        if (modelChanged || cached == empty) {
                            cached = new RuleEditorAction(model, ruleState, 2);
                            composer.i0(cached);
                        }
                        W2.a_2 onActionClick = (W2.a_2) cached;
                        composer.q(false);
                        SettingsWidgets.selector(actionLabel, fullWidth, onActionClick, composer, 48);
                        composer.Y(93960718);
                        // The folder selector appears only for the Move action. Any other action
                        // shows just the action selector.
                        if (((Rule) ruleState.getValue()).action == RuleActionType.Move) {
                            // Until an account is chosen, a hint replaces the folder selector.
                            if (((Rule) ruleState.getValue()).accountId == null) {
                                composer.Y(93962935);
                                M.x_2.b("Choose an account above to pick a folder.", null, 0L, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null,
                                        TextStyles.style(13.0F, 400, ((AppTheme) fourth).textSecondary, 0L, null, composer, 24), composer, 6, 0, 65534);
                                composer.q(false);
                            } else {
                                composer.Y(93966648);
                                String folderLabel = ((Rule) ruleState.getValue()).folderId;
                                Object folders = second;
                                // Show the folder's name when its id is found, else the id itself.
                                if (folderLabel != null) {
                                    // Scans folders in order and stops at the first entry whose id
                                    // equals folderId. Its name then replaces the label.
                                    Iterator iterator = ((Iterable) folders).iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!((Attachment) candidate).id.equals(folderLabel));
                                    Attachment folder = (Attachment) candidate;
                                    if (folder != null) {
                                        folderLabel = folder.name;
                                    }
                                } else {
                                    // A null folderId shows this prompt and skips the scan.
                                    folderLabel = "Choose folder";
                                }
                                c0.o_2 folderWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                                composer.Y(93970585);
                                // The picker is rebuilt when the model or the folders object
                                // changes, because both are captured in it.
                                boolean inputsChanged = composer.f(model) | composer.h(folders);
                                Object cachedPicker = composer.N();
                                if (inputsChanged || cachedPicker == empty) {
                                    cachedPicker = new FolderPickerAction(model, folders, ruleState, 10);
                                    composer.i0(cachedPicker);
                                }
                                W2.a_2 onFolderClick = (W2.a_2) cachedPicker;
                                composer.q(false);
                                SettingsWidgets.selector(folderLabel, folderWidth, onFolderClick, composer, 48);
                                composer.q(false);
                            }
                        }
                        // Closes the Move group first and then the card's column with q(true), in
                        // the reverse of the order they were opened.
                        composer.q(false);
                        composer.q(true);
                    }
                    return J2.q_2.a;
                }
            case 4:
                {
                    A.A_2 column = (A.A_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        MailRepository repository = (MailRepository) first;
                        MailAccount account = repository.activeAccount();
                        composer.Y(2111800661);
                        MailListModel model = (MailListModel) second;
                        AppTheme theme = (AppTheme) fourth;
                        // The account card is drawn only when activeAccount() returns non-null.
                        // The sections below are always drawn.
                        if (account != null) {
                            float spacing = 16;
                            F.d_2 shape = F.e_2.a(spacing);
                            c0.o_2 cardModifier = androidx.compose.foundation.a_2.b(SettingsWidgets.cardBorder(a2.A_2.x(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(c0.l_2.a,
                                    spacing, spacing, spacing, 0.0F, 8), 1.0F), shape), shape, composer), theme.cardBackground, j0.n_2.a);
                            composer.Y(2111807148);
                            boolean inputsChanged = composer.f(model) | composer.f(account);
                            Object cached = composer.N();
                            // The click action is reused until the model or the account changes.
                            if (inputsChanged || cached == Q.m_2.a) {
                                cached = new AccountClickAction(model, account, 4);
                                composer.i0(cached);
                            }
                            W2.a_2 onAccountClick = (W2.a_2) cached;
                            composer.q(false);
                            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(SettingsWidgets.tappable(cardModifier, null, false, onAccountClick, 3), spacing);
                            c0.f_2 verticalAlignment = c0.b_2.o;
                            n0_2 rowPolicy = l0_2.b(A.k_2.g(14), verticalAlignment, composer, 54);
                            int rowKey = composer.P;
                            m0_2 rowLocals = composer.m();
                            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                            z0.k_2.d.getClass();
                            z0.i_2 factory = z0.j_2.b;
                            composer.c0();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.l0();
                            }
                            z0.h_2 setMeasurePolicy = z0.j_2.f;
                            Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
                            z0.h_2 setLocals = z0.j_2.e;
                            Q.d_2.V(composer, setLocals, rowLocals);
                            z0.h_2 setHash = z0.j_2.g;
                            if (composer.O || !X2.j_2.a(composer.N(), rowKey)) {
                                F0_2.o(rowKey, composer, rowKey, setHash);
                            }
                            z0.h_2 setModifier = z0.j_2.d;
                            Q.d_2.V(composer, setModifier, rowMaterialized);
                            p0_2 rowScope = p0_2.a;
                            SettingsWidgets.avatar(52, 19.0F, composer, 54);
                            // The weighted column takes the row width left after the 52-unit
                            // avatar and the 14-unit gap.
                            c0.o_2 weighted = rowScope.a(true);
                            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                            int columnKey = composer.P;
                            m0_2 columnLocals = composer.m();
                            c0.o_2 columnMaterialized = c0.a_2.d(composer, weighted);
                            composer.c0();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.l0();
                            }
                            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
                            Q.d_2.V(composer, setLocals, columnLocals);
                            if (composer.O || !X2.j_2.a(composer.N(), columnKey)) {
                                F0_2.o(columnKey, composer, columnKey, setHash);
                            }
                            Q.d_2.V(composer, setModifier, columnMaterialized);
                            String displayName = account.displayName;
                            M.x_2.b(f3.l_2.w0(displayName) ? account.email : displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, TextStyles.style(17.0F, 700, 0L, 0L, null, composer, 28), composer, 0, 0, 65534);
                            a0.r_2 accounts = repository.accounts;
                            // Latest sync time across all accounts.
                            L2.a_2 iterator = (L2.a_2) accounts.listIterator();
                            // An empty accounts list throws here. This code is reached only after
                            // activeAccount() returned non-null.
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long lastSync = ((MailAccount) iterator.next()).lastSync;
                            while (iterator.hasNext()) {
                                long candidate = ((MailAccount) iterator.next()).lastSync;
                                if (lastSync < candidate) {
                                    lastSync = candidate;
                                }
                            }
                            // One account gives "1 account", and three give "3 accounts", followed
                            // by the relative time of the latest sync.
                            M.x_2.b(accounts.size() + " account" + (accounts.size() == 1 ? "" : "s") + " · synced "
                                    + TimeFormat.formatRelative(lastSync), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, TextStyles.style(13.0F, 400, theme.textSecondary, 0L, null, composer, 24), composer, 0, 0, 65534);
                            // The first q(true) closes the text column and the second closes the
                            // card row. Their count must match the two nodes opened above.
                            composer.q(true);
                            composer.q(true);
                        }
                        // Closes the card group whether or not an account was drawn.
                        composer.q(false);
                        SettingsRow.section("Accounts", null, false, 0.0F, Y.f_2.b(684778553, new RepositoryContent(repository, 8, theme), composer), composer, 24582,
                                14);
                        MailSettings settings = (MailSettings) third;
                        SettingsRow.section("General", null, false, 0.0F, Y.f_2.b(1293240866, new MailSettingsPageContent(model, settings, repository), composer), composer, 24582,
                                14);
                        SettingsRow.section("Organize", null, false, 0.0F, Y.f_2.b(1078411713, new SidebarContent(repository, 1), composer), composer, 24582, 14);
                        SettingsRow.section("Privacy and security", null, false, 0.0F, Y.f_2.b(863582560, new PrivacyRows(settings, 0), composer), composer,
                                24582, 14);
                        SettingsRow.section("Advanced", null, false, 0.0F, Y.f_2.b(648753407, new PrivacyRows(settings, 1), composer), composer, 24582, 14);
                        // Last block with no title. It alone passes 24576 and 15 rather than 24582
                        // and 14.
                        SettingsRow.section(null, null, false, 0.0F, Y.f_2.b(433924254, new AccountSettingsBlocks(7, model), composer), composer, 24576, 15);
                    }
                    return J2.q_2.a;
                }
            case 5:
                {
                    A.A_2 column = (A.A_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        MailListModel model = (MailListModel) second;
                        MailSettings settings = (MailSettings) first;
                        SettingsRow.section("Background check",
                                "Android runs background checks at most every 15 minutes, and may delay them to save battery.",
                                true, 0.0F, Y.f_2.b(-543401039, new MailSettingsScreen(settings, model, 16), composer), composer, 24966, 8);
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(-1362485734, new MailSettingsScreen(settings, model, 17), composer), composer, 24960, 11);
                        // The repository and the clear state are handed to StorageContent together
                        // with the model.
                        MailRepository repository = (MailRepository) third;
                        Q.h0_2 clearState = (Q.h0_2) fourth;
                        SettingsRow.section("Storage",
                                "Clearing removes downloaded message bodies and attachments. Headers stay, and bodies download again when you open a message.",
                                true, 0.0F, Y.f_2.b(-240206535, new StorageContent(11, clearState, model, repository), composer), composer, 25014, 8);
                    }
                    return J2.q_2.a;
                }
            default:
                {
                    A.A_2 column = (A.A_2) arg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(column, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        MailRepository repository = (MailRepository) first;
                        // With no templates, a single "No templates yet." message replaces the
                        // templates section.
                        if (repository.templates.isEmpty()) {
                            composer.Y(-1130853618);
                            a2.A_2.c("article", "No templates yet.", composer, 54);
                            composer.q(false);
                        } else {
                            composer.Y(-1130851826);
                            Q.c0_2 editing = (Q.c0_2) second;
                            SettingsRow.section(null, null, false, 0.0F, Y.f_2.b(1967206878, new RepositoryContent(repository, 10, editing), composer), composer, 24576,
                                    15);
                            composer.q(false);
                        }
                        // The quick-replies description depends only on whether the list is empty.
                        // The section itself is drawn in both cases.
                        String description = repository.quickReplies.isEmpty()
                                ? "None yet. Quick replies you add appear as one-tap buttons under each message and open the composer so you can review before sending."
                                : "One-tap replies shown under each message. They open the composer so you can review before sending.";
                        MailListModel model = (MailListModel) third;
                        AppTheme theme = (AppTheme) fourth;
                        SettingsRow.section("Quick replies", description, false, 0.0F, Y.f_2.b(-1663718086, new SettingsSection(repository, theme, model), composer), composer,
                                24582, 12);
                    }
                    return J2.q_2.a;
                }
        }
    }
}

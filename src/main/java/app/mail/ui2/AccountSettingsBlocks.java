package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the settings blocks for one account view; branch is fixed at construction and picks which
 * block j renders. Any value other than 0 to 7 falls to the signature separator toggle.
 */
public final class AccountSettingsBlocks implements W2.f_2 {
    public final int branch;
    public final actions.MailListModel viewModel;

    public AccountSettingsBlocks(int i, actions.MailListModel mailListModel) {
        this.branch = i;
        this.viewModel = mailListModel;
    }

    @Override // W2.f_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                B.c_2 scope = (B.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(scope, "$this$item");
                // The body is skipped, and composer.S() called instead, only when the low bits of
                // changed equal 16 and composer.C() is true. Every branch repeats this same test,
                // so keep them identical.
                if ((changed & 17) != 16 || !composer.C()) {
                    // This Y opens a group that the q(false) below closes; the two must stay
                    // paired on every path.
                    composer.Y(-520097145);
                    actions.MailListModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.f(mailListModel);
                    Object onClick = composer.N();
                    // The click handler is rebuilt only when the model changed or the slot still
                    // holds the Q.m_2.a marker. Otherwise the stored instance is reused, so the
                    // row keeps the same callback object.
                    if (modelChanged || onClick == Q.m_2.a) {
                        // The leading number selects which action ModelActions runs on the model.
                        // Cases 0 and 1 differ only in 22 versus 23, so swapping them swaps what
                        // the two rows do.
                        onClick = new app.ModelActions(22, mailListModel);
                        composer.i0(onClick);
                    }
                    composer.q(false);
                    Sidebar.item("Add account", "add", 0, false, false, 0, null, null, (W2.a_2) onClick, composer, 54, 252);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 1: {
                B.c_2 scope = (B.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.Y(-520094363);
                    actions.MailListModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.f(mailListModel);
                    Object onClick = composer.N();
                    if (modelChanged || onClick == Q.m_2.a) {
                        onClick = new app.ModelActions(23, mailListModel);
                        composer.i0(onClick);
                    }
                    composer.q(false);
                    Sidebar.item("Settings", "settings", 0, false, false, 0, null, null, (W2.a_2) onClick, composer, 54, 252);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 2: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.Y(844736495);
                    actions.MailListModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.f(mailListModel);
                    Object onClick = composer.N();
                    if (modelChanged || onClick == Q.m_2.a) {
                        // Cases 2 and 3 share ModelClickActions and differ only in the selector, 7
                        // versus 8.
                        onClick = new ModelClickActions(7, mailListModel);
                        composer.i0(onClick);
                    }
                    composer.q(false);
                    components.SettingsWidgets.row("Open Google Cloud console", "console.cloud.google.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, (W2.a_2) onClick, composer, 100663734, 0, 32504);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 3: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.Y(844756210);
                    actions.MailListModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.f(mailListModel);
                    Object onClick = composer.N();
                    if (modelChanged || onClick == Q.m_2.a) {
                        onClick = new ModelClickActions(8, mailListModel);
                        composer.i0(onClick);
                    }
                    composer.q(false);
                    components.SettingsWidgets.row("Open Microsoft Entra admin center", "entra.microsoft.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, (W2.a_2) onClick, composer, 100663734, 0, 32504);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 4: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    // These rows have no click handler, so nothing is remembered and no Y/q pair
                    // is opened in this branch.
                    components.SettingsWidgets.row("No Lorlaro servers for mail", "The app talks directly to your mail provider. There's no account, analytics or tracking.", "cloud_off", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 438, 0, 65528);
                    components.SettingsWidgets.row("Passwords stay encrypted", "Stored with the Android Keystore. A Lorlaro backup holds them only if you set a passphrase, and then encrypted.", "key", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 390, 0, 65528);
                    components.SettingsWidgets.row("Mail stays on this phone", "Downloaded messages sit in the app's private storage. Android's own cloud backup is off.", "smartphone", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 384, 0, 65528);
                    components.SettingsWidgets.row("Contacts stay on this phone", "Phone contacts are read only if you turn on suggestions, and are never uploaded.", "contacts", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 432, 0, 65528);
                    components.SettingsWidgets.row("Setup lookups", "To find server settings, the app may ask autoconfig.thunderbird.net and dns.google about your email domain.", "travel_explore", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 438, 0, 65528);
                    app.update.UpdateManager updateManager = this.viewModel.updateManager;
                    // The update-check row appears only when an update manager exists. Its text
                    // names updateManager.host, so the host shown always matches the manager in
                    // use.
                    if (updateManager != null) {
                        components.SettingsWidgets.row("Update checks", "Lorlaro asks " + updateManager.host + " for a small signed file to see if there's a new version. Nothing about you or your mail is sent.", "system_update_alt", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 390, 0, 65528);
                    }
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 5: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    K2.e_2 palettes = theme.ThemePalette.entries;
                    // The list is pre-sized from the palette entries.
                    ArrayList options = new ArrayList(K2.p_2.f0(palettes, 10));
                    Iterator<?> it = ((Iterable<?>) palettes).iterator();
                    while (it.hasNext()) {
                        theme.ThemePalette palette = (theme.ThemePalette) it.next();
                        // There is one chip per palette, in entries order, each keyed by the
                        // palette itself and labelled with palette.label.
                        options.add(new J2.m_2(palette, palette.label, null));
                    }
                    actions.MailListModel mailListModel = this.viewModel;
                    // The selected palette is read before the group opens, so the chips always
                    // receive the current stored value.
                    theme.ThemePalette selected = (theme.ThemePalette) mailListModel.preferences.paletteState.getValue();
                    composer.Y(-350321766);
                    boolean modelChanged = composer.f(mailListModel);
                    Object onSelect = composer.N();
                    if (modelChanged || onSelect == Q.m_2.a) {
                        onSelect = new app.ModelSetters(16, mailListModel);
                        composer.i0(onSelect);
                    }
                    composer.q(false);
                    components.SettingsWidgets.choiceChips(options, selected, (W2.c_2) onSelect, composer, 0);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 6: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.Y(-1794834665);
                    // The warning colour is read inside its own Y/q pair, separate from the pair
                    // around the click handler.
                    long color = ((theme.AppColors) composer.k(theme.ThemeLocals.colors)).warning;
                    composer.q(false);
                    j0.s_2 tint = new j0.s_2(color);
                    composer.Y(-1066698891);
                    actions.MailListModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.f(mailListModel);
                    Object onClick = composer.N();
                    if (modelChanged || onClick == Q.m_2.a) {
                        onClick = new ModelClickActions(14, mailListModel);
                        composer.i0(onClick);
                    }
                    composer.q(false);
                    components.SettingsWidgets.row("Allow notifications", null, "notifications_off", tint, false, null, null, null, true, false, null, 0, null, null, null, (W2.a_2) onClick, composer, 100663686, 0, 32498);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 7: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    app.update.UpdateManager updateManager = this.viewModel.updateManager;
                    composer.Y(-1163136195);
                    // The q(false) after this block runs whether or not updateManager is null. The
                    // Updates row is skipped when there is no manager, but the About row always
                    // shows.
                    if (updateManager != null) {
                        model.UpdateState state = updateManager.state();
                        // The first matching state wins. Downloaded and PendingInstall both read
                        // "Ready to install", and an UpdateAvailable state reads "Version " +
                        // version + " available". Only a state matching none of these falls back
                        // to "Automatic" or "Manual".
                        String status = state instanceof model.UpdateAvailable ? "Version " + ((model.UpdateAvailable) state).version + " available" : state instanceof model.UpdateDownloading ? "Downloading..." : (state instanceof model.UpdateDownloaded || (state instanceof model.UpdatePendingInstall)) ? "Ready to install" : state instanceof model.UpdateInstalling ? "Installing..." : state instanceof model.UpdateChecking ? "Checking..." : updateManager.isAutomatic() ? "Automatic" : "Manual";
                        components.SettingsWidgets.row("Updates", null, "system_update_alt", null, false, status, null, null, false, false, null, 0, null, null, app.UpdatesRoute.INSTANCE, null, composer, 390, 24576, 49114);
                    }
                    composer.q(false);
                    components.SettingsWidgets.row("About Lorlaro", null, "info", null, false, "Version 0.5.35", null, null, false, false, null, 0, null, null, app.AboutRoute.INSTANCE, null, composer, 390, 24576, 49114);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            // Covers every branch value not listed above.
            default: {
                A.A_2 column = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(column, "$this$G");
                if ((changed & 17) != 16 || !composer.C()) {
                    actions.MailListModel mailListModel = this.viewModel;
                    Boolean separatorLine = mailListModel.preferences.signatureOptions().separatorLine;
                    composer.Y(-864591063);
                    boolean modelChanged = composer.f(mailListModel);
                    Object onToggle = composer.N();
                    if (modelChanged || onToggle == Q.m_2.a) {
                        onToggle = new ModelToggleActions(0, mailListModel);
                        composer.i0(onToggle);
                    }
                    composer.q(false);
                    // The row shows separatorLine as its toggle state, and the remembered
                    // ModelToggleActions handles changes.
                    components.SettingsWidgets.row("Add \u201c-- \u201d separator line", "Lets other mail apps recognize and fold your signature", null, null, false, null, separatorLine, (W2.c_2) onToggle, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
        }
    }
}

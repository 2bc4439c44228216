/*
 * Supplies the bodies of several composable mailbox and settings rows as one three-argument
 * lambda, and branch picks which body invoke runs. Each call receives a scope, the Composer and a
 * changed-flags int. When Compose reports nothing changed and skipping is allowed, the body only
 * calls skipToGroupEnd; otherwise it emits its rows. Click, select and toggle handlers are cached
 * in the composer's remembered slot and keyed on the shared viewModel, so a new handler is built
 * only when a different model instance arrives. Rows read live values from viewModel each time,
 * such as the update manager, the font family and the signature separator setting.
 */
package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Branches 0 and 1 cast their first argument to LazyItemScope, while branches 2 and above cast it
 * to ColumnScopeInstance. Passing the other scope type fails with a ClassCastException at the
 * cast.
 */
public final class AccountSettingsBlocks implements kotlin.jvm.functions.Function3 {
    public final int branch;
    public final ConversationViewModel viewModel;

    /**
     * The branch is stored as given, and any value outside 0 to 7 reaches the default
     * signature-separator row.
     */
    public AccountSettingsBlocks(int i, ConversationViewModel mailListModel) {
        this.branch = i;
        this.viewModel = mailListModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Only bits 0 and 4 of changed (mask 17) take part in the skip test below.
                int changed = ((Number) obj3).intValue();
                // Throws if the scope argument is null. The string only names the parameter in the
                // exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body is skipped, and composer.skipToGroupEnd() called instead, only when the low bits of
                // changed equal 16 and composer.getSkipping() is true. Every branch repeats this same test,
                // so keep them identical.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This startReplaceGroup opens a group that the endReplaceGroup() below closes; the two must stay
                    // paired on every path.
                    composer.startReplaceGroup(-520097145);
                    ConversationViewModel mailListModel = this.viewModel;
                    // Compose's changed compares the model with the value stored at this slot
                    // during the previous composition and records the new one. For that reason
                    // these calls must run in the same order on every composition.
                    boolean modelChanged = composer.changed(mailListModel);
                    // Returns whatever was stored at this slot last time, or the Empty marker on
                    // the first composition.
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt only when the model changed or the slot still
                    // holds the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused, so the
                    // row keeps the same callback object.
                    if (modelChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The leading number selects which action MailboxActionRunner runs on the model.
                        // Cases 0 and 1 differ only in 22 versus 23, so swapping them swaps what
                        // the two rows do.
                        onClick = new actions.MailboxActionRunner(22, mailListModel);
                        // Stores the new handler so that later compositions with the same model
                        // get this exact instance back.
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // MailboxItem receives the trailing 54 and 252 unchanged. Branch 1 passes the
                    // same pair and changes only the label, the icon name and the runner selector.
                    MailboxScreens.MailboxItem("Add account", "add", 0, false, false, 0, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 54, 252);
                } else {
                    // This tells Compose to keep everything this item emitted last time, so no
                    // handler is read or rebuilt on this path.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-520094363);
                    ConversationViewModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new actions.MailboxActionRunner(23, mailListModel);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    MailboxScreens.MailboxItem("Settings", "settings", 0, false, false, 0, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 54, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each branch uses its own group key, which keeps the remembered slots of
                    // different rows apart.
                    composer.startReplaceGroup(844736495);
                    ConversationViewModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Cases 2 and 3 share ActionDispatcher and differ only in the selector, 7
                        // versus 8.
                        onClick = new ActionDispatcher(7, mailListModel);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // This row passes true in the ninth position together with a click handler.
                    // The informational rows in branch 4 pass false and null in those positions.
                    SettingsComponents.SettingsItem("Open Google Cloud console", "console.cloud.google.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 100663734, 0, 32504);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(844756210);
                    ConversationViewModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ActionDispatcher(8, mailListModel);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // The layout is the same as branch 2, with a different label, subtitle and
                    // dispatcher selector.
                    SettingsComponents.SettingsItem("Open Microsoft Entra admin center", "entra.microsoft.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 100663734, 0, 32504);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // These rows have no click handler, so nothing is remembered and no startReplaceGroup/endReplaceGroup pair
                    // is opened in this branch.
                    SettingsComponents.SettingsItem("No Lorlaro servers for mail", "The app talks directly to your mail provider. There's no account, analytics or tracking.", "cloud_off", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 438, 0, 65528);
                    SettingsComponents.SettingsItem("Passwords stay encrypted", "Stored with the Android Keystore. A Lorlaro backup holds them only if you set a passphrase, and then encrypted.", "key", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 390, 0, 65528);
                    SettingsComponents.SettingsItem("Mail stays on this phone", "Downloaded messages sit in the app's private storage. Android's own cloud backup is off.", "smartphone", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 384, 0, 65528);
                    SettingsComponents.SettingsItem("Contacts stay on this phone", "Phone contacts are read only if you turn on suggestions, and are never uploaded.", "contacts", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 432, 0, 65528);
                    SettingsComponents.SettingsItem("Setup lookups", "To find server settings, the app may ask autoconfig.thunderbird.net and dns.google about your email domain.", "travel_explore", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 438, 0, 65528);
                    // Read from the field each time this body runs, not remembered. A manager set
                    // or cleared between compositions therefore shows up on the next
                    // recomposition.
                    app.update.UpdateManager updateManager = this.viewModel.updateChecker;
                    // The update-check row appears only when an update manager exists. Its text
                    // names updateManager.getFeedLabel(), so the host shown always matches the manager in
                    // use.
                    if (updateManager != null) {
                        SettingsComponents.SettingsItem("Update checks", "Lorlaro asks " + updateManager.getFeedLabel() + " for a small signed file to see if there's a new version. Nothing about you or your mail is sent.", "system_update_alt", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer, 390, 0, 65528);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Builds one Triple per FontSize entry. collectionSizeOrDefault sizes the list
                    // from the entries' own size, because EnumEntries is a collection, so the
                    // default 10 is not used here.
                    kotlin.enums.EnumEntries palettes = app.theme.FontSize.getEntries();
                    ArrayList options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(palettes, 10));
                    Iterator<?> it = ((Iterable<?>) palettes).iterator();
                    while (it.hasNext()) {
                        app.theme.FontSize palette = (app.theme.FontSize) it.next();
                        // There is one chip per palette, in entries order, each keyed by the
                        // palette itself and labelled with palette.size.
                        options.add(new kotlin.Triple(palette, palette.size, null));
                    }
                    ConversationViewModel mailListModel = this.viewModel;
                    // The selection is read from the repository on each run rather than
                    // remembered, so ItemList always receives the current value.
                    Object selected = mailListModel.repository.getFontFamily().getValue();
                    composer.startReplaceGroup(-350321766);
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onSelect = composer.rememberedValue();
                    if (modelChanged || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // MailCallbacks with selector 15 becomes the handler, and it is cast below
                        // to a one-argument function because ItemList passes the chosen option.
                        onSelect = new app.mail.ui.MailCallbacks(15, mailListModel);
                        composer.updateRememberedValue(onSelect);
                    }
                    composer.endReplaceGroup();
                    SettingsComponents.ItemList(options, selected, (kotlin.jvm.functions.Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The first group only wraps the composition-local lookup of the theme colours
                    // through composer.consume on AppTheme.localColors.
                    composer.startReplaceGroup(-1794834665);
                    // The warning colour is read inside its own startReplaceGroup/endReplaceGroup pair, separate from the pair
                    // around the click handler.
                    long color = ((app.theme.ColorScheme) composer.consume(app.theme.AppTheme.localColors)).warn;
                    composer.endReplaceGroup();
                    androidx.compose.ui.graphics.Color tint = j0.s_2.box(color);
                    composer.startReplaceGroup(-1066698891);
                    ConversationViewModel mailListModel = this.viewModel;
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ActionDispatcher(14, mailListModel);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // The warn colour is passed in the fourth position, where every other row in
                    // this class passes null.
                    SettingsComponents.SettingsItem("Allow notifications", null, "notifications_off", tint, false, null, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 100663686, 0, 32498);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Read once before the group, so the null test and the status text both use
                    // the same manager.
                    app.update.UpdateManager updateManager = this.viewModel.updateChecker;
                    composer.startReplaceGroup(-1163136195);
                    // The endReplaceGroup() after this block runs whether or not updateManager is null. The
                    // Updates row is skipped when there is no manager, but the About row always
                    // shows.
                    if (updateManager != null) {
                        app.mail3.UpdateState state = updateManager.getStatus();
                        // The status text is chosen by state type in this order. Available gives
                        // "Version X available" with its version; Downloading, Ready or
                        // NeedsPermission, Installing and Checking each get fixed text. Any other
                        // state falls back to "Automatic" or "Manual" depending on getAutomatic().
                        // For example, a Checking state shows "Checking..." whatever the automatic
                        // setting is.
                        String status = state instanceof app.mail3.Available ? "Version " + ((app.mail3.Available) state).version + " available" : state instanceof app.mail3.Downloading ? "Downloading..." : (state instanceof app.mail3.ReadyState || (state instanceof app.mail3.NeedsPermissionState)) ? "Ready to install" : state instanceof app.mail3.InstallingState ? "Installing..." : state instanceof app.mail3.Checking ? "Checking..." : updateManager.getAutomatic() ? "Automatic" : "Manual";
                        // This row passes UpdatesScreen.INSTANCE in the screen position and null
                        // as its handler. Both rows in this class that pass a screen also pass
                        // 24576 as the second flags int.
                        SettingsComponents.SettingsItem("Updates", null, "system_update_alt", null, false, status, null, null, false, false, null, 0, null, null, app.mail.ui.UpdatesScreen.INSTANCE, null, composer, 390, 24576, 49114);
                    }
                    composer.endReplaceGroup();
                    // The version subtitle is a fixed string. It is not read from updateManager.
                    SettingsComponents.SettingsItem("About Lorlaro", null, "info", null, false, "Version 0.5.35", null, null, false, false, null, 0, null, null, app.mail.ui.AboutScreen.INSTANCE, null, composer, 390, 24576, 49114);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScopeInstance column = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$G");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ConversationViewModel mailListModel = this.viewModel;
                    // sigDash is a Boolean object passed as the toggle state. The settings are
                    // read again on each run of this body.
                    Boolean separatorLine = mailListModel.repository.getSettings().sigDash;
                    composer.startReplaceGroup(-864591063);
                    boolean modelChanged = composer.changed(mailListModel);
                    Object onToggle = composer.rememberedValue();
                    if (modelChanged || onToggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // MailActionHandler with selector 17 is cast below to a one-argument
                        // function, so it receives the new toggle value.
                        onToggle = new MailActionHandler(17, mailListModel);
                        composer.updateRememberedValue(onToggle);
                    }
                    composer.endReplaceGroup();
                    // The row shows separatorLine as its toggle state, and the remembered
                    // MailActionHandler handles changes.
                    SettingsComponents.SettingsItem("Add \u201c-- \u201d separator line", "Lets other mail apps recognize and fold your signature", null, null, false, null, separatorLine, (kotlin.jvm.functions.Function1) onToggle, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

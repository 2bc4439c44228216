/*
 * Builds one account row for a drawer list as a Compose lambda that receives an item scope, the
 * composer and change flags. Each composition reads expanded to pick the arrow icon, then passes
 * the account name, that icon and a remembered click action to FolderItem. Because expanded is a
 * snapshot list that this code reads, a change to it recomposes the row with the other arrow.
 */
package app.ui.settings;

import app.mail.ui.ActionRunner;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.settings.MailScreensKt;
import app.theme.ColorScheme;

/**
 * The drawer's account row (DrawerContent's "a-" item): the account's name; a tap folds its folder
 * rows in or out (ActionRunner kind 6 toggles the id in the expanded list).
 */
public final class DrawerAccountRow implements kotlin.jvm.functions.Function3 {
    public final Account account;
    public final androidx.compose.runtime.snapshots.SnapshotStateList expanded;
    public final MailRepository repository;
    public final ColorScheme colors;

    public DrawerAccountRow(Account account, androidx.compose.runtime.snapshots.SnapshotStateList expanded, MailRepository repository, ColorScheme colors) {
        this.account = account;
        this.expanded = expanded;
        this.repository = repository;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the composer allows skipping and the change flags report
        // no new inputs for this call.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-694568047);
            // The ActionRunner captures expanded and account, so it is rebuilt and stored again
            // whenever either one changes. Otherwise the remembered instance is reused across
            // recompositions, and FolderItem keeps the same click object.
            boolean invalid = composer.changed(expanded) | composer.changed(account);
            Object click = composer.rememberedValue();
            if (invalid || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                click = new ActionRunner(expanded, 6, account);
                composer.updateRememberedValue(click);
            }
            composer.endReplaceGroup();
            // Membership is checked by account.id, not by the Account object itself.
            String icon = expanded.contains(account.id) ? "expand_less" : "expand_more";
            MailScreensKt.FolderItem(account.name, icon, 0, false, false, 0, null, (kotlin.jvm.functions.Function0) click, composer, 0, 0x44);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Supplies the backup settings page content as Compose lambdas that take a column scope, a
 * Composer and a changed-flags int. Kind 1 draws three labeled rows and a footnote. Its
 * mailbox-copy row nests a kind 0 instance built from the same five values, so both kinds share
 * one repository, model, scope, settings and colour scheme. Kind 0 looks up the account for the
 * stored copy address and draws a status row, a save row and, when an account matches, a remove
 * row. Each row's action is cached in the composition.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail.ui.MailUiBlocks;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.SettingsComponents;
import java.util.ListIterator;

public final class BackupPageContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set only by the choice of constructor: 0 for the first overload and 1 for the second. invoke
     * sends every value other than 0 to the full-page branch.
     */
    public final int kind;
    public final MailRepository repository;
    public final ConversationViewModel model;
    public final kotlinx.coroutines.internal.ContextScope callbacks;
    public final MailSettings savedInfo;
    public final ColorScheme colors;

    /**
     * The two overloads take the same five types in different orders. The argument order therefore
     * decides which overload runs and so which part of the page an instance draws. This one makes
     * kind 0.
     */
    public BackupPageContent(MailSettings mailSettings, ColorScheme appTheme, MailRepository mailRepository, ConversationViewModel mailListModel, kotlinx.coroutines.internal.ContextScope coroutineScope) {
        this.kind = 0;
        this.savedInfo = mailSettings;
        this.colors = appTheme;
        this.repository = mailRepository;
        this.model = mailListModel;
        this.callbacks = coroutineScope;
    }

    /**
     * This overload makes kind 1, the whole page.
     */
    public BackupPageContent(ConversationViewModel mailListModel, kotlinx.coroutines.internal.ContextScope coroutineScope, MailRepository mailRepository, MailSettings mailSettings, ColorScheme appTheme) {
        this.kind = 1;
        this.model = mailListModel;
        this.callbacks = coroutineScope;
        this.repository = mailRepository;
        this.savedInfo = mailSettings;
        this.colors = appTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance G = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer createBrush = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(G, "$this$G");
                // The body is skipped only when (intValue & 17) is exactly 16 and getSkipping() is true. Any
                // other combination draws the rows again.
                if ((intValue & 17) == 16 && createBrush.getSkipping()) {
                    createBrush.skipToGroupEnd();
                } else {
                    // A stored address that isBlank accepts is dropped, so the section behaves as if no
                    // copy account were chosen.
                    String str = this.savedInfo.mailboxCopyAccount;
                    // For example, a stored value of only spaces becomes null here, and the
                    // account search below is skipped.
                    if (kotlin.text.StringsKt.isBlank(str)) {
                        str = null;
                    }
                    Account account = null;
                    if (str != null) {
                        // The first account whose email passes equals against the stored address wins.
                        // With no match, account stays null: the "Saved in" and remove rows are
                        // hidden, and the button reads "Save a copy in your mailbox".
                        ListIterator iterator = this.repository.accounts.listIterator();
                        while (true) {
                            java.util.ListIterator it = (java.util.ListIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            Account candidate = (Account) it.next();
                            if (kotlin.text.StringsKt.equals(candidate.email, str, false)) {
                                account = candidate;
                                break;
                            }
                        }
                    }
                    // Every startReplaceGroup call in this method has a matching endReplaceGroup() later in the same
                    // branch. Keep them paired when adding or moving rows.
                    createBrush.startReplaceGroup(133448723);
                    if (account != null) {
                        String label = "Saved in " + account.email;
                        // The detail line is formatted from the stored mailboxCopyAt value
                        // whenever this branch runs, so the status row follows the settings object
                        // passed in.
                        String detail = A0.Y_2.s("Last saved ", app.ui.DateFormatter.formatElapsed(this.savedInfo.mailboxCopyAt));
                        SettingsComponents.SettingsItem(label, detail, null, null, false, null, null, null, false, false, null, 0, null, null, null, null, createBrush, 384, 0, 65528);
                    }
                    createBrush.endReplaceGroup();
                    // The label is the only part of the save row that depends on the match. The
                    // same LoadBlockCoroutine class serves the first save and later saves.
                    String label2 = account != null ? "Save again" : "Save a copy in your mailbox";
                    long j2 = this.colors.accent;
                    // The accent colour is boxed for the save row only. The status and remove rows
                    // pass null in that position.
                    androidx.compose.ui.graphics.Color value = j0.s_2.box(j2);
                    createBrush.startReplaceGroup(133457569);
                    // A new save action is built only when one of the four checks on repository,
                    // model, callbacks and account is true, or rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the
                    // object from rememberedValue() is reused across redraws.
                    boolean h = createBrush.changedInstance(this.repository) | createBrush.changed(this.model) | createBrush.changedInstance(this.callbacks) | createBrush.changed(account);
                    Object N = createBrush.rememberedValue();
                    Object obj5 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (h || N == obj5) {
                        // account may be null here. It is passed as it is, and the account check
                        // in the condition above makes a change between null and a match rebuild
                        // the action.
                        N = new LoadBlockCoroutine(this.repository, this.model, account, this.callbacks);
                        createBrush.updateRememberedValue(N);
                    }
                    kotlin.jvm.functions.Function0 saveWithDone = (kotlin.jvm.functions.Function0) N;
                    createBrush.endReplaceGroup();
                    String detail2 = null;
                    SettingsComponents.SettingsItem(label2, detail2, null, null, false, null, null, null, false, false, value, 600, null, null, null, saveWithDone, createBrush, 0, 48, 29694);
                    // The remove row exists only for a matched account. Its action uses the
                    // LoadBlockCoroutine constructor that takes the model first, unlike the save
                    // action, which takes repository first.
                    if (account != null) {
                        // Because this group is opened only while an account matches, the cached
                        // remove action leaves the composition when the match goes away. A fresh
                        // one is built when the match returns.
                        createBrush.startReplaceGroup(133497897);
                        boolean h2 = createBrush.changed(this.model) | createBrush.changed(account) | createBrush.changedInstance(this.callbacks) | createBrush.changedInstance(this.repository);
                        Object removeDlg = createBrush.rememberedValue();
                        if (h2 || removeDlg == obj5) {
                            // Same inputs as the save action in a different argument order, so the
                            // compiler chooses the other LoadBlockCoroutine constructor.
                            removeDlg = new LoadBlockCoroutine(this.model, account, this.callbacks, this.repository);
                            createBrush.updateRememberedValue(removeDlg);
                        }
                        kotlin.jvm.functions.Function0 removeDlg2 = (kotlin.jvm.functions.Function0) removeDlg;
                        createBrush.endReplaceGroup();
                        SettingsComponents.SettingsItem("Remove the copy", detail2, null, null, false, null, null, null, false, true, null, 0, null, null, null, removeDlg2, createBrush, 805306374, 0, 32254);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance Page = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer createBrush2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The same skip rule applies as in kind 0. When it holds, none of the three rows
                // or the footnote is drawn again.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Page, "$this$Page");
                if ((intValue2 & 17) == 16 && createBrush2.getSkipping()) {
                    createBrush2.skipToGroupEnd();
                } else {
                    // Each LabeledRow body goes through rememberComposableLambda with its own
                    // fixed key, so the three rows keep separate composition state between passes.
                    SettingsComponents.LabeledRow("Back up", "With a passphrase, passwords and sign-ins are included and the whole file is encrypted (AES-256). Without one, the file has no passwords and you sign in again after restoring. Keep the passphrase safe: it can't be recovered.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1640788611, true, new MailUiBlocks(this.model, this.callbacks, this.repository, 5), createBrush2, 0), createBrush2, 25014, 8);
                    // A new kind 0 instance is built on every pass from this instance's fields.
                    // rememberComposableLambda keeps one lambda for the key and runs the newest
                    // block inside it.
                    SettingsComponents.LabeledRow("Copy in your mailbox", "An encrypted backup, with passwords, kept as one message in a \u201cLorlaro\u201d folder of the account you choose. On a new phone, add that account and Lorlaro offers to bring back everything else with your passphrase. It never goes anywhere but your own mail server. Save again after changes.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2037448148, true, new BackupPageContent(this.savedInfo, this.colors, this.repository, this.model, this.callbacks), createBrush2, 0), createBrush2, 24966, 8);
                    // The restore row gets a MailUiBlocks built from colors, model and callbacks.
                    // Unlike the back-up row, it is given no repository.
                    SettingsComponents.LabeledRow("Restore", "Restoring adds accounts and items from the file. Accounts with the same address are updated; nothing is deleted.", true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1965133323, true, new MailUiBlocks(this.colors, this.model, this.callbacks), createBrush2, 0), createBrush2, 25014, 8);
                    // Two nested groups surround the theme lookup and the style, and they close in
                    // reverse order of opening. Adding code between them must keep that nesting.
                    createBrush2.startReplaceGroup(-2076193172);
                    createBrush2.startReplaceGroup(-1794834665);
                    // The footnote colour comes from AppTheme.localColors, not from this.colors.
                    ColorScheme k2 = (ColorScheme) createBrush2.consume(AppTheme.localColors);
                    createBrush2.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle style = AppTheme.textStyle(12.5f, 400, k2.textTertiary, 0L, 1.4f, createBrush2, 8);
                    createBrush2.endReplaceGroup();
                    // The footnote is drawn after the three rows, with padding 32 and 12, and
                    // takes only the style computed above.
                    M.x_2.Text("Android's own cloud backup is off for Lorlaro so your passwords never leave the phone without your passphrase.", androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 32, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, 65532, createBrush2, 48, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

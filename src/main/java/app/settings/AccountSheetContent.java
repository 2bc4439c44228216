/*
 * Emits the close icon button of an account sheet as composable content. Its click action is a
 * DelegatingAction that receives every captured state object, list and value, and the composer
 * stores it so later passes reuse it. A new action is built only when nothing is stored yet or
 * when the view model, repository, rich-text state, mode, identity settings or account differ from
 * the last pass. The other captured fields reach the action only when such a rebuild happens.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail3.MailMessage;
import app.mail2.OutgoingMessage;
import app.ui.settings.ComposeComponents;

public final class AccountSheetContent implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    /**
     * For rich-text editor state, the change check compares instances rather than equality, as it
     * does for the repository.
     */
    public final com.mohamedrejeb.richeditor.model.RichTextState navigator;
    public final FolderMode mode;
    public final MailIdentity settings;
    public final Account account;
    public final OutgoingMessage options;
    public final String title;
    /**
     * These snapshot lists, the MutableState fields and sheetState are not read here and are only
     * passed through to the click action.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList accounts;
    public final androidx.compose.runtime.snapshots.SnapshotStateList providers;
    public final androidx.compose.runtime.snapshots.SnapshotStateList folders;
    public final androidx.compose.runtime.snapshots.SnapshotStateList labels;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.State sheetState;
    public final MailMessage message;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState showMenu;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState isSyncing;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState isOpen;

    public AccountSheetContent(com.mohamedrejeb.richeditor.model.RichTextState navigator, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState showMenu, androidx.compose.runtime.MutableState showDialog, androidx.compose.runtime.MutableState isSyncing, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isOpen, androidx.compose.runtime.State sheetState, androidx.compose.runtime.snapshots.SnapshotStateList accounts,
            androidx.compose.runtime.snapshots.SnapshotStateList providers, androidx.compose.runtime.snapshots.SnapshotStateList folders, androidx.compose.runtime.snapshots.SnapshotStateList labels, String title, ConversationViewModel viewModel, FolderMode mode, Account account, MailIdentity settings, MailRepository repository, MailMessage message,
            OutgoingMessage options) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.navigator = navigator;
        this.mode = mode;
        this.settings = settings;
        this.account = account;
        this.options = options;
        this.title = title;
        this.accounts = accounts;
        this.providers = providers;
        this.folders = folders;
        this.labels = labels;
        this.query = query;
        this.sheetState = sheetState;
        this.message = message;
        this.selection = selection;
        this.showMenu = showMenu;
        this.showDialog = showDialog;
        this.isSyncing = isSyncing;
        this.errorMessage = errorMessage;
        this.isOpen = isOpen;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When flags & 3 equals 2 and composer.getSkipping() is true, the button is not emitted and
        // composer.skipToGroupEnd() is called instead.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group holds exactly one remembered slot, the click action.
            composer.startReplaceGroup(-408376596);
            ConversationViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            MailRepository repository = this.repository;
            // The changed checks are joined with |, which does not short-circuit, so every
            // comparison runs and records its value on every pass.
            boolean changed = viewModelChanged | composer.changedInstance(repository) | composer.changedInstance(navigator);
            FolderMode mode = this.mode;
            boolean anyChanged = changed | composer.changed(mode) | composer.changed(settings) | composer.changed(this.account);
            Object remembered = composer.rememberedValue();
            // On the first pass the stored value is the Composer empty marker, so the action is
            // always created then.
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DelegatingAction(viewModel, repository, this.options, this.title, this.accounts, this.providers, this.folders, this.labels, this.query, this.sheetState, this.navigator, mode,
                        this.message, this.settings, this.selection, this.showMenu, this.showDialog, this.isSyncing, this.errorMessage, this.isOpen, this.account, 1);
                composer.updateRememberedValue(remembered);
            }
            // The stored object is used as the button's no-argument action.
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            // Closes the group opened by startReplaceGroup(-408376596) before the button is emitted.
            composer.endReplaceGroup();
            // The close button is the only node this content emits.
            ComposeComponents.iconButton("close", clickAction, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        }
        return kotlin.Unit.INSTANCE;
    }
}

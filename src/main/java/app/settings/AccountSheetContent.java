package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.Message3;
import app.mail2.OutgoingMessage;
import app.ui.settings.ComposeComponents;

/**
 * Shows a "close" icon button. Its click action is a DelegatingAction built from every captured
 * value, with variant 1.
 */
public final class AccountSheetContent implements W2.e_2 {
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    public final A2.t_2 navigator;
    public final FolderMode mode;
    public final MailIdentity settings;
    public final Account account;
    public final OutgoingMessage options;
    public final String title;
    public final a0.s_2 accounts;
    public final a0.s_2 providers;
    public final a0.s_2 folders;
    public final a0.s_2 labels;
    public final Q.c0_2 query;
    public final Q.S0_2 sheetState;
    public final Message3 message;
    public final Q.c0_2 selection;
    public final Q.c0_2 showMenu;
    public final Q.c0_2 showDialog;
    public final Q.c0_2 isSyncing;
    public final Q.c0_2 errorMessage;
    public final Q.c0_2 isOpen;

    public AccountSheetContent(A2.t_2 navigator, Q.c0_2 query, Q.c0_2 selection, Q.c0_2 showMenu, Q.c0_2 showDialog, Q.c0_2 isSyncing, Q.c0_2 errorMessage, Q.c0_2 isOpen, Q.S0_2 sheetState, a0.s_2 accounts,
            a0.s_2 providers, a0.s_2 folders, a0.s_2 labels, String title, ConversationViewModel viewModel, FolderMode mode, Account account, MailIdentity settings, MailRepository repository, Message3 message,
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
    public final Object k(Object composerObject, Object changedFlags) {
        Q.q_2 composer = (Q.q_2) composerObject;
        // When flags & 3 equals 2 and composer.C() is true, the button is not emitted and
        // composer.S() is called instead.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-408376596);
            ConversationViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.f(viewModel);
            MailRepository repository = this.repository;
            // Only viewModel, repository, navigator, mode, settings and account are checked. A
            // change to the title, lists, states, message or options alone reuses the stored
            // action, which still holds the old captured values.
            boolean changed = viewModelChanged | composer.h(repository) | composer.h(navigator);
            FolderMode mode = this.mode;
            boolean anyChanged = changed | composer.f(mode) | composer.f(settings) | composer.f(this.account);
            Object remembered = composer.N();
            if (anyChanged || remembered == Q.m_2.a) {
                remembered = new DelegatingAction(viewModel, repository, this.options, this.title, this.accounts, this.providers, this.folders, this.labels, this.query, this.sheetState, this.navigator, mode,
                        this.message, this.settings, this.selection, this.showMenu, this.showDialog, this.isSyncing, this.errorMessage, this.isOpen, this.account, 1);
                composer.i0(remembered);
            }
            W2.a_2 clickAction = (W2.a_2) remembered;
            // Closes the group opened by Y(-408376596) before the button is emitted.
            composer.q(false);
            ComposeComponents.iconButton("close", clickAction, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        }
        return J2.q_2.a;
    }
}

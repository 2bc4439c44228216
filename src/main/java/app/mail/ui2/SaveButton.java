package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;
import actions.MailListModel;
import app.theme.AppTheme;
import app.theme.ThemeLocals;
import app.widgets.Widgets;

/**
 * App bar content for the account screen. It shows a Save button, or a progress indicator while
 * saving is true.
 */
public final class SaveButton implements W2.f_2 {
    public final Account account;
    public final l3.e_2 scope;
    public final MailRepository repository;
    public final String accountName;
    public final MailListModel model;
    public final Q.c0_2 saving;
    public final a0.u_2 settings;
    public final Q.c0_2 error;

    public SaveButton(Q.c0_2 saving, Q.c0_2 error, a0.u_2 settings, String accountName, l3.e_2 scope, MailListModel model, Account account, MailRepository repository) {
        this.account = account;
        this.scope = scope;
        this.repository = repository;
        this.accountName = accountName;
        this.model = model;
        this.saving = saving;
        this.settings = settings;
        this.error = error;
    }

    @Override
    public final Object j(Object rowScope, Object composerValue, Object changedValue) {
        A.o0_2 row = (A.o0_2) rowScope;
        Q.q_2 composer = (Q.q_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        X2.j_2.e(row, "$this$AppBar");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            boolean busy = (Boolean) this.saving.getValue();
            c0.l_2 modifier = c0.l_2.a;
            // While saving is true no Save button is drawn, so a second save cannot be started
            // from here.
            if (busy) {
                // Every composer.Y call here is closed by a composer.q(false) on the same path.
                // Keep them paired when editing.
                composer.Y(-1225345128);
                c0.o_2 progressModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F,
                        0.0F, 16, 0.0F, 11), 22);
                composer.Y(-1794834665);
                AppTheme theme = (AppTheme) composer.k(ThemeLocals.localTheme);
                composer.q(false);
                M.n_2.a(progressModifier, theme.accent, (float) 2.5, 0L, 0, composer, 390, 24);
                composer.q(false);
            } else {
                composer.Y(-1225340174);
                composer.Y(-1225339709);
                Account account = this.account;
                boolean accountChanged = composer.f(account);
                l3.e_2 scope = this.scope;
                boolean invalid = accountChanged | composer.h(scope);
                MailRepository repository = this.repository;
                boolean invalid1 = invalid | composer.h(repository) | composer.f(this.accountName);
                MailListModel model = this.model;
                boolean invalid2 = invalid1 | composer.f(model);
                Object action = composer.N();
                // The handler is rebuilt only when account, scope, repository, accountName or
                // model changes, or when nothing is stored yet. New saving, settings or error
                // holders alone keep the old handler.
                if (invalid2 || action == Q.m_2.a) {
                    Q.c0_2 saving = this.saving;
                    a0.u_2 settings = this.settings;
                    Q.c0_2 error = this.error;
                    String accountName = this.accountName;
                    action = new SaveAccountAction(error, saving, settings, accountName, scope, model, account, repository);
                    composer.i0(action);
                }
                W2.a_2 onSave = (W2.a_2) action;
                composer.q(false);
                Widgets.textButton("Save", onSave, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 6, 0.0F, 11), 0L, null,
                        0.0F, 0.0F, composer, 390, 120);
                composer.q(false);
            }
        }
        return J2.q_2.a;
    }
}

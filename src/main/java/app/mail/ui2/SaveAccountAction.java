package app.mail.ui2;

import java.util.List;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.SecurityType;
import app.mail3.ServerConfig;
import actions.MailListModel;

/**
 * Handler for the Save button. It builds the IMAP and SMTP settings from the form map, then either
 * starts a save or reports why it cannot.
 */
public final class SaveAccountAction implements W2.a_2 {
    public final a0.u_2 settings;
    public final Account account;
    public final l3.e_2 scope;
    public final Q.c0_2 error;
    public final Q.c0_2 saving;
    public final MailRepository repository;
    public final String accountName;
    public final MailListModel model;

    public SaveAccountAction(Q.c0_2 error, Q.c0_2 saving, a0.u_2 settings, String accountName, l3.e_2 scope, MailListModel model, Account account, MailRepository repository) {
        this.settings = settings;
        this.account = account;
        this.scope = scope;
        this.error = error;
        this.saving = saving;
        this.repository = repository;
        this.accountName = accountName;
        this.model = model;
    }

    @Override
    public final Object c() {
        a0.u_2 settings = this.settings;
        Object imapHostValue = settings.get("ih");
        X2.j_2.b(imapHostValue);
        String imapHost = f3.l_2.R0((String) imapHostValue).toString();
        Object imapPortValue = settings.get("ip");
        X2.j_2.b(imapPortValue);
        Integer imapPortNumber = f3.s_2.k0((String) imapPortValue);
        // A port that does not parse as a number falls back to 993. For example, "143" gives 143
        // and "abc" gives 993.
        int imapPort = imapPortNumber != null ? imapPortNumber.intValue() : 993;
        Object imapSecurityValue = settings.get("is");
        X2.j_2.b(imapSecurityValue);
        // The stored security text has to name a SecurityType constant.
        SecurityType imapSecurity = SecurityType.valueOf((String) imapSecurityValue);
        Object imapUserValue = settings.get("iu");
        X2.j_2.b(imapUserValue);
        String imapUser = f3.l_2.R0((String) imapUserValue).toString();
        ServerConfig imap = new ServerConfig(imapHost, imapPort, imapSecurity, imapUser);
        Object smtpHostValue = settings.get("sh");
        X2.j_2.b(smtpHostValue);
        String smtpHost = f3.l_2.R0((String) smtpHostValue).toString();
        Object smtpPortValue = settings.get("sp");
        X2.j_2.b(smtpPortValue);
        Integer smtpPortNumber = f3.s_2.k0((String) smtpPortValue);
        // The SMTP port uses the same fallback, with 465 as the default.
        int smtpPort = smtpPortNumber != null ? smtpPortNumber.intValue() : 465;
        Object smtpSecurityValue = settings.get("ss");
        X2.j_2.b(smtpSecurityValue);
        SecurityType smtpSecurity = SecurityType.valueOf((String) smtpSecurityValue);
        Object smtpUserValue = settings.get("su");
        X2.j_2.b(smtpUserValue);
        String smtpUser = f3.l_2.R0((String) smtpUserValue).toString();
        ServerConfig smtp = new ServerConfig(smtpHost, smtpPort, smtpSecurity, smtpUser);
        String passwordValue = (String) settings.get("pw");
        // A missing password counts as empty, and an empty password blocks any changed server
        // settings below.
        String password = passwordValue == null ? "" : passwordValue;
        Account account = this.account;
        boolean sameImap = imap.equals(account.imapServer);
        Q.c0_2 error = this.error;
        // Changed server settings are only saved together with a password.
        if (sameImap && smtp.equals(account.smtpServer) || password.length() != 0) {
            List items = AccountSettingsScreen.items;
            Boolean busy = Boolean.TRUE;
            Q.c0_2 saving = this.saving;
            // The saving flag is set and the old error is cleared before the task starts. That way
            // the screen shows progress instead of a stale message. The task receives both holders
            // so it can update them.
            saving.setValue(busy);
            error.setValue(null);
            MailRepository repository = this.repository;
            MailListModel model = this.model;
            String accountName = this.accountName;
            SaveSettingsTask task = new SaveSettingsTask(repository, account, imap, smtp, password, accountName, model, error, saving, null);
            g3.y_2.s(scope, null, null, task, 3);
        } else {
            List items = AccountSettingsScreen.items;
            // The account keeps its old settings, and no task is started.
            error.setValue("Changing a server or username requires entering the password again.");
        }
        return J2.q_2.a;
    }
}

/*
 * Saves the account form. invoke reads the trimmed text fields from the settings map, builds IMAP
 * and SMTP ServerConfig values, and compares them with the account's current ones. When both are
 * unchanged or a password was entered, it sets saving, clears error and launches SaveSettingsTask
 * in the scope, which gets the same error and saving states. Otherwise it only sets error.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.SecurityType;
import app.mail3.ServerConfig;

public final class SaveAccountAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap settings;
    public final Account account;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState saving;
    public final MailRepository repository;
    public final String accountName;
    public final ConversationViewModel model;

    public SaveAccountAction(androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.snapshots.SnapshotStateMap settings, String accountName, kotlinx.coroutines.internal.ContextScope scope, ConversationViewModel model, Account account, MailRepository repository) {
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
    public final Object invoke() {
        androidx.compose.runtime.snapshots.SnapshotStateMap settings = this.settings;
        // Each of the eight server keys must be present in the map, and checkNotNull throws if one
        // is missing.
        Object imapHostValue = settings.get("ih");
        kotlin.jvm.internal.Intrinsics.checkNotNull(imapHostValue);
        String imapHost = kotlin.text.StringsKt.trim((String) imapHostValue).toString();
        Object imapPortValue = settings.get("ip");
        kotlin.jvm.internal.Intrinsics.checkNotNull(imapPortValue);
        Integer imapPortNumber = kotlin.text.StringsKt.toIntOrNull((String) imapPortValue);
        // A port that is not a valid Int, such as "" or "abc", falls back to 993. Any parsable
        // value, "143" say, is used as given.
        int imapPort = imapPortNumber != null ? imapPortNumber.intValue() : 993;
        Object imapSecurityValue = settings.get("is");
        kotlin.jvm.internal.Intrinsics.checkNotNull(imapSecurityValue);
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
        SecurityType imapSecurity = SecurityType.valueOf((String) imapSecurityValue);
        Object imapUserValue = settings.get("iu");
        kotlin.jvm.internal.Intrinsics.checkNotNull(imapUserValue);
        String imapUser = kotlin.text.StringsKt.trim((String) imapUserValue).toString();
        ServerConfig imap = new ServerConfig(imapHost, imapPort, imapSecurity, imapUser);
        Object smtpHostValue = settings.get("sh");
        kotlin.jvm.internal.Intrinsics.checkNotNull(smtpHostValue);
        String smtpHost = kotlin.text.StringsKt.trim((String) smtpHostValue).toString();
        Object smtpPortValue = settings.get("sp");
        kotlin.jvm.internal.Intrinsics.checkNotNull(smtpPortValue);
        Integer smtpPortNumber = kotlin.text.StringsKt.toIntOrNull((String) smtpPortValue);
        // The SMTP port falls back to 465 the same way.
        int smtpPort = smtpPortNumber != null ? smtpPortNumber.intValue() : 465;
        Object smtpSecurityValue = settings.get("ss");
        kotlin.jvm.internal.Intrinsics.checkNotNull(smtpSecurityValue);
        SecurityType smtpSecurity = SecurityType.valueOf((String) smtpSecurityValue);
        Object smtpUserValue = settings.get("su");
        kotlin.jvm.internal.Intrinsics.checkNotNull(smtpUserValue);
        String smtpUser = kotlin.text.StringsKt.trim((String) smtpUserValue).toString();
        ServerConfig smtp = new ServerConfig(smtpHost, smtpPort, smtpSecurity, smtpUser);
        String passwordValue = (String) settings.get("pw");
        // A missing "pw" entry counts the same as an empty password.
        String password = passwordValue == null ? "" : passwordValue;
        Account account = this.account;
        boolean sameImap = imap.equals(account.imapServer);
        androidx.compose.runtime.MutableState error = this.error;
        // Changed server settings are only saved together with a password.
        if (sameImap && smtp.equals(account.smtpServer) || password.length() != 0) {
            List items = AccountSettingsScreen.items;
            Boolean busy = Boolean.TRUE;
            androidx.compose.runtime.MutableState saving = this.saving;
            // saving is set before launching so the button shows progress at once, and error is
            // cleared so an earlier message does not stay on screen.
            saving.setValue(busy);
            error.setValue(null);
            MailRepository repository = this.repository;
            ConversationViewModel model = this.model;
            String accountName = this.accountName;
            SaveSettingsTask task = new SaveSettingsTask(repository, account, imap, smtp, password, accountName, model, error, saving, null);
            kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, task, 3);
        } else {
            List items = AccountSettingsScreen.items;
            error.setValue("Changing a server or username requires entering the password again.");
        }
        return kotlin.Unit.INSTANCE;
    }
}

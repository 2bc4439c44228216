/*
 * Handles a one-argument callback for three settings flows, chosen by kind. Kind 0 restores an
 * encrypted backup using a typed passphrase. Kind 1 applies a settings edit built from the stored
 * string, but only when given true. Any other kind applies a NotifyTask edit carrying the stored
 * string and the given boolean. Every settings change goes through the host's repository.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.backup.BackupCodec;
import app.mail3.BackupData;
import app.mail3.MailSettingsMatcher;
import app.mail3.RestoreResult;
import app.settings.NotifyTask;

public final class RestoreBackupAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ConversationViewModel host;
    public final String passphrase;

    public RestoreBackupAction(ConversationViewModel mailListModel, ConversationViewModel mailListModel2, String str) {
        this.kind = 0;
        this.host = mailListModel2;
        this.passphrase = str;
    }

    /**
     * Any kind other than 0 or 1 falls through to the NotifyTask branch.
     */
    public RestoreBackupAction(ConversationViewModel mailListModel, String str, int kind) {
        this.kind = kind;
        this.host = mailListModel;
        this.passphrase = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String input = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p");
                Object result;
                try {
                    // In kind 0 the field holds the backup file read by the import launcher, and input is the passphrase typed for it.
                    result = BackupCodec.decrypt(input, this.passphrase);
                } catch (Throwable th) {
                    // Catching Throwable turns every decrypt failure into a failed result, which
                    // the branch below reports instead of letting it propagate.
                    result = kotlin.ResultKt.createFailure(th);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Throwable error = J2.k_2.exceptionOrNull(result);
                ConversationViewModel mailListModel = this.host;
                if (error == null) {
                    RestoreResult restoreResult = mailListModel.repository.restoreBackup((BackupData) result);
                    // Cleared only after a successful restore; on failure the pending backup stays
                    // set.
                    mailListModel.repository.setPendingBackup(null);
                    int restored = restoreResult.accounts;
                    // Example: 1 restored account gives "Restored 1 account". 3 accounts with a
                    // non-empty needPassword list give "Restored 3 accounts. Some need their
                    // password."
                    ConversationViewModel.showStatus$default(mailListModel, "Restored " + restored + " account" + (restored == 1 ? "" : "s") + (restoreResult.needPassword.isEmpty() ? "" : ". Some need their password."), null, 0L, 0L, 62);
                } else {
                    // Falls back to a fixed text when the error carries no message.
                    mailListModel.showMessage(error.getMessage() != null ? error.getMessage() : "That passphrase didn't work.");
                }
                return unit;
            case 1:
                // False leaves the settings untouched.
                if (((Boolean) obj).booleanValue()) {
                    MailSettingsMatcher mailSettingsMatcherEdit = new MailSettingsMatcher(this.passphrase, 13);
                    this.host.repository.updateSettings(mailSettingsMatcherEdit);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Both true and false are written.
                boolean checked = ((Boolean) obj).booleanValue();
                NotifyTask settingEdit = new NotifyTask(this.passphrase, checked);
                this.host.repository.updateSettings(settingEdit);
                return kotlin.Unit.INSTANCE;
        }
    }
}

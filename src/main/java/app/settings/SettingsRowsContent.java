/*
 * Composable column bodies for the settings screen, chosen by kind. Kind 0 emits the Privacy and
 * App lock rows, and any other kind emits the sign-in, sync and backup rows. Subtitles are read
 * from the stored MailSettings on each composition, and each row is given a singleton route
 * instance.
 */
package app.settings;

import app.auth.MessageText;
import app.mail.ui.AppLockRoute;
import app.mail.ui.BackupRoute;
import app.mail.ui.PrivacyRoute;
import app.mail.ui.SignInRoute;
import app.mail.ui.SyncRoute;
import app.mail2.MailSettings;
import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class SettingsRowsContent implements Function3 {
    public final int kind;
    /**
     * Read on every composition, so subtitles reflect its values at that moment.
     */
    public final MailSettings settings;

    public SettingsRowsContent(MailSettings _settings, int i) {
        this.kind = i;
        this.settings = _settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // Skipping is possible only when the flags masked with 17 equal exactly 16 and the
                // composer may skip. Flags 16 qualify; 17 or 0 do not.
                if (((iIntValue & 17) ^ 16) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The subtitle follows loadRemote: true shows Images load, false shows Images
                    // blocked.
                    SettingsComponents.settingsRow("Privacy", null, "shield", null, false, this.settings.loadRemote ? "Images load" : "Images blocked", null, null, false, false, null, 0, null, null, PrivacyRoute.INSTANCE, null, composer, 390, 24576, 49114);
                    // The subtitle shows On or Off from appLock.
                    SettingsComponents.settingsRow("App lock", null, "fingerprint", null, false, this.settings.appLock ? "On" : "Off", null, null, false, false, null, 0, null, null, AppLockRoute.INSTANCE, null, composer, 390, 24576, 49114);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$G");
                if (((iIntValue2 & 17) ^ 16) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SettingsComponents.settingsRow("Google and Microsoft sign-in", null, "key", null, false, "Beta", null, null, false, false, null, 0, null, null, SignInRoute.INSTANCE, null, composer2, 196998, 24576, 49114);
                    // A syncMinutes value of 0 or less shows Manual. A positive count, such as 15,
                    // goes to MessageText.withNumber with the words Every and min around it.
                    int i = this.settings.syncMinutes;
                    SettingsComponents.settingsRow("Sync and storage", null, "sync", null, false, i <= 0 ? "Manual" : MessageText.withNumber(i, "Every ", " min"), null, null, false, false, null, 0, null, null, SyncRoute.INSTANCE, null, composer2, 390, 24576, 49114);
                    // The backup row is given no subtitle.
                    SettingsComponents.settingsRow("Backup and restore", null, "settings_backup_restore", null, false, null, null, null, false, false, null, 0, null, null, BackupRoute.INSTANCE, null, composer2, 390, 24576, 49146);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Emits settings rows inside a column. kind 0 emits the Privacy and App lock rows, whose summaries
 * come from MailSettings flags. Any other kind emits the sign-in, sync and backup rows, with the
 * sync summary taken from syncMinutes. Each row is given a route object for its screen. Both
 * branches skip all work when the composer allows it.
 */
package app.mail.ui2;

import app.mail3.MailSettings;
import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The privacy, lock, sign-in, sync and backup rows. */
public final class PrivacyRows implements Function3 {

  /**
   * Only 0 is tested. Every other value draws the second group of rows.
   */
  public final int kind;
  /**
   * Read at each composition, so the summaries reflect the settings object's values at that
   * moment.
   */
  public final MailSettings state;

  public PrivacyRows(final MailSettings state, final int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(final Object columnScope, final Object composer, final Object changedBits) {
    switch (kind) {
      case 0: {
        final androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) columnScope;
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int changed = ((Number) changedBits).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        // When the changed bits masked with 0x11 equal 16 and the composer reports it may skip, no
        // rows are emitted and the group is skipped.
        if ((changed & 0x11) == 16 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
        } else {
          final MailSettings state = this.state;
          // loadRemote true gives the summary "Images load", and false gives "Images blocked".
          SettingsComponents.SettingsItem("Privacy", null, "shield", null, false, state.loadRemote ? "Images load" : "Images blocked",
              null, null, false, false, null, 0, null, null, app.mail.ui.PrivacyRoute.INSTANCE, null, $composer, 390, 24576, 49114);
          // appLock true gives "On", and false gives "Off".
          SettingsComponents.SettingsItem("App lock", null, "fingerprint", null, false, state.appLock ? "On" : "Off", null, null, false,
              false, null, 0, null, null, app.mail.ui.AppLockRoute.INSTANCE, null, $composer, 390, 24576, 49114);
        }
        return Unit.INSTANCE;
      }
      default: {
        final androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) columnScope;
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int changed = ((Number) changedBits).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$G");
        if ((changed & 0x11) == 16 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
        } else {
          // The summary is always the fixed text "Beta".
          SettingsComponents.SettingsItem("Google and Microsoft sign-in", null, "key", null, false, "Beta", null, null, false, false,
              null, 0, null, null, app.mail.ui.ProviderSetupRoute.INSTANCE, null, $composer, 196998, 24576, 49114);
          int minutes = this.state.syncMinutes;
          // Zero or any negative value gives "Manual". A positive value is built from the pieces
          // "Every ", the minutes and " min".
          SettingsComponents.SettingsItem("Sync and storage", null, "sync", null, false,
              minutes <= 0 ? "Manual" : A0.Y_2.f(minutes, "Every ", " min"), null, null, false, false, null, 0,
              null, null, app.mail.ui.SyncRoute.INSTANCE, null, $composer, 390, 24576, 49114);
          // This row has no summary.
          SettingsComponents.SettingsItem("Backup and restore", null, "settings_backup_restore", null, false, null, null, null, false,
              false, null, 0, null, null, app.mail.ui.BackupRoute.INSTANCE, null, $composer, 390, 24576, 49146);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

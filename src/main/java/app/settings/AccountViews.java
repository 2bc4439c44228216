/*
 * Maps an Account onto the shared SettingsComponents.SettingsItem row, so account rows look and
 * behave like every other settings row; only the title, subtitle, leading icon and click differ.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.mail3.Account;
import app.ui.settings.SettingsComponents;
import kotlin.jvm.functions.Function0;

/** The account row: a dot in the account's colour, its name and address; a tap calls onClick while enabled. */
public final class AccountViews {
    public static void AccountRow(Account account, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // A disabled row gets a null click handler rather than a disabled flag, so a tap does
        // nothing; the tint is built from colorArgb and boxed before it is handed over.
        SettingsComponents.SettingsItem(account.displayName, account.email, "circle", j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb)), true,
                null, null, null, false, false, null, 0, null, null, null, enabled ? onClick : null, composer, 0, 0, 32736);
    }
}

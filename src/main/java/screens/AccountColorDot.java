/*
 * Compose content lambda that draws a colored dot for one account, using one of two Dot call
 * shapes chosen by kind. Each call either draws the dot from the account's ARGB color or skips the
 * group when the changed flags report no change and the composer allows skipping.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.settings.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.mail3.Account;

public final class AccountColorDot implements Function2 {

    public final int kind;

    public final Account account;

    public AccountColorDot(Account account, int kind) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 passes 0.0f and default mask 6, while any other kind passes 10 with different
        // flags, so the two branches call Dot with different arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.Dot(ColorKt.Color(this.account.colorArgb), 0.0f, null, composer, 0, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposeComponents.Dot(ColorKt.Color(this.account.colorArgb), 10, null, composer2, 48, 4);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}

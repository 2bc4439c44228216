/*
 * Draws an accent-coloured check icon when the account's notifSound matches the value tied to this
 * instance's kind. Kind 0 compares notifSound with the empty string, and every other kind compares
 * it with "none". When there is no match, nothing is drawn and the row shows no icon.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.MailSettings;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

/**
 * Instances are Compose content lambdas: invoke receives the Composer and the change flags, and
 * always returns Unit.
 */
public final class AccountCheckIcon implements Function2 {
    public final int kind;
    public final MailSettings account;

    public AccountCheckIcon(MailSettings account, int kind) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0:
                // Skips the body when the low two bits of the flags equal 2 and the composer
                // allows skipping, so an unchanged recomposition keeps its previous output.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailSettings data = this.account;
                    if (Intrinsics.areEqual(data.notifSound, "")) {
                        composer.startReplaceGroup(-1794834665);
                        ColorScheme accent = (ColorScheme) composer.consume(AppTheme.localColors);
                        composer.endReplaceGroup();
                        ComposeComponents.Icon("check", null, 0.0f, accent.accent, false, false, composer, 6, 54);
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailSettings data2 = this.account;
                    if (Intrinsics.areEqual(data2.notifSound, "none")) {
                        composer.startReplaceGroup(-1794834665);
                        ColorScheme accent2 = (ColorScheme) composer.consume(AppTheme.localColors);
                        composer.endReplaceGroup();
                        ComposeComponents.Icon("check", null, 0.0f, accent2.accent, false, false, composer, 6, 54);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws a small dot in the account's color inside a composition. The color comes from
 * account.colorArgb, and mode chooses between two Dot calls that differ only in their size and
 * flag arguments. invoke takes the composer and an int of change flags, and returns
 * kotlin.Unit.INSTANCE on every path.
 */
package app.mail.ui2;

public final class AccountIconContent implements kotlin.jvm.functions.Function2 {
    public final app.mail3.Account account;
    public final int mode;

    public AccountIconContent(app.mail3.Account account, int i) {
        this.mode = i;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long timestamp;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the flag check matches and getSkipping() returns true, skipToGroupEnd() is called and nothing is
                // drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    timestamp = androidx.compose.ui.graphics.ColorKt.Color(this.account.colorArgb);
                    // Mode 0 passes 0.0f as the second Dot argument, with flag arguments 0 and 6.
                    app.ui.settings.ComposeComponents.Dot(timestamp, 0.0f, null, composer, 0, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Every mode other than 0 comes here. It passes 10 with flag arguments 48 and 4, and
            // uses the same skip rule as case 0.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    timestamp = androidx.compose.ui.graphics.ColorKt.Color(this.account.colorArgb);
                    app.ui.settings.ComposeComponents.Dot(timestamp, 10, null, composer2, 48, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

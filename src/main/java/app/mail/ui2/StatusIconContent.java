package app.mail.ui2;

import app.mail3.AccountOptions;
import app.theme.AppTheme;
import app.theme.ThemeLocals;
import app.widgets.Widgets;

/**
 * Check mark for an option row. Kind 0 tests options.choice against "" and other kinds test it
 * against "none".
 */
public final class StatusIconContent implements W2.e_2 {
    public final int kind;
    public final AccountOptions options;

    public StatusIconContent(AccountOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    Q.q_2 composer = (Q.q_2) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else if (X2.j_2.a(options.choice, "")) {
                        composer.Y(-1794834665);
                        AppTheme theme = (AppTheme) composer.k(ThemeLocals.localTheme);
                        composer.q(false);
                        Widgets.icon("check", null, 0.0F, theme.accent, false, false, composer, 6, 54);
                    }
                    return J2.q_2.a;
                }
            default:
                {
                    Q.q_2 composer = (Q.q_2) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else if (X2.j_2.a(options.choice, "none")) {
                        composer.Y(-1794834665);
                        AppTheme theme = (AppTheme) composer.k(ThemeLocals.localTheme);
                        composer.q(false);
                        Widgets.icon("check", null, 0.0F, theme.accent, false, false, composer, 6, 54);
                    }
                    return J2.q_2.a;
                }
        }
    }
}

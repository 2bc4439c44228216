/*
 * Composable content that draws an accent-coloured check icon when options.choice matches the
 * option this instance stands for: the empty string for kind 0 and "none" for any other kind. When
 * the choice differs nothing is drawn, so the slot stays empty.
 */
package app.mail.ui2;

import app.mail3.AccountOptions;
import app.theme.AppTheme;
import app.theme.ThemeLocals;
import app.widgets.Widgets;

public final class StatusIconContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AccountOptions options;

    public StatusIconContent(AccountOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    // When the low two flag bits equal 2 and the composer allows skipping, drawing
                    // is skipped and the earlier output is kept.
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(options.choice, "")) {
                        // The theme is read from the composition local inside its own group, and
                        // its accent colour tints the icon.
                        composer.startReplaceGroup(-1794834665);
                        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.localTheme);
                        composer.endReplaceGroup();
                        Widgets.icon("check", null, 0.0F, theme.accent, false, false, composer, 6, 54);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(options.choice, "none")) {
                        composer.startReplaceGroup(-1794834665);
                        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.localTheme);
                        composer.endReplaceGroup();
                        Widgets.icon("check", null, 0.0F, theme.accent, false, false, composer, 6, 54);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

/*
 * Composable content that draws a small accent-coloured mark only while visible is true. Kinds 0
 * and 1 run identical code, calling M.n_2.a with the theme's accent. Any other kind draws a
 * "check" Icon tinted with the same accent. When visible is false nothing is emitted, but the call
 * still returns Unit.
 */
package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.ColorScheme;

public final class SelectionIndicator implements Function2 {
    /**
     * Kinds 0 and 1 behave the same; only other values select the check icon.
     */
    public final int kind;
    /**
     * Fixed per instance, so a change in visibility needs a new SelectionIndicator.
     */
    public final boolean visible;
    /**
     * Only its accent colour is read.
     */
    public final ColorScheme state;

    public SelectionIndicator(boolean visible, ColorScheme appTheme, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.state = appTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Same skip rule as the other Function2 content here: low two flag bits equal to 2
                // while getSkipping() holds.
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd keeps the previous output, so a skipped pass still shows
                    // whatever the last full pass produced.
                    composer.skipToGroupEnd();
                } else if (this.visible) {
                    M.n_2.a(androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 18), this.state.accent, 2, 0L, 0, composer, 390, 24);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.visible) {
                    M.n_2.a(androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 18), this.state.accent, 2, 0L, 0, composer2, 390, 24);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.visible) {
                    app.ui.settings.ComposeComponents.Icon("check", null, 0.0f, this.state.accent, false, false, composer3, 6, 54);
                }
                return Unit.INSTANCE;
        }
    }
}

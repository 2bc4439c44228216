/*
 * Composable slot body that draws one close icon button tinted with the theme's accent colour.
 * Clicking the button writes null into the captured scheduledAt state.
 */
package app.mail.ui2;

import app.theme.ColorScheme;

/** The trailing close button of the "Send <time>" chip: it clears the draft's send time. */
public final class ScheduleChipContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState scheduledAt;
    public final ColorScheme theme;

    public ScheduleChipContent(androidx.compose.runtime.MutableState scheduledAt, ColorScheme theme) {
        this.scheduledAt = scheduledAt;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed are 2 and the composer is skipping, nothing is redrawn.
        // The button is emitted only on the other path.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click lambda is rebuilt on every run of the body and captures this object's
            // scheduledAt.
            kotlin.jvm.functions.Function0 onClear = () -> {
                this.scheduledAt.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            app.ui.settings.SettingsWidgets.IconButton("close", onClear, null, this.theme.accent, 24.0F, 16.0F, false, null, composer, 221190, 196);
        }
        return kotlin.Unit.INSTANCE;
    }
}

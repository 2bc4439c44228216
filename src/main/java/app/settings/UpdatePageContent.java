/*
 * Calls UpdatePage with the checker, state and colours captured at construction and changed flags
 * of 0. The page shown is therefore fixed for the life of this object, and a different state needs
 * a new instance.
 */
package app.settings;

import app.mail3.UpdateState;
import app.theme.ColorScheme;
import app.update.UpdateManager;

/** The Updates page's body (SettingsScreensKt.UpdatesScreen): the updater's status card and the button for its next step. */
public final class UpdatePageContent implements kotlin.jvm.functions.Function3 {
    public final UpdateManager checker;
    public final UpdateState state;
    public final ColorScheme colors;

    public UpdatePageContent(UpdateManager checker, UpdateState state, ColorScheme colors) {
        this.checker = checker;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        UpdatePageKt.UpdatePage(this.checker, this.state, this.colors, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

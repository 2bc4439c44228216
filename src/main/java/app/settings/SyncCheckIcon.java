package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

/**
 * Trailing content for the sync row, drawn only while syncing is true. Kind 0 draws androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator at
 * size 18 in the accent colour; any other kind draws a "check" icon.
 */
public final class SyncCheckIcon implements Function2 {
    public final int kind;
    public final boolean syncing;
    public final ColorScheme theme;

    public SyncCheckIcon(boolean syncing, ColorScheme theme, int kind) {
        this.kind = kind;
        this.syncing = syncing;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the change flags equal 2 and composer.getSkipping() is true,
                // composer.skipToGroupEnd() is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.syncing) {
                    M.n_2.a(androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 18), this.theme.accent, 2, 0L, 0,
                            composer, 390, 24);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.syncing) {
                    ComposeComponents.Icon("check", null, 0.0f, this.theme.accent, false, false, composer, 6, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

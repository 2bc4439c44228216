package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppTheme;

/**
 * Draws nothing when visible is false. Kinds 0 and 1 are identical; every other kind draws the
 * "check" icon instead. All kinds use state.accent.
 */
public final class SelectionIndicator implements Function2 {
    public final int kind;
    public final boolean visible;
    public final AppTheme state;

    public SelectionIndicator(boolean visible, AppTheme appTheme, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.state = appTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) composerObj;
                // Same skip rule as the other Function2 content here: low two flag bits equal to 2
                // while C() holds.
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else if (this.visible) {
                    M.n_2.a(androidx.compose.foundation.layout.c_2.h(c0.l_2.a, 18), this.state.accent, 2, 0L, 0, composer, 390, 24);
                }
                return Unit.INSTANCE;
            case 1:
                Q.q_2 composer2 = (Q.q_2) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else if (this.visible) {
                    M.n_2.a(androidx.compose.foundation.layout.c_2.h(c0.l_2.a, 18), this.state.accent, 2, 0L, 0, composer2, 390, 24);
                }
                return Unit.INSTANCE;
            default:
                Q.q_2 composer3 = (Q.q_2) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                } else if (this.visible) {
                    SettingsComponents.icon("check", null, 0.0f, this.state.accent, false, false, composer3, 6, 54);
                }
                return Unit.INSTANCE;
        }
    }
}

package app.ui.settings;

import app.compose.functions.TwoArgFunction;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import kotlin.Unit;

public final class FlagContent implements TwoArgFunction {
    public final boolean enabled;

    public final int changedBits;

    /**
     * The parameters are (bits, enabled), the reverse of the field order.
     */
    public FlagContent(int i, boolean z) {
        this.enabled = z;
        this.changedBits = i;
    }

    @Override // app.compose.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Divider takes the flags first, the composer second and enabled last.
        SettingsComponents.Divider(ComposerUpdate.updateChangedFlags(this.changedBits | 1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}

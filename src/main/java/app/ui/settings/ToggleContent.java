package app.ui.settings;

import app.compose.functions.TwoArgFunction;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import kotlin.Unit;

/**
 * Stores the SwitchRow arguments so the call can be replayed with a given composer.
 */
public final class ToggleContent implements TwoArgFunction {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final float alpha;
    public final ComposableLambda content;
    public final int changedBits;
    public final int defaultBits;

    public ToggleContent(String str, String str2, boolean z, float f, ComposableLambda composableLambda, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.alpha = f;
        this.content = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // app.compose.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. changedBits is ORed with 1 before updateChangedFlags, while
        // defaultBits is passed raw.
        SettingsComponents.SwitchRow(this.title, this.subtitle, this.checked, this.alpha, this.content, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}

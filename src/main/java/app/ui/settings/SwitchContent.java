package app.ui.settings;

import app.compose.functions.ComposableBlock3;
import app.compose.functions.TwoArgFunction;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import kotlin.Unit;

/**
 * Replays LabeledRow with the stored title, subtitle, checked flag, change block and content.
 */
public final class SwitchContent implements TwoArgFunction {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final ComposableBlock3 onChange;
    public final ComposableLambda content;

    public final int changedBits;

    public final int defaultBits;

    public SwitchContent(String str, String str2, boolean z, ComposableBlock3 composableBlock3, ComposableLambda composableLambda, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.onChange = composableBlock3;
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
        SettingsComponents.LabeledRow(this.title, this.subtitle, this.checked, this.onChange, this.content, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
